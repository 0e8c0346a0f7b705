// Stand-in for the app's backend: the in-memory data model and the queries over it.
package standin.server

interface HasId { val id: Int }

class User(override val id: Int, var email: String, var password: String, var firstName: String, var lastName: String, var phone: String?) : HasId {
    var preName: String? = null
    var dob: String? = null
    var gender: String? = null
    var address: String? = null
    var bio: String? = null
    var avatar: String? = null
    var confirmed = false
    var active = true
    var deleted = false
    var virtual = false
    var inactivityLimit = 30
    var online = "offline"
    var resetTemp = false
    var code: String? = null
    var resetToken: String? = null
    val deviceTokens = mutableSetOf<String>()
    var myDocId = 0
    val createdAt = now()
    var updatedAt = createdAt
    val fullName get() = "$firstName $lastName".trim()
    val usable get() = active && !deleted
}

class Clinic(override val id: Int, var name: String, val ownerId: Int, val initial: Boolean) : HasId {
    var description: String? = null
    var isPublic = false
    var canApprove = "Admin"
    var canSendInvite = "Admin"
    var allowSharing = true
    var image: String? = null
    var largeFileSize = false
    var activatePro = false
    val createdAt = now()
    var updatedAt = createdAt
}

class Category(override val id: Int, val clinicId: Int, var name: String, var sortOrder: Int, val isDefault: Boolean) : HasId {
    var active = true
    var available = true
    val createdAt = now()
    var updatedAt = createdAt
}

/** Membership: role SuperAdmin/Admin/User; status requested/approved/rejected/cancelled. */
class Member(override val id: Int, val clinicId: Int, val userId: Int, var role: String, var status: String) : HasId {
    var joinDate: Long? = null
    var timeline = true
    var notify = true
    var lastVisit: Long? = null
    val isAdmin get() = status == "approved" && (role == "SuperAdmin" || role == "Admin")
}

class Doc(override val id: Int, var clinicId: Int, var categoryId: Int, val creatorId: Int, var title: String) : HasId {
    var description: String? = null
    var docType = "thread"
    var priority: String? = "normal"
    val files = mutableListOf<String>()
    var allowSharing = true
    var sharedFrom: Int? = null
    val createdAt = now()
    var updatedAt = createdAt
}

class Comment(override val id: Int, val docId: Int, val clinicId: Int, val userId: Int, var text: String?, var type: String) : HasId {
    val files = mutableListOf<String>()
    val createdAt = now()
    var updatedAt = createdAt
}

/** A user's unread activity on a doc; kept (count 0) after reading, as the notification history. */
class Unread(val userId: Int, val docId: Int) {
    var count = 0
    var activity = "doc_created"
    var at = now()
}

class Friendship(override val id: Int, var senderId: Int, var receiverId: Int, var status: String) : HasId

class RoomMember(override val id: Int, val userId: Int) : HasId {
    var unread = 0
    var deleted = false
}

class Room(override val id: Int, val a: RoomMember, val b: RoomMember) : HasId {
    val createdAt = now()
    var updatedAt = createdAt
    fun mine(userId: Int) = if (a.userId == userId) a else if (b.userId == userId) b else null
    fun other(userId: Int) = if (a.userId == userId) b else a
}

class Message(override val id: Int, val roomId: Int, val senderId: Int, val receiverId: Int, var text: String?, val type: String) : HasId {
    val files = mutableListOf<String>()
    var receiverRead = false
    val createdAt = now()
    var updatedAt = createdAt
}

/** A contact: of a group (clinicId), or imported from the owner's device (imported, no group). */
class Contact(override val id: Int, var clinicId: Int?, val ownerId: Int, val fields: MutableMap<String, String?>) : HasId {
    var imported = false
    val createdAt = now()
    var updatedAt = createdAt
}

class History(override val id: Int, val userId: Int, val text: String) : HasId {
    var active = true
    val createdAt = now()
    var updatedAt = createdAt
}

class Blob(override val id: Int, val key: String, val signedId: String, val filename: String, val contentType: String, val byteSize: Long, val checksum: String?, val clinicId: Int?, val uploaderId: Int) : HasId {
    var bytes: ByteArray? = null
    val createdAt = now()
}

class UserEmail(override val id: Int, val userId: Int, var email: String) : HasId

