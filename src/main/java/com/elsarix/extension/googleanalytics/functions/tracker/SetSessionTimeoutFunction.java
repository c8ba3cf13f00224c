/*
 * Sets the session timeout of the tracker named by args[0] to the int read from args[1].
 */
package com.elsarix.extension.googleanalytics.functions.tracker;

import com.adobe.fre.FREObject;
import com.google.android.gms.analytics.Tracker;

public class SetSessionTimeoutFunction extends TrackerFunction
{
    @Override
    protected void set(Tracker tracker, FREObject[] args)
    {
        tracker.setSessionTimeout(args[1].getAsInt());
    }
}
