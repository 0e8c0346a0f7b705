// Stand-in for the app's backend: accounts, profile, friends, e-mails, web links, search history, app versions.
package standin.server

/** Folders of the personal group that the home header's media shortcuts file new threads into (client: HeaderView2, Create). */
internal val MY_DOC_FOLDERS = listOf("My Photos", "My Personal Threads", "My Files", "My Videos", "My Scans")

internal val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

internal fun StandInServer.signUp(email: String, password: String, confirmation: String?, first: String, last: String, phone: String?): User {
    val s = state
    val mail = email.trim()
    if (!EMAIL.matches(mail)) fail(422, "Email does not match the pattern")
    if (first.isBlank()) fail(422, "First name can't be blank")
    if (last.isBlank()) fail(422, "Last name can't be blank")
    if (password.length < 6) fail(422, "Password is too short (minimum is 6 characters)")
    if (confirmation != null && confirmation != password) fail(422, "Password confirmation doesn't match Password")
    val old = s.userByEmail(mail)
    if (old != null && !old.virtual) fail(422, "Email has already been taken")
    val u = old ?: User(s.nextId(), mail, password, first.trim(), last.trim(), phone).also { s.users += it }
    u.password = password; u.firstName = first.trim(); u.lastName = last.trim(); u.virtual = false
    if (!phone.isNullOrBlank()) u.phone = phone
    u.code = digits(6)
    if (u.myDocId == 0) u.myDocId = createClinic(u, "MyDoc", initial = true, MY_DOC_FOLDERS.mapIndexed { i, n -> n to i + 1 }).id
    say("confirmation code for ${u.email}: ${u.code}")
    return u
}

internal fun StandInServer.confirm(email: String?, code: String?): User {
    val u = state.userByEmail(email) ?: state.users.firstOrNull { it.code != null && it.code == code } ?: fail(422, "Invalid code")
    if (u.confirmed && u.code == null) return u
    if (code.isNullOrBlank() || code.trim() != u.code) fail(422, "Invalid code")
    u.confirmed = true
    u.code = null
    return u
}

internal fun StandInServer.doLogin(email: String, password: String, device: String?): Pair<User, String> {
    if (!EMAIL.matches(email.trim())) fail(422, "Enter valid email")
    if (password.length < 6) fail(422, "Password must have at least 6 characters")
    val u = state.userByEmail(email)?.takeIf { !it.virtual && it.password == password } ?: fail(401, "Invalid email or password")
    if (u.deleted) fail(403, "Your account is permanent deleted. Please contact admin.")
    if (!u.active) fail(403, "Your account is deactivated, reactivate it from the link sent to your email")
    if (!u.confirmed) fail(403, "This account is not confirmed.")
    if (!device.isNullOrBlank()) u.deviceTokens += device
    val token = hex(32)
    state.tokens[token] = u.id
    return u to token
}

private fun State.revokeTokens(u: User) = tokens.values.removeIf { it == u.id }

