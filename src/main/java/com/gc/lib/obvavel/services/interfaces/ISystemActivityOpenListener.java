package com.gc.lib.obvavel.services.interfaces;

/**
 * Handling Event When System Activity Called
 * Events performed using these method shared between Phone Storage, Camera and etc
 */
public interface ISystemActivityOpenListener {
    /**
     * One of two outcomes; onSystemActivity_Cancel is the other.
     */
    void onSystemActivity_Open();
    void onSystemActivity_Cancel();
}
