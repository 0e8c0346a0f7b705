// Stand-in for the app's backend: JSON views of the state, in the client's wire names (null values are left out).
package standin.server

import java.net.URLEncoder

internal typealias J = Map<String, Any?>

internal fun StandInServer.fileView(signedId: String?, commentId: Int? = null): J? {
    val b = state.blob(signedId) ?: return null
    val src = "$base/files/${b.key}/${URLEncoder.encode(b.filename, "UTF-8").replace("+", "%20")}"
    val up = state.users.byId(b.uploaderId)
    return mapOf(
        "src" to src, "thumb_url" to src, "medium_url" to src, "content_type" to b.contentType, "name" to b.filename,
        "size" to b.byteSize.toInt(), "signed_id" to b.signedId, "created_at" to ts(b.createdAt),
        "creator_name" to up?.fullName, "creator_Id" to up?.id, "commentId" to commentId,
    )
}

internal fun StandInServer.friendStatus(a: Int, b: Int): J? = state.friendship(a, b)?.let {
    mapOf("sender_id" to it.senderId, "receiver_id" to it.receiverId, "request_status" to it.status)
}

/** signin.User; [self] adds the owner-only keys (my_doc, limits, token). */
internal fun StandInServer.userView(u: User, viewer: User?, self: Boolean = false, token: String? = null): J {
    val m = linkedMapOf<String, Any?>(
        "id" to u.id, "email" to u.email.ifBlank { null }, "first_name" to u.firstName, "last_name" to u.lastName, "full_name" to u.fullName,
        "pre_name" to u.preName, "phone" to u.phone, "dob" to u.dob, "gender" to u.gender, "address" to u.address, "bio" to u.bio,
        "file" to fileView(u.avatar), "is_active" to u.active, "is_confirmed" to u.confirmed, "virtual_user" to u.virtual,
        "online_status" to u.online, "status" to if (u.active) "active" else "inactive",
        "created_at" to ts(u.createdAt), "updated_at" to ts(u.updatedAt),
        "web_links" to state.links.filter { it.userId == u.id }.map { linkView(it) },
    )
    if (self) {
        m["inactivity_limit"] = u.inactivityLimit
        m["reset_temp_password"] = u.resetTemp
        m["token"] = token
        m["my_doc"] = myDocView(u)
    } else if (viewer != null && viewer.id != u.id) {
        m["friend_status"] = friendStatus(viewer.id, u.id)
        m["chat_room_id"] = state.roomBetween(viewer.id, u.id)?.id
    }
    return m
}

internal fun StandInServer.myDocView(u: User): J? {
    val c = state.clinics.byId(u.myDocId) ?: return null
    val def = state.defaultCat(c.id)
    return mapOf(
        "id" to c.id, "name" to c.name, "description" to c.description, "user_id" to u.id, "email" to u.email, "is_active" to true,
        "can_approve" to c.canApprove, "is_default" to true, "is_initial_group" to true, "is_public" to c.isPublic,
        "created_at" to ts(c.createdAt), "updated_at" to ts(c.updatedAt),
        "default_folders" to state.catsOf(c.id).map { catView(it) }, "folder_name" to def.name, "folder_id" to def.id,
    )
}

internal fun StandInServer.linkView(l: WebLink): J =
    mapOf("id" to l.id, "user_id" to l.userId, "link" to l.link, "created_at" to ts(l.createdAt), "updated_at" to ts(l.createdAt))

internal fun StandInServer.catView(c: Category, viewer: User? = null): J {
    val m = linkedMapOf<String, Any?>(
        "id" to c.id, "name" to c.name, "clinic_id" to c.clinicId, "sort_order" to c.sortOrder, "is_active" to c.active,
        "is_default" to c.isDefault, "is_available" to c.available, "created_at" to ts(c.createdAt), "updated_at" to ts(c.updatedAt),
    )
    if (viewer != null) {
        val docs = state.docs.filter { it.categoryId == c.id }
        m["total_doc_count"] = docs.size
        m["category_notification_count"] = state.unreadIn(viewer.id, docs)
    }
    return m
}

internal fun StandInServer.adminsView(c: Clinic): List<J> = state.approvedMembers(c.id).filter { it.isAdmin }.mapNotNull { m ->
    state.users.byId(m.userId)?.let { mapOf("id" to it.id, "first_name" to it.firstName, "last_name" to it.lastName, "role" to m.role) }
}

