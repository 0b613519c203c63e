/*
 * Developer of an app, identified by id and name.
 */
package com.gc.lib.obvavel.services.api.model;

public class AppDeveloperInfo {
    public int Id;
    public String Name;
}
