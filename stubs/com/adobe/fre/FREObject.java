// Stand-in for the AIR runtime's FREObject: holds a string, boolean, number or named properties.
package com.adobe.fre;

import java.util.HashMap;
import java.util.Map;

public class FREObject
{
    private final Object value;
    private final Map<String, FREObject> properties = new HashMap<String, FREObject>();

    protected FREObject(Object value)
    {
        this.value = value;
    }

    public static FREObject newObject()
    {
        return new FREObject(null);
    }

    public static FREObject newObject(Object value)
    {
        return new FREObject(value);
    }

    private <T> T as(Class<T> type)
    {
        if (!type.isInstance(value))
        {
            // Throws IllegalStateException on a type mismatch, whereas AIR's getters throw
            // FRETypeMismatchException.
            throw new IllegalStateException("not a " + type.getSimpleName() + ": " + value);
        }
        return type.cast(value);
    }

    public String getAsString()
    {
        return as(String.class);
    }

    public boolean getAsBool()
    {
        return as(Boolean.class);
    }

    public int getAsInt()
    {
        return as(Number.class).intValue();
    }

    public double getAsDouble()
    {
        return as(Number.class).doubleValue();
    }

    public FREObject getProperty(String name)
    {
        return properties.get(name);
    }

    public void setProperty(String name, FREObject property)
    {
        properties.put(name, property);
    }

    @Override
    public String toString()
    {
        return String.valueOf(value);
    }
}
