/*
 * Turns advertising-ID collection on or off, following the boolean in args[1], for the tracker
 * named by args[0].
 */
package com.elsarix.extension.googleanalytics.functions.tracker;

import com.adobe.fre.FREObject;
import com.google.android.gms.analytics.Tracker;

public class EnableAdvertisingIdCollectionFunction extends TrackerFunction
{
    @Override
    protected void set(Tracker tracker, FREObject[] args)
    {
        tracker.enableAdvertisingIdCollection(args[1].getAsBool());
    }
}
