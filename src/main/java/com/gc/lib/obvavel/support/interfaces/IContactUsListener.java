/*
 * Callback interface that is notified when the ticket dialog closes.
 */
package com.gc.lib.obvavel.support.interfaces;

public interface IContactUsListener {
    void onTicketDialogClose();
}
