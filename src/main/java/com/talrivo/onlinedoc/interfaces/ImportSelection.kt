/*
 * Callback contract with five methods; only userForInvitation has a default, an empty body, so
 * implementers may omit it.
 */
package com.talrivo.onlinedoc.interfaces

import com.talrivo.onlinedoc.modules.chat.models.ContactsItem

interface ImportSelection {
    fun selection(importFrom: String)
    fun syncContacts()
    fun dismissDialog(type: Boolean)

    fun userPhoneOrEmail(userInput: String)
    fun userForInvitation(userData: ContactsItem?) {}
}
