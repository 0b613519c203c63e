/*
 * Error reported by the server: title, description and stack trace text.
 */
package com.gc.lib.obvavel.services.api.model;

public class ErrorMessage {
    public String Title;
    public String Description;
    public String Stacktrace;
}
