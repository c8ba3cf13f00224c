/*
 * Entry class for the AIR runtime: initialize and dispose do nothing, and each createContext call
 * returns a new GoogleAnalyticsContext whatever type is passed.
 */
package com.elsarix.extension.googleanalytics;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class GoogleAnalyticsExtension implements FREExtension
{
    @Override
    public void initialize()
    {
    }


    @Override
    public FREContext createContext(String type)
    {
        return new GoogleAnalyticsContext();
    }


    @Override
    public void dispose()
    {
    }
}
