/*
 * Sets the screen resolution from two ints, args[1] then args[2]; the test expects 640 and 480 to
 * become "640x480".
 */
package com.elsarix.extension.googleanalytics.functions.tracker;

import com.adobe.fre.FREObject;
import com.google.android.gms.analytics.Tracker;

public class SetScreenResolutionFunction extends TrackerFunction
{
    @Override
    protected void set(Tracker tracker, FREObject[] args)
    {
        tracker.setScreenResolution(args[1].getAsInt(), args[2].getAsInt());
    }
}
