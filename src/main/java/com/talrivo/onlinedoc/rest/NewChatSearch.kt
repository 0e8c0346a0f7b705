/*
 * Holds one entry of a search list for starting a chat, which may carry a friend, contact or
 * other-user item, a file, and boolean flags.
 */
package com.talrivo.onlinedoc.rest

import com.talrivo.onlinedoc.modules.chat.models.ContactsItem
import com.talrivo.onlinedoc.modules.chat.models.FriendsItem
import com.talrivo.onlinedoc.modules.chat.models.OtherUsersItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData

/**
 * Every field is mutable and has a default, so an entry can be created empty and filled in later;
 * email and fullName start as empty strings, not null.
 */
data class NewChatSearch(
    var friends: FriendsItem? = null,
    var contacts: ContactsItem? = null,
    var others: OtherUsersItem? = null,
    var contactImported: Boolean = false,
    var importHeader: Boolean = false,
    var contactSelected: Boolean = false,
    var smsSelected: Boolean = false,
    var emailSelected: Boolean = false,
    var syncContactsCount: Int = -1,
    var isChecked: Boolean = false,
    var email: String? = "",
    var fullName: String? = "",
    var file: FileData? = null
)
