package com.talrivo.onlinedoc.modules.chat.models

import com.squareup.moshi.Json

/**
 * The key "contacts_imported?" includes its question mark. Every list may be null.
 */
data class NewChatSearchUser (

    @Json(name = "contacts_imported?")
    val contactsImported: Boolean? = null,

    @Json(name = "other_users")
    var otherUsers: MutableList<OtherUsersItem>? = null,

    @Json(name = "friends")
    val friends: List<FriendsItem>? = null,

    @Json(name = "contacts")
    val contacts: MutableList<ContactsItem>? = null,

    @Json(name = "clinic_contacts")
    val clinicContacts: MutableList<ContactsItem>? = null
)
