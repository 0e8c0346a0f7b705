/*
 * Holds one member record of a clinic group, with identity, contact, role and request fields
 * mapped from JSON by Moshi, plus mutable selection and header flags. Because it implements
 * Serializable, a whole instance can go through Java serialization.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models

import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import com.squareup.moshi.Json
import java.io.Serializable

data class ClinicUsersItem(
    @Json(name = "clinic_role")
    val clinicRole: String?=null,
    @Json(name = "other")
    var other:Boolean=true,
    @Json(name = "del")
    var iCanDel:Boolean?=false,
    @Json(name = "iCanReject")
    var iCanReject:Boolean?=true,
    @Json(name = "request_status")
    var requestStatus:String?=null,
    @Json(name = "role")
    var role:String?=null,
    @Json(name = "full_name")
    var fullName:String?=null,
    @Json(name = "name")
    var name:String?=null,
    @Json(name = "phone")
        val phone: String?=null,
    @Json(name = "pre_name")
        val preName: String?=null,
    @Json(name = "join_date")
        val joinDate: String?=null,
    @Json(name = "email")
        val email: String?=null,
    @Json(name = "file")
        var file: FileData?=null,
    @Json(name = "user_id")
        val userId: Int?=null,
    @Json(name = "id")
        val id: Int?=null,
    @Json(name = "clinic_name")
        var clinicName: String?=null,
    @Json(name = "clinic_id")
        var clinicId: Int?=null,
    @Json(name = "isChecked")
        var isChecked: Boolean?=false,
    @Json(name = "otherHeader")
        var otherHeader: Boolean=false,
   @Json(name = "friendHeader")
        var friendHeader: Boolean=false,
    @Json(name = "importHeader")

    var importHeader: Boolean=false,

   @Json(name = "contactHeader")
    var contactHeader: Boolean=false,

   @Json(name = "contactSelected")
    var contactSelected: Boolean=false,

  @Json(name = "smsSelected")
    var smsSelected: Boolean=false,

  @Json(name = "emailSelected")
    var emailSelected: Boolean=false,

    @Json(name = "chat_room_id")
var chatRoomId: Int?= null,
    var greaterThenLimit:Boolean?=false

):Serializable
