/*
 * Holds process-wide state and helpers shared by the app's screens, all inside the Utils
 * singleton. Most fields are MutableLiveData channels: one screen sets a value and every active
 * observer elsewhere reacts, so the singleton acts as an event bus. The plain var and list fields
 * are global mutable state that any caller can read or overwrite. The functions cover keyboard
 * hiding, dialogs, MIME lookup, parsing error bodies, and merging several model lists into single
 * wrapper lists for adapters. contactListSorting also rebuilds a contact list with header rows.
 */
package com.talrivo.onlinedoc.utilities

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.google.gson.JsonElement
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.constants.AppConst
import com.talrivo.onlinedoc.homeDashboard.create.MyThreadFile
import com.talrivo.onlinedoc.modules.chat.models.ChatRoomsItem
import com.talrivo.onlinedoc.modules.chat.models.ContactsItem
import com.talrivo.onlinedoc.modules.chat.models.FriendsItem
import com.talrivo.onlinedoc.modules.chat.models.OtherUsersItem
import com.talrivo.onlinedoc.modules.clinics.contact.models.ClinicContact
import com.talrivo.onlinedoc.modules.clinics.createNew.models.ResponseCreateGroup
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupUpdate
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.CommentResponse
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.ClinicUsersItem
import com.talrivo.onlinedoc.modules.clinics.models.AllGroupsItem
import com.talrivo.onlinedoc.modules.invitation.InvitationToUser
import com.talrivo.onlinedoc.rest.ClinicUser
import com.talrivo.onlinedoc.rest.CombinedChatRoomWithGroupUser
import com.talrivo.onlinedoc.rest.CombinedNotificationWithGroupUser
import com.talrivo.onlinedoc.rest.CombinedThreadsUsersGroups
import com.talrivo.onlinedoc.rest.NewChatSearch
import com.talrivo.onlinedoc.rest.ResultOfThreadNotification
import okhttp3.ResponseBody
import org.imaginativeworld.oopsnointernet.callbacks.ConnectionCallback
import org.imaginativeworld.oopsnointernet.dialogs.pendulum.DialogPropertiesPendulum
import org.imaginativeworld.oopsnointernet.dialogs.pendulum.NoInternetDialogPendulum
import org.json.JSONObject

/**
 * A Kotlin object, so exactly one instance and one set of these fields exist for the whole
 * process. State set by one screen stays visible to all others until overwritten.
 */
