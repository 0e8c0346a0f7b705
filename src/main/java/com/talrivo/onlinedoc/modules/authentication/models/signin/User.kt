/*
 * Holds one user's account and profile data as a Moshi-mapped model. Each property is bound by its
 * @Json annotation to a snake_case key, so the Kotlin names can differ from the wire names. Java
 * serialization also applies, so a User can be written to and read back from an object stream.
 */
package com.talrivo.onlinedoc.modules.authentication.models.signin

import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import com.talrivo.onlinedoc.modules.userProfile.webLinks.models.Link
import com.talrivo.onlinedoc.modules.users.models.UserConnectionData
import com.squareup.moshi.Json

import java.io.Serializable

/**
 * Every property is nullable with a null default, so a JSON key that is absent leaves its property
 * null, and User() can be built with no arguments. The val properties are fixed after
 * construction, while the var properties can be changed in place. oldFirstName and oldLastName are
 * typed Any?, so they take whatever JSON value type arrives. Serializing a User succeeds only if
 * its nested FileData, MyDoc, UserConnectionData and Link values are serializable too.
 */
data class User(

    @Json(name = "file")
    var file: FileData? = null,

    @Json(name = "address")
    var address: String? = null,

    @Json(name = "is_active")
    val isActive: Boolean? = null,

    @Json(name = "gender")
    var gender: String? = null,

    @Json(name = "is_confirmed")
    val isConfirmed: Boolean? = null,

    @Json(name = "last_name")
    var lastName: String? = null,

    @Json(name = "my_doc")
    val myDoc: MyDoc? = null,

    @Json(name = "bio")
    var bio: String? = null,

    @Json(name = "old_first_name")
    val oldFirstName: Any? = null,

    @Json(name = "created_at")
    val createdAt: String? = null,

    @Json(name = "device_token")
    var deviceToken: String? = null,

    @Json(name = "old_last_name")
    val oldLastName: Any? = null,

    @Json(name = "token")
    var token: String? = null,

    @Json(name = "reset_temp_password")
    var resetTempPassword: Boolean? = null,

    @Json(name = "virtual_user")
    var virtualUser: Boolean? = null,

    @Json(name = "inactivity_limit")
    var inactivityLimit: Int? = null,

    @Json(name = "updated_at")
    val updatedAt: String? = null,

    @Json(name = "phone")
    var phone: String? = null,

    @Json(name = "pre_name")
    val preName: String? = null,

    @Json(name = "dob")
    var dob: String? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "chat_room_id")
    val chatRoomId: Int? = null,

    @Json(name = "first_name")
    var firstName: String? = null,

    @Json(name = "full_name")
    var fullName: String? = null,

    @Json(name = "email")
    var email: String? = null,

    @Json(name = "status")
    val status: String? = null,

    @Json(name = "password")
    var password: String? = null,

    @Json(name = "friend_status")
    var friendStatus: UserConnectionData? = null,

    @Json(name = "web_links")
    var webLinks: List<Link>? = null,

    @Json(name = "online_status")
    var onlineStatus: String? = null
) : Serializable
