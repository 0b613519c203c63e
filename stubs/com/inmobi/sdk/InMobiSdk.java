// Stand-in for the InMobi SDK (com.inmobi.sdk): start-up and log level. No ad server is reached.
package com.inmobi.sdk;

import android.content.Context;
import android.util.Log;

public class InMobiSdk {
    public enum LogLevel {
        NONE, DEBUG
    }

    private static LogLevel logLevel = LogLevel.NONE;

    private InMobiSdk() {
    }

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    public static void init(Context context, String accountId) {
        if (logLevel == LogLevel.DEBUG)
            Log.d("InMobi", "init account " + accountId);
    }
}
