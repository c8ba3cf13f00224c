// Stand-in for the Google Analytics SDK's Tracker: keeps its settings and sends each hit with them as one map.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Merges stored settings with each hit's parameters and passes the map to GoogleAnalytics; unlike
 * the real Tracker, keys are plain names, not codes like "&tid".
 */
public class Tracker
{
    private final GoogleAnalytics analytics;
    private final Map<String, String> settings = new HashMap<String, String>();
    private String campaignUrl = null;

    Tracker(GoogleAnalytics analytics, String trackingId)
    {
        this.analytics = analytics;
        set("trackingId", trackingId);
    }

    public void set(String key, String value)
    {
        settings.put(key, value);
    }

    public void send(Map<String, String> params)
    {
        Map<String, String> hit = new HashMap<String, String>(settings);
        if (campaignUrl != null)
        {
            hit.put("campaignUrl", campaignUrl);
            campaignUrl = null;
        }
        hit.putAll(params);
        analytics.send(hit);
    }

    /**
     * The real method takes a Uri and extracts its campaign parameters; this stub keeps the raw
     * string for one send.
     */
    public void setCampaignParamsOnNextHit(String url)
    {
        campaignUrl = url;
    }

    public void enableAdvertisingIdCollection(boolean enabled) { set("advertisingIdCollection", "" + enabled); }
    public void enableAutoActivityTracking(boolean enabled) { set("autoActivityTracking", "" + enabled); }
    public void enableExceptionReporting(boolean enabled) { set("exceptionReporting", "" + enabled); }
    public void setAppId(String value) { set("appId", value); }
    public void setAppInstallerId(String value) { set("appInstallerId", value); }
    public void setAppName(String value) { set("appName", value); }
    public void setAppVersion(String value) { set("appVersion", value); }
    public void setEncoding(String value) { set("encoding", value); }
    public void setClientId(String value) { set("clientId", value); }
    public void setHostname(String value) { set("hostname", value); }
    public void setLanguage(String value) { set("language", value); }
    public void setLocation(String value) { set("location", value); }
    public void setPage(String value) { set("page", value); }
    public void setReferrer(String value) { set("referrer", value); }
    public void setSampleRate(double percent) { set("sampleRate", "" + percent); }
    public void setScreenColors(String value) { set("screenColors", value); }
    public void setScreenName(String value) { set("screenName", value); }
    public void setScreenResolution(int width, int height) { set("screenResolution", width + "x" + height); }
    public void setSessionTimeout(long seconds) { set("sessionTimeout", "" + seconds); }
    public void setTitle(String value) { set("title", value); }
    public void setUseSecure(boolean useSecure) { set("useSecure", "" + useSecure); }
    public void setViewportSize(String value) { set("viewportSize", value); }
}