internal fun StandInServer.userRoutes() {
    route("POST", "users/login", auth = false) {
        val (u, token) = doLogin(body.str("email", "username") ?: "", body.str("password") ?: "", body.str("device_token", "fcm_token"))
        mapOf("user" to userView(u, u, self = true, token = token))
    }
    route("POST", "users", auth = false) {
        val b = body.obj("user")
        val u = signUp(b.str("email") ?: "", b.str("password") ?: "", b.str("password_confirmation", "confirm_password"),
            b.str("first_name") ?: "", b.str("last_name") ?: "", b.str("phone", "mobile", "phone_number"))
        ok("A confirmation code has been sent to ${u.email}")
    }
    route("POST", "users/verify_user_phone_code", auth = false) {
        val u = confirm(body.str("email"), body.str("code", "confirmation_code", "phone_code", "verification_code", "otp", "user_code"))
        mapOf("user" to userView(u, u, self = true))
    }
    route("POST", "users/resend_confirmation_email", auth = false) {
        val u = s.userByEmail(body.str("email"))?.takeIf { !it.virtual } ?: fail(422, "No account is associated with this email")
        if (u.confirmed) fail(422, "This account is already confirmed")
        u.code = digits(6)
        say("confirmation code for ${u.email}: ${u.code}")
        ok("A confirmation code has been sent to ${u.email}")
    }
    route("POST", "users/reactivate_user", auth = false) {
        val u = s.userByEmail(body.str("email"))?.takeIf { !it.virtual } ?: fail(422, "No account is associated with this email")
        if (u.deleted) fail(422, "Your account is permanent deleted. Please contact admin.")
        u.active = true
        say("reactivated ${u.email}")
        ok("Your account has been reactivated")
    }
    route("POST", "users/forgot_password", auth = false) {
        val email = body.str("email")?.trim() ?: ""
        if (!EMAIL.matches(email)) fail(422, "Enter a valid email")
        val u = s.userByEmail(email)?.takeIf { !it.virtual } ?: fail(422, "No account is associated with this email")
        if (!u.usable) fail(422, "This account is blocked")
        u.resetToken = hex(20)
        say("reset password token for ${u.email}: ${u.resetToken}")
        ok("Reset password instructions have been sent to ${u.email}")
    }
    route("POST", "users/reset_password", auth = false) {
        val token = body.str("token", "reset_password_token")
        val u = (s.userByEmail(body.str("email")) ?: s.users.firstOrNull { it.resetToken == token })
            ?.takeIf { it.resetToken != null && it.resetToken == token } ?: fail(422, "Reset password token is invalid")
        setPassword(u, body.str("password") ?: "", body.str("confirm_password", "password_confirmation"))
        u.resetToken = null
        ok("Your password has been reset")
    }
    route("POST", "users/change_password") {
        if (body.str("old_password", "current_password") != me.password) fail(422, "Old password is incorrect")
        setPassword(me, body.str("new_password", "password") ?: "", body.str("new_password_confirmation", "confirm_password"))
        ok("Your password has been changed")
    }
    route("POST", "users/logged_user_list", auth = false) {
        val counts = body.ints("user_ids", "ids").mapNotNull { s.users.byId(it) }.map { u ->
            mapOf("id" to u.id, "message_count" to s.rooms.mapNotNull { it.mine(u.id) }.filter { !it.deleted }.sumOf { it.unread },
                "notification_count" to s.unread.filter { it.userId == u.id }.sumOf { it.count })
        }
        mapOf("users" to counts, "counts" to counts)
    }
    route("PUT", "users/set_inactivity_limit") {
        me.inactivityLimit = body.int("inactivity_limit")?.takeIf { it > 0 } ?: fail(422, "Inactivity limit must be a positive number of minutes")
        mapOf("user" to userView(me, me, self = true))
    }
    route("PUT", "users/update") {
        val b = body.obj("user")
        b.str("first_name")?.takeIf { it.isNotBlank() }?.let { me.firstName = it.trim() }
        b.str("last_name")?.takeIf { it.isNotBlank() }?.let { me.lastName = it.trim() }
        b.str("pre_name", "role")?.let { me.preName = it.ifBlank { null } }
        b.str("address")?.let { me.address = it }
        b.str("bio")?.let { me.bio = it }
        b.str("dob")?.let { me.dob = it }
        b.str("gender")?.let { me.gender = it }
        b.str("phone")?.let { me.phone = it }
        b.str("signed_id", "avatar", "file", "profile_picture", "image")?.takeIf { it.isNotBlank() }?.let { me.avatar = attach(listOf(it)).first() }
        me.updatedAt = now()
        mapOf("user" to userView(me, me, self = true))
    }
    route("POST", "users/logout") {
        body.str("device_token")?.let { me.deviceTokens -= it }
        s.tokens.remove(tokenIn(req))
        ok("Logged out")
    }
    route("GET", "users/me") { mapOf("user" to userView(me, me, self = true)) }
    route("GET", "users/friends") {
        val search = q("search")
        val people = s.visibleUsers(me).filter { (it.fullName + " " + it.email + " " + (it.phone ?: "")).has(search) }
        val (friends, others) = people.partition { s.isFriend(me.id, it.id) }
        mapOf("friends" to friends.paged(20).map { personItem(it, me) }, "other_users" to others.paged(20).map { personItem(it, me) })
    }
    route("GET", "users/all_system_users") {
        val search = q("search")
        mapOf("users" to s.visibleUsers(me).filter { (it.fullName + " " + it.email).has(search) }.paged(20).map {
            personItem(it, me) + mapOf("sender_id" to s.friendship(me.id, it.id)?.senderId, "receiver_id" to s.friendship(me.id, it.id)?.receiverId)
        })
    }
    route("POST", "users/deactivate_user") {
        me.active = false
        s.revokeTokens(me)
        setOnline(me, "offline")
        say("deactivated ${me.email}")
        ok("Your account has been deactivated")
    }
    route("POST", "users/delete_user") {
        me.deleted = true
        me.active = false
        s.revokeTokens(me)
        setOnline(me, "offline")
        say("deleted ${me.email}")
        ok("Your account has been deleted")
    }
    route("GET", "users/*") {
        val u = s.users.byId(id())?.takeIf { !it.deleted } ?: fail(404, "User not found")
        mapOf("user" to if (u.id == me.id) userView(u, me, self = true) else userView(u, me))
    }

    route("POST", "friends") {
        val to = s.users.byId(body.int("receiver_id", "user_id"))?.takeIf { it.usable } ?: fail(404, "User not found")
        if (to.id == me.id) fail(422, "You can not send a friend request to yourself")
        val f = s.friendship(me.id, to.id)
        when {
            f == null -> s.friendships += Friendship(s.nextId(), me.id, to.id, "request")
            f.status == "accept" -> fail(422, "You are already friends")
            f.status == "request" && f.receiverId == me.id -> f.status = "accept"
            else -> { f.senderId = me.id; f.receiverId = to.id; f.status = "request" }
        }
        ok("Friend request sent")
    }
    route("POST", "friends/update_request_status") {
        val other = body.int("receiver_id", "user_id", "sender_id") ?: fail(422, "Receiver can't be blank")
        val f = s.friendship(me.id, other) ?: fail(404, "Friend request not found")
        when (body.str("request_status", "status")) {
            "accept" -> if (f.status != "accept") {
                if (f.status != "request" || f.receiverId != me.id) fail(422, "There is no friend request to accept")
                f.status = "accept"
            }
            "cancel" -> f.status = "cancel"
            "request" -> { f.senderId = me.id; f.receiverId = other; f.status = "request" }
            else -> fail(422, "Invalid request status")
        }
        mapOf("user" to mapOf("friend_status" to f.status, "request_status" to f.status, "sender_id" to f.senderId, "receiver_id" to f.receiverId))
    }

    route("GET", "user_emails") {
        val list = listOf(mapOf("id" to me.id, "email" to me.email, "is_primary" to true, "primary" to true)) +
            s.emails.filter { it.userId == me.id }.map { mapOf("id" to it.id, "email" to it.email, "is_primary" to false, "primary" to false) }
        mapOf("user_emails" to list)
    }
    route("POST", "user_emails") {
        val email = body.str("email")?.trim() ?: ""
        if (!EMAIL.matches(email)) fail(422, "Enter a valid email")
        if (s.userByEmail(email) != null || s.emails.any { it.email.equals(email, true) }) fail(422, "Email has already been taken")
        s.emails += UserEmail(s.nextId(), me.id, email)
        ok("Email added")
    }
    route("DELETE", "user_emails/*") {
        if (id() == me.id) fail(422, "The primary email can not be deleted")
        val e = s.emails.byId(id())?.takeIf { it.userId == me.id } ?: fail(404, "Email not found")
        s.emails -= e
        ok("Email deleted")
    }
    route("POST", "user_emails/switch_primary_email") {
        val email = body.str("email")?.trim()
        val e = s.emails.firstOrNull { it.userId == me.id && it.email.equals(email, true) } ?: fail(422, "Email is not one of your emails")
        val old = me.email
        me.email = e.email
        e.email = old
        ok("Primary email changed")
    }

    route("GET", "user_web_links") { mapOf("user_web_links" to s.links.filter { it.userId == me.id }.map { linkView(it) }) }
    route("POST", "user_web_links") {
        val link = body.str("link")?.trim()?.takeIf { it.isNotEmpty() } ?: fail(422, "Link can't be blank")
        s.links += WebLink(s.nextId(), me.id, link)
        ok("Link added")
    }
    route("DELETE", "user_web_links/*") {
        s.links -= s.links.byId(id())?.takeIf { it.userId == me.id } ?: fail(404, "Link not found")
        ok("Link deleted")
    }

    route("GET", "search_histories") {
        mapOf("search_histories" to s.histories.filter { it.userId == me.id && it.active }.sortedByDescending { it.updatedAt }.paged(10).map {
            mapOf("id" to it.id, "text" to it.text, "is_active" to it.active, "created_at" to ts(it.createdAt), "updated_at" to ts(it.updatedAt))
        })
    }
    route("DELETE", "search_histories/*") {
        s.histories -= s.histories.byId(id())?.takeIf { it.userId == me.id } ?: fail(404, "Search not found")
        ok("Search removed")
    }
    route("GET", "app_versions", auth = false) {
        mapOf("app_version" to mapOf("android_version" to s.androidVersion, "force" to s.forceUpdate, "ios_version" to s.iosVersion)).dual()
    }
}

private fun setPassword(u: User, password: String, confirmation: String?) {
    if (password.length < 6) fail(422, "Password is too short (minimum is 6 characters)")
    if (confirmation != null && confirmation != password) fail(422, "Password confirmation doesn't match Password")
    u.password = password
    u.resetTemp = false
    u.updatedAt = now()
}

internal fun tokenIn(req: okhttp3.mockwebserver.RecordedRequest): String? =
    req.requestUrl?.queryParameter("token") ?: (req.getHeader("Authorization") ?: req.getHeader("X-Auth-Token") ?: req.getHeader("token"))
        ?.trim()?.removePrefix("Bearer ")?.removePrefix("Token token=")?.trim()?.trim('"')
