/*
 * Pairs two Website objects, one for the brand and one for the blog, as public fields.
 */
package com.gc.lib.obvavel.services.model;

public class BrandWebsite {
    public Website brand_website, blog_website;
}
