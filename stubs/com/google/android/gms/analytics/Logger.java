// Stand-in for the Google Analytics SDK's Logger: prints the messages at or above its level.
package com.google.android.gms.analytics;

public class Logger
{
    public static class LogLevel
    {
        public static final int VERBOSE = 0;
        public static final int INFO = 1;
        public static final int WARNING = 2;
    }

    private int logLevel = LogLevel.WARNING;

    public void setLogLevel(int level)
    {
        logLevel = level;
    }

    void log(int level, String message)
    {
        if (level >= logLevel)
        {
            System.out.println("GAv4: " + message);
        }
    }
}
