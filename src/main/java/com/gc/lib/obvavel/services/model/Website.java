/*
 * Holds a single web URL string and does not check it.
 */
package com.gc.lib.obvavel.services.model;

public class Website {
    public String web_url;
}
