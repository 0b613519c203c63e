package com.gc.lib.obvavel.utilityfunctions.interfaces;

import org.xmlpull.v1.XmlPullParser;

/**
 * The implementer drives the pull parser itself. The status code arrives through a separate
 * callback.
 */
public interface XMLParserListener {
    /**
     * XML Object recieve From Web
     *
     * @param object
     */
    public void onXMLRecieve(XmlPullParser object);
    /**
     * Response Code of the Request Type
     *
     * @param response_code
     */

    public void onResonseCode(int response_code);
}
