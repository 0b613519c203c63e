/*
 * Four social networks; their ordinals run 0 to 3 in declared order.
 */
package com.gc.lib.obvavel.utilityfunctions.enums;

public enum SocialMedia {
    FACEBOOK, TWITTER, INSTAGRAM, GOOGLEPLUS
}
