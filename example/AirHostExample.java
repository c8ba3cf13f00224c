// Example: does the AIR runtime's part, loading the extension and calling its functions by name as ActionScript would.
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.googleanalytics.GoogleAnalyticsExtension;

import java.util.Map;

public class AirHostExample
{
    /**
     * Both fields are set once in main, before the first call, because call() reads them.
     */
    private static FREContext context;
    private static Map<String, FREFunction> functions;

    public static void main(String[] args)
    {
        GoogleAnalyticsExtension extension = new GoogleAnalyticsExtension();
        extension.initialize();
        // The type string is ignored, so any value, including an empty one, gives the same kind of
        // context.
        context = extension.createContext("");
        functions = context.getFunctions();
        // Needs at least three command-line arguments: the tracking ID, the key for vV2 and the
        // screen name; fewer throws ArrayIndexOutOfBoundsException.
        FREObject trackingID = FREObject.newObject(args[0]);

        call("isSupported");
        call("version");
        call("implementation");
        call("vV2", FREObject.newObject(args[1]));
        // The same tracking ID object goes into args[0] of the tracker_ call that follows, which
        // selects that tracker.
        call("getTracker", trackingID);
        call("tracker_setScreenName", trackingID, FREObject.newObject(args[2]));
        call("setDryRun", FREObject.newObject(true));
        call("isDryRunEnabled");
        call("getAppOptOut");
        call("dispatchLocalHits");
        extension.dispose();
    }

    private static void call(String name, FREObject... args)
    {
        // Functions without a result return null, printed as "name -> null"; a name missing from
        // the map makes get return null, and the call then throws NullPointerException.
        System.out.println(name + " -> " + functions.get(name).call(context, args));
    }
}
