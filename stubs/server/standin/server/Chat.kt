// Stand-in for the app's backend: one-to-one chat rooms, messages, virtual (invited) users, presence.
package standin.server

internal fun State.openRoom(a: Int, b: Int): Room =
    roomBetween(a, b) ?: Room(nextId(), RoomMember(nextId(), a), RoomMember(nextId(), b)).also { rooms += it }

internal fun StandInServer.markRead(r: Room, u: User) {
    val mine = r.mine(u.id) ?: return
    mine.unread = 0
    state.messages.filter { it.roomId == r.id && it.receiverId == u.id }.forEach { it.receiverRead = true }
    cable.send("chat:${r.id}", mapOf("type" to "read_message", "user_id" to u.id, "chat_room_id" to r.id))
    cable.send("notify:${u.id}", mapOf("type" to "read_from_other_device", "chat_room_id" to r.id))
}

internal fun StandInServer.setOnline(u: User, status: String) {
    u.online = status
    cable.send("appearance", mapOf("type" to "online_status", "user" to mapOf("user" to userView(u, null))))
}

internal fun StandInServer.typing(r: Room, u: User) {
    cable.send("chat:${r.id}", mapOf("type" to "typing", "chat_room_id" to r.id, "user" to mapOf("user" to userView(u, null))))
}

private fun Call.roomFor(id: Int): Room = s.rooms.byId(id)?.takeIf { it.mine(me.id) != null } ?: fail(404, "Chat room not found")

private fun Call.myMessage(id: Int): Message = s.messages.byId(id)?.takeIf { it.senderId == me.id } ?: fail(404, "Message not found")

private fun StandInServer.messageEvent(m: Message, type: String) = cable.send("chat:${m.roomId}", mapOf("type" to type, "message" to msgView(m)))

private fun Call.findPerson(id: String): User? =
    s.userByEmail(id) ?: id.filter { it.isDigit() }.takeIf { it.length >= 6 }?.let { d -> s.users.firstOrNull { it.phone?.filter { c -> c.isDigit() }?.endsWith(d.takeLast(8)) == true } }

internal fun StandInServer.chatRoutes() {
    route("GET", "chat_rooms") {
        val list = s.rooms.filter { r -> r.mine(me.id)?.deleted == false && s.users.byId(r.other(me.id).userId)?.fullName.has(q("search")) }
        mapOf("chat_rooms" to list.sortedByDescending { it.updatedAt }.paged(50).map { roomItem(it, me) }).dual()
    }
    route("GET", "chat_rooms/total_chat_room_count") {
        mapOf("message_count" to s.rooms.mapNotNull { it.mine(me.id) }.filter { !it.deleted }.sumOf { it.unread })
    }
    route("GET", "chat_rooms/show/*") { roomItem(roomFor(id()), me) }
    route("DELETE", "chat_rooms/delete_chat_room/*") {
        roomFor(id()).mine(me.id)!!.apply { deleted = true; unread = 0 }
        ok("Chat deleted")
    }
    route("GET", "messages/*") {
        val r = roomFor(id())
        val page = qi("page", 1)
        if (page <= 1) markRead(r, me)
        mapOf("message" to s.messages.filter { it.roomId == r.id }.sortedByDescending { it.id }.page(page, qi("limit", 10)).map { msgView(it) })
    }
    route("POST", "messages") {
        val b = body.obj("message")
        val to = (b.int("receiver_id")?.let { s.users.byId(it) } ?: b.int("chat_room_id")?.let { s.users.byId(roomFor(it).other(me.id).userId) })
            ?.takeIf { !it.deleted } ?: fail(404, "Receiver not found")
        if (to.id == me.id) fail(422, "You can not send a message to yourself")
        val files = attach(b.strs("files", "signed_ids"))
        val text = b.str("message")
        if (text.isNullOrBlank() && files.isEmpty()) fail(422, "Message can't be blank")
        val r = s.openRoom(me.id, to.id)
        val m = Message(s.nextId(), r.id, me.id, to.id, text, b.str("message_type") ?: if (files.isEmpty()) "message" else "file")
        m.files += files
        s.messages += m
        r.updatedAt = m.createdAt
        r.mine(me.id)!!.deleted = false
        r.mine(to.id)!!.apply { deleted = false; unread++ }
        messageEvent(m, "new_")
        cable.send("notify:${to.id}", mapOf("type" to "chat_room", "chat_room" to roomItem(r, to)))
        mapOf("message" to msgView(m))
    }
    route("PATCH", "messages/*") {
        val m = myMessage(id())
        val b = body.obj("message")
        val files = attach(b.strs("files", "signed_ids"))
        b.str("message")?.let { m.text = it }
        files.forEach { if (it !in m.files) m.files += it }
        m.updatedAt = now()
        messageEvent(m, "update")
        mapOf("message" to msgView(m))
    }
    route("DELETE", "messages/*") {
        val m = myMessage(id())
        s.messages -= m
        messageEvent(m, "delete")
        ok("Message deleted")
    }
    route("DELETE", "messages/delete_attachment/*") {
        val m = s.messages.firstOrNull { params[0] in it.files && it.senderId == me.id } ?: fail(404, "Attachment not found")
        m.files -= params[0]
        m.updatedAt = now()
        messageEvent(m, "update")
        ok("Attachment deleted")
    }

    route("POST", "users/check_chat_room") {
        val id = body.str("virtual_user", "email", "phone")?.trim() ?: fail(422, "Email or phone can't be blank")
        val u = findPerson(id)?.takeIf { it.id != me.id && !it.deleted }
        mapOf("chat_room_exists" to (u != null && s.roomBetween(me.id, u.id) != null), "system_user" to (u != null && !u.virtual),
            "user_id" to u?.id, "user_name" to u?.fullName)
    }
    route("POST", "users/create_virtual_user") {
        val b = body.obj("user")
        val id = b.str("virtual_user", "email", "phone")?.trim()?.takeIf { it.isNotEmpty() } ?: fail(422, "Email or phone can't be blank")
        val isEmail = b.bool("is_email") ?: id.contains('@')
        if (isEmail && !EMAIL.matches(id)) fail(422, "Enter a valid email")
        val u = findPerson(id) ?: User(s.nextId(), if (isEmail) id else "", "", b.str("first_name") ?: "Virtual", b.str("last_name") ?: "User", if (isEmail) null else id)
            .also { it.virtual = true; s.users += it }
        if (u.id == me.id) fail(422, "You can not chat with yourself")
        val r = s.openRoom(me.id, u.id)
        if (u.virtual && b.bool("do_not_send_message") != true) {
            s.invitations += Record(s.nextId(), me.id, "chat_invitation", mapOf("to" to id))
            say("chat invitation from ${me.email} to $id")
        }
        mapOf("chat_room" to mapOf("user_id" to u.id, "full_name" to u.fullName, "online_status" to u.online, "chat_room_id" to r.id,
            "file" to fileView(u.avatar), "virtual_user" to u.virtual, "email" to u.email.ifBlank { null }, "phone" to u.phone).dual())
    }
}
