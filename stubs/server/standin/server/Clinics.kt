// Stand-in for the app's backend: groups (clinics), memberships, folders (categories), invitations, group e-mails.
package standin.server

internal fun StandInServer.createClinic(owner: User, name: String, initial: Boolean = false, folders: List<Pair<String, Int>> = emptyList()): Clinic {
    val s = state
    val c = Clinic(s.nextId(), name, owner.id, initial)
    s.clinics += c
    s.categories += Category(s.nextId(), c.id, "Standard (Default)", 0, true)
    folders.filter { it.first.isNotBlank() && it.first != "Standard (Default)" }.forEach { (n, o) -> s.categories += Category(s.nextId(), c.id, n.trim(), o, false) }
    s.members += Member(s.nextId(), c.id, owner.id, "SuperAdmin", "approved").apply { joinDate = now() }
    return c
}

internal fun StandInServer.deleteDocs(docs: List<Doc>) {
    val ids = docs.map { it.id }.toSet()
    state.docs.removeAll { it.id in ids }
    state.comments.removeAll { it.docId in ids }
    state.unread.removeAll { it.docId in ids }
    state.follows.keys.removeAll { it.second in ids }
}

internal fun Call.clinic(id: Int?): Clinic = s.clinics.byId(id) ?: fail(404, "Group not found")
internal fun Call.adminOf(c: Clinic) { if (!s.isAdmin(c.id, me.id)) fail(403, "Only group admins can do this") }
internal fun Call.memberOf(c: Clinic): Member = s.approved(c.id, me.id) ?: fail(403, "You are not a member of this group")

