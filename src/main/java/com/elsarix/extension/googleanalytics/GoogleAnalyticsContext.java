/*
 * Native-extension context that exposes Java functions to ActionScript by name and holds the
 * Google Analytics state for that context. getFunctions builds the table of callable names, each
 * bound to a new function object. controller() creates one GoogleAnalyticsController on first use,
 * bound to the host activity and to this context as its event dispatcher, and returns that same
 * instance afterwards. dispatchEvent is the route back to ActionScript: it turns a code and data
 * pair into an asynchronous status event.
 */
package com.elsarix.extension.googleanalytics;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.elsarix.extension.googleanalytics.controller.GoogleAnalyticsController;
import com.elsarix.extension.googleanalytics.functions.DispatchLocalHitsFunction;
import com.elsarix.extension.googleanalytics.functions.GetAppOptOutFunction;
import com.elsarix.extension.googleanalytics.functions.GetTrackerFunction;
import com.elsarix.extension.googleanalytics.functions.ImplementationFunction;
import com.elsarix.extension.googleanalytics.functions.IsDryRunEnabledFunction;
import com.elsarix.extension.googleanalytics.functions.IsSupportedFunction;
import com.elsarix.extension.googleanalytics.functions.SetAppOptOutFunction;
import com.elsarix.extension.googleanalytics.functions.SetDryRunFunction;
import com.elsarix.extension.googleanalytics.functions.SetLocalDispatchPeriodFunction;
import com.elsarix.extension.googleanalytics.functions.VDKFunction;
import com.elsarix.extension.googleanalytics.functions.VersionFunction;
import com.elsarix.extension.googleanalytics.functions.tracker.EnableAdvertisingIdCollectionFunction;
import com.elsarix.extension.googleanalytics.functions.tracker.EnableAutoActivityTrackingFunction;
import com.elsarix.extension.googleanalytics.functions.tracker.EnableExceptionReportingFunction;
import com.elsarix.extension.googleanalytics.functions.tracker.SendFunction;
import com.elsarix.extension.googleanalytics.functions.tracker.SetAppIdFunction;
import com.elsarix.extension.googleanalytics.functions.tracker.SetAppInstallerIdFunction;
import com.elsarix.extension.googleanalytics.functions.tracker.SetAppNameFunction;
import com.elsarix.extension.googleanalytics.functions.tracker.SetAppVersionFunction;
import com.elsarix.extension.googleanalytics.functions.tracker.SetCampaignParamsOnNextHitFunction;
import com.elsarix.extension.googleanalytics.functions.tracker.SetClientIdFunction;
import com.elsarix.extension.googleanalytics.functions.tracker.SetEncodingFunction;
import com.elsarix.extension.googleanalytics.functions.tracker.SetHostnameFunction;
import com.elsarix.extension.googleanalytics.functions.tracker.SetLanguageFunction;
import com.elsarix.extension.googleanalytics.functions.tracker.SetLocationFunction;
import com.elsarix.extension.googleanalytics.functions.tracker.SetPageFunction;
import com.elsarix.extension.googleanalytics.functions.tracker.SetReferrerFunction;
import com.elsarix.extension.googleanalytics.functions.tracker.SetSampleRateFunction;
import com.elsarix.extension.googleanalytics.functions.tracker.SetScreenColorsFunction;
import com.elsarix.extension.googleanalytics.functions.tracker.SetScreenNameFunction;
import com.elsarix.extension.googleanalytics.functions.tracker.SetScreenResolutionFunction;
import com.elsarix.extension.googleanalytics.functions.tracker.SetSessionTimeoutFunction;
import com.elsarix.extension.googleanalytics.functions.tracker.SetTitleFunction;
import com.elsarix.extension.googleanalytics.functions.tracker.SetUseSecureFunction;
import com.elsarix.extension.googleanalytics.functions.tracker.SetValueFunction;
import com.elsarix.extension.googleanalytics.functions.tracker.SetViewportSizeFunction;
import com.elsarix.extension.googleanalytics.util.IEventDispatcher;

import java.util.HashMap;
import java.util.Map;

