/*
 * Passes the string in args[1] as campaign parameters for the next hit of the tracker named by
 * args[0].
 */
package com.elsarix.extension.googleanalytics.functions.tracker;

import com.adobe.fre.FREObject;
import com.google.android.gms.analytics.Tracker;

public class SetCampaignParamsOnNextHitFunction extends TrackerFunction
{
    @Override
    protected void set(Tracker tracker, FREObject[] args)
    {
        tracker.setCampaignParamsOnNextHit(args[1].getAsString());
    }
}
