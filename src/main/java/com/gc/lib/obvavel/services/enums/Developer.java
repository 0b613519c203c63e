/*
 * Lists the developer accounts an app can be set up under. ConfigGC stores one of these.
 */
package com.gc.lib.obvavel.services.enums;

public enum Developer {

    RAPIDIDEAS,
    GOOSEFLY,
    DIGITALEYE,
    OBVAVEL,
    DROIIPD,
    ELITEFACE,
    LIVEWALLPAPERHQ

}
