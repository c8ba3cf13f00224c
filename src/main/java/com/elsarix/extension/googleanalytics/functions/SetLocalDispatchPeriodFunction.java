/*
 * Passes args[0] as an int to the controller's setLocalDispatchPeriod; the test expects 30 to read
 * back as 30.
 */
package com.elsarix.extension.googleanalytics.functions;

import com.adobe.fre.FREObject;
import com.elsarix.extension.googleanalytics.GoogleAnalyticsContext;

public class SetLocalDispatchPeriodFunction extends ContextFunction
{
    @Override
    protected FREObject call(GoogleAnalyticsContext context, FREObject[] args)
    {
        context.controller().setLocalDispatchPeriod(args[0].getAsInt());
        return null;
    }
}
