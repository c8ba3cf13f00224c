/*
 * Sets any named field: the key string in args[1] gets the value string in args[2].
 */
package com.elsarix.extension.googleanalytics.functions.tracker;

import com.adobe.fre.FREObject;
import com.google.android.gms.analytics.Tracker;

public class SetValueFunction extends TrackerFunction
{
    @Override
    protected void set(Tracker tracker, FREObject[] args)
    {
        tracker.set(args[1].getAsString(), args[2].getAsString());
    }
}
