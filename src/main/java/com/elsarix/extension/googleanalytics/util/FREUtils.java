/*
 * Console logging helpers and an array reader. log prints "tag: message" after String.format.
 * handleException logs the exception's toString under this class's simple name.
 * GetObjectAsArrayOfStrings copies each FREArray element as a string.
 */
package com.elsarix.extension.googleanalytics.util;

import com.adobe.fre.FREArray;

public class FREUtils
{
    public static final String TAG = FREUtils.class.getSimpleName();


    public static void log(String tag, String format, Object... args)
    {
        System.out.println(tag + ": " + String.format(format, args));
    }


    public static void handleException(Exception e)
    {
        log(TAG, "ERROR: %s", e);
    }


    public static String[] GetObjectAsArrayOfStrings(FREArray array)
    {
        // The long length is cast to int. A non-string element makes getAsString throw, so no
        // partial array is returned.
        String[] strings = new String[(int) array.getLength()];
        for (int i = 0; i < strings.length; i++)
        {
            strings[i] = array.getObjectAt(i).getAsString();
        }
        return strings;
    }
}
