/*
 * One provider query over the phone-number table projects only name and number, sorted by display
 * name. The cursor is closed by use whether the loop finishes or throws.
 */
package com.talrivo.onlinedoc.rest

import android.content.Context
import android.provider.ContactsContract
import com.talrivo.onlinedoc.modules.chat.models.ContactsItem

/**
 * Reads the phone's contacts (needs READ_CONTACTS): one item per phone number, with the
 * contact's display name.
 */
object ContactUtils {

    fun retrieveAllContacts(context: Context): List<ContactsItem> {
        val contacts = mutableListOf<ContactsItem>()
        // When query returns null, the block is skipped and the empty list is returned.
        context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
            ),
            null, null,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
        )?.use { cursor ->
            val nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
            val numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
            while (cursor.moveToNext()) {
                // A row with no number is skipped. A missing name is passed on as null.
                val number = cursor.getString(numberIndex) ?: continue
                contacts.add(ContactsItem(contactName = cursor.getString(nameIndex), mobileNo = number))
            }
        }
        return contacts
    }
}
