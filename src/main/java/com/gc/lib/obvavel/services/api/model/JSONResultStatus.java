/*
 * Status code, error list and ticket text of a JSON result.
 */
package com.gc.lib.obvavel.services.api.model;

import java.util.ArrayList;

public class JSONResultStatus {
    private int status;
    ArrayList<ErrorMessage> errors;
    private String ticket;
}
