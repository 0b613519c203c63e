package com.gc.lib.obvavel.utilityfunctions.interfaces;

import android.view.View;

/**
 * Listener for View Focus
 */
public interface ViewFocusListener {

    /**
     * Recieve Focus on the View
     *
     * @param view
     */
    void onFocusRecieve(View view);


    /**
     * Click Action On View
     *
     * @param view
     */
    void onFocusViewClick(View view);

    /**
     * Focus is Lost From The View
     *
     * @param view
     */
    void onFocusLost(View view);


}
