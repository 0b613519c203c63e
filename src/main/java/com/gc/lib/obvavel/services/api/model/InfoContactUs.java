/*
 * Input for a new contact-us query; GCSupportAPIManager hands it to the REST client.
 */
package com.gc.lib.obvavel.services.api.model;

public class InfoContactUs {
    public String Message;
    public int ContactTypeID;
    public String UserEmail;
    public String UserName;
    public String AppLog;
}
