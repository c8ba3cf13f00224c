/*
 * Returns the IMPLEMENTATION constant as a string FREObject; the test expects "Android". Arguments
 * are ignored.
 */
package com.elsarix.extension.googleanalytics.functions;

import com.adobe.fre.FREObject;
import com.elsarix.extension.googleanalytics.GoogleAnalyticsContext;

public class ImplementationFunction extends ContextFunction
{
    @Override
    protected FREObject call(GoogleAnalyticsContext context, FREObject[] args)
    {
        return FREObject.newObject(GoogleAnalyticsContext.IMPLEMENTATION);
    }
}
