/*
 * Switches exception reporting with the boolean in args[1], on the tracker named by tracking ID
 * args[0].
 */
package com.elsarix.extension.googleanalytics.functions.tracker;

import com.adobe.fre.FREObject;
import com.google.android.gms.analytics.Tracker;

public class EnableExceptionReportingFunction extends TrackerFunction
{
    @Override
    protected void set(Tracker tracker, FREObject[] args)
    {
        tracker.enableExceptionReporting(args[1].getAsBool());
    }
}
