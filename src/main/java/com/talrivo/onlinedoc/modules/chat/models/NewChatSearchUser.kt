package com.talrivo.onlinedoc.modules.chat.models

import com.squareup.moshi.Json

/**
 * The key "contacts_imported?" includes its question mark. Every list, and each item inside, may
 * be null.
 */
data class NewChatSearchUser (

    @Json(name = "contacts_imported?")
    val contactsImported: Boolean? = null,

    @Json(name = "other_users")
    var otherUsers: List<OtherUsersItem?>? = null,

    @Json(name = "friends")
    val friends: List<FriendsItem?>? = null,

    @Json(name = "contacts")
    val contacts: List<ContactsItem?>? = null,

    @Json(name = "clinic_contacts")
    val clinicContacts: List<ContactsItem?>? = null
)