/** groupDetail.Clinic; also read as ClinicNew (a subset). */
internal fun StandInServer.clinicView(c: Clinic, viewer: User): J {
    val m = state.member(c.id, viewer.id)?.takeIf { it.status == "approved" }
    val file = fileView(c.image)
    return mapOf(
        "id" to c.id, "name" to c.name, "description" to c.description, "file" to file, "image" to file?.get("src"),
        "is_active" to true, "is_initial_group" to c.initial, "is_default" to c.initial, "is_public" to c.isPublic,
        "can_approve" to c.canApprove, "can_send_invite" to c.canSendInvite, "can_leave_clinic" to (m != null && !c.initial),
        "allow_sharing" to c.allowSharing, "created_at" to ts(c.createdAt), "updated_at" to ts(c.updatedAt), "join_date" to ts(m?.joinDate),
        "is_notification_clinic" to (m?.notify ?: false), "is_display_timeline" to (m?.timeline ?: false),
        "joined_members" to state.approvedMembers(c.id).size,
        "requestedMembers" to state.members.count { it.clinicId == c.id && it.status == "requested" },
        "clinic_notifications_count" to state.unreadIn(viewer.id, state.clinicDocs(c.id)),
        "email" to state.users.byId(c.ownerId)?.email,
        "clinic_categories" to state.catsOf(c.id).map { catView(it, viewer) },
        "clinic_admins" to adminsView(c),
        "clinic_module" to moduleView(c), "subscriptions" to emptyList<Any>(),
    )
}

internal fun moduleView(c: Clinic): J = mapOf("id" to c.id, "clinic_id" to c.id, "large_file_size" to c.largeFileSize, "activate_pro" to c.activatePro)

/** dashboard.ClinicsItem, or newThread.ClinicsItem with [cats]. */
internal fun StandInServer.clinicItem(c: Clinic, viewer: User, cats: Boolean = false): J {
    val m = state.member(c.id, viewer.id)?.takeIf { it.status == "approved" || it.status == "requested" }
    val count = state.unreadIn(viewer.id, state.clinicDocs(c.id))
    return mapOf(
        "id" to c.id, "name" to c.name, "file" to fileView(c.image), "last_visit" to ts(m?.lastVisit), "role" to m?.role,
        "request_status" to m?.status, "can_send_invite" to c.canSendInvite, "group_notification_count" to count,
        "current_user_notification_count" to count, "clinic_admins" to adminsView(c), "is_display_timeline" to (m?.timeline ?: false),
        "clinic_categories" to if (cats) state.catsOf(c.id).map { mapOf("id" to it.id, "name" to it.name) } else null,
    )
}

/** AllGroupsItem. */
internal fun StandInServer.groupItem(c: Clinic, viewer: User): J = mapOf(
    "id" to c.id, "name" to c.name, "description" to c.description, "member_count" to state.approvedMembers(c.id).size,
    "file" to fileView(c.image), "current_user_notification_count" to state.unreadIn(viewer.id, state.clinicDocs(c.id)),
    "group_pinned" to false,
    "request_status" to state.member(c.id, viewer.id)?.status?.takeIf { it == "approved" || it == "requested" },
)

/** ClinicUsersItem for a membership. */
internal fun StandInServer.memberItem(m: Member, viewer: User): J {
    val u = state.users.byId(m.userId)
    return mapOf(
        "id" to m.id, "user_id" to m.userId, "clinic_id" to m.clinicId, "clinic_name" to state.clinics.byId(m.clinicId)?.name,
        "full_name" to u?.fullName, "name" to u?.fullName, "email" to u?.email, "phone" to u?.phone, "pre_name" to u?.preName,
        "file" to fileView(u?.avatar), "role" to m.role, "clinic_role" to m.role, "request_status" to m.status,
        "join_date" to ts(m.joinDate), "chat_room_id" to state.roomBetween(viewer.id, m.userId)?.id,
    )
}

/** A user as a list row (ClinicUsersItem / FriendsItem / OtherUsersItem). */
internal fun StandInServer.personItem(u: User, viewer: User): J {
    val room = state.roomBetween(viewer.id, u.id)
    return mapOf(
        "id" to u.id, "user_id" to u.id, "full_name" to u.fullName, "name" to u.fullName, "email" to u.email, "phone" to u.phone,
        "pre_name" to u.preName, "file" to fileView(u.avatar), "online_status" to u.online, "chat_room_id" to room?.id,
        "request_status" to state.friendship(viewer.id, u.id)?.status, "message_count" to (room?.mine(viewer.id)?.unread ?: 0),
    )
}

internal fun StandInServer.commentView(c: Comment, deleted: Boolean = false): J {
    val u = state.users.byId(c.userId)
    val avatar = fileView(u?.avatar)
    return mapOf(
        "id" to c.id, "doc_id" to c.docId, "clinic_id" to c.clinicId, "user_id" to c.userId, "comment" to c.text,
        "comment_type" to c.type, "files" to c.files.mapNotNull { fileView(it, c.id) }, "is_active" to !deleted, "isDel" to deleted,
        "created_at" to ts(c.createdAt), "updated_at" to ts(c.updatedAt), "comment_file_count" to c.files.size,
        "comment_creator" to mapOf("id" to u?.id, "full_name" to u?.fullName, "file" to avatar, "comment_user_file" to avatar).dual(),
    ).dual()
}

