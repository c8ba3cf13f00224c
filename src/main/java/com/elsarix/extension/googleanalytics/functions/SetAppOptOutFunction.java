/*
 * Passes args[0] as a boolean to the controller's setAppOptOut. A missing argument throws, and
 * ContextFunction logs the exception.
 */
package com.elsarix.extension.googleanalytics.functions;

import com.adobe.fre.FREObject;
import com.elsarix.extension.googleanalytics.GoogleAnalyticsContext;

public class SetAppOptOutFunction extends ContextFunction
{
    @Override
    protected FREObject call(GoogleAnalyticsContext context, FREObject[] args)
    {
        context.controller().setAppOptOut(args[0].getAsBool());
        return null;
    }
}
