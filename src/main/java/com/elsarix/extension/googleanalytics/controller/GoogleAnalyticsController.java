/*
 * Wraps the Google Analytics singleton of the host activity and caches one TrackerController per
 * tracking ID. getTracker scans that cache and only creates and adds a tracker when no entry
 * matches. The other methods look up GoogleAnalytics.getInstance on each call and forward app-wide
 * settings such as dispatch period, dry run and opt-out. Construction sets the library logger to
 * verbose.
 */
package com.elsarix.extension.googleanalytics.controller;

import android.app.Activity;

import com.elsarix.extension.googleanalytics.util.FREUtils;
import com.elsarix.extension.googleanalytics.util.IEventDispatcher;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Logger;

import java.util.ArrayList;

public class GoogleAnalyticsController
{
	/**
	 * Log tag passed to every FREUtils.log call in this class.
	 */
	final public static String		TAG			= GoogleAnalyticsController.class.getSimpleName();
	
    
	private Activity        _activity			= null;
	private IEventDispatcher	_dispatcher     = null;
    /**
     * Grows by one for each new tracking ID and is never shrunk here, so entries live as long as
     * this controller.
     */
    private ArrayList<TrackerController>    _trackers;
    
	
    /**
     * Constructor
     */
	public GoogleAnalyticsController(Activity activity, IEventDispatcher dispatcher)
	{
        _activity       = activity;        
		_dispatcher     = dispatcher;      
        _trackers       = new ArrayList<TrackerController>();
            
        // Sets verbose logging on the shared library logger, affecting every tracker created
        // afterwards, not only this controller's.
        GoogleAnalytics.getInstance(_activity).getLogger().setLogLevel(Logger.LogLevel.VERBOSE);
        
	}

    
    //
    //
    // GOOGLE ANALYTICS
    //
    //
    
    
    /**
     * Returns the tracker for the given tracking ID, creating it if none exists yet
     */
    public TrackerController getTracker( String trackingID )
    {
        FREUtils.log( TAG, "getTracker( %s )", trackingID );
        
        TrackerController tracker = null;
            
        // Linear scan that keeps going after a match, so with duplicate IDs the last one would
        // win. Duplicates cannot arise from here, because an entry is only added when none
        // matched.
        for (TrackerController t:_trackers)
        {
            FREUtils.log( TAG, "getTracker:: t.trackingID=%s", t.trackingID );
            if (t.trackingID.equals(trackingID))
            {
                tracker = t;
            }
        }
        
        // Trace: getTracker("A") with an empty list creates and stores a tracker; a second
        // getTracker("A") finds it and returns the same object.
        if (tracker == null)
        {
            FREUtils.log( TAG, "-- No tracker found creating new tracker" );
            
            tracker                         = new TrackerController();
            tracker.trackingID              = trackingID;
            tracker.tracker                 = GoogleAnalytics.getInstance(_activity).newTracker( trackingID );
            
            _trackers.add( tracker );
        }
        return tracker;
    }

        
    public void dispatchLocalHits()
    {
        FREUtils.log( TAG, "dispatchLocalHits()" );
        GoogleAnalytics.getInstance(_activity).dispatchLocalHits();
    }
    
    
    public void setLocalDispatchPeriod( int seconds )
    {
        FREUtils.log( TAG, "setLocalDispatchPeriod( %d )", seconds );
        // seconds goes to the library unchanged, with no range check.
        GoogleAnalytics.getInstance(_activity).setLocalDispatchPeriod(seconds);
    }
    
    
    public boolean isDryRunEnabled()
    {
        FREUtils.log( TAG, "isDryRunEnabled()" );
        return GoogleAnalytics.getInstance(_activity).isDryRunEnabled();
    }
        
    public void setDryRun( boolean dryRun )
    {
        FREUtils.log( TAG, "setDryRun( %b )", dryRun );
        GoogleAnalytics.getInstance(_activity).setDryRun(dryRun);
    }
    
     
    public boolean getAppOptOut()
    {
        boolean optOut = GoogleAnalytics.getInstance(_activity).getAppOptOut();
        FREUtils.log( TAG, "getAppOptOut()=%b", optOut );
        return optOut;
    }
        
    public void setAppOptOut( boolean optOut )
    {
        FREUtils.log( TAG, "setAppOptOut( %b )", optOut );
        GoogleAnalytics.getInstance(_activity).setAppOptOut(optOut);
    }
    
}
