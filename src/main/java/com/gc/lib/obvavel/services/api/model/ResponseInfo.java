/*
 * Message, title and error list attached to a response status.
 */
package com.gc.lib.obvavel.services.api.model;

import java.util.ArrayList;

public class ResponseInfo {
    public String Message;
    public String Title;
    public ArrayList<ErrorMessage> Errors;
}
