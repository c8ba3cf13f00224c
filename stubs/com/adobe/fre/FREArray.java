// Stand-in for the AIR runtime's FREArray: a list of FREObjects.
package com.adobe.fre;

import java.util.Arrays;
import java.util.List;

public class FREArray extends FREObject
{
    private final List<FREObject> elements;

    private FREArray(List<FREObject> elements)
    {
        super(elements);
        this.elements = elements;
    }

    public static FREArray newArray(FREObject... elements)
    {
        // Unlike AIR's newArray, which takes an element count, this takes the elements themselves.
        return new FREArray(Arrays.asList(elements));
    }

    public long getLength()
    {
        return elements.size();
    }

    public FREObject getObjectAt(long index)
    {
        return elements.get((int) index);
    }
}
