/*
 * Declares a helper class that has no fields or methods.
 */
package com.gc.lib.obvavel.support.helper;

public class AlertDialogManager_GCSupport {


}
