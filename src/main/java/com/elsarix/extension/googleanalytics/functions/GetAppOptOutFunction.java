/*
 * Returns the controller's app opt-out flag as a boolean FREObject. Any arguments are ignored.
 */
package com.elsarix.extension.googleanalytics.functions;

import com.adobe.fre.FREObject;
import com.elsarix.extension.googleanalytics.GoogleAnalyticsContext;

public class GetAppOptOutFunction extends ContextFunction
{
    @Override
    protected FREObject call(GoogleAnalyticsContext context, FREObject[] args)
    {
        return FREObject.newObject(context.controller().getAppOptOut());
    }
}