internal fun StandInServer.clinicRoutes() {
    route("GET", "clinics/visited_clinic_listing") {
        val ms = s.members.filter { it.userId == me.id && it.status == "approved" }.sortedWith(compareByDescending<Member> { it.lastVisit ?: 0L }.thenByDescending { it.id })
        mapOf("clinics" to ms.mapNotNull { s.clinics.byId(it.clinicId) }.map { clinicItem(it, me) })
    }
    route("GET", "clinics/get_all_clinic_listing_mobile") {
        val rank = { c: Clinic -> s.member(c.id, me.id)?.let { if (it.isAdmin) 0 else if (it.status == "approved") 1 else if (it.status == "requested") 2 else 3 } ?: 3 }
        val list = s.clinics.filter { c -> (rank(c) < 3 || (c.isPublic && !c.initial)) && c.name.has(q("search")) }.sortedWith(compareBy({ rank(it) }, { -it.id }))
        mapOf("groups" to list.paged(10).map { clinicItem(it, me) })
    }
    route("GET", "clinics/get_all_clinic_listing_web") {
        val list = s.clinics.filter { c -> !c.initial && (c.isPublic || s.member(c.id, me.id)?.status.let { it == "approved" || it == "requested" }) && c.name.has(q("search")) }
        mapOf("groups" to list.sortedByDescending { it.id }.paged(10).map { groupItem(it, me) })
    }
    route("GET", "clinics/user_clinics_with_categories") {
        val list = s.members.filter { it.userId == me.id && it.status == "approved" }.mapNotNull { s.clinics.byId(it.clinicId) }.sortedBy { if (it.id == me.myDocId) 0 else 1 }
        mapOf("clinics" to list.map { clinicItem(it, me, cats = true) })
    }
    route("GET", "clinics/*") {
        val c = clinic(id())
        val m = s.member(c.id, me.id)
        if (c.initial && m?.status != "approved") fail(403, "You are not a member of this group")
        if (m?.status == "approved") m.lastVisit = now()
        mapOf("clinic" to clinicView(c, me))
    }
    route("POST", "clinics") {
        val b = body.obj("clinic")
        val name = b.str("name")?.trim()?.takeIf { it.isNotEmpty() } ?: fail(422, "Name can't be blank")
        val image = b.str("file", "signed_id", "image")?.takeIf { it.isNotBlank() }?.let { attach(listOf(it)).first() }
        val folders = b.objs("clinic_categories_attributes").mapIndexed { i, f -> (f.str("name") ?: "") to (f.int("sort_order") ?: i + 1) }
        val c = createClinic(me, name, folders = folders)
        c.description = b.str("description")
        c.isPublic = b.bool("is_public") ?: false
        b.str("can_approve")?.let { c.canApprove = it }
        b.str("can_send_invite")?.let { c.canSendInvite = it }
        b.bool("allow_sharing")?.let { c.allowSharing = it }
        c.image = image
        mapOf("clinic" to clinicView(c, me))
    }
    route("PUT", "clinics/update_clinic_visibility/*") {
        val c = clinic(id()).also { adminOf(it) }
        c.isPublic = body.bool("is_public") ?: fail(422, "is_public can't be blank")
        ok(if (c.isPublic) "Group is public" else "Group is private")
    }
    route("PUT", "clinics/update_clinic_approve_member/*") {
        val c = clinic(id()).also { adminOf(it) }
        c.canApprove = body.str("can_approve")?.takeIf { it == "Admin" || it == "Everyone" } ?: fail(422, "can_approve must be Admin or Everyone")
        ok("Approval setting updated")
    }
    route("PUT", "clinics/*") {
        val c = clinic(id()).also { adminOf(it) }
        val b = body.obj("clinic")
        b.str("name")?.takeIf { it.isNotBlank() }?.let { c.name = it.trim() }
        b.str("description")?.let { c.description = it }
        b.bool("is_public")?.let { c.isPublic = it }
        b.str("can_approve")?.let { c.canApprove = it }
        b.bool("allow_sharing")?.let { c.allowSharing = it }
        b.str("file", "signed_id", "image")?.takeIf { it.isNotBlank() }?.let { c.image = attach(listOf(it)).first() }
        b.objs("clinic_categories_attributes").forEach { f ->
            val name = f.str("name")?.trim()
            val cat = s.categories.byId(f.int("id"))?.takeIf { it.clinicId == c.id }
            if (cat != null) {
                if (!name.isNullOrEmpty() && !cat.isDefault) cat.name = name
                f.int("sort_order")?.let { cat.sortOrder = it }
                if (f.bool("is_active") == false && !cat.isDefault) cat.active = false
                f.bool("is_available")?.takeIf { !cat.isDefault }?.let { cat.available = it }
                cat.updatedAt = now()
            } else if (!name.isNullOrEmpty() && name != "Standard (Default)" && s.catsOf(c.id).none { it.name == name }) {
                s.categories += Category(s.nextId(), c.id, name, f.int("sort_order") ?: s.catsOf(c.id).size, false)
                    .also { cat -> f.bool("is_available")?.let { cat.available = it } }
            }
        }
        c.updatedAt = now()
        mapOf("clinic" to clinicView(c, me))
    }
    route("DELETE", "clinics/*") {
        val c = clinic(id()).also { adminOf(it) }
        if (c.initial) fail(422, "Your own group can not be deleted")
        deleteDocs(s.clinicDocs(c.id))
        s.categories.removeAll { it.clinicId == c.id }
        s.members.removeAll { it.clinicId == c.id }
        s.contacts.removeAll { it.clinicId == c.id }
        s.clinics -= c
        ok("Group deleted")
    }
    route("PUT", "clinic_modules/*") {
        val c = clinic(id()).also { adminOf(it) }
        body.bool("large_file_size")?.let { c.largeFileSize = it }
        body.bool("activate_pro")?.let { c.activatePro = it }
        mapOf("clinic_module" to moduleView(c))
    }
    route("POST", "clinics/become_admin") {
        val c = clinic(body.int("clinic_id"))
        val m = memberOf(c)
        val sa = s.approvedMembers(c.id).firstOrNull { it.role == "SuperAdmin" && s.users.byId(it.userId)?.usable == true }
        if (sa == null) m.role = "SuperAdmin"
        mapOf("result" to if (sa == null) mapOf("message" to "You are now the super admin of this group", "SuperAdmin" to me.id)
        else mapOf("message" to "This group already has a super admin", "SuperAdmin" to sa.userId))
    }
    route("POST", "clinics/leave_clinic") {
        val c = clinic(body.int("clinic_id"))
        val m = s.member(c.id, me.id)?.takeIf { it.status == "approved" || it.status == "requested" } ?: fail(422, "You are not a member of this group")
        if (c.initial) fail(422, "You can not leave your own group")
        s.members -= m
        ok("You left the group")
    }
    route("POST", "clinics/send_group_email") {
        val b = body.obj("clinic")
        val c = clinic(b.int("clinic_id")).also { memberOf(it) }
        val rec = Record(s.nextId(), me.id, "group_email", mapOf("clinic_id" to c.id, "title" to b.str("title"), "body" to b.str("body"), "files" to attach(b.strs("files", "signed_ids")), "user_ids" to b.ints("user_ids")))
        s.groupEmails += rec
        say("group email to ${c.name}: ${b.str("title")}")
        ok("Email sent to the group members")
    }

    route("POST", "clinic_users/join_clinic") {
        val c = clinic(body.int("clinic_id"))
        if (c.initial) fail(422, "This group can not be joined")
        val m = s.member(c.id, me.id) ?: Member(s.nextId(), c.id, me.id, "User", "requested").also { s.members += it }
        if (m.status == "approved") fail(422, "You are already a member of this group")
        m.status = "requested"
        m.role = "User"
        s.approvedMembers(c.id).filter { s.canApprove(c, it.userId) }.forEach { a ->
            s.users.byId(a.userId)?.let { cable.send("notify:${it.id}", mapOf("type" to "group_join_notification", "notification" to mapOf("notification" to memberItem(m, it)))) }
        }
        ok("Your request to join has been sent")
    }
    route("PUT", "clinic_users/update_clinic_user_status") {
        val b = body.obj("clinic_users")
        val c = clinic(b.int("clinic_id"))
        val uid = b.int("user_id") ?: me.id
        val status = b.str("request_status", "status", "role") ?: fail(422, "Status can't be blank")
        if (status == "Admin" || status == "User" || status == "SuperAdmin") {
            adminOf(c)
            val m = s.approved(c.id, uid) ?: fail(404, "Member not found")
            if ((m.role == "SuperAdmin" || status == "SuperAdmin") && s.member(c.id, me.id)?.role != "SuperAdmin") fail(403, "Only the super admin can do this")
            if (status == "SuperAdmin") s.member(c.id, me.id)?.role = "Admin"
            m.role = status
            val u = s.users.byId(uid)
            return@route mapOf("clinic_user" to mapOf("id" to m.id, "userId" to uid, "clinicId" to c.id, "status" to m.status, "email" to u?.email,
                "firstName" to u?.firstName, "lastName" to u?.lastName, "preName" to u?.preName, "phone" to u?.phone, "admin" to m.isAdmin))
        }
        val m = s.member(c.id, uid)
        when (status) {
            "approved", "rejected" -> {
                if (!s.canApprove(c, me.id)) fail(403, "You can not approve members of this group")
                if (m == null || m.status == "cancelled") fail(422, "User cancelled join request")
                if (m.status == "requested") {
                    m.status = status
                    if (status == "approved") {
                        m.joinDate = now()
                        s.users.byId(uid)?.let { cable.send("notify:${it.id}", mapOf("type" to "clinic_joined", "clinic" to clinicView(c, it))) }
                    }
                }
            }
            "cancelled" -> {
                if (m == null || m.status != "requested") fail(422, "There is no join request to cancel")
                if (uid != me.id && !s.canApprove(c, me.id)) fail(403, "You can not cancel this request")
                m.status = "cancelled"
            }
            else -> fail(422, "Invalid status")
        }
        ok("Status updated")
    }
    route("POST", "clinic_users/remove_users_from_group") {
        val b = body.obj("clinic_user_remove")
        val c = clinic(b.int("clinic_id")).also { adminOf(it) }
        val m = s.member(c.id, b.int("user_id")) ?: fail(404, "Member not found")
        if (m.role == "SuperAdmin" && s.member(c.id, me.id)?.role != "SuperAdmin") fail(403, "The super admin can not be removed")
        if (m.userId == c.ownerId && c.initial) fail(422, "The owner can not be removed")
        s.members -= m
        if (b.values().any { it == "discard" || it == "delete" }) {
            deleteDocs(s.docs.filter { it.clinicId == c.id && it.creatorId == m.userId })
            s.comments.removeAll { it.clinicId == c.id && it.userId == m.userId }
        }
        ok("User removed from the group")
    }
    route("PUT", "clinic_users/toggle_display_timeline") {
        val m = memberOf(clinic(body.int("clinic_id")))
        m.timeline = !m.timeline
        mapOf("result" to mapOf("message" to if (m.timeline) "Display timeline enabled" else "Display timeline disabled"))
    }
    route("GET", "clinics/*/clinic_users") {
        val c = clinic(id())
        if (!s.canSee(me.id, c)) fail(403, "You are not a member of this group")
        val search = q("search")
        val ms = s.members.filter { it.clinicId == c.id && (s.users.byId(it.userId)?.let { u -> u.fullName + " " + u.email }).has(search) }
        val admins = ms.filter { it.isAdmin }
        val joined = ms.filter { it.status == "approved" && !it.isAdmin }
        val requested = ms.filter { it.status == "requested" }
        mapOf("clinic_admins" to admins.paged(10).map { memberItem(it, me) }, "joined_users" to joined.paged(10).map { memberItem(it, me) },
            "requested_users" to requested.paged(10).map { memberItem(it, me) }, "clinic_admins_count" to admins.size,
            "joined_users_count" to joined.size, "requested_users_count" to requested.size)
    }
    route("GET", "clinic_users/show_all_group_request_users") {
        val list = s.members.filter { m -> m.status == "requested" && s.clinics.byId(m.clinicId)?.let { s.canApprove(it, me.id) } == true }
        mapOf("requested_users" to list.map { memberItem(it, me) }, "requested_users_count" to list.size)
    }
    route("POST", "clinic_users/invite_user_to_clinic") {
        val clinics = body.ints("clinic_ids").map { clinic(it).also { c -> memberOf(c) } }
        val users = body.strs("users")
        if (clinics.isEmpty() || users.isEmpty()) fail(422, "Select a group and at least one user")
        s.invitations += Record(s.nextId(), me.id, "invitation", mapOf("clinic_ids" to clinics.map { it.id }, "users" to users, "message" to body.str("message")))
        say("invitation from ${me.email} to $users for groups ${clinics.map { it.name }}")
        ok("Invitation sent")
    }

    route("POST", "clinic_categories") {
        val c = clinic(body.int("clinic_id")).also { memberOf(it) }
        val name = body.str("name")?.trim()?.takeIf { it.isNotEmpty() } ?: fail(422, "Name can't be blank")
        if (s.catsOf(c.id).any { it.name.equals(name, true) }) fail(422, "Folder name has already been taken")
        val cat = Category(s.nextId(), c.id, name, body.int("sort_order") ?: s.catsOf(c.id).size, false)
        s.categories += cat
        mapOf("clinic_category" to mapOf("id" to cat.id, "clinic_id" to c.id, "name" to cat.name, "sort_order" to cat.sortOrder))
    }
    route("DELETE", "clinic_categories/*") {
        val cat = s.categories.byId(id()) ?: fail(404, "Folder not found")
        adminOf(clinic(cat.clinicId))
        if (cat.isDefault) fail(422, "The default folder can not be deleted")
        val def = s.defaultCat(cat.clinicId)
        s.docs.filter { it.categoryId == cat.id }.forEach { it.categoryId = def.id }
        s.categories -= cat
        ok("Folder deleted")
    }
    route("POST", "clinic_categories/category_docs") {
        val b = body.obj("clinic_category_docs")
        val cat = s.categories.byId(b.int("category_id", "clinic_category_id")) ?: fail(404, "Folder not found")
        if (!s.canSee(me.id, clinic(cat.clinicId))) fail(403, "You are not a member of this group")
        mapOf("clinic_docs" to s.newestFirst(s.docs.filter { it.categoryId == cat.id }).page(b.int("page"), b.int("limit")).map { docView(it, me) })
    }
}

