/*
 * Plain holder for a brand's name, its package string and the Developer enum value.
 */
package com.gc.lib.obvavel.services.model;

import com.gc.lib.obvavel.services.enums.Developer;

public class BrandBasicInfo {

    public String BRAND_NAME, BRAND_PACKAGE;
    public Developer developer;
}
