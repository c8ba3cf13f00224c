/*
 * Returns the VERSION constant as a string FREObject; the test expects "1.1". Arguments are
 * ignored.
 */
package com.elsarix.extension.googleanalytics.functions;

import com.adobe.fre.FREObject;
import com.elsarix.extension.googleanalytics.GoogleAnalyticsContext;

public class VersionFunction extends ContextFunction
{
    @Override
    protected FREObject call(GoogleAnalyticsContext context, FREObject[] args)
    {
        return FREObject.newObject(GoogleAnalyticsContext.VERSION);
    }
}
