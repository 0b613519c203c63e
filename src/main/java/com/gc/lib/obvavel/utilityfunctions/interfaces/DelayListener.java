/*
 * Single callback method, signalled when a delay finishes.
 */
package com.gc.lib.obvavel.utilityfunctions.interfaces;

public interface DelayListener {
    void onDelayFinish();
}
