/*
 * Holds one clinic record whose properties Moshi maps from the JSON keys named in each @Json
 * annotation. It implements java.io.Serializable, so the nested AddedDate and FolderClinic values
 * must be serializable too, or Java serialization of a record holding them fails.
 */
package com.talrivo.onlinedoc.rest

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Every property has a default, so ClinicData() yields empty strings, null ids, a null folder list
 * and canLeaveGroup set to true. Properties typed Any take whatever JSON value type arrives, so
 * readers must check the runtime type. isPublic and isActive are Strings, not Booleans.
 */
data class ClinicData(
    @Json(name="id")
    var id: Int? =null,

    @Json(name="clinicDomain")
    var clinicDomain: String ="",

    @Json(name="clinicType")
    var clinicType: String ="",

    @Json(name="clinicDomainAlias")
    var clinicDomainAlias: String ="",

    @Json(name="clinicName")
    var clinicName: String="",

    @Json(name="clinicImage")
    var clinicImage: Any="",

    @Json(name="clinicDescription")
    var clinicDescription: Any="",

    @Json(name="clinicEmail")
    var clinicEmail: String="",

    @Json(name="clinicAddress")
    var clinicAddress: String="",

    @Json(name="clinicPhone")
    var clinicPhone: String="",

    @Json(name="invitationSendBy")
    var invitationSendBy: Any="",

    @Json(name="approvedBy")
    var approvedBy: Any="",

    @Json(name="isPublic")
    var isPublic: String="",

    @Json(name="clinicMessage")
    var clinicMessage: String="",

    @Json(name="clinicAdmin")
    var clinicAdmin: Int? =null,

    @Json(name="isActive")
    var isActive: String="",

    @Json(name="clinicMembership")
    var clinicMembership: Int? =null,

    @Json(name="clinicModules")
    var clinicModules: String="",

    @Json(name="canLeaveGroup")
    var canLeaveGroup: Boolean =true,

    @Json(name="createdAt")
    var createdAt: AddedDate=AddedDate(),

    @Json(name="role")
    var role: String="",

    @Json(name="userGroupNotification")
    var userGroupNotification: String="",

    @Json(name="groupStatus")
    var groupStatus: String="",

    @Json(name="memberCount")
    var memberCount: String="",

    @Json(name="folder")
    var folder: List<FolderClinic>? = null,

    @Json(name="admins")
    var admins: String? = "",
) : Serializable
