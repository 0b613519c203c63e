/*
 * Callback interface that is handed the ContactUsType that was chosen.
 */
package com.gc.lib.obvavel.support.interfaces;

import com.gc.lib.obvavel.support.model.ContactUsType;

public interface IContactTypePicker {
    void onContactTypePick(ContactUsType contactUsType);
}
