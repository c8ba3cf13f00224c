// Stand-in for the Google Analytics SDK's GoogleAnalytics: keeps hits locally; dispatching prints them.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GoogleAnalytics
{
    private static final GoogleAnalytics instance = new GoogleAnalytics();

    private final Logger logger = new Logger();
    private final List<Map<String, String>> localHits = new ArrayList<Map<String, String>>();
    private int localDispatchPeriod = 1800;
    private boolean dryRun = false;
    private boolean appOptOut = false;

    public static GoogleAnalytics getInstance(Context context)
    {
        // The context argument is ignored and the one static instance is returned; the real SDK
        // uses the given Context.
        return instance;
    }

    public Logger getLogger()
    {
        return logger;
    }

    public Tracker newTracker(String trackingId)
    {
        return new Tracker(this, trackingId);
    }

    void send(Map<String, String> hit)
    {
        if (appOptOut)
        {
            logger.log(Logger.LogLevel.VERBOSE, "opted out, dropped " + hit);
        }
        else if (dryRun)
        {
            logger.log(Logger.LogLevel.INFO, "dry run, not kept " + hit);
        }
        else
        {
            localHits.add(hit);
            logger.log(Logger.LogLevel.VERBOSE, "kept " + hit);
        }
    }

    public List<Map<String, String>> getLocalHits()
    {
        return localHits;
    }

    public void dispatchLocalHits()
    {
        // Dispatch here only logs and clears the list, whereas the SDK sends the hits to the
        // Analytics service.
        for (Map<String, String> hit : localHits)
        {
            logger.log(Logger.LogLevel.INFO, "dispatched " + hit);
        }
        localHits.clear();
    }

    public int getLocalDispatchPeriod()
    {
        return localDispatchPeriod;
    }

    public void setLocalDispatchPeriod(int seconds)
    {
        localDispatchPeriod = seconds;
    }

    public boolean isDryRunEnabled()
    {
        return dryRun;
    }

    public void setDryRun(boolean dryRun)
    {
        this.dryRun = dryRun;
    }

    public boolean getAppOptOut()
    {
        return appOptOut;
    }

    public void setAppOptOut(boolean optOut)
    {
        appOptOut = optOut;
    }
}
