/*
 * Lists the ad networks that can be active, with ALL covering every network at once.
 */
package com.obvavel.app.flashlight.minimalist.sdk.app.ads.model;

public enum ActiveAdNetwork {

    AMAZON,
    GOOGLE,
    STARTAPP,
    ALL,
}
