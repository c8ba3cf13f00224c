/*
 * Sets the app version of the tracker named by args[0] to the string in args[1].
 */
package com.elsarix.extension.googleanalytics.functions.tracker;

import com.adobe.fre.FREObject;
import com.google.android.gms.analytics.Tracker;

public class SetAppVersionFunction extends TrackerFunction
{
    @Override
    protected void set(Tracker tracker, FREObject[] args)
    {
        tracker.setAppVersion(args[1].getAsString());
    }
}
