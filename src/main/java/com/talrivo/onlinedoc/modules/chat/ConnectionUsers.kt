/*
 * Shows the signed-in user's chat rooms and pending group requests as one list, and keeps it
 * current from REST results, socket events and navigation results. View-model and Utils observers
 * are registered in onCreate with the activity as owner, so they can fire before the view exists;
 * this is why binding access is guarded and the adapter is attached again in onResume.
 * combinedList holds the first page of combined rows, and the adapter's userList holds what is on
 * screen. Both lists are reordered by the same rule: group requests first, then unread chats, then
 * read chats. Deleting a chat stores the row and its position in deleteChatRoom before the delete
 * request, and deleteChatObserver reads that pair when the result arrives.
 */
package com.talrivo.onlinedoc.modules.chat

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.btnsPage.BtnNotification
import com.talrivo.onlinedoc.btnsPage.btn2
import com.talrivo.onlinedoc.databinding.ConnectionUsersFragmentBinding
import com.talrivo.onlinedoc.modules.authentication.models.signin.User
import com.talrivo.onlinedoc.modules.chat.models.ChatRoomsItem
import com.talrivo.onlinedoc.modules.chat.viewModels.ChatViewModel
import com.talrivo.onlinedoc.modules.notification.models.ChatNotificationResponse
import com.talrivo.onlinedoc.modules.notification.viewModels.NotificationVM
import com.talrivo.onlinedoc.rest.CombinedChatRoomWithGroupUser
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.SocketChannelType
import com.talrivo.onlinedoc.utilities.ODSocket
import com.talrivo.onlinedoc.utilities.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConnectionUsers : Hilt_ConnectionUsers() {
    /**
     * Stays null until the first chat-room result or socket room arrives, so every use goes
     * through a safe call.
     */
    private var adapter: OurGroupUser?=null
    lateinit var connectionUserBinding: ConnectionUsersFragmentBinding
    private val chatVM by viewModels<ChatViewModel>()
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Rows from the first page plus socket-added rooms. Later pages go only into the adapter list.
     */
    var combinedList = mutableListOf<CombinedChatRoomWithGroupUser>()
    /**
     * Page counter for chat-room requests: reset to 1 on refresh and search, and raised by the
     * scroll listener.
     */
    private var num = 1
    private val notificationVM by viewModels<NotificationVM>()
    /**
     * Last message count read from a notification result. It stays -1 until one arrives.
     */
    private var chatNotificationCount = -1
    private lateinit var snackBar:Snackbar
    private var user: ChatRoomsItem? = null
    var position = 0
    /**
     * The room to delete and its index in the adapter list. It must be set before
     * deleteChatObserver handles a result, because the observer removes by this index.
     */
    private lateinit var deleteChatRoom:Pair<ChatRoomsItem,Int>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requests go out before the observers are attached. LiveData still hands the latest value
        // to an observer when it is added, so a result that arrives first is not lost.
        apiCalls()
        observers()
        socketListener()
        Utils.chatRooms.observe(activity as MainDashboard, socketListener)
    }

    override fun onDestroy() {
        // The observers were registered with the activity as owner, so they outlive this fragment
        // unless they are removed here.
        Utils.chatRooms.removeObserver(socketListener)
        chatVM.chatRooms.removeObserver(chatRoomObserver)
        chatVM.deleteChat.removeObserver(deleteChatObserver)
        notificationVM.chatNotificationCount.removeObserver(chatNotificationObserver)
        Utils.chatIsRead.removeObserver(chatIsReadFromAnotherDevice)
        super.onDestroy()
    }

    private fun apiCalls(){
        chatVM.getChatRooms()
        notificationVM.getChatNotifications()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        connectionUserBinding =
            ConnectionUsersFragmentBinding.inflate(inflater, container, false)
        return connectionUserBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as MainDashboard).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        setUpToolbar()
    }

    override fun onResume() {
        super.onResume()
        socketListener()
        // The adapter survives in the fragment while the view can be recreated, so it is attached
        // to the current RecyclerView again on each resume.
        connectionUserBinding.chatRoomsView.adapter=adapter
        stopShimmer()
        notificationVM.getChatNotifications()
        // The "shareWithChat" flag in Hawk marks pending shared content from the launching intent.
        if (Hawk.contains("shareWithChat")){
            getShareData()
        }
        // Another screen posts a room here once its unread count has been reset. The matching row
        // is set to zero, refreshed and sorted again.
        Utils.resetUnreadChatCount.observe(viewLifecycleOwner){
            if(it!=null) {
                val user = adapter?.userList?.find { userList ->
                    userList.chatRooms?.chatRoom?.chatRoomId == it.chatRoom?.chatRoomId
                }
                user?.let { combinedUserWithChatItemToModify ->
                    val index = adapter?.userList?.indexOf(combinedUserWithChatItemToModify)
                    if (index == -1) {
                        return@let
                    } else if (user.chatRooms?.chatRoom?.messageCount != 0) {
                        user.chatRooms?.chatRoom?.messageCount = 0
                        adapter?.notifyItemChanged(index!!, user)
                        // Posting null afterwards means the same room is not handled again when
                        // the value is redelivered.
                        Utils.resetUnreadChatCount.postValue(null)
                    }
                    sortAfterSocket()
                }
            }
        }
        // A destination opened from here can leave a chat room id under "deleteChat" in this
        // entry's saved state; that id starts the same delete flow as the snackbar.
        val navBackStackEntry = findNavController().currentBackStackEntry
        val liveData =
            navBackStackEntry?.savedStateHandle?.getLiveData<Int>("deleteChat")
        liveData?.observe(viewLifecycleOwner){deleteChat->
            val user = adapter?.userList?.find { userList ->
                userList.chatRooms?.chatRoom?.chatRoomId == deleteChat
            }
            user?.let { combinedUserWithChatItemToModify ->
                val index = adapter?.userList?.indexOf(combinedUserWithChatItemToModify)
                // The row and its index are kept so deleteChatObserver can remove the right
                // position when the server answers.
                deleteChatRoom = Pair(user.chatRooms!!,index!!)
                chatVM.deleteChat(deleteChat)
            }
            // The key is removed so the id is not handled again when this entry becomes current
            // later.
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<Int>("deleteChat")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Utils.setupUI(view, activity as MainDashboard)
        // Pull-to-refresh starts a full reload through viewShimmer. The refreshing flag is cleared
        // by chatRoomObserver or stopShimmer.
        connectionUserBinding.groupListRefresher.setOnRefreshListener {
            num = 1
            viewShimmer()
            connectionUserBinding.groupListRefresher.isRefreshing=true
        }
        mLayoutManager = LinearLayoutManager(context)
        connectionUserBinding.chatRoomsView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        connectionUserBinding.chatRoomsView.layoutManager = mLayoutManager
        // Keeps up to 20 off-screen rows bound, and fixed size tells RecyclerView that content
        // changes do not resize the list itself.
        connectionUserBinding.chatRoomsView.setItemViewCacheSize(20)
        connectionUserBinding.chatRoomsView.setHasFixedSize(true)
        searchUser()
        pagination()
        onSelectRow()
        // A "bundle" extra in the launching intent means the app was opened from a notification.
        if(activity?.intent?.extras?.get("bundle")!=null){
            notificationTray()
        }
    }

    private fun observers(){
        chatVM.chatRooms.observe(activity as MainDashboard,chatRoomObserver)
        chatVM.deleteChat.observe(activity as MainDashboard,deleteChatObserver)
        notificationVM.chatNotificationCount.observe(activity as MainDashboard,chatNotificationObserver)
        Utils.chatIsRead.observe(activity as MainDashboard,chatIsReadFromAnotherDevice)
    }

    /**
     * Fired with a room id when that room was read on another device. The row's unread count is
     * set to zero and only that row is redrawn, with no re-sort.
     */
    private val chatIsReadFromAnotherDevice = Observer<Int?> { updatedOrNewChatRoom->
        if (updatedOrNewChatRoom != null) {
            val user = adapter?.userList?.find { userList ->
                userList.chatRooms?.chatRoom?.chatRoomId == updatedOrNewChatRoom
            }
            user?.let { combinedUserWithChatItemToModify ->
                val index = adapter?.userList?.indexOf(combinedUserWithChatItemToModify)
                user.chatRooms?.chatRoom?.messageCount = 0
                adapter?.userList?.set(index!!, user)
                adapter?.notifyItemChanged(index!!)
            }
        }
        Utils.chatIsRead.removeObservers(this)
    }

    /**
     * Updates the activity badge from the unread message total.
     */
    private val chatNotificationObserver = Observer<ChatNotificationResponse?> {
        if (it != null){
            chatNotificationCount = it.messageCount!!
            // A count of -1 leaves the badge unchanged. For example, 4 shows a visible badge
            // reading 4, and 0 hides the badge.
            if(it.messageCount != -1){
                (activity as MainDashboard).badge.number = it.messageCount!!
                (activity as MainDashboard).badge.isVisible = (activity as MainDashboard).badge.number!=0
            }
        }
        notificationVM.chatNotificationCount.removeObservers(this)
    }

    /**
     * Handles each chat-room page result. An empty adapter list means this is a first page, a
     * refresh or a search, so the adapter is rebuilt sorted from combinedList. Otherwise the page
     * is appended.
     */
    private val chatRoomObserver = Observer<List<ChatRoomsItem>?> { it ->
        if (it != null){
            // This observer can run before onCreateView, so the binding is checked before the
            // refresh spinner is touched.
            if(::connectionUserBinding.isInitialized && connectionUserBinding.groupListRefresher.isRefreshing){
                connectionUserBinding.groupListRefresher.isRefreshing=false
            }
            if(it.isNotEmpty()){
                stopShimmer()
                if(adapter?.userList.isNullOrEmpty()){
                    combinedList.addAll(Utils.combinedUserWithChats(mutableListOf(),it))
                    appendDataInList()
                }else{
                    stopShimmer()
                    // Appended pages are not sorted. For example, with 20 rows on screen and a
                    // page of 10, start is 20 and 10 inserts are reported from position 20.
                    val start = adapter?.userList?.size ?: 0
                    adapter?.userList?.addAll(Utils.combinedUserWithChats(mutableListOf(),it))
                    adapter?.notifyItemRangeInserted(start, (adapter?.userList?.size ?: 0) - start)
                }
            }else{
                // An empty first page, refresh or search still creates an adapter, so the list
                // view shows an empty list instead of stale rows.
                stopShimmer()
                if(adapter?.userList.isNullOrEmpty()){
                    appendDataInList()
                    adapter?.notifyDataSetChanged()
                }
            }
        }
        chatVM.chatRooms.removeObservers(this)
    }

    /**
     * Runs when the server confirms a delete. The row is removed at the index saved in
     * deleteChatRoom, and the unread total is fetched again since the deleted room may have held
     * unread messages.
     */
    private val deleteChatObserver = Observer<ForgotPasswordResponse?> { it ->
        if (it != null){
            if (combinedList.isNotEmpty()) {
                // combinedList is matched by chat room id, since its order can differ from the
                // adapter list.
                val deletedId = deleteChatRoom.first.chatRoom?.chatRoomId
                combinedList.removeAll { row -> deletedId != null && row.chatRooms?.chatRoom?.chatRoomId == deletedId }
            }
            // The saved index must still point at the same row. Any insert or re-sort between
            // selecting and confirming moves rows.
            adapter?.userList?.removeAt(deleteChatRoom.second)
            adapter?.notifyItemRemoved(deleteChatRoom.second)
            adapter?.notifyDataSetChanged()
            notificationVM.getChatNotifications()
        }
        chatVM.deleteChat.removeObservers(this)
    }


    /**
     * Replaces the adapter with a sorted copy of combinedList. If the view is not created yet,
     * onResume attaches the adapter later.
     */
    private fun appendDataInList(){
        adapter = OurGroupUser(sort(combinedList))
        if(::connectionUserBinding.isInitialized){
            connectionUserBinding.chatRoomsView.adapter=adapter
        }
    }

    /**
     * Read from Hawk on every access. Used to tell whether a socket room update came from the
     * signed-in user.
     */
    private val loggedUser: User get() = Hawk.get("currentUser")

    // Group requests first, then unread chats, then read chats; each chat part in descending order
    private fun sort(combinedList:MutableList<CombinedChatRoomWithGroupUser>): MutableList<CombinedChatRoomWithGroupUser>{
        // The lists are built independently: a row lands in each list whose filter it matches, and
        // a row with neither a group request nor a chat room is dropped.
        val group = combinedList.filter {
            it.groupRequest != null
        }.toMutableList()
        val regularChat = combinedList.filter {
            it.chatRooms != null
        }.toMutableList()
        val regularChatGreaterThanZero = regularChat.filter {
            // Every chat row needs a non-null messageCount here, or the !! throws. For example,
            // counts 0, 5, 3 order as 5, 3, then the zero-count rows by descending updatedAt.
            it.chatRooms?.chatRoom?.messageCount!! > 0
        }.sortedWith(compareBy {
            it.chatRooms?.chatRoom?.messageCount
        }).reversed().toMutableList()
        val regularChatEqualToZero = regularChat.filter {
            it.chatRooms?.chatRoom?.messageCount!! == 0
        }.sortedWith(compareBy {
            it.chatRooms?.chatRoom?.updatedAt
        }).reversed().toMutableList()
        return (group+regularChatGreaterThanZero+regularChatEqualToZero).toMutableList()
    }

    /**
     * Applies the same ordering as sort to the rows on screen, then redraws the whole list. Used
     * after socket and read-count changes so changed rows move into place.
     */
    private fun sortAfterSocket(){
        val group = adapter?.userList?.filter {
            it.groupRequest != null
        }?.toMutableList()
        val regularChat = adapter?.userList?.filter {
            it.chatRooms != null
        }?.toMutableList()
        val regularChatGreaterThanZero = regularChat?.filter {
            it.chatRooms?.chatRoom?.messageCount!! > 0
        }?.sortedWith(compareBy {
            it.chatRooms?.chatRoom?.messageCount
        })?.reversed()?.toMutableList()
        val regularChatEqualToZero = regularChat?.filter {
            it.chatRooms?.chatRoom?.messageCount!! == 0
        }?.sortedWith(compareBy {
            it.chatRooms?.chatRoom?.updatedAt
        })?.reversed()?.toMutableList()
        // With no adapter the apply block is skipped, so the !! on the null partial lists are
        // never reached.
        adapter?.apply {
            userList = (group!!+regularChatGreaterThanZero!!+regularChatEqualToZero!!).toMutableList()
        }
        adapter?.notifyDataSetChanged()
    }



    /**
     * Finds the toolbar in the fragment that hosts this screen's NavHostFragment. When the host's
     * simple class name is "btn2" its chat toolbar is used; any other host is cast to
     * BtnNotification.
     */
    private fun setUpToolbar() {
        var toolbar:Toolbar?= null
        if((((parentFragment as NavHostFragment).parentFragment)?.javaClass?.simpleName)=="btn2"){
            toolbar = ((parentFragment as NavHostFragment).parentFragment as btn2).toolbarChat
        }else{
            toolbar = ((parentFragment as NavHostFragment).parentFragment as BtnNotification).toolbarNotification
        }
        toolbar?.visibility = View.VISIBLE
        toolbar?.apply {
            // The menu is cleared before inflating, so calling this again does not stack duplicate
            // items.
            menu.clear()
            inflateMenu(R.menu.chat_menu)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.new_chat -> {
                        findNavController().navigate(R.id.action_connectionUsers_to_newChatUser)
                    }
                }
                // Returns false for every item, including new_chat after it navigates.
                false
            }
        }
    }

    /**
     * Full reload for pull-to-refresh: resets paging, empties both lists so chatRoomObserver takes
     * its first-page branch, then requests group requests, rooms and the unread total again.
     */
    private fun viewShimmer() {
        connectionUserBinding.shimmerConnections.startShimmerAnimation()
        connectionUserBinding.shimmerConnections.visibility = View.VISIBLE
        num = 1
        adapter?.userList?.clear()
        adapter?.notifyDataSetChanged()
        combinedList.clear()
        chatVM.getRequestedUsersGroups()
        // Keeps the current search text, so a refresh while searching reloads only matching rooms.
        if  (connectionUserBinding.searchUsersConnection.text.isNullOrEmpty()) {
            chatVM.getChatRooms()
        } else {
            chatVM.getChatRooms(search = connectionUserBinding.searchUsersConnection.text.toString())
        }
        notificationVM.getChatNotifications()
    }

    private fun stopShimmer() {
        // Can be called from observers before the view exists, in which case it does nothing.
        if(!::connectionUserBinding.isInitialized) return
        connectionUserBinding.groupListRefresher.isRefreshing=false
        connectionUserBinding.shimmerConnections.stopShimmerAnimation()
        connectionUserBinding.shimmerConnections.visibility = View.GONE
    }

    private fun searchUser() {
        // On the keyboard's Done action the visible rows are cleared, and combinedList keeps only
        // group requests. The search result then reaches chatRoomObserver as a first page and is
        // merged with those requests.
        connectionUserBinding.searchUsersConnection.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                num = 1
                adapter?.userList?.clear()
                combinedList = combinedList.filter {
                    it.groupRequest != null
                }.toMutableList()
                // Search asks for up to 300 matching rooms in one request.
                chatVM.getChatRooms(search = connectionUserBinding.searchUsersConnection.text.toString(), limit = 300)
            }
            false
        }
        connectionUserBinding.searchUsersConnection.addTextChangedListener(object:TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The cancel button is shown only while there is non-blank text.
                if (!s.isNullOrBlank()) {
                    connectionUserBinding.searchUsersInOurFriendsCancel.visibility = View.VISIBLE
                } else {
                    connectionUserBinding.searchUsersInOurFriendsCancel.visibility = View.GONE
                    // Clearing the text only attaches the current adapter again; it does not
                    // reload the list.
                    connectionUserBinding.chatRoomsView.adapter=adapter
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Cancelling a search resets the list the same way as a search, but requests the
        // unfiltered first page and the unread total.
        connectionUserBinding.searchUsersInOurFriendsCancel.setOnClickListener {
            connectionUserBinding.searchUsersConnection.setText("")
            connectionUserBinding.searchUsersConnection.clearFocus()
            adapter?.userList?.clear()
            combinedList = combinedList.filter {
                it.groupRequest != null
            }.toMutableList()
            chatVM.getChatRooms()
            notificationVM.getChatNotifications()
            Utils.hideSoftKeyboard(requireActivity())
            connectionUserBinding.searchUsersInOurFriendsCancel.visibility = View.GONE
        }
    }

    // Loads the next page once the last item is fully visible while scrolling down
    private fun pagination(){
        connectionUserBinding.chatRoomsView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls are checked. For example, with 10 rows, position 9 fully
                // visible means num goes from 1 to 2 and page 2 is requested with the current
                // search text.
                if (dy > 0) {
                        // The !! requires an attached adapter, which appendDataInList or onResume
                        // provides.
                        if (mLayoutManager.findLastCompletelyVisibleItemPosition() == connectionUserBinding.chatRoomsView.adapter?.itemCount!! - 1) {
                            num += 1
                            chatVM.getChatRooms(num, connectionUserBinding.searchUsersConnection.text.toString())
                        }
                    }
                }
        })
    }

    private fun getShareData(){
        // Prefers the "shareData" extra and falls back to "shareLink" when shareData is missing or
        // empty.
        var shareData = activity?.intent?.getStringArrayListExtra("shareData") ?: arrayListOf<String>()
        if(activity?.intent?.getStringArrayListExtra("shareData")?.isNullOrEmpty() == false){
            shareData = activity?.intent?.getStringArrayListExtra("shareData")!!
        }else{
            if(activity?.intent?.getStringArrayListExtra("shareLink")?.isNullOrEmpty() == false){
                shareData = activity?.intent?.getStringArrayListExtra("shareLink")!!
            }
        }
        // With nothing to share the Hawk flag stays set, so the check runs again on the next
        // resume.
        if (shareData.isNullOrEmpty()) return
        // The flag is deleted before navigating, so the share is handled once.
        Hawk.delete("shareWithChat")
        // Navigation is delayed by 100 ms and runs on the main looper.
        Handler(Looper.getMainLooper()).postDelayed({
            findNavController().navigate(R.id.action_connectionUsers_to_newChatUser)
        }, 100)
    }

    // Opens the chat from a notification tap after a short delay
    private fun notificationTray(){
        var bundle:Bundle?=null
        // The nested bundle carries "title" and "chat_room_id". The room id is converted with
        // toString().toInt(), so it has to be a decimal integer string or toInt throws.
        if ((activity?.intent?.extras?.get("bundle")as Bundle).get("chat_room_id") != null) {
            bundle = bundleOf(
                "userName" to (activity?.intent?.extras?.get("bundle")as Bundle).get("title").toString(),
                "chatRoomId" to (activity?.intent?.extras?.get("bundle")as Bundle).get("chat_room_id").toString().toInt()
            )
        }
        Handler(Looper.getMainLooper()).postDelayed({
            bundle?.let {
                if (it.get("chatRoomId") != null) {
                    findNavController().navigate(R.id.action_global_chat, bundle)
                }
                // The extra is removed only when a chat bundle was built. Once removed,
                // onViewCreated does not open the chat again.
                activity?.intent?.removeExtra("bundle")
            }
        }, 1000)
    }

    // Updates a user's online status when the socket reports a change
    private fun socketListener() {
        // Each call registers a callback on the shared socket subscription. Messages whose type
        // field is not the online status type are ignored.
        ODSocket.subscription.onReceived {
            if (it.asJsonObject.get(SocketChannelType.type.name) != null && it.asJsonObject.get(SocketChannelType.type.name).asString ==SocketChannelType.online_status.name){
                // Payload shape: the user id sits at user.user.id and the new status at
                // user.user.online_status.
                // The lookup and update run on the main looper, where the adapter list is changed.
                Handler(Looper.getMainLooper()).post {
                    val userId = it.asJsonObject.get("user").asJsonObject.get("user").asJsonObject.get("id").asInt
                    val user = adapter?.userList?.find { userList ->
                        userList.chatRooms?.user?.id == userId
                    }
                    // The index stays null when no row has that user id, and the update is then
                    // skipped.
                    val index = user?.let { it1 ->
                        adapter?.userList?.indexOf(
                            it1
                        )
                    }
                    index?.let { it1 ->
                        if(it1 == -1) return@let

                        user?.chatRooms?.user?.onlineStatus = it.asJsonObject.get("user").asJsonObject.get("user").asJsonObject.get(SocketChannelType.online_status.name).asString
                        // The row refresh is posted to the main looper with a delay.
                        Handler(Looper.getMainLooper()).postDelayed({
                            adapter?.notifyItemChanged(it1)
                        }, 1000)
                    }
                }
            }
        }
    }

    // Replaces an updated chat room in place, or inserts a new one at the top
    private val socketListener = Observer<ChatRoomsItem?> {
        // Rooms pushed through Utils.chatRooms are matched to rows by chat room id.
        if (it != null) {
            val user = adapter?.userList?.find { userList ->
                userList.chatRooms?.chatRoom?.chatRoomId == it.chatRoom?.chatRoomId
            }
            user?.let { combinedUserWithChatItemToModify ->
                val index = adapter?.userList?.indexOf(combinedUserWithChatItemToModify)
                if (index == -1) return@let
                activity?.runOnUiThread {
                    // The unread total is requested on every update. For a room that was at zero
                    // and was changed by someone other than the signed-in user, a second request
                    // is made.
                    notificationVM.getChatNotifications()
                    if (user.chatRooms?.chatRoom?.messageCount==0 && it.friendStatus?.senderId != loggedUser.id){
                        notificationVM.getChatNotifications()
                    }
                    // The row is replaced by a fresh chat-only row built from the pushed room, and
                    // it is then moved into sorted position.
                    adapter?.userList?.set(index!!, CombinedChatRoomWithGroupUser(null, it))
                    adapter?.notifyItemChanged(index!!)
                    sortAfterSocket()
                }
            }
            if(user==null){
                activity?.runOnUiThread {
                    // A new room started by another user changes the unread total, so the total is
                    // fetched again.
                    if (it.friendStatus?.senderId != loggedUser.id){
                        notificationVM.getChatNotifications()
                    }

                    // With no adapter yet, the new room joins combinedList and the adapter is
                    // built from an unsorted copy of that list. Otherwise the room goes to the top of the
                    // visible list and to the end of combinedList, and the list scrolls up to show
                    // it.
                    if(adapter==null){
                        combinedList.add(CombinedChatRoomWithGroupUser(null, it))
                        adapter = OurGroupUser(combinedList.toMutableList())
                        if(::connectionUserBinding.isInitialized){
                            connectionUserBinding.chatRoomsView.adapter=adapter
                        }
                    }else{
                        combinedList.add(CombinedChatRoomWithGroupUser(null, it))
                        adapter?.userList?.add(0,CombinedChatRoomWithGroupUser(null, it))
                        adapter?.notifyItemInserted(0)
                        connectionUserBinding.chatRoomsView.smoothScrollToPosition(0)
                    }
                }
            }
        }
    }

    private fun onSelectRow(){
        // Selecting a row for deletion: all selections are cleared, then the tapped row's flag is
        // toggled, so at most one row is selected at a time.
        OurGroupUser.onItemClickForDelete = { it, pos, adptr ->
            adapter?.userList?.onEach { it.chatRooms?.select = false }
            adapter?.userList!![pos].chatRooms?.select =
                adapter?.userList!![pos].chatRooms?.select != true
            deleteChatRoom = Pair(it!!,pos)
            adapter?.notifyDataSetChanged()
            if (adapter?.userList!![pos].chatRooms?.select!!){
                // The delete snackbar appears only when the row became selected; a second tap
                // deselects the row without showing it.
                snackBarForDeleteChat(adapter?.userList!![pos].chatRooms, pos)
            }
        }
        // A normal tap writes the room back unselected, redraws that row, and dismisses any open
        // delete snackbar.
        OurGroupUser.onItemClick = {p,m ->
            m?.select = false
            adapter?.userList!![p].chatRooms = m
            adapter?.notifyItemChanged(p)
            if (::snackBar.isInitialized) snackBar.dismiss()
        }
    }

    /**
     * Builds an indefinite snackbar whose content is the delete_chat_layout view. It also records
     * the room and position in the user and position fields, which the delete button uses.
     */
    private fun snackBarForDeleteChat(combinedItem:ChatRoomsItem?, pos:Int) {
        snackBar = Snackbar.make(requireView().findViewById<ConstraintLayout>(R.id.userThatIsInChat), "", Snackbar.LENGTH_INDEFINITE)
        val snackBarView = snackBar.view as Snackbar.SnackbarLayout
        val snackBarInflater =
            LayoutInflater.from(context).inflate(R.layout.delete_chat_layout, null)
        val deleteChat = snackBarInflater.findViewById<ImageButton>(R.id.deleteChat)
        val cancelBarThatIsForDelete = snackBarInflater.findViewById<ImageButton>(R.id.cancelBarThatIsForDelete)
        user = combinedItem!!
        position = pos
        deleteChat.setOnClickListener {
            val stringWarnDeleteChat = context?.resources?.getString(R.string.warnAboutChatDelete)
            stringWarnDeleteChat?.let { it1 -> warnChatIsDeleted(it1, user!!) }
        }
        cancelBarThatIsForDelete.setOnClickListener {
            hideSnackBar()
        }
        snackBarView.setBackgroundColor(Color.TRANSPARENT)
        snackBarView.setPadding(0, 0, 0, 0)
        // The custom layout is added at index 0 inside the snackbar's own layout, over a
        // transparent background with no padding.
        snackBarView.addView(snackBarInflater, 0)
        snackBar.show()
    }

    /**
     * Confirmation dialog that cannot be dismissed by touching outside, so one of its two buttons
     * has to be chosen. Confirming sends the delete by room id, and the result goes to
     * deleteChatObserver, which uses the deleteChatRoom pair set when the row was selected.
     */
    private fun warnChatIsDeleted(message: String, combinedItem: ChatRoomsItem) {
        val alertDialog: AlertDialog = AlertDialog.Builder(requireContext()).setMessage(message).setCancelable(false)
            .setPositiveButton(context?.resources?.getString(R.string.YesDeleteChat)) { _, _ ->
                chatVM.deleteChat(combinedItem.chatRoom?.chatRoomId!!)
                hideSnackBar()
            }
            .setNegativeButton(
                context?.resources?.getString(R.string.noDeleteChat)
            ) { _, _ -> hideSnackBar() }.create()
        // The buttons exist only once the dialog is shown, so their colours are set in the show
        // listener.
        alertDialog.setOnShowListener {
            val positiveButton: Button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorblue
                )
            )
            val negativeButton: Button = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            negativeButton.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorblue
                )
            )
        }
        alertDialog.show()
    }

    /**
     * Clears the pending room, dismisses the snackbar, unselects every row and redraws the list.
     */
    private fun hideSnackBar(){
        user = null
        snackBar.dismiss()
        adapter?.userList?.onEach {
            it.chatRooms?.select = false
        }
        // The RecyclerView is looked up by id in the current view, so this must run while the view
        // exists.
        requireView().findViewById<RecyclerView>(R.id.chatRooms_View).adapter?.notifyDataSetChanged()
    }

}