class WebLink(override val id: Int, val userId: Int, val link: String) : HasId {
    val createdAt = now()
}

/** Invitations and group e-mails: recorded, never delivered. */
class Record(override val id: Int, val userId: Int, val kind: String, val data: Map<String, Any?>) : HasId {
    val createdAt = now()
}

class State {
    private var seq = 0
    /** One sequence for all entities, so ids of different kinds never coincide. */
    fun nextId() = ++seq

    val users = mutableListOf<User>()
    val tokens = mutableMapOf<String, Int>()
    val clinics = mutableListOf<Clinic>()
    val categories = mutableListOf<Category>()
    val members = mutableListOf<Member>()
    val docs = mutableListOf<Doc>()
    val comments = mutableListOf<Comment>()
    val unread = mutableListOf<Unread>()
    val follows = mutableMapOf<Pair<Int, Int>, Boolean>()
    val friendships = mutableListOf<Friendship>()
    val rooms = mutableListOf<Room>()
    val messages = mutableListOf<Message>()
    val contacts = mutableListOf<Contact>()
    val histories = mutableListOf<History>()
    val blobs = mutableListOf<Blob>()
    val emails = mutableListOf<UserEmail>()
    val links = mutableListOf<WebLink>()
    val invitations = mutableListOf<Record>()
    val groupEmails = mutableListOf<Record>()
    var androidVersion = "1.0.0"
    var iosVersion = "1.0.0"
    var forceUpdate = false

    fun userByEmail(email: String?) = users.firstOrNull { !email.isNullOrBlank() && it.email.equals(email.trim(), true) }
    fun userForToken(token: String?) = tokens[token]?.let { users.byId(it) }?.takeIf { it.usable }
    fun member(clinicId: Int?, userId: Int?) = members.firstOrNull { it.clinicId == clinicId && it.userId == userId }
    fun approved(clinicId: Int?, userId: Int?) = member(clinicId, userId)?.takeIf { it.status == "approved" }
    fun isAdmin(clinicId: Int?, userId: Int?) = member(clinicId, userId)?.isAdmin == true
    fun canApprove(c: Clinic, userId: Int) = isAdmin(c.id, userId) || (c.canApprove == "Everyone" && approved(c.id, userId) != null)
    fun approvedMembers(clinicId: Int) = members.filter { it.clinicId == clinicId && it.status == "approved" }
    fun catsOf(clinicId: Int) = categories.filter { it.clinicId == clinicId && it.active }.sortedWith(compareBy({ !it.isDefault }, { it.sortOrder }, { it.id }))
    fun defaultCat(clinicId: Int) = categories.first { it.clinicId == clinicId && it.isDefault }
    fun unreadOf(userId: Int, docId: Int) = unread.firstOrNull { it.userId == userId && it.docId == docId }
    fun unreadIn(userId: Int, docs: List<Doc>) = docs.sumOf { unreadOf(userId, it.id)?.count ?: 0 }
    fun clinicDocs(clinicId: Int) = docs.filter { it.clinicId == clinicId }
    fun following(userId: Int, d: Doc) = follows[userId to d.id] ?: (approved(d.clinicId, userId)?.notify ?: false)
    fun canSee(userId: Int, c: Clinic) = approved(c.id, userId) != null || (c.isPublic && !c.initial)
    fun friendship(a: Int, b: Int) = friendships.firstOrNull { (it.senderId == a && it.receiverId == b) || (it.senderId == b && it.receiverId == a) }
    fun isFriend(a: Int, b: Int) = friendship(a, b)?.status == "accept"
    fun roomBetween(a: Int, b: Int) = rooms.firstOrNull { it.mine(a) != null && it.mine(b) != null && a != b }
    fun blob(signedId: String?) = blobs.firstOrNull { it.signedId == signedId }
    fun visibleUsers(viewer: User) = users.filter { it.usable && it.confirmed && !it.virtual && it.id != viewer.id }
    fun newestFirst(list: List<Doc>) = list.sortedByDescending { it.id }
}

fun <T : HasId> List<T>.byId(id: Int?): T? = firstOrNull { it.id == id }

internal fun String?.has(search: String?) = search.isNullOrBlank() || (this ?: "").contains(search.trim(), ignoreCase = true)
