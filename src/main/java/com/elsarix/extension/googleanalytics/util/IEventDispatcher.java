/*
 * Receives events, each given as a code string and a data string.
 */
package com.elsarix.extension.googleanalytics.util;

public interface IEventDispatcher
{
    void dispatchEvent(String code, String data);
}
