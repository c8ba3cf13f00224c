/*
 * Sets the page of the tracker named by args[0] to the string in args[1].
 */
package com.elsarix.extension.googleanalytics.functions.tracker;

import com.adobe.fre.FREObject;
import com.google.android.gms.analytics.Tracker;

public class SetPageFunction extends TrackerFunction
{
    @Override
    protected void set(Tracker tracker, FREObject[] args)
    {
        tracker.setPage(args[1].getAsString());
    }
}
