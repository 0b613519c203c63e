/*
 * Single no-argument completion callback for a JavaScript-related task.
 */
package com.gc.lib.obvavel.utilityfunctions.interfaces;

public interface HTMLOUTJavaScriptListener {
    public void onComplete();
}
