// Stand-in for the app's backend: threads (docs), comments, thread notifications, search and direct uploads.
package standin.server

internal fun StandInServer.attach(ids: List<String>): List<String> = ids.map { id -> state.blob(id)?.signedId ?: fail(422, "Invalid signed id $id") }

internal fun State.newBlob(filename: String, contentType: String, size: Long, checksum: String?, clinicId: Int?, uploader: Int): Blob {
    val id = nextId()
    return Blob(id, hex(28), "sid-$id-${hex(16)}", filename, contentType, size, checksum, clinicId, uploader).also { blobs += it }
}

internal fun State.followers(d: Doc) = approvedMembers(d.clinicId).map { it.userId }.filter { following(it, d) }

/** Counts one unread activity for each target but the actor and pushes thread_notification (task_notification for tasks). */
internal fun StandInServer.notifyDoc(d: Doc, activity: String, actor: User, targets: List<Int>) {
    targets.filter { it != actor.id }.distinct().forEach { uid ->
        val u = state.users.byId(uid)?.takeIf { it.usable } ?: return@forEach
        val un = state.unreadOf(uid, d.id) ?: Unread(uid, d.id).also { state.unread += it }
        un.count++
        un.activity = activity
        un.at = now()
        val item = notifItem(d, u)
        cable.send("notify:$uid", item + mapOf("type" to if (d.docType == "task") "task_notification" else "thread_notification", "doc" to item))
    }
}

internal fun StandInServer.commentEvent(cm: Comment, type: String) {
    val payload = mapOf("type" to type, "comment" to mapOf("doc_comment" to commentView(cm, deleted = type == "delete")))
    state.approvedMembers(cm.clinicId).forEach { cable.send("clinic:${it.userId}", payload) }
}

internal fun Call.docFor(id: Int?, edit: Boolean = false): Doc {
    val d = s.docs.byId(id) ?: fail(404, "Thread not found")
    val c = clinic(d.clinicId)
    if (edit && d.creatorId != me.id && !s.isAdmin(c.id, me.id)) fail(403, "You can not change this thread")
    if (!s.canSee(me.id, c)) fail(403, "You are not a member of this group")
    return d
}

/** The doc named by doc_id and clinic_id, also when the client sent the two swapped. */
internal fun Call.docOf(b: Body): Doc {
    val a = b.int("doc_id")
    val c = b.int("clinic_id")
    return docFor(listOf(a to c, c to a).firstNotNullOfOrNull { (x, y) -> s.docs.byId(x)?.takeIf { it.clinicId == y } }?.id ?: a)
}

private fun Call.fillDoc(d: Doc, b: Body) {
    val files = srv.attach(b.strs("files", "signed_ids"))
    val cat = b.int("clinic_category_id", "category_id", "folder_id")?.let { id ->
        s.categories.byId(id)?.takeIf { it.clinicId == d.clinicId && it.active } ?: fail(422, "Folder not found in this group")
    }
    b.str("title", "docTitle", "doc_title")?.let { if (it.isBlank()) fail(422, "Title can't be blank") else d.title = it.trim() }
    b.str("description")?.let { d.description = it }
    b.str("doc_type")?.takeIf { it.isNotBlank() }?.let { d.docType = it }
    b.str("priority")?.let { d.priority = it }
    cat?.let { d.categoryId = it.id }
    if (b.has("files", "signed_ids")) d.files.clear()
    files.forEach { if (it !in d.files) d.files += it }
}

private fun Call.newDoc(b: Body): Doc {
    val c = clinic(b.int("clinic_id")).also { memberOf(it) }
    val title = b.str("title", "docTitle", "doc_title")?.trim()?.takeIf { it.isNotEmpty() } ?: fail(422, "Title can't be blank")
    val d = Doc(s.nextId(), c.id, s.defaultCat(c.id).id, me.id, title)
    fillDoc(d, b)
    s.docs += d
    s.follows[me.id to d.id] = true
    return d
}