public class GoogleAnalyticsContext 
	extends FREContext
	implements IEventDispatcher
{
	
	/**
	 * Static and not final, so the value is shared by every context instance and can be reassigned
	 * at runtime.
	 */
	public static String		VERSION 		= "1.1";
	public static String		IMPLEMENTATION	= "Android";
	
	public boolean v = false;
	
		
	/**
	 * Nothing is set up here; the controller needs getActivity(), so it is built later, on the
	 * first controller() call.
	 */
	public GoogleAnalyticsContext()
	{
	}
	
	
	/**
	 * Nothing is released here: the cached controller and the trackers it holds stay referenced by
	 * this object.
	 */
	@Override
	public void dispose() 
	{
	}
	
	
	/**
	 * the functions
	 */
	@Override
	public Map<String, FREFunction> getFunctions() 
	{
		// A fresh map with fresh function objects is built on each call. Keys are the exact,
		// case-sensitive names ActionScript uses, so renaming a key breaks the matching call on
		// that side.
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		
		functionMap.put("isSupported", new IsSupportedFunction());
		functionMap.put("version", new VersionFunction());
		functionMap.put("implementation", new ImplementationFunction());
		functionMap.put("vV2", new VDKFunction());
        
        // GoogleAnalytics
        functionMap.put("dispatchLocalHits", new DispatchLocalHitsFunction());
        functionMap.put("setLocalDispatchPeriod", new SetLocalDispatchPeriodFunction());
        functionMap.put("isDryRunEnabled", new IsDryRunEnabledFunction());
        functionMap.put("setDryRun", new SetDryRunFunction());
        functionMap.put("getAppOptOut", new GetAppOptOutFunction());
        functionMap.put("setAppOptOut", new SetAppOptOutFunction());
        // The only entry that creates tracker objects; the tracker_ entries below operate on
        // individual trackers.
        functionMap.put("getTracker", new GetTrackerFunction());
        
        // Tracker
        functionMap.put("tracker_enableAdvertisingIdCollection",	new EnableAdvertisingIdCollectionFunction());
        // The tracker_ prefix keeps per-tracker operations apart from the global settings above,
        // such as dry run and app opt-out, which apply to the whole Google Analytics instance.
        functionMap.put("tracker_enableAutoActivityTracking",		new EnableAutoActivityTrackingFunction());
        functionMap.put("tracker_enableExceptionReporting",			new EnableExceptionReportingFunction());
        functionMap.put("tracker_setAppId",							new SetAppIdFunction());
        functionMap.put("tracker_setAppInstallerId",				new SetAppInstallerIdFunction());
        functionMap.put("tracker_setAppName",						new SetAppNameFunction());
        functionMap.put("tracker_setAppVersion",					new SetAppVersionFunction());
        functionMap.put("tracker_setCampaignParamsOnNextHit",		new SetCampaignParamsOnNextHitFunction());
        functionMap.put("tracker_setEncoding",						new SetEncodingFunction());
        functionMap.put("tracker_setClientId",						new SetClientIdFunction());
        functionMap.put("tracker_setHostname",						new SetHostnameFunction());
        functionMap.put("tracker_setLanguage",						new SetLanguageFunction());
        functionMap.put("tracker_setLocation",						new SetLocationFunction());
        functionMap.put("tracker_setPage",							new SetPageFunction());
        functionMap.put("tracker_setReferrer",						new SetReferrerFunction());
        functionMap.put("tracker_setSampleRate",					new SetSampleRateFunction());
        functionMap.put("tracker_setScreenColors",					new SetScreenColorsFunction());
        functionMap.put("tracker_setScreenName",					new SetScreenNameFunction());
        functionMap.put("tracker_setScreenResolution",				new SetScreenResolutionFunction());
        functionMap.put("tracker_setSessionTimeout",				new SetSessionTimeoutFunction());
        functionMap.put("tracker_setTitle",							new SetTitleFunction());
        functionMap.put("tracker_setUseSecure",						new SetUseSecureFunction());
        functionMap.put("tracker_setViewportSize",					new SetViewportSizeFunction());
        functionMap.put("tracker_setValue",							new SetValueFunction());
        
        // Its position in this list has no effect: HashMap keeps no insertion order, and lookup is
        // by key only.
        functionMap.put("tracker_send",								new SendFunction());
        
        
		// The caller receives the new map, so none of these function objects is reused by later
		// calls to getFunctions.
		return functionMap;
	}
	
	
	/**
	 * Stays null until controller() is first called, so no Google Analytics setup runs merely
	 * because the context was constructed.
	 */
	private GoogleAnalyticsController _controller = null;
	/**
	 * The first call creates the controller and later calls return the same one. Its tracker list
	 * therefore persists across separate function calls on this context: two getTracker calls with
	 * the same ID share one tracker.
	 */
	public GoogleAnalyticsController controller()
	{
		if (_controller == null)
		{
			// Passing this as the IEventDispatcher lets the controller send events back to
			// ActionScript through dispatchEvent below.
			_controller	 	= new GoogleAnalyticsController( getActivity(), this );
		}
		return _controller;
	}
	
	
	/**
	 * Dispatch an event back into ActionScript
	 */
	@Override
	public void dispatchEvent(String code, String data)
	{
		// In the FREContext API the second argument is the event's level field, so data arrives in
		// ActionScript as the status event's level, and code as its code.
		dispatchStatusEventAsync(code, data);
	}
	
}