internal fun StandInServer.contactRoutes() {
    fun Call.fields(b: Body, into: MutableMap<String, String?> = mutableMapOf()) = into.apply {
        CONTACT_FIELDS.forEach { k -> if (b.o.has(k)) put(k, b.str(k)) }
    }
    fun Call.contactOf(id: Int): Contact {
        val ct = s.contacts.byId(id) ?: fail(404, "Contact not found")
        if (ct.ownerId != me.id && (ct.clinicId == null || s.approved(ct.clinicId, me.id) == null)) fail(403, "You can not change this contact")
        return ct
    }
    fun Call.mine() = s.contacts.filter { it.ownerId == me.id && (it.clinicId == me.myDocId || it.imported) }

    route("POST", "clinic_contacts") {
        val items = body.objs("data").ifEmpty { listOf(body.obj("clinic_contact")) }
        val made = items.map { b ->
            val groupId = b.int("user_id")?.takeIf { s.clinics.byId(it) != null }
            val clinicId = b.int("clinic_id")
            val target = when {
                groupId != null -> groupId
                clinicId == me.id -> me.myDocId
                clinicId != null -> clinicId
                else -> null
            }
            target?.let { memberOf(clinic(it)) }
            val f = fields(b)
            if (f["contact_name"].isNullOrBlank() && f["mobile_no"].isNullOrBlank() && f["contact_email"].isNullOrBlank()) fail(422, "Contact name can't be blank")
            Contact(s.nextId(), target, me.id, f).also { it.imported = target == null; s.contacts += it }
        }
        if (made.isEmpty()) fail(422, "No contacts given")
        ok("Contacts saved") + mapOf("clinic_contacts" to made.map { contactView(it) })
    }
    route("GET", "clinic_contacts/showv2") {
        val search = q("search")
        mapOf("clinic_contacts" to mine().filter { (it.fields["contact_name"] + " " + it.fields["last_name"]).has(search) }.paged(25).map { contactView(it) })
    }
    route("GET", "clinic_contacts/search_contact") {
        val search = q("search")
        val match = { c: Contact -> CONTACT_FIELDS.any { c.fields[it].has(search) } }
        val people = s.visibleUsers(me).filter { (it.fullName + " " + it.email + " " + (it.phone ?: "")).has(search) }
        val (friends, others) = people.partition { s.isFriend(me.id, it.id) }
        val imported = mine().filter { it.imported && match(it) }
        val own = mine().filter { !it.imported && match(it) }
        val groupContacts = s.contacts.filter { c -> c.clinicId != null && c.clinicId != me.myDocId && s.approved(c.clinicId, me.id) != null && match(c) }
        mapOf("contacts_imported?" to mine().any { it.imported }, "friends" to friends.paged(20).map { personItem(it, me) },
            "other_users" to others.paged(20).map { personItem(it, me) }, "contacts" to (imported + groupContacts).paged(20).map { contactView(it) },
            "clinic_contacts" to own.paged(20).map { contactView(it) }, "total_search_results" to imported.size + groupContacts.size + own.size)
    }
    route("POST", "clinic_contacts/share_contacts") {
        val ct = contactOf(body.int("contact_id") ?: fail(422, "Contact can't be blank"))
        val to = clinic(body.int("clinic_id")).also { memberOf(it) }
        s.contacts += Contact(s.nextId(), to.id, me.id, LinkedHashMap(ct.fields))
        ok("Contact shared")
    }
    route("GET", "clinic_contacts/*") {
        val c = clinic(id().let { if (it == me.id) me.myDocId else it }).also { memberOf(it) }
        mapOf("clinic_contacts" to s.contacts.filter { it.clinicId == c.id }.paged(10).map { contactView(it) })
    }
    route("PUT", "clinic_contacts/*") {
        val ct = contactOf(id())
        fields(body.obj("clinic_contact"), ct.fields)
        ct.updatedAt = now()
        mapOf("clinic_contact" to contactView(ct))
    }
    route("DELETE", "clinic_contacts/*") {
        s.contacts -= contactOf(id())
        ok("Contact deleted")
    }
}