/** ClinicDocsItem as seen by [viewer]. */
internal fun StandInServer.docView(d: Doc, viewer: User): J {
    val c = state.clinics.byId(d.clinicId)
    val cs = state.comments.filter { it.docId == d.id }.sortedByDescending { it.id }
    val creator = state.users.byId(d.creatorId)
    return mapOf(
        "id" to d.id, "clinic_id" to d.clinicId, "clinic_name" to c?.name, "clinic_category_id" to d.categoryId,
        "clinic_category_name" to state.categories.byId(d.categoryId)?.name, "title" to d.title, "description" to d.description,
        "doc_type" to d.docType, "priority" to d.priority, "created_at" to ts(d.createdAt), "updated_at" to ts(d.updatedAt),
        "is_admin" to state.isAdmin(d.clinicId, viewer.id), "allow_sharing" to (d.allowSharing && c?.allowSharing != false),
        "doc_creator" to mapOf("id" to creator?.id, "full_name" to creator?.fullName, "file" to fileView(creator?.avatar)).dual(),
        "doc_files" to d.files.mapNotNull { fileView(it) }, "clinic_file" to fileView(c?.image),
        "clinic_doc_comments" to cs.take(5).map { commentView(it) }, "clinic_doc_comments_count" to cs.size,
        "clinic_doc_file_count" to d.files.size, "clinic_doc_comment_file_count" to cs.sumOf { it.files.size },
        "doc_notification_on" to state.following(viewer.id, d), "doc_notification_count" to (state.unreadOf(viewer.id, d.id)?.count ?: 0),
    )
}

/** ResultOfThreadNotification for [viewer]. */
internal fun StandInServer.notifItem(d: Doc, viewer: User): J {
    val u = state.unreadOf(viewer.id, d.id)
    val file = fileView(d.files.firstOrNull()) ?: fileView(state.clinics.byId(d.clinicId)?.image) ?: emptyMap<String, Any>()
    return mapOf(
        "user_notification_count" to (u?.count ?: 0), "activity_type" to (u?.activity ?: "doc_created"),
        "doc" to mapOf(
            "id" to d.id, "title" to d.title, "clinic_name" to state.clinics.byId(d.clinicId)?.name, "doc_type" to d.docType,
            "description" to (d.description ?: ""), "clinic_id" to d.clinicId, "created_at" to ts(d.createdAt),
            "updated_at" to ts(d.updatedAt), "file" to file,
        ),
    ).dual()
}

internal fun StandInServer.msgView(m: Message): J = mapOf(
    "id" to m.id, "chat_room_id" to m.roomId, "sender_id" to m.senderId, "receiver_id" to m.receiverId, "message" to m.text,
    "message_type" to m.type, "files" to m.files.mapNotNull { fileView(it) }.ifEmpty { null }, "sender_is_read" to true,
    "receiver_is_read" to m.receiverRead, "created_at" to ts(m.createdAt), "updated_at" to ts(m.updatedAt),
)

/** ChatRoomsItem as seen by [viewer]. */
internal fun StandInServer.roomItem(r: Room, viewer: User): J {
    val mine = r.mine(viewer.id) ?: r.a
    val other = state.users.byId(r.other(viewer.id).userId)
    val last = state.messages.lastOrNull { it.roomId == r.id }
    return mapOf(
        "chat_room" to mapOf(
            "id" to mine.id, "user_id" to mine.userId, "chat_room_id" to r.id, "message_count" to mine.unread,
            "created_at" to ts(r.createdAt), "updated_at" to ts(r.updatedAt), "chat_room_active" to !mine.deleted,
        ).dual(),
        "user" to other?.let { userView(it, viewer) }, "friend_status" to other?.let { friendStatus(viewer.id, it.id) },
        "last_message" to last?.let { it.text?.takeIf { t -> t.isNotBlank() } ?: it.files.firstOrNull()?.let { f -> state.blob(f)?.filename } },
        "last_message_created_at" to ts(last?.createdAt),
    )
}

internal val CONTACT_FIELDS = listOf("contact_name", "last_name", "title", "contact_email", "mobile_no", "number", "cpr_no", "company", "address", "date_of_birth", "notes", "group")

internal fun StandInServer.contactView(c: Contact): J =
    LinkedHashMap<String, Any?>(c.fields).apply {
        put("id", c.id); put("clinic_id", c.clinicId); put("user_id", c.ownerId)
        put("created_at", ts(c.createdAt)); put("updated_at", ts(c.updatedAt))
    }
