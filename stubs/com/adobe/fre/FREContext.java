// Stand-in for the AIR runtime's FREContext: no activity outside AIR; the host prints the events it receives.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

public abstract class FREContext
{
    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity()
    {
        return null;
    }

    public void dispatchStatusEventAsync(String code, String level)
    {
        System.out.println("StatusEvent code=" + code + " level=" + level);
    }
}
