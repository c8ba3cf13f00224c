/*
 * Base for functions that work on GoogleAnalyticsContext. call casts the runtime's context and
 * runs the subclass's call. Any Exception, such as a failed cast or a missing argument, is logged
 * through FREUtils, the function returns null, and the exception does not propagate.
 */
package com.elsarix.extension.googleanalytics.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.googleanalytics.GoogleAnalyticsContext;
import com.elsarix.extension.googleanalytics.util.FREUtils;

public abstract class ContextFunction implements FREFunction
{
    @Override
    public FREObject call(final FREContext context, final FREObject[] args)
    {
        try
        {
            return call((GoogleAnalyticsContext) context, args);
        }
        catch (Exception e)
        {
            FREUtils.handleException(e);
        }
        return null;
    }


    protected abstract FREObject call(GoogleAnalyticsContext context, FREObject[] args);
}