object Utils {
    /**
     * LiveData keeps its last value, so an observer that subscribes later still receives the most
     * recent value posted here.
     */
    val onGroupUpdate = MutableLiveData<GroupUpdate>()
    val tabSelection = MutableLiveData<String>()
    val newThread = MutableLiveData<ClinicDocsItem>()
    val observeThreadCount = MutableLiveData<Boolean>()
    val newGroup = MutableLiveData<ResponseCreateGroup?>()
    val activityTime = MutableLiveData<Int>()
    val threadModification = MutableLiveData<ClinicDocsItem>()
    val shareThreadSocket = MutableLiveData<ClinicDocsItem>()
    val resultAfterSocket = MutableLiveData<ClinicDocsItem>()
    val chatRooms = MutableLiveData<ChatRoomsItem>()
    val threadNotification = MutableLiveData<ResultOfThreadNotification>()
    val baseUrlImage  = ""
    var invitation = InvitationToUser()
    var DOCID = ""
    var dialog: Dialog? = null
    var userStatusVisibleOrNot  = ""
    /**
     * Shared mutable lists: items appended by one caller stay in place for every later reader
     * until someone clears them.
     */
    var groupEmailImages = mutableListOf<MyThreadFile>()
    var groupEmailImageIds = mutableListOf<Int>()
    var userSelection = MutableLiveData<Boolean>()
    var imageCrop = MutableLiveData<Boolean>()
    var refreshAllGroups = MutableLiveData<Boolean?>()
    var myThreadList = MutableLiveData<Boolean>()
    var groupStatus = MutableLiveData<String>()
    var groupId = ""
    /**
     * Declared val, but only the reference is fixed; the ArrayList contents can still be changed
     * by any caller.
     */
    val images: ArrayList<Bitmap> = ArrayList<Bitmap>()
    var file: String? = null
    val pdfName = ArrayList<String>()
    val threadNotificationCount = MutableLiveData<Int>()
    var name = MutableLiveData<String>()
    var user = MutableLiveData<ClinicUser?>()
    var newAdmin = MutableLiveData<String>()
    var groupVisibility = MutableLiveData<Boolean>()
    val refreshThreadNotificationList = MutableLiveData<Boolean>()
    val onDeleteProfile = MutableLiveData<Boolean>()
    val onDeleteGroup = MutableLiveData<Boolean>()
    var editProfile = MutableLiveData<Int>()
    val friendRequest = MutableLiveData<Pair<Int,String?>>()
    var scroll = MutableLiveData<Int>()
    var groupRemoved = MutableLiveData<Int>()
    var commentObserver = MutableLiveData<CommentResponse>()
    var lastVisit = MutableLiveData<Int>()
    var modifyVisitClinic = MutableLiveData<GroupInfoDetailModel?>()
    var modifyVisitedClinicOnNewNotification = MutableLiveData<GroupInfoDetailModel?>()
    var resetUnreadChatCount = MutableLiveData<ChatRoomsItem>()
    var observerForThreadNotificationCount = MutableLiveData<Int>()
    var observerForThreadDelete = MutableLiveData<Int>()
    var observerForThreadNotification = MutableLiveData<JsonElement>()
    var observerForGroupRequestNotification = MutableLiveData<ClinicUsersItem>()
    var observerForGroupRequestResponse = MutableLiveData<ClinicUsersItem>()
    var chatIsRead = MutableLiveData<Int>()
    var newContact = MutableLiveData<ClinicContact>()
    var updatedContact = MutableLiveData<ClinicContact>()
    /**
     * The holder itself is nullable, so readers must handle both a null holder and a null value
     * inside it.
     */
    var contactUser: MutableLiveData<List<NewChatSearch>>? = MutableLiveData<List<NewChatSearch>>()
    fun getMimeType(url: String?): String? {
        var type: String? = null
        // getFileExtensionFromUrl returns an empty string for names it cannot parse, and that case
        // falls through to the split below.
        var extension = MimeTypeMap.getFileExtensionFromUrl(url)
        if (extension.isEmpty())
            // Takes the text after the last dot. With no dot at all, last() returns the whole
            // string, and the map lookup below then usually finds nothing.
            extension = url?.split(".")?.last()
        if (extension != null) {
            // A null result means the extension is not in the platform's MIME table; callers get
            // that null back unchanged.
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }
        return type
    }

    fun validateString(str: String): Boolean {
        // True only if every character is a digit, so "0123" gives true and "12a" gives false. An
        // empty string also gives true, because all() on no characters is true. Lowercasing has no
        // effect on digits.
        return str.toLowerCase().toCharArray().all { it in '0'..'9' }
    }


    fun loader(context: Context): CircularProgressDrawable {
        val dr = CircularProgressDrawable(context)
        // Stroke width and radius are in pixels, not dp, so the spinner looks smaller on denser
        // screens.
        dr.strokeWidth = 3f
        dr.centerRadius = 30f
        // Returned already animating, so callers can use it directly as a placeholder image.
        dr.start()
        return dr
    }

