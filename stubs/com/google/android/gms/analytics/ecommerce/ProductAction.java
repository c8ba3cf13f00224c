// Stand-in for the Google Analytics SDK's ProductAction: the action's name.
package com.google.android.gms.analytics.ecommerce;

public class ProductAction
{
    private final String action;

    public ProductAction(String action)
    {
        this.action = action;
    }

    public String getAction()
    {
        return action;
    }
}
