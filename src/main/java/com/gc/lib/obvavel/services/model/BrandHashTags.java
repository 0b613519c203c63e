/*
 * Holds one public hashtag string and has no behavior.
 */
package com.gc.lib.obvavel.services.model;

public class BrandHashTags {
    public String HASHTAG_BRAND_POWEREDBY;
}
