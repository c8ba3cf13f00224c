/*
 * Drives GoogleAnalyticsContext the way the AIR runtime would: each call looks a function up by
 * name in getFunctions and passes it FREObjects built from plain Java values. Results are checked
 * against the GoogleAnalytics singleton, whose locally kept hits show what was sent. Because that
 * singleton outlives each test, setUp builds a fresh context and resets opt-out, dry run and
 * pending hits. Tests that need hits kept set context.v to true directly, since
 * invalidDeveloperKeyStopsSending shows nothing is kept while it is false.
 */
package com.elsarix.extension.googleanalytics;

import static org.junit.Assert.*;

import air.au.com.reachout.worrytime.GetVersionCode;
import com.adobe.fre.FREArray;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.googleanalytics.controller.TrackerController;
import com.google.android.gms.analytics.GoogleAnalytics;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class GoogleAnalyticsContextTest
{
    /**
     * Every test gets the same instance, because getInstance returns one static object here; that
     * is why setUp resets it.
     */
    private final GoogleAnalytics analytics = GoogleAnalytics.getInstance(null);
    private GoogleAnalyticsContext context;

    @Before
    public void setUp()
    {
        context = (GoogleAnalyticsContext) new GoogleAnalyticsExtension().createContext("");
        analytics.setAppOptOut(false);
        analytics.setDryRun(false);
        // Clears hits left over from a previous test, so getLocalHits starts empty.
        analytics.dispatchLocalHits();
    }

    /**
     * FREObjects pass through untouched, so nested objects and arrays can sit among plain Java
     * values in the helpers below.
     */
    private static FREObject fre(Object value)
    {
        return value instanceof FREObject ? (FREObject) value : FREObject.newObject(value);
    }

    /**
     * Takes alternating names and values: object("index", 1, "dimension", "blue") gives properties
     * index 1 and dimension "blue". An odd count throws ArrayIndexOutOfBoundsException on pairs[i
     * + 1], and a name that is not a String throws ClassCastException.
     */
    private static FREObject object(Object... pairs)
    {
        FREObject object = FREObject.newObject();
        for (int i = 0; i < pairs.length; i += 2)
        {
            object.setProperty((String) pairs[i], fre(pairs[i + 1]));
        }
        return object;
    }

    private FREObject call(String name, Object... args)
    {
        FREObject[] objects = new FREObject[args.length];
        for (int i = 0; i < args.length; i++)
        {
            objects[i] = fre(args[i]);
        }
        // An unregistered name makes get return null, and the call then fails with
        // NullPointerException.
        return context.getFunctions().get(name).call(context, objects);
    }

    private void send()
    {
        // The position of -1 is checked later to be absent from the sent hit.
        FREObject product = object("brand", "", "category", "", "couponCode", "", "id", "", "name", "Pen",
                "position", -1, "price", 2.5, "quantity", 3, "variant", "",
                "customDimensions", FREArray.newArray(), "customMetrics", FREArray.newArray());
        FREObject hit = object("type", "event", "newSession", true, "nonInteraction", false,
                "campaignParamsFromUrl", "", "params", object("category", "ui", "action", "click"),
                "customDimensions", FREArray.newArray(object("index", 1, "dimension", "blue")),
                "customMetrics", FREArray.newArray(object("index", 2, "metric", 0.5)),
                "products", FREArray.newArray(product), "productAction", object("action", "purchase"));
        // Sends through tracker UA-1. The third argument is an array of two strings, category and
        // action.
        call("tracker_send", "UA-1", hit, FREArray.newArray(fre("category"), fre("action")));
    }

    private static String printed(Runnable run)
    {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Output is captured only while run executes, and the original stream is restored before
        // the text is returned.
        System.setOut(new PrintStream(bytes));
        run.run();
        System.setOut(out);
        return bytes.toString();
    }

    @Test
    public void everyNameReachesItsFunction()
    {
        Map<String, FREFunction> functions = context.getFunctions();
        // Must equal the number of registered functions, so adding or removing one means changing
        // this count.
        assertEquals(36, functions.size());
        for (Map.Entry<String, FREFunction> entry : functions.entrySet())
        {
            // Turns each registered name into a class name: tracker_setScreenName becomes
            // SetScreenNameFunction, and vV2 becomes VDKFunction.
            String name = entry.getKey().replaceFirst("^tracker_", "").replace("vV2", "VDK");
            assertEquals(Character.toUpperCase(name.charAt(0)) + name.substring(1) + "Function",
                    entry.getValue().getClass().getSimpleName());
        }
    }

    @Test
    public void infoFunctionsReturnTheirValues()
    {
        assertTrue(call("isSupported").getAsBool());
        assertEquals("1.1", call("version").getAsString());
        assertEquals("Android", call("implementation").getAsString());
    }

    @Test
    public void invalidDeveloperKeyStopsSending()
    {
        // A 40-digit hex digest can never equal this 8-character key, so the result is false
        // whatever the package name.
        assertFalse(call("vV2", "0123abcd").getAsBool());
        assertFalse(context.v);
        // With v false the hit is not kept, so the local list stays empty.
        send();
        assertTrue(analytics.getLocalHits().isEmpty());
    }

    @Test
    public void analyticsSettingsReachGoogleAnalytics()
    {
        call("setLocalDispatchPeriod", 30);
        call("setDryRun", true);
        call("setAppOptOut", true);
        // The value is read from the singleton itself, which shows the setter reached it.
        assertEquals(30, analytics.getLocalDispatchPeriod());
        assertTrue(call("isDryRunEnabled").getAsBool());
        assertTrue(call("getAppOptOut").getAsBool());
    }

    @Test
    public void oneTrackerControllerPerTrackingID()
    {
        call("getTracker", "UA-1");
        TrackerController first = context.controller().getTracker("UA-1");
        call("getTracker", "UA-1");
        // Asking twice for UA-1 must give the same controller, and another ID gets its own.
        assertSame(first, context.controller().getTracker("UA-1"));
        assertNotSame(first, context.controller().getTracker("UA-2"));
    }

    @Test
    public void sentHitCarriesItsFieldsAndTrackerSettings()
    {
        // Skips the key check so that send() keeps the hit.
        context.v = true;
        call("tracker_setScreenResolution", "UA-1", 640, 480);
        send();
        Map<String, String> hit = analytics.getLocalHits().get(0);
        // Width 640 and height 480 from the setter end up as the single field "640x480".
        assertEquals("640x480", hit.get("screenResolution"));
        assertEquals("event", hit.get("type"));
        assertEquals("click", hit.get("action"));
        // Dimension index 1 and metric index 2 become the key suffixes, and the float 0.5 prints
        // as "0.5".
        assertEquals("blue", hit.get("dimension1"));
        assertEquals("0.5", hit.get("metric2"));
        assertEquals("Pen", hit.get("product1.name"));
        // The -1 position from send() must not appear as a product field.
        assertNull(hit.get("product1.position"));
        assertEquals("purchase", hit.get("productAction"));
        // Dispatching empties the local list.
        call("dispatchLocalHits");
        assertTrue(analytics.getLocalHits().isEmpty());
    }

    @Test
    public void optedOutOrDryRunHitsAreNotKept()
    {
        context.v = true;
        call("setAppOptOut", true);
        // This hit is dropped for opt-out and the next for dry run, so neither is kept.
        send();
        call("setAppOptOut", false);
        call("setDryRun", true);
        send();
        assertTrue(analytics.getLocalHits().isEmpty());
    }

    @Test
    public void hostReceivesStatusEventAndVersionIsPrinted()
    {
        // dispatchEvent must reach the runtime's status event, which the stub prints with its code
        // and level.
        assertTrue(printed(() -> context.dispatchEvent("READY", "UA-1")).contains("code=READY level=UA-1"));
        // GetVersionCode.main must print exactly this string.
        assertEquals("000.000.004", printed(() -> GetVersionCode.main(null)).trim());
    }
}
