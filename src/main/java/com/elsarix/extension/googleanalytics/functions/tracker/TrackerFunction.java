/*
 * Base for per-tracker setters. call resolves args[0] to a TrackerController through the
 * controller's getTracker and hands its Tracker, with the whole args array, to set. Subclasses
 * therefore read their own values from args[1] onward.
 */
package com.elsarix.extension.googleanalytics.functions.tracker;

import com.adobe.fre.FREObject;
import com.elsarix.extension.googleanalytics.GoogleAnalyticsContext;
import com.elsarix.extension.googleanalytics.functions.ContextFunction;
import com.google.android.gms.analytics.Tracker;

public abstract class TrackerFunction extends ContextFunction
{
    @Override
    protected FREObject call(GoogleAnalyticsContext context, FREObject[] args)
    {
        set(context.controller().getTracker(args[0].getAsString()).tracker, args);
        return null;
    }


    protected abstract void set(Tracker tracker, FREObject[] args);
}