    fun hideSoftKeyboard(activity: Activity) {
        val inputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            activity.currentFocus?.windowToken, 0
        )
    }

    fun errorDialog(message: String, context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)
            .setCancelable(false)
            .setPositiveButton("Ok") { dialog, _ ->
                dialog.dismiss()
            }
        val alert = builder.create()
        // The colour is set in the show listener because getButton returns null until the dialog
        // has been shown.
        alert.setOnShowListener {
            alert.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(context.getColor(R.color.colorblue))
        }

        alert.show()
    }

    fun setupUI(view: View, activity: Activity) {
        // Every view except text fields hides the keyboard when touched, and parent layouts are
        // included. This replaces any touch listener the view already had.
        if (view !is EditText) {
            view.setOnTouchListener { v, event ->
                hideSoftKeyboard(activity)
                // Returning false leaves the touch unconsumed, so clicks and scrolling still work
                // normally.
                false
            }
        }
        // Recurses through the whole tree once, so views added after this call are not covered.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupUI(innerView, activity)
            }
        }
    }

    fun combinedUserWithChats(
        users: List<ClinicUsersItem>,
        chatRooms: List<ChatRoomsItem?>,
    ): List<CombinedChatRoomWithGroupUser> {
        val listCombined = ArrayList<CombinedChatRoomWithGroupUser>()
        users.forEach {
            // Users go first, with no chat room, no timestamp and a fixed count of "1".
            listCombined.add(CombinedChatRoomWithGroupUser(it, null, null,  "1"))
        }

        chatRooms.forEach {
            // Chat rooms follow the users, carrying their last-message time and message count as a
            // string.
            listCombined.add(CombinedChatRoomWithGroupUser(null, it,
                it?.lastMessageCreatedAt, it?.chatRoom?.messageCount.toString()))
        }
        return listCombined
    }

    fun combinedUserThreadsGroups(
        threads: MutableList<ClinicDocsItem>,
        users: MutableList<ClinicUsersItem>,
        groups: MutableList<AllGroupsItem>,
        type: String,
    ): MutableList<CombinedThreadsUsersGroups> {
        var threadList = threads
        var userList = users
        var groupList = groups

        val listCombined = ArrayList<CombinedThreadsUsersGroups>()
        // Lists are trimmed only when type is empty. With any other type, all three lists pass
        // through whole and get no marker entries.
        if (threads.size > AppConst.HEADER_OR_LIMIT_SIZE_THREE && type == "")
            // take() returns a new list here, so the add below changes this copy and never the
            // caller's list.
            threadList = threads.take(AppConst.HEADER_OR_LIMIT_SIZE_THREE) as MutableList<ClinicDocsItem>
        if (users.size > AppConst.HEADER_OR_LIMIT_SIZE_FOUR && type == "")
            userList = users.take(AppConst.HEADER_OR_LIMIT_SIZE_FOUR) as MutableList<ClinicUsersItem>
        if (groups.size > AppConst.HEADER_OR_LIMIT_SIZE_FOUR && type == "")
            groupList = groups.take(AppConst.HEADER_OR_LIMIT_SIZE_FOUR) as MutableList<AllGroupsItem>
        // Uses the same condition as the trim, so a marker is appended only to a list that was
        // copied. A list one item over its limit therefore becomes limit items plus one
        // greaterThenLimit marker.
        if (threads.size > AppConst.HEADER_OR_LIMIT_SIZE_THREE && type == "")
            threadList.add(
                ClinicDocsItem(
                    greaterThenLimit = true
                )
            )
        if (users.size > AppConst.HEADER_OR_LIMIT_SIZE_FOUR && type == "")
            userList.add(
                ClinicUsersItem(
                    greaterThenLimit = true
                )
            )
        if (groups.size > AppConst.HEADER_OR_LIMIT_SIZE_FOUR && type == "")
            groupList.add(
                AllGroupsItem(greaterThenLimit = true)
            )
        // The result order is threads, then users, then groups. Each wrapper fills exactly one of
        // its three slots.
        threadList.forEach {
            listCombined.add(CombinedThreadsUsersGroups(it, null, null))
        }
        userList.forEach {
            listCombined.add(CombinedThreadsUsersGroups(null, it, null))
        }
        groupList.forEach {
            listCombined.add(CombinedThreadsUsersGroups(null, null, it))
        }
        return listCombined
    }

    fun combinedNotificationWithGroupUser(
        users: List<ClinicUsersItem>,
        chatRooms: List<ResultOfThreadNotification>?,
    ): MutableList<CombinedNotificationWithGroupUser> {
        val listCombined = ArrayList<CombinedNotificationWithGroupUser>()
        users.forEach {
            listCombined.add(CombinedNotificationWithGroupUser(it, null, null, "1"))
        }

        // A null notification list is allowed and yields only the user entries.
        if (chatRooms != null) {
            chatRooms.forEach {
                listCombined.add(
                    CombinedNotificationWithGroupUser(null, it,
                    it.doc?.updatedAt, it.userNotificationCount.toString())
                )
            }
        }
        return listCombined
    }

    fun combinedUsersForNewChat(
        friends: List<FriendsItem>?,
        contacts: List<ContactsItem>?,
        others: List<OtherUsersItem>?,
    ): List<NewChatSearch> {
        val listCombined = ArrayList<NewChatSearch>()
        // Any null list is skipped. The output order is friends, contacts, then others.
        if (friends != null) {
            friends.forEach {
                listCombined.add(NewChatSearch(it, null, null, ))
            }
        }
        if (contacts != null) {
            contacts.forEach {
                listCombined.add(NewChatSearch(null, it, null))
            }
        }
        if (others != null) {
            others.forEach {
                listCombined.add(NewChatSearch(null, null, it))
            }
        }

        return listCombined
    }

    fun toErrorString(response: ResponseBody?): String {
        return if (response != null) {
            // string() reads the whole body, and an OkHttp body can be read only once. A body that
            // is not a JSON object, or lacks "errors", makes org.json throw JSONException instead
            // of returning.
            val jsonObject = JSONObject(response.string())
            jsonObject.getString("errors")
        } else
            "UnknownError"

    }

    fun internetConnectivity(context: Activity, lifecycle: Lifecycle) {
        val builder = NoInternetDialogPendulum.Builder(
            context,
            lifecycle
        ).apply {

            dialogProperties.apply {

                // The callback body is empty, so connection changes are not reported back to the
                // caller.
                connectionCallback = object : ConnectionCallback {
                    override fun hasActiveConnection(hasActiveConnection: Boolean) {

                    }
                }

                // The dialog cannot be dismissed by the user, so it stays until connectivity
                // returns.
                cancelable = false
                noInternetConnectionTitle = context.getString(R.string.no_internet)
                noInternetConnectionMessage =
                    context.getString(R.string.ask_for_internet_connection)
                showInternetOnButtons = true
                pleaseTurnOnText = context.getString(R.string.please_turn_on)
                wifiOnButtonText = context.getString(R.string.wifi)
                mobileDataOnButtonText = context.getString(R.string.mobile_data)

                onAirplaneModeTitle =
                    context.getString(R.string.no_internet)
                onAirplaneModeMessage =
                    context.getString(R.string.you_turned_airplane_mode)
                pleaseTurnOffText = context.getString(R.string.turn_off)
                airplaneModeOffButtonText =
                    context.getString(R.string.airplane_mode)
                showAirplaneModeOffButtons = true
            }

        }
        // Only build() is called; the result is not kept, and the dialog is tied to the lifecycle
        // passed in.
        builder.build()
    }

    class SpacesItemDecoration(private val space: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // Every item gets the same pixel gap on all four sides. Neighbouring items therefore
            // sit two gaps apart, while outer edges get one gap.
            outRect.left = space
            outRect.right = space
            outRect.top = space
            outRect.bottom = space

        }
    }

    fun calculateNoOfColumns(context: Context): Int {
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        // Converts the screen width to dp and allows 130dp per column, truncating the result. For
        // example, 1080px at density 2.625 is about 411dp, which gives 3 columns. A screen
        // narrower than 130dp gives 0.
        return (displayMetrics.widthPixels / displayMetrics.density / 130).toInt()
    }

    // Sorts contacts by full name and groups those with an id under header entries
    // holding the upper-cased initial of the name ("#" for an empty name).
    fun contactListSorting(clinicContactList: MutableList<ClinicContact>):MutableList<ClinicContact>{

        // The sort key is first name plus last name, trimmed and lowercased, so the ordering
        // ignores case and null names.
        val objectSelector = { contact: ClinicContact -> (contact.contactName?.trim().orEmpty() + contact.lastName?.trim().orEmpty()).trim().lowercase() }
        val uniqueVariable : MutableList<ClinicContact> = clinicContactList.sortedBy { objectSelector(it) }.toMutableList()
        // The input list is emptied here and refilled at the end, so a caller holding the same
        // reference sees the rebuilt content.
        clinicContactList.clear()

        val contactCheck = clinicContactList.filter { it.id != null }.toMutableList()

        uniqueVariable.forEachIndexed { _, clinicContact ->
            clinicContact.contactName = if (clinicContact.contactName !=null) clinicContact.contactName else ""
            clinicContact.lastName = if (clinicContact.lastName !=null) clinicContact.lastName else ""
            val currentConcat = (clinicContact.contactName?.trim() + clinicContact.lastName!!.trim())
             // The header is the first character of the uppercased name, so "anna" + "Lee" gives
             // "A". A name that is blank after trimming gets "#".
             val currentInitial = if(currentConcat.isNotEmpty())   currentConcat.uppercase()[0].toString() else "#"
            clinicContact.header = currentInitial

        }

        // Contacts without an id are dropped from the result entirely.
        val headerChecker = uniqueVariable.filter { it.id != null }
        // The sort is stable and groupBy keeps first-seen order, so groups follow header order and
        // names stay sorted within each group. "#" and digits sort before letters.
        val namesByLetter = headerChecker.sortedBy { it.header }.groupBy { it.header }

         // Headers are cleared on the real contacts after grouping. From then on, only the
         // synthetic header rows carry a letter, and the map keys are unaffected.
         headerChecker.forEach {
             it.header = ""
         }

        val uniqueList = mutableListOf<ClinicContact>()

        // For example, Bob, amy and a nameless contact, all with ids, give: "#" header, the
        // nameless contact, "A" header, amy, "B" header, Bob.
        namesByLetter.forEach { (letter, groupNames) ->
            val header = ClinicContact()
            header.header = letter
            uniqueList.add(header)
            uniqueList.addAll(groupNames)
        }
        clinicContactList.addAll(uniqueList)

      return  clinicContactList
    }
}
