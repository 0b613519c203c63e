/*
 * An app's title and description text in one language.
 */
package com.gc.lib.obvavel.services.api.model;

public class AppDescriptionInfo {
    public int id;
    public NameIdPair Language;
    public String AppTitle;
    public String AppDesc;
}
