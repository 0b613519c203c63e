/*
 * Generic id and name pair used for types, categories and statuses.
 */
package com.gc.lib.obvavel.services.api.model;

public class NameIdPair {
    public int Id;
    public String Name;

}
