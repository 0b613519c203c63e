/*
 * Holder class for boolean keys that defines no members and no behaviour.
 */
package com.obvavel.app.flashlight.minimalist.keys;

public class KeysBoolean {
}
