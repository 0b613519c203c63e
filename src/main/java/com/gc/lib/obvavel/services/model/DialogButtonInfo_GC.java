/*
 * Describes one dialog button: its title, a RedirectDetail, an arbitrary tag object and a dismiss
 * flag.
 */
package com.gc.lib.obvavel.services.model;

import com.gc.lib.obvavel.services.api.model.RedirectDetail;

public class DialogButtonInfo_GC {


    public String title;
    public RedirectDetail _RedirectDetail;
    /**
     * Starts true for every instance, and the constructor leaves it unchanged.
     */
    public boolean isDismiss = true;
    public Object tag;


    public DialogButtonInfo_GC(String title, RedirectDetail _redirectDetail) {
        this.title = title;
        this._RedirectDetail = _redirectDetail;
    }
}
