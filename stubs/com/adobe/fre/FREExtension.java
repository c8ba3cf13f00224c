// Stand-in for the AIR runtime's FREExtension: the class the runtime loads.
package com.adobe.fre;

public interface FREExtension
{
    void initialize();

    FREContext createContext(String type);

    void dispose();
}
