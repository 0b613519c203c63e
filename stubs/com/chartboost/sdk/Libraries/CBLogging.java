// Stand-in for the Chartboost SDK (com.chartboost.sdk.Libraries): its logging levels.
package com.chartboost.sdk.Libraries;

public class CBLogging {
    public enum Level {
        NONE, ALL
    }

    private CBLogging() {
    }
}