internal fun StandInServer.docRoutes() {
    route("POST", "clinics/index") {
        val b = body.obj("clinic_filter")
        val clinicIds = b.ints("clinic_ids")
        val catIds = b.ints("category_ids")
        val docs = if (clinicIds.isEmpty()) s.docs.filter { s.approved(it.clinicId, me.id)?.timeline == true }
        else s.docs.filter { d -> d.clinicId in clinicIds && s.clinics.byId(d.clinicId)?.let { s.canSee(me.id, it) } == true }
        mapOf("clinic_docs" to s.newestFirst(docs.filter { catIds.isEmpty() || it.categoryId in catIds }).page(b.int("page"), b.int("limit") ?: 5).map { docView(it, me) })
    }
    route("POST", "clinics/search") {
        val text = body.str("search")?.trim() ?: ""
        if (text.isNotEmpty()) {
            val h = s.histories.firstOrNull { it.userId == me.id && it.text.equals(text, true) } ?: History(s.nextId(), me.id, text).also { s.histories += it }
            h.active = true
            h.updatedAt = now()
        }
        val r = search(text, body.ints("category_ids"))
        val page = body.int("page")
        val limit = body.int("limit") ?: 5
        val type = body.str("type") ?: ""
        val threads = when (type) {
            "thread", "" -> r.threads
            "comment" -> r.comments.mapNotNull { c -> s.docs.byId(c.docId) }.distinct()
            "file" -> (r.docFiles.map { it.first } + r.commentFiles.mapNotNull { s.docs.byId(it.first.docId) }).distinct()
            else -> emptyList()
        }
        mapOf("threads" to threads.page(page, limit).map { docView(it, me) },
            "clinics" to (if (type == "clinic" || type == "") r.clinics else emptyList()).page(page, limit).map { groupItem(it, me) },
            "users" to (if (type == "user" || type == "") r.users else emptyList()).page(page, limit).map { personItem(it, me) })
    }
    route("POST", "clinics/search_count") {
        val r = search(body.str("search")?.trim() ?: "", emptyList())
        mapOf("clinics_count" to r.clinics.size, "users_count" to r.users.size, "threads_count" to r.threads.size,
            "files_count" to r.docFiles.size, "comments_count" to r.comments.size, "comments_files_count" to r.commentFiles.size)
    }

    route("GET", "docs/my_docs") {
        mapOf("clinic_docs" to s.newestFirst(s.docs.filter { it.creatorId == me.id && it.title.has(q("search")) }).paged(20).map { docView(it, me) })
    }
    route("POST", "docs") {
        val d = newDoc(body.obj("doc"))
        notifyDoc(d, "doc_created", me, s.followers(d))
        docView(d, me)
    }
    route("POST", "docs/share_thread") {
        val b = body.obj("doc")
        val d = newDoc(b)
        d.sharedFrom = body.int("sharing_from_clinic_id")
        body.objs("shared_files").forEach { f ->
            val key = f.str("src")?.substringAfter("/files/", "")?.substringBefore('/')
            val orig = s.blobs.firstOrNull { it.key == key } ?: return@forEach
            d.files += s.newBlob(orig.filename, orig.contentType, orig.byteSize, orig.checksum, d.clinicId, me.id).also { it.bytes = orig.bytes }.signedId
        }
        notifyDoc(d, "doc_created", me, s.followers(d))
        docView(d, me)
    }
    route("GET", "docs/*") {
        val d = docFor(id())
        s.unreadOf(me.id, d.id)?.takeIf { it.count > 0 }?.let {
            it.count = 0
            val item = notifItem(d, me)
            cable.send("notify:${me.id}", item + mapOf("type" to "notification_read", "doc" to item))
        }
        docView(d, me)
    }
    route("PUT", "docs/*") {
        val d = docFor(id(), edit = true)
        fillDoc(d, body.obj("doc"))
        d.updatedAt = now()
        notifyDoc(d, "doc_edited", me, s.followers(d))
        docView(d, me)
    }
    route("DELETE", "docs/*") {
        deleteDocs(listOf(docFor(id(), edit = true)))
        ok("Thread deleted")
    }
    route("DELETE", "docs/delete_attachment/*") {
        val sid = params[0]
        val d = s.docs.firstOrNull { sid in it.files }
        val cm = s.comments.firstOrNull { sid in it.files }
        when {
            d != null -> { docFor(d.id, edit = true); d.files -= sid; d.updatedAt = now() }
            cm != null -> {
                if (cm.userId != me.id && !s.isAdmin(cm.clinicId, me.id)) fail(403, "You can not change this comment")
                cm.files -= sid
                cm.updatedAt = now()
                commentEvent(cm, "update")
            }
            else -> fail(404, "Attachment not found")
        }
        ok("Attachment deleted")
    }

    route("POST", "doc_comments") {
        val b = body.obj("doc_comment")
        val d = docOf(b)
        memberOf(clinic(d.clinicId))
        val files = attach(b.strs("files", "signed_ids"))
        val text = b.str("comment")
        if (text.isNullOrBlank() && files.isEmpty()) fail(422, "Comment can't be blank")
        val cm = Comment(s.nextId(), d.id, d.clinicId, me.id, text, b.str("comment_type") ?: if (files.isEmpty()) "comment" else "file")
        cm.files += files
        s.comments += cm
        s.follows[me.id to d.id] = true
        commentEvent(cm, "new_")
        notifyDoc(d, if (files.isEmpty()) "comment_added" else "file_added", me, s.followers(d))
        mapOf("doc_comment" to commentView(cm))
    }
    route("PUT", "doc_comments/*") {
        val cm = s.comments.byId(id())?.takeIf { it.userId == me.id } ?: fail(404, "Comment not found")
        val b = body.obj("doc_comment")
        val files = attach(b.strs("files", "signed_ids"))
        b.str("comment")?.let { cm.text = it }
        files.forEach { if (it !in cm.files) cm.files += it }
        cm.updatedAt = now()
        commentEvent(cm, "update")
        mapOf("doc_comment" to commentView(cm))
    }
    route("DELETE", "doc_comments/*") {
        val cm = s.comments.byId(id())?.takeIf { it.userId == me.id || s.isAdmin(it.clinicId, me.id) } ?: fail(404, "Comment not found")
        s.comments -= cm
        commentEvent(cm, "delete")
        ok("Comment deleted")
    }
    route("GET", "doc_comments/show_files/*") {
        val d = docFor(id())
        mapOf("clinic_doc_files_comments" to s.comments.filter { it.docId == d.id && it.files.isNotEmpty() }.sortedByDescending { it.id }.paged(5).map { commentView(it) })
    }
    route("GET", "doc_comments/*") {
        val d = docFor(id())
        mapOf("clinic_doc_comments" to s.comments.filter { it.docId == d.id }.sortedByDescending { it.id }.paged(5).map { commentView(it) })
    }

    route("POST", "doc_notifications") {
        val b = body.obj("doc_notification")
        val d = docOf(b)
        val on = b.bool("notification") ?: !s.following(me.id, d)
        s.follows[me.id to d.id] = on
        ok(if (on) "Thread notifications turned on" else "Thread notifications turned off")
    }
    route("GET", "doc_notifications/get_user_all_notification_count") {
        mapOf("notification_count" to s.unread.filter { it.userId == me.id && s.docs.byId(it.docId) != null }.sumOf { it.count })
    }
    route("PUT", "doc_notifications/*") {
        val on = when (params[0]) {
            "group_notification_status_on" -> true
            "group_notification_status_off" -> false
            else -> fail(404, "Not found")
        }
        memberOf(clinic(body.int("clinic_id"))).notify = on
        ok(if (on) "Group notifications turned on" else "Group notifications turned off")
    }
    route("GET", "doc_notifications") {
        val list = s.unread.filter { it.userId == me.id }.sortedByDescending { it.at }.mapNotNull { s.docs.byId(it.docId) }.filter { it.title.has(q("search")) }
        mapOf("doc_notifications" to list.paged(20).map { notifItem(it, me) })
    }

    route("POST", "direct_uploads") {
        val b = body.obj("blob")
        val name = b.str("filename")?.substringAfterLast('/')?.takeIf { it.isNotBlank() } ?: fail(422, "Filename can't be blank")
        val blob = s.newBlob(name, b.str("content_type")?.takeIf { it.isNotBlank() } ?: "application/octet-stream",
            b.str("byte_size")?.toDoubleOrNull()?.toLong() ?: 0L, b.str("checksum"), q("clinic_id")?.toIntOrNull(), me.id)
        mapOf("id" to blob.id, "key" to blob.key, "filename" to blob.filename, "content_type" to blob.contentType, "byte_size" to blob.byteSize,
            "checksum" to blob.checksum, "service_name" to "local", "signed_id" to blob.signedId, "created_at" to ts(blob.createdAt),
            "metadata" to emptyMap<String, Any>(),
            "direct_upload" to mapOf("url" to "${srv.base}/uploads/${blob.key}", "headers" to mapOf("Content-Type" to blob.contentType)))
    }
}

internal class SearchResult(val threads: List<Doc>, val comments: List<Comment>, val docFiles: List<Pair<Doc, Blob>>,
                            val commentFiles: List<Pair<Comment, Blob>>, val users: List<User>, val clinics: List<Clinic>)

internal fun Call.search(text: String, catIds: List<Int>): SearchResult {
    val docs = s.newestFirst(s.docs.filter { s.approved(it.clinicId, me.id) != null && (catIds.isEmpty() || it.categoryId in catIds) })
    val ids = docs.map { it.id }.toSet()
    val comments = s.comments.filter { it.docId in ids }.sortedByDescending { it.id }
    return SearchResult(
        docs.filter { it.title.has(text) || it.description.has(text) },
        comments.filter { !it.text.isNullOrBlank() && it.text.has(text) },
        docs.flatMap { d -> d.files.mapNotNull { s.blob(it) }.filter { it.filename.has(text) }.map { d to it } },
        comments.flatMap { c -> c.files.mapNotNull { s.blob(it) }.filter { it.filename.has(text) }.map { c to it } },
        s.visibleUsers(me).filter { (it.fullName + " " + it.email).has(text) },
        s.clinics.filter { !it.initial && s.canSee(me.id, it) && it.name.has(text) },
    )
}
