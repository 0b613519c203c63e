/*
 * Single callback carrying one flag to enable (true) or disable (false) views.
 */
package com.gc.lib.obvavel.services.interfaces;

public interface IViewBlockListener {
    void enableDisableView(boolean enable);
}
