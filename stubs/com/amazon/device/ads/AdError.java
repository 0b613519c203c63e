// Stand-in for Amazon Mobile Ads (com.amazon.device.ads): why an ad request failed.
package com.amazon.device.ads;

public class AdError {
    public enum ErrorCode {
        /** No app key was registered through AdRegistration.setAppKey before the request. */
        REQUEST_ERROR
    }

    private final ErrorCode code;
    private final String message;

    AdError(ErrorCode code, String message) {
        this.code = code;
        this.message = message;
    }

    public ErrorCode getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
