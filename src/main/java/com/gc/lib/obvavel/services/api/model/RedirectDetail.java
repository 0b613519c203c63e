/*
 * Redirect target for an ad or image: URL, title, button name, tags, id and type. Web-view loading
 * defaults to false and the custom market to zero.
 */
package com.gc.lib.obvavel.services.api.model;

public class RedirectDetail {
    public String RedirectUrl;
    public boolean IS_REDIRECT_URL_LOAD_ON_WEBVIEW=false;
    public String REDIRECT_URL_TITLE;
    public String RedirectButtonName;
    public String HashTags;
    public String RedirectInfo;
    public String RedirectId;
    public NameIdPair RedirectType;
    public int RedirectCustomMarket=0;
}
