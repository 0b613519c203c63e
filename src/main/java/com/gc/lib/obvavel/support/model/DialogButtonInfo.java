/*
 * Data holder that pairs a dialog button's title with an integer action code.
 */
package com.gc.lib.obvavel.support.model;

public class DialogButtonInfo {
    public String title;
    public int action;

    public DialogButtonInfo(String title, int action) {
        this.title = title;
        this.action = action;
    }
}
