/*
 * Shows one chat conversation and keeps it in step with the server through view-model REST calls
 * and an ActionCable chat channel. When opened with a chat room id, the room is loaded first and
 * then pages of messages. Socket events then append, edit or delete messages, mark them read, and
 * show the peer's typing or online state in the toolbar. Without a room id, the room id comes back
 * in the response to the first sent message, and only then is the room subscription made.
 * Attachments pass from the picker to blob registration, then to the byte upload, and a single
 * file message goes out once every picked file is uploaded.
 */
package com.talrivo.onlinedoc.modules.chat.chatDetail

import com.talrivo.onlinedoc.constants.CodeForMediaPicker
import com.talrivo.onlinedoc.rest.ODApi
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.balysv.materialripple.MaterialRippleLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.JsonObject
import com.hbisoft.pickit.PickiT
import com.hbisoft.pickit.PickiTCallbacks
import com.hosopy.actioncable.Channel
import com.hosopy.actioncable.Subscription
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.Enum.ClinicStatus
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.btnsPage.BtnNotification
import com.talrivo.onlinedoc.btnsPage.btn1
import com.talrivo.onlinedoc.btnsPage.btn2
import com.talrivo.onlinedoc.btnsPage.btn3
import com.talrivo.onlinedoc.btnsPage.btn4
import com.talrivo.onlinedoc.models.Blob
import com.talrivo.onlinedoc.models.DirectUploadModel
import com.talrivo.onlinedoc.models.DirectUploadResponse
import com.talrivo.onlinedoc.modules.authentication.models.signin.ResponseLogin
import com.talrivo.onlinedoc.modules.authentication.models.signin.ResponseUpdateRequest
import com.talrivo.onlinedoc.modules.authentication.models.signin.User
import com.talrivo.onlinedoc.modules.chat.chatDetail.viewModels.MessageVM
import com.talrivo.onlinedoc.modules.chat.models.ChatRoom
import com.talrivo.onlinedoc.modules.chat.models.ChatRoomsItem
import com.talrivo.onlinedoc.modules.chat.models.MessageBody
import com.talrivo.onlinedoc.modules.chat.models.MessageItem
import com.talrivo.onlinedoc.modules.chat.models.MessageModelOnCreation
import com.talrivo.onlinedoc.modules.chat.models.SingleChatRoom
import com.talrivo.onlinedoc.modules.chat.models.VirtualUser
import com.talrivo.onlinedoc.modules.chat.viewModels.ChatViewModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.CommentResponse
import com.talrivo.onlinedoc.modules.users.models.Friend
import com.talrivo.onlinedoc.modules.users.models.FriendRequestModel
import com.talrivo.onlinedoc.modules.users.models.UserConnectionData
import com.talrivo.onlinedoc.modules.users.viewModel.AllSysUsersAndFriendsVM
import com.talrivo.onlinedoc.modules.users.viewModel.FriendRequestVM
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.SocketChannelType
import com.talrivo.onlinedoc.rest.UploadRequestBody
import com.talrivo.onlinedoc.rest.baseFragment
import com.talrivo.onlinedoc.utilities.ODSocket
import com.talrivo.onlinedoc.utilities.Utils
import com.talrivo.onlinedoc.viewModels.DirectUploadFileVM
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

import okhttp3.RequestBody

import retrofit2.Response

/**
 * Fragment that also receives file paths from PickiT, its own view clicks and upload progress. Its
 * LiveData observers are registered with the hosting activity as owner, so they can fire after the
 * view is gone; onDestroy detaches them by hand.
 */
@AndroidEntryPoint
class Chat: Hilt_Chat(),PickiTCallbacks, View.OnClickListener, UploadRequestBody.UploadCallback {

    /**
     * Room and peer for this screen. It is set by the room response, by the first created message,
     * by the friend-request signal in onResume, or with defaults in userRequestPopUp. Reading it
     * before any of these throws, which is why several places check isInitialized first.
     */
    lateinit var chatRoomsItem: ChatRoomsItem
    /**
     * Starts as an empty adapter so calls made before the first page arrives have a list to work
     * on. chatDetailObserver replaces it while its list is still empty.
     */
    var adapter: ChatAdapter? = ChatAdapter(ArrayList(), this, null)
    /**
     * Message picked from the adapter menu, together with its position. A non-null first value
     * makes the send button update that message instead of creating a new one.
     */
    private var chatItem: Pair<MessageItem?, Int>? = null
    lateinit var navHostFragment : NavHostFragment
    /**
     * Subscription to this room's chat channel. Whether it is initialized also decides whether a
     * deletion is applied to the list locally or left to the channel's delete event.
     */
    private lateinit var chatSubscription: Subscription
    private lateinit var mLayoutManager: LinearLayoutManager
    private val chatVM: ChatViewModel by viewModels()
    private val messageVM: MessageVM by viewModels()
    private val friendRequestVM: FriendRequestVM by viewModels()
    private val allUsersVM: AllSysUsersAndFriendsVM by viewModels()
    /**
     * True from the first keystroke until the typing timer in keyListen finishes.
     */
    var typing = false
    var key: String? = null
    private var index = 0
    /**
     * Item count of the latest multi-selection or shared batch; single captures and scans set it
     * back to 0.
     */
    private var lastIndex = 0
    /**
     * Number of files whose bytes finished uploading in the current batch. observeUploadFile
     * compares it with the size of tempAttachments to know when the batch is complete.
     */
    private var multiImageIndex = 0
    /**
     * Signed ids of the registered blobs, in the order the responses arrived; they become the
     * attachments of the file message.
     */
    private var attachments: ArrayList<String>? = arrayListOf()
    lateinit var mimeType:String
    var toolbar: Toolbar? = null
    /**
     * Page of older messages last requested. Page 1 comes from getChatRoomDetail without a page
     * argument, so the first scroll to the top asks for page 2.
     */
    private var num = 1
    /**
     * Local paths of the current batch. observeUploadResponse matches each response to the first
     * path with the same file name, so two picked files with one name both resolve to the first
     * path.
     */
    private var tempAttachments:MutableList<String>? = mutableListOf()
    lateinit var body: RequestBody
    private val directUploadFileVM: DirectUploadFileVM by viewModels()
    private lateinit var pickiT: PickiT
    /**
     * Count of direct-upload responses handled so far.
     */
    private var fileIndex:Int = 0


    /**
     * Result of the virtual-user request made by the resend button; it only clears the loading
     * state, and only when a room comes back.
     */
    private val userCreateObserver = Observer<SingleChatRoom?>{ chatRoom ->

        if(chatRoom != null){
            hideLoading()
        }
        allUsersVM.checkVirtualUserApiStatus.removeObservers(this)
    }

    /**
     * Second step of the upload. The server has registered the blob, so the bytes of the matching
     * local file are sent to the returned URL: the picked file the response carries the name of,
     * whatever order the responses come in. Example with three files: the counter shows 1, 2 and 3.
     */
    private val observeUploadResponse = Observer<DirectUploadResponse?>{ data ->
        if(data != null){
            // first with a predicate throws when nothing matches, so each response must name a
            // file that is still listed in tempAttachments.
            val file  = File(tempAttachments!!.first { File(it).name == data.filename })

            fileCount?.text = "${fileIndex + 1}"
            fileIndex += 1
      mimeType   = Utils.getMimeType(file.toString()).toString()
         // UploadRequestBody reports its progress back through onProgressUpdate, which moves the
         // dialog's progress bar.
         body = UploadRequestBody(file,mimeType,this)
            attachments?.add(data.signedId!!)
            // The latest response is also kept in Hawk under "directUpload"; observeUploadFile
            // deletes it once the whole batch is sent.
            Hawk.put("directUpload",data)
            totalFileCount?.text = "${tempAttachments?.size}"
            progressBar?.progress = 0
            // The progress dialog is shown once per batch; later responses find it already
            // showing.
            if(bottomSheetDialog?.isShowing == false)
                bottomSheetDialog?.show()
            directUploadFileVM.uploadToServer(body, headers(mimeType, data.key.toString()), data.directUpload?.url)

        }
        directUploadFileVM.directUploadApiStatus.removeObservers(this)
    }

    private val messageDeleteObserver = Observer<ForgotPasswordResponse?>{
        if(it != null){
            //if chat is active it will deleted Via socket
            if(!::chatSubscription.isInitialized){
                adapter?.chatsList?.remove(chatItem?.first)
                adapter?.notifyItemRemoved(chatItem?.second!!)
                adapter?.notifyDataSetChanged()
                chatItem = null
            }
        }
        messageVM.deleteMessage.removeObservers(this)
    }


    /**
     * Third step, one call per finished byte upload. Each success raises multiImageIndex, and the
     * batch is complete when that count equals the number of picked paths. With three files this
     * happens on the third success. The file message then carries all collected signed ids. Any
     * failure clears the loading state, resets the whole batch and shows a toast, so files already
     * uploaded are not sent.
     */
    private val observeUploadFile = Observer<Boolean?>{
        if(it != null){
            if(it){
                multiImageIndex++
                fileCount?.text = "${multiImageIndex + 1}"
                if(multiImageIndex ==  tempAttachments!!.size){
                    bottomSheetDialog?.dismiss()
                    showLoading()
                    Hawk.delete("directUpload")
                    // The recipient is the room's user once a room is known, otherwise the userId
                    // argument this screen was opened with.
                    messageVM.sendMessage(MessageModelOnCreation(message = MessageBody(if(::chatRoomsItem.isInitialized) chatRoomsItem.user?.id else arguments?.getInt("userId"),
                        attachments,messageType = "file")))
                }
            }else{
                hideLoading()
                reset()
                showFailToast(getString(R.string.image_not_uploaded))
            }
        }
        directUploadFileVM.uploadToServer.removeObservers(this)
    }

    /**
     * Receives one page of messages. If the adapter has nothing yet, the page is reversed into a
     * new adapter and the list scrolls to its last item after 200 ms. Any later page is reversed
     * and inserted at position 0, above what is shown. For example, a 20-item page arriving while
     * 30 items are shown takes positions 0 to 19, and the former first message moves to 20. A
     * first page that comes back empty leaves the adapter empty, so the next page is again treated
     * as the first.
     */
    private val chatDetailObserver = Observer<List<MessageItem>?>{ chatList ->

        // Registered with the activity, so it still fires after this screen was left.
        if(chatList != null && view != null){
            baseFragment?.hideLoading()

            if(adapter?.chatsList.isNullOrEmpty()){
                val reverseList = (chatList as MutableList<MessageItem?>).asReversed()
                adapter = ChatAdapter(reverseList,this,chatRoomsItem)
                requireView().findViewById<RecyclerView>(R.id.chatList).adapter = adapter
                Handler(Looper.getMainLooper()).postDelayed({
                    if(chatList.isNotEmpty()) {
                        if(view?.findViewById<RecyclerView>(R.id.chatList) != null){
                            requireView().findViewById<RecyclerView>(R.id.chatList).smoothScrollToPosition(adapter?.chatsList?.lastIndex!!)
                        }
                    }
                }, 200)
            }else{
                adapter?.chatsList?.addAll(0,chatList.asReversed())
                adapter?.notifyItemRangeChanged(0,chatList.size-1)
                adapter?.notifyDataSetChanged()
            }

        }
        chatVM.chatMessagesResponse.removeObservers(this)


    }

    /**
     * Called once from onCreate, before any view exists. That is why the observers that touch the
     * view check view for null themselves.
     */
    private fun observer(){
        chatVM.chatMessagesResponse.observe(activity as MainDashboard,chatDetailObserver)
        messageVM.createMessage.observe(activity as MainDashboard,createMessageObserver)
        friendRequestVM.friendRequestApiStatus.observe(activity as MainDashboard, observerFriendRequest)
        friendRequestVM.friendRequestStatus.observe(activity as MainDashboard, userRequestStatusObserver)
        chatVM.showChatRoom.observe(activity as MainDashboard,observerSingleChatRoom)
        directUploadFileVM.directUploadApiStatus.observe(activity as MainDashboard,observeUploadResponse)
        directUploadFileVM.uploadToServer.observe(activity as MainDashboard,observeUploadFile)
        messageVM.deleteMessage.observe(activity as MainDashboard,messageDeleteObserver)
        allUsersVM.createVirtualUserApiStatus.observe(activity as MainDashboard,userCreateObserver)
    }

    /**
     * Result of sendMessage. It acts only while no room subscription exists, that is, for the
     * first message of a conversation opened without a room. The room is built from the returned
     * room id and receiver, the channel is subscribed, typing and read events are sent, the
     * channel listener is attached and the message is appended. Once a subscription exists,
     * nothing is added here, and new messages reach the list through the channel's new_ event
     * instead.
     */
    private val createMessageObserver = Observer<MessageItem?> { messageItem ->
        if(messageItem != null){

            if(!::chatSubscription.isInitialized){
                // This replaces any placeholder room from userRequestPopUp, so its friend status
                // is dropped.
                chatRoomsItem = ChatRoomsItem(ChatRoom(chatRoomId = messageItem.chatRoomId), User(id = messageItem.receiverId))
                val socketChatIdentifier = chatRoomsItem.chatRoom?.chatRoomId
                connectChatSocket(socketChatIdentifier!!)
                updateOtherUserStatusWhenMeTyping()
                isUserRead()
                hideLoading()
            // socketListener must run after connectChatSocket, because it only attaches the room
            // listener when chatSubscription is initialized.
            socketListener()
                Log.e("chatSubsc",chatSubscription.identifier.toString())
                    hideLoading()
                    reset()
                    // The sender is set to the logged-in user before the message is displayed.
                    messageItem.senderId = loggedUser.id
                    adapter?.chatsList?.add(messageItem)
                    val index = if(adapter?.chatsList.isNullOrEmpty()) 0 else adapter?.chatsList?.lastIndex!!
                    adapter?.notifyItemInserted(index)

                    // The scroll runs 100 ms after the insert, on the main looper.
                    Handler(Looper.getMainLooper()).postDelayed({view?.findViewById<RecyclerView>(R.id.chatList)?.smoothScrollToPosition(adapter?.chatsList?.lastIndex!!)},100)
                }
        }

        messageVM.createMessage.removeObservers(this)
    }

    /**
     * Result of accepting or cancelling a request. The new status is stored and the banner group
     * is shown unless the status is accept. Cancel brings back the send button and the connect
     * prompt; request hides the send button. In every case the cancel and response buttons end up
     * hidden.
     */
    private val userRequestStatusObserver = Observer<ResponseUpdateRequest?> {

        if(it != null){
            chatRoomsItem.friendStatus?.requestStatus = it.user?.friendStatus

            requireView().findViewById<Group>(R.id.chatUserPopupGroup).visibility = if(chatRoomsItem.friendStatus?.requestStatus != ClinicStatus.accept.name) View.VISIBLE else View.GONE

            when (it.user?.friendStatus) {
                ClinicStatus.accept.name -> {
                    requireView().findViewById<Group>(R.id.chatUserPopupGroup).visibility =
                        View.GONE
                }
                ClinicStatus.cancel.name -> {
                    requireView().findViewById<TextView>(R.id.ChatUserRole).text =
                        getString(R.string.do_you_want_connect_with)
                    requireView().findViewById<ImageView>(R.id.ChatUserSendRequest).visibility =
                        View.VISIBLE
                }
                ClinicStatus.request.name -> {
                    requireView().findViewById<ImageView>(R.id.ChatUserSendRequest).visibility =
                        View.GONE
                }
            }
            requireView().findViewById<ImageView>(R.id.ChatUserCancelRequest).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ChatUserResponseRequest).visibility = View.GONE
        }

        friendRequestVM.friendRequestStatus.removeObservers(this)
    }

    /**
     * Result of sending a connection request. On success the local status is set to the cancel
     * name, so the cancel button shows, the other two buttons hide and the text offers to
     * withdraw. A code of 500 or more goes to serverError; any other failure shows the error body
     * as a toast.
     */
    private val observerFriendRequest = Observer<Response<ForgotPasswordResponse>>{

        if(it.isSuccessful){
            // A room without friend status gets a fresh UserConnectionData, so the status can be
            // set.
            chatRoomsItem.friendStatus = (chatRoomsItem.friendStatus ?: UserConnectionData()).apply { requestStatus = ClinicStatus.cancel.name }

            requireView().findViewById<ImageView>(R.id.ChatUserCancelRequest).visibility = if(chatRoomsItem.friendStatus?.requestStatus == ClinicStatus.cancel.name) View.VISIBLE else  View.GONE
            requireView().findViewById<ImageView>(R.id.ChatUserResponseRequest).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.ChatUserSendRequest).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.ChatUserRole).text = getString(R.string.reject_connection_request)
        }else if(it.code() >= 500){
            serverError()
        }else
            showFailToast(apiError(it.errorBody()))

        friendRequestVM.friendRequestApiStatus.removeObservers(this)

    }

    /**
     * Room details for the chat room id argument. The subtitle shows the peer's online status, or
     * "offline" when it is missing. The room is published to Utils.resetUnreadChatCount, a read
     * event is sent and the banner is refreshed. Only then is the first page of messages
     * requested, so messages never load before the room does.
     */
    private val observerSingleChatRoom = Observer<ChatRoomsItem?>{

        // Registered with the activity, so it still fires after this screen was left.
        if (it != null && view != null) {
            toolbar?.subtitle = it.user?.onlineStatus ?: "offline"

            chatRoomsItem = it
            Utils.resetUnreadChatCount.value = chatRoomsItem
            isUserRead()

            userRequestPopUp()

            chatVM.getChatRoomDetail(id = arguments?.getInt("chatRoomId"))
        }
        chatVM.showChatRoom.removeObservers(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getInt returns 0 for a missing key, so 0 means there is no room yet. Nothing is
        // loaded until the first message creates one.
        if(arguments != null && arguments?.getInt("chatRoomId") != 0){
            chatVM.showChatRoom(arguments?.getInt("chatRoomId")!!)
            // The subscription is made here, before the room data arrives; its listeners are
            // attached later, in onResume.
            connectChatSocket(arguments?.getInt("chatRoomId")!!)
        }

        observer()
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.chat_fragment, container, false)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after onViewCreated, so sendSharedMessage may already have
        // created pickiT; this assignment replaces it.
        pickiT = PickiT(context,this,activity)
        setUpToolbar()
    }

    /**
     * The fragment sits in a NavHostFragment inside a tab fragment, and the toolbar of that tab is
     * chosen by the tab's class simple name. Any parent not listed is cast to BtnNotification, and
     * that cast throws for another type.
     */
    private fun setUpToolbar(){
        (activity as MainDashboard).bottomNavigationView.visibility = View.GONE
        navHostFragment = parentFragment as NavHostFragment

        when(navHostFragment.parentFragment?.javaClass?.simpleName){
            "btn1" -> toolbar = (navHostFragment.parentFragment as btn1).toolbar
            "btn3" -> toolbar = (navHostFragment.parentFragment as btn3).toolbarUserGroup
            "btn4" -> toolbar = (navHostFragment.parentFragment as btn4).toolbarprofile
            "btn2" -> toolbar = (navHostFragment.parentFragment as btn2).toolbarChat
            else -> toolbar = (navHostFragment.parentFragment as BtnNotification).toolbarNotification
        }
        toolbar?.visibility = View.VISIBLE
        toolbar?.title = arguments?.getString("userName")
        // The subtitle reads "offline" until the room response or an online_status event replaces
        // it.
        toolbar?.subtitle = "offline"
    }

    override fun onPause() {
        super.onPause()
        Utils.hideSoftKeyboard(requireActivity())
    }


    override fun onDestroy() {
        if(::chatSubscription.isInitialized)
        // Dropping the room subscription stops its events from reaching this fragment once it is
        // destroyed.
        ODSocket.consumer.subscriptions.remove(chatSubscription)
        // These observers have the activity as owner, which outlives this fragment, so each one is
        // removed explicitly.
        chatVM.chatMessagesResponse.removeObserver(chatDetailObserver)
        messageVM.createMessage.removeObserver(createMessageObserver)
        friendRequestVM.friendRequestApiStatus.removeObserver(observerFriendRequest)
        friendRequestVM.friendRequestStatus.removeObserver(userRequestStatusObserver)
        chatVM.showChatRoom.removeObserver(observerSingleChatRoom)
        directUploadFileVM.directUploadApiStatus.removeObserver(observeUploadResponse)
        directUploadFileVM.uploadToServer.removeObserver(observeUploadFile)
        messageVM.deleteMessage.removeObserver(messageDeleteObserver)
        allUsersVM.createVirtualUserApiStatus.removeObserver(userCreateObserver)
        super.onDestroy()
        // The toolbar belongs to the tab fragment and stays on screen, so the typing or online
        // text is cleared.
        toolbar?.subtitle = ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showBottomDialogForUploadAttachments()
        mLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.chatList).layoutManager = mLayoutManager
        requireView().findViewById<FloatingActionButton>(R.id.chatSend_btn).setOnClickListener(this)
        requireView().findViewById<FloatingActionButton>(R.id.chatAttachment_btn).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ChatUserCancelRequest).setOnClickListener(this@Chat)
        requireView().findViewById<ImageView>(R.id.ChatUserResponseRequest).setOnClickListener(this@Chat)
        requireView().findViewById<ImageView>(R.id.ChatUserSendRequest).setOnClickListener(this@Chat)
        requireView().findViewById<Button>(R.id.userCanSeeMessages).setOnClickListener(this)


        scrollOnUserList()
        openKeyboardOnClick()
        userRequestPopUp()
        keyListen()
        clickEvents()
        sendSharedMessage()
    }

    /**
     * Each branch looks up its view again and matches it against v. View does not override equals,
     * so the match is by identity.
     */
    override fun onClick(v: View) {
        when(v){

            requireView().findViewById<FloatingActionButton>(R.id.chatAttachment_btn) -> {
                // Signed ids left from a previous batch are cleared before a new pick, so they do
                // not join the next message.
                attachments?.clear()
                documentSnack(requireView().findViewById<ConstraintLayout>(R.id.chatLayout))
            }
            requireView().findViewById<FloatingActionButton>(R.id.chatSend_btn) -> {
                sendMessageClicked()
            }
            requireView().findViewById<ImageView>(R.id.ChatUserCancelRequest) -> {
                // The cancel and response buttons change an existing request through
                // updateRequestStatus. The send button creates one with callFriendRequest.
                friendRequestVM.updateRequestStatus(friendRequestModel(ClinicStatus.cancel.name))
            }
            requireView().findViewById<ImageView>(R.id.ChatUserResponseRequest) -> {
                friendRequestVM.updateRequestStatus(friendRequestModel(ClinicStatus.accept.name))

            }
            requireView().findViewById<ImageView>(R.id.ChatUserSendRequest) -> {
                friendRequestVM.callFriendRequest(friendRequestModel(ClinicStatus.request.name))

            }
            requireView().findViewById<Button>(R.id.userCanSeeMessages) -> {
              showBottomDialogForDeleteOrResend()
            }
        }
    }


    /**
     * Bottom sheet for a chat with an invited user, offering to delete the chat or resend the
     * invite. Touches outside do not close it; only its buttons do.
     */
    private fun showBottomDialogForDeleteOrResend() {
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.delete_resend_invite_layout)
        val deleteBtn = dialog.findViewById<Button>(R.id.delete)
        val resendBtn = dialog.findViewById<Button>(R.id.resend)
        val cancelBtn = dialog.findViewById<Button>(R.id.BtSheetCancel)

        dialog.setDismissWithAnimation(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        cancelBtn?.setOnClickListener {
            dialog.dismiss()
        }

        deleteBtn?.setOnClickListener {
            dialog.dismiss()
            context?.resources?.getString(R.string.warnAboutChatDelete)?.let { warnChatIsDeleted(it) }
        }

        // the second value tells whether the invited user has an email address
        resendBtn?.setOnClickListener {
            dialog.dismiss()
            showLoading()
            // The phone number is used when present, otherwise the email.
            allUsersVM.createVirtualUser(VirtualUser( com.talrivo.onlinedoc.modules.chat.models.User(chatRoomsItem.user?.phone ?: chatRoomsItem.user?.email, if(chatRoomsItem.user?.email == null) "false" else "true")))
                  }
    }

    /**
     * Confirmation before deleting. On yes, the room id is written under "deleteChat" into the
     * previous back-stack entry's saved state and this screen is popped, which leaves the deletion
     * to whoever reads that key. On no, the dialog just closes.
     */
    private fun warnChatIsDeleted(message:String) {

        AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(context?.resources?.getString(R.string.YesDeleteChat)
            ) { dialog, _ ->
                dialog.dismiss()
                findNavController().previousBackStackEntry?.savedStateHandle?.set("deleteChat",chatRoomsItem.chatRoom?.chatRoomId)
                findNavController().popBackStack()
            }.setNegativeButton(context?.resources?.getString(R.string.noDeleteChat)
            ) { dialog, _ ->
                dialog.dismiss()
            }.create().also { alertDialog ->
                alertDialog.setOnShowListener {
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorblue))
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                        .setTextColor(ContextCompat.getColor(requireContext(), R.color.colorblue))
                }
            }.show()
    }

    /**
     * Attaches two socket listeners. The shared subscription carries online-status events, and the
     * room subscription carries read, typing and message events. It is called from onResume and
     * again after the first message creates the room subscription.
     */
    private fun socketListener() {
        ODSocket.subscription.onReceived { jsonElement ->
            if(jsonElement.asJsonObject.get(SocketChannelType.type.name) != null) {
                if (jsonElement.asJsonObject.get(SocketChannelType.type.name).asString == SocketChannelType.online_status.name) {
                    // The online_status event nests its data as user.user; the id and the status
                    // are both read from that inner object.
                    val userId = jsonElement.asJsonObject.get("user").asJsonObject
                        .get("user").asJsonObject.get("id").asInt
                    // Events for other users are ignored; only the current peer changes the
                    // subtitle.
                    if (::chatRoomsItem.isInitialized) {
                        if (userId == chatRoomsItem.user?.id)
                            activity?.runOnUiThread {
                                toolbar?.subtitle =
                                    jsonElement.asJsonObject.get("user").asJsonObject
                                        .get("user").asJsonObject
                                        .get(SocketChannelType.online_status.name).asString
                            }

                    }
                }
            }
        }


        // Before the room subscription exists this attaches nothing; createMessageObserver calls
        // the method again once it does.
        if(::chatSubscription.isInitialized)
        chatSubscription.onReceived {

            val jsonEvent = it as JsonObject
            // Every event on this channel is expected to carry a "type" string; get returns null
            // without one, and asString then throws.
            val eventValue = jsonEvent.get(SocketChannelType.type.name).asString

            if(eventValue == SocketChannelType.read_message.name){

                val userId = jsonEvent.asJsonObject.get("user_id").asInt
                // Read receipts from the other side mark this user's messages read; a receipt from
                // the logged-in user is skipped, unless its id is unknown.
                if(loggedUser.id == null || userId != loggedUser.id) {
                    if (adapter != null && !adapter?.chatsList.isNullOrEmpty()){

                        // The message before the last one is checked. With five messages,
                        // lastIndex 4 gives index 3. If that one is still unread, every unread
                        // item is flagged and the whole list is redrawn. Otherwise only the last
                        // item is flagged and redrawn. With one message, index 0 is used.
                        val index = if (adapter?.chatsList?.lastIndex!! == 0 )0  else adapter?.chatsList?.lastIndex!! - 1

                        if (adapter?.chatsList!![index]?.receiverIsRead == false){
                            activity?.runOnUiThread {
                                adapter?.chatsList?.forEach { chat ->
                                    if(chat?.receiverIsRead == false){
                                        chat.receiverIsRead = true
                                    }
                                }
                                adapter?.notifyDataSetChanged() }
                        }
                        else{
                            activity?.runOnUiThread {
                                adapter?.chatsList?.last()?.receiverIsRead = true
                                adapter?.notifyItemChanged(adapter?.chatsList?.lastIndex!!) }
                        }
                    }
                }

            }else if (eventValue == SocketChannelType.typing.name){

                 if (jsonEvent.asJsonObject.get("user") != null) {

                     val moshi = ODApi.moshi
                     val jsonAdapter: JsonAdapter<ResponseLogin> = moshi.adapter<ResponseLogin>(
                         ResponseLogin::class.java
                     )

                     // The "user" payload is parsed as ResponseLogin to get the typing user's id.
                     val userId = jsonAdapter.fromJson(jsonEvent.get("user").toString())?.user?.id

                     if (userId != loggedUser.id) {
                         activity?.runOnUiThread {
                             toolbar?.subtitle = getString(R.string.typing)

                             // After 3 seconds the subtitle is emptied, not restored to the online
                             // status; only a later online_status event fills it again.
                             Handler(Looper.getMainLooper()).postDelayed({
                                 toolbar?.subtitle = ""
                             }, 3000)
                         }
                     }
                 }
            }else{

                if (jsonEvent.asJsonObject.get("message") != null){
                    val moshi:Moshi = ODApi.moshi
                    val jsonAdapter = moshi.adapter(MessageItem::class.java)
                    val newMessage  =jsonAdapter.fromJson(jsonEvent.asJsonObject.get("message").toString())

                    // A message event from the logged-in user ends the current upload batch, so
                    // the counters and path lists start fresh.
                    if (newMessage?.senderId == loggedUser.id)
                        // A message event from the logged-in user ends the current upload batch,
                        // so the counters and path lists start fresh.
                        activity?.runOnUiThread { reset() }
                    if (newMessage != null){
                        // new_ appends. delete removes by id. Any other type replaces the message
                        // in place.
                        if(jsonEvent.asJsonObject.get(SocketChannelType.type.name).asString == SocketChannelType.new_.name) {

                            // The list is changed on the main thread, where it is shown.
                            activity?.runOnUiThread {
                                adapter?.chatsList?.add(newMessage)
                                val index = if (adapter?.chatsList.isNullOrEmpty()) 0 else adapter?.chatsList?.lastIndex!!
                                hideLoading()
                                adapter?.notifyItemInserted(index)
                            }

                           // The scroll is posted separately, 100 ms later, and skipped when the
                           // view is gone.
                           Handler(Looper.getMainLooper()).postDelayed({
                                   if(adapter != null)
                                       if(view?.findViewById<RecyclerView>(R.id.chatList) != null){
                                           requireView().findViewById<RecyclerView>(R.id.chatList).smoothScrollToPosition(adapter?.chatsList?.lastIndex!!)
                                       }
                           },100)
                            // Only messages from the other side trigger a read receipt.
                            if(newMessage.senderId != loggedUser.id)
                                isUserRead()

                        }else if (jsonEvent.asJsonObject.get(SocketChannelType.type.name).asString == SocketChannelType.delete.name){
                            val oldMessage = adapter?.chatsList?.firstOrNull {
                                it?.id == newMessage.id
                            }
                            val indexOfOldMessage = if (oldMessage != null) adapter?.chatsList?.indexOf(oldMessage)!!  else -1

                            if (indexOfOldMessage != -1){
                                activity?.runOnUiThread {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                                        // removeIf needs API level N; the list is redrawn either
                                        // way.
                                        adapter?.chatsList?.removeIf{cr -> cr?.id == newMessage.id}
                                    adapter?.notifyDataSetChanged()

                                    // A pending edit or delete selection is dropped after a
                                    // message is removed.
                                    chatItem = null
                                }
                            }


                        }else{

                            val oldMessage = adapter?.chatsList?.firstOrNull {
                                it?.id == newMessage.id
                            }
                            val indexOfOldMessage = if (oldMessage != null) adapter?.chatsList?.indexOf(oldMessage)!!  else -1

                            if (indexOfOldMessage != -1){
                                activity?.runOnUiThread {
                                   // The edited message keeps its position; only that row is
                                   // redrawn.
                                   adapter?.chatsList?.set(indexOfOldMessage!!,newMessage)
                                    adapter?.notifyItemChanged(indexOfOldMessage!!)

                                    chatItem = null
                                }
                            }

                        }

                    }

                }

            }



        }
    }

    /**
     * ChatAdapter holds a single shared callback slot, and this fragment installs its handler
     * there. Only "edit" edits; any other option type deletes the chosen message.
     */
    private fun clickEvents(){
        ChatAdapter.onChatUpdateOption = { pos,chatMessage,optionType->
            if(optionType == "edit"){

                if(chatMessage?.files != null){
                    // Messages with files are edited on a separate screen; text messages are
                    // edited in the input field.
                    editAttachments(chatMessage)
                }else {
                    chatItem = Pair(chatMessage,pos)
                    requireView().findViewById<EditText>(R.id.chatField).requestFocus()

                    // From API level N the stored message is parsed as HTML before it goes into
                    // the field; older levels insert the raw text.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            requireView().findViewById<EditText>(R.id.chatField).setText(
                                Html.fromHtml(
                                    chatMessage!!.message!!.toString(), Html.FROM_HTML_MODE_LEGACY
                                )
                            )
                    }else{
                        requireView().findViewById<EditText>(R.id.chatField).setText(
                            chatMessage!!.message!!
                        )
                    }

                    // The cursor moves to the end of the loaded text.
                    requireView().findViewById<EditText>(R.id.chatField).setSelection(requireView().findViewById<EditText>(R.id.chatField).text.length)
                }
            }else{
                this.chatItem = Pair(chatMessage,pos)
                // chatItem is kept, so messageDeleteObserver can remove the row when no room
                // subscription exists.
                messageVM.deleteMessage(chatMessage!!.id!!)
            }
        }
    }

    /**
     * Opens the attachment editor with the message's files and id wrapped in a CommentResponse,
     * plus a flag under the message key set to true.
     */
    private fun editAttachments(commentData: MessageItem?) {
        val bundle = Bundle()
        bundle.putSerializable(
            "editAttachment",
            CommentResponse(files = commentData?.files,id = commentData?.id)
        )
        bundle.putSerializable(ClinicStatus.message.name,true)
        findNavController().navigate(
            R.id.action_global_editAttachments,
            bundle
        )


    }

    /**
     * Sets the connection banner from the stored friend status. Without a room, a placeholder is
     * built from the userId argument, with the logged-in user as receiver and no status. The null
     * status then shows the send button and the connect prompt.
     */
    private fun userRequestPopUp() {
        // no chat room yet: build one from the user passed in the arguments
        if(!::chatRoomsItem.isInitialized){
            chatRoomsItem = ChatRoomsItem(user = User(id = arguments?.getInt("userId")), friendStatus = UserConnectionData(receiverId = loggedUser.id))
        }
        if(requireView().findViewById<Group>(R.id.chatUserPopupGroup) != null){
            // The request group shows only when the status is not accept and virtualUser is
            // exactly false; a null flag hides it. The virtual-user popup shows only when the flag
            // is true.
            requireView().findViewById<Group>(R.id.chatUserPopupGroup).visibility = if (chatRoomsItem.friendStatus?.requestStatus != ClinicStatus.accept.name && chatRoomsItem.user?.virtualUser == false) View.VISIBLE else View.GONE
            requireView().findViewById<MaterialRippleLayout>(R.id.virtualUserPopup).visibility = if(chatRoomsItem.user?.virtualUser == true) View.VISIBLE else View.GONE
        }

        when (chatRoomsItem.friendStatus?.requestStatus) {
            ClinicStatus.cancel.name -> {
                requireView().findViewById<ImageView>(R.id.ChatUserSendRequest).visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(R.id.ChatUserResponseRequest).visibility =
                    View.GONE
                requireView().findViewById<ImageView>(R.id.ChatUserCancelRequest)
                    .apply {
                        visibility = View.GONE
                    }
                requireView().findViewById<TextView>(R.id.ChatUserRole).text =
                    getString(R.string.do_you_want_connect_with)
            }
            ClinicStatus.request.name -> {
                // For a pending request, who sent it decides the layout. If the logged-in user
                // sent it, there is no accept button and the text offers to withdraw. If the peer
                // sent it, accept is shown. The cancel button shows in both cases.
                requireView().findViewById<ImageView>(R.id.ChatUserResponseRequest).visibility =
                    if(chatRoomsItem.friendStatus?.senderId != loggedUser.id) View.VISIBLE else View.GONE
                requireView().findViewById<TextView>(R.id.ChatUserRole).text =
                    getString(if(chatRoomsItem.friendStatus?.senderId == loggedUser.id) R.string.reject_connection_request else R.string.accept_connection_request)
                requireView().findViewById<ImageView>(R.id.ChatUserCancelRequest).apply {
                    visibility = View.VISIBLE
                }
                requireView().findViewById<ImageView>(R.id.ChatUserSendRequest).visibility = View.GONE
            }
            ClinicStatus.message.name ->{
                requireView().findViewById<ImageView>(R.id.ChatUserSendRequest).visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(R.id.ChatUserResponseRequest).visibility =
                    View.GONE
                requireView().findViewById<ImageView>(R.id.ChatUserCancelRequest)
                    .apply {
                        visibility = View.GONE
                    }
                requireView().findViewById<TextView>(R.id.ChatUserRole).text =
                    getString(R.string.do_you_want_connect_with)
            }
            null ->{
                requireView().findViewById<ImageView>(R.id.ChatUserSendRequest).apply {
                    visibility = View.VISIBLE
                }
                requireView().findViewById<ImageView>(R.id.ChatUserCancelRequest).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.ChatUserResponseRequest).visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.ChatUserRole).text =
                    getString(R.string.do_you_want_connect_with)
            }
        }
    }

    /**
     * Wraps the requested status and the peer's id for the friend-request calls.
     */
    private fun friendRequestModel(status:String):FriendRequestModel {
        return FriendRequestModel(Friend(status, chatRoomsItem.user?.id))
    }

    private fun openKeyboardOnClick() {
        KeyboardVisibilityEvent.setEventListener(
            requireActivity(),
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {

                    if (isOpen)
                        if(view?.findViewById<RecyclerView>(R.id.chatList) != null){
                           if (adapter?.chatsList?.isEmpty() != true)
                                view?.findViewById<RecyclerView>(R.id.chatList)?.smoothScrollToPosition(
                                    adapter?.chatsList?.lastIndex!!
                                )
                        }
                }
            })

    }

    /**
     * Subscribes to the chat channel for one room and asks the shared consumer to connect.
     */
    private fun connectChatSocket(chatRoomId:Int?){
        val channel = Channel("ChatChannel")
        channel.addParam("room_id", chatRoomId)
         chatSubscription =  ODSocket.consumer.subscriptions.create(channel)
        ODSocket.consumer.connect()
    }

    /**
     * Sends a typing event for the current room on the shared subscription; the other side shows
     * it for 3 seconds.
     */
    fun updateOtherUserStatusWhenMeTyping() {
        val chatRoom = JsonObject()
        chatRoom.addProperty("chat_room_id", chatRoomsItem.chatRoom?.chatRoomId)
        ODSocket.subscription.perform("typing", chatRoom)

    }

    /**
     * Tells the server that the logged-in user has read this room.
     */
    private fun isUserRead() {
        val chatRoom = JsonObject()
        chatRoom.addProperty("chat_room_id", chatRoomsItem.chatRoom?.chatRoomId)
        chatRoom.addProperty("user_id", loggedUser.id)
        ODSocket.subscription.perform("message_read", chatRoom)
    }

    /**
     * Ends an upload batch: both counters go back to 0, and both the local paths and the signed
     * ids are emptied.
     */
    private fun reset(){
        multiImageIndex = 0
        tempAttachments?.clear()
        attachments?.clear()
        fileIndex = 0
    }

    /**
     * A negative dy means the list moves toward its top. Each such scroll event while item 0 is
     * fully visible raises num and requests that page. Several events at the top can therefore
     * request several pages in a row.
     */
    private fun scrollOnUserList() {

        requireView().findViewById<RecyclerView>(R.id.chatList).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy < 0) {
                    if (mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                        num++
                       chatVM.getChatRoomDetail(num,arguments?.getInt("chatRoomId"))
                    }
                }
            }
        })
    }

    /**
     * Sends at most one typing event per four-second window. The first keystroke starts the
     * countdown and sets typing. Keystrokes at 0, 1 and 2 seconds thus give one event, at 4
     * seconds, after which typing is false and the next keystroke starts a new window.
     */
    private fun keyListen() {
        var timer: Long = 4000

        val counter = object : CountDownTimer(timer, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                updateOtherUserStatusWhenMeTyping()
                typing = false

            }
        }

        requireView().findViewById<EditText>(R.id.chatField)
            .addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    // The attachment button is offered only while the input field is empty.
                    requireView().findViewById<FloatingActionButton>(R.id.chatAttachment_btn).visibility = if(charSequence?.length == 0)  View.VISIBLE else View.GONE
                    if(!typing) {
                       counter.start()
                        typing = true
                    }else
                        timer = 4000

                }

                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int, i1: Int, i2: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                }
            })
    }

    /**
     * An empty field only shows a warning. Otherwise a selected message is updated with the
     * field's text, or a new text message goes to the room's user or to the userId argument. In
     * every case the list scrolls to the end and the field is cleared; chatItem is cleared later,
     * by the channel's edit or delete event.
     */
    private fun sendMessageClicked(){
        if(TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.chatField).text)) {
            showWarningToast(getString(R.string.can_not_send_empty_message))
        }else {

            if(chatItem?.first != null){
                val messageBody = MessageBody(message = requireView().findViewById<EditText>(R.id.chatField).text.toString())
                val message = MessageModelOnCreation(messageBody)
                messageVM.updateMessage(message,chatItem?.first!!.id!!)
            }else{
                messageVM.sendMessage(
                    MessageModelOnCreation(
                        message = MessageBody(
                            if(::chatRoomsItem.isInitialized) chatRoomsItem.user?.id else arguments?.getInt("userId"),
                            messageType = "message",
                            message = requireView().findViewById<EditText>(R.id.chatField).text.toString()
                        )
                    )
                )

            }

        }

        if(!adapter?.chatsList.isNullOrEmpty())
            requireView().findViewById<RecyclerView>(R.id.chatList).smoothScrollToPosition(
                adapter?.chatsList?.size!!-1
            )
        requireView().findViewById<EditText>(R.id.chatField).setText("")

    }

    /**
     * The adapter is reattached and the channel listeners are attached each time the screen
     * resumes.
     */
    override fun onResume() {
        super.onResume()
        requireView().findViewById<RecyclerView>(R.id.chatList).adapter = adapter
        socketListener()

        // A path left in Utils.file is passed to the picker once, then cleared, so it is not
        // uploaded twice.
        if(Utils.file != null ){
            pickiT.getPath(Uri.fromFile(File(Utils.file!!)),Build.VERSION.SDK_INT)
            Utils.file = null
        }

        // The pair holds a user id and a request status. Without a room, a placeholder room for
        // that user is built; otherwise only the status changes.
        Utils.friendRequest.observe(viewLifecycleOwner){
          if(it != null){
              if(!::chatRoomsItem.isInitialized){
                  chatRoomsItem = ChatRoomsItem(user = User(id = it.first), friendStatus = UserConnectionData(requestStatus = it.second,receiverId = loggedUser.id))
              }else{
                  chatRoomsItem.friendStatus?.requestStatus = it.second
              }
              userRequestPopUp()
          }
        }

        // "deleteItem" holds the id of a message to drop from the list. The key is removed after
        // handling, so the same result is not applied again on the next resume.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Int>("deleteItem")
            ?.observe(viewLifecycleOwner){
                if(it != null){
                    val index = adapter?.chatsList?.firstOrNull { chat -> chat?.id == it }
                    if (adapter?.chatsList != null && index != null ){
                        val oldMessageIndex = adapter?.chatsList?.indexOf(index)
                        adapter?.chatsList?.removeAt(oldMessageIndex!!)

                        adapter?.notifyItemRemoved(oldMessageIndex!!)
                        adapter?.notifyDataSetChanged()
                    }
                }

                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Int>("deleteItem")
            }

    }

    /**
     * Only successful results are handled. Picks go through onAttachmentSelection, captures and
     * videos go to the picker directly, and scans continue on the scan screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {

            when (requestCode) {
                CodeForMediaPicker.PICK_IMAGE_VIDEO -> {
                   onAttachmentSelection(data)
                }

                CodeForMediaPicker.CAPTURE_IMAGE -> {
                    lastIndex = 0
                         pickiT.getPath(imageUri,Build.VERSION.SDK_INT)
                    // The capture URI is used once and then cleared.
                    imageUri = null
                }

                CodeForMediaPicker.PICK_FILE ->{
                    onAttachmentSelection(data)

                }

                CodeForMediaPicker.TAKE_VIDEO -> {
                    lastIndex = 0
                    pickiT.getPath(data?.data,Build.VERSION.SDK_INT)
                }

                CodeForMediaPicker.SCAN_DOCUMENT -> {
                    lastIndex = 0
                    val bundle = Bundle()
                    // The scan screen receives the capture URI as a string under "image".
                    bundle.putString("image",imageUri.toString())

                    findNavController().navigate(
                        R.id.action_global_scanFragment,
                        bundle
                    )
                }

            }
        }

    }

    /**
     * More than five selected items show a toast and nothing is picked. With three items, each URI
     * goes to the picker separately, and each result then registers its own blob through
     * PickiTonCompleteListener.
     */
    private fun onAttachmentSelection(data: Intent?){
         if(data?.clipData != null){
             lastIndex = data.clipData!!.itemCount
             if(data.clipData!!.itemCount > 5) {
                 Toast.makeText(
                     requireContext(),
                     getString(R.string.can_not_add_more_then_five),
                     Toast.LENGTH_LONG
                 ).show()
                 lastIndex = 0

             }else
             for(i in 0 until data.clipData!!.itemCount){
                 index += 1
                 try {
                     val uri: Uri? = data.clipData?.getItemAt(i)?.uri
                     // An item whose URI lookup throws NullPointerException is skipped, and the
                     // rest continue.
                     pickiT.getPath(uri,Build.VERSION.SDK_INT)

                 }catch (e: NullPointerException){

                 }
             }
         }else {
             // A single pick arrives as data.data rather than clipData.
             pickiT.getPath(data?.data,Build.VERSION.SDK_INT)

              }


    }

    override fun PickiTonStartListener() {
    }

    override fun PickiTonProgressUpdate(progress: Int) {
    }

    /**
     * First step of the upload chain, called once per picked file. A null path, or a file that
     * cannot be read, shows a warning and stops there. An unreadable file also calls
     * AllFilepermission. Otherwise the path joins the batch, and the blob's name, MIME type, size
     * and the value from getMD5EncryptedString are registered with the server.
     */
    override fun PickiTonCompleteListener(
        path: String?,
        wasDriveFile: Boolean,
        wasUnknownProvider: Boolean,
        wasSuccessful: Boolean,
        Reason: String?
    ) {

        if(path == null){
            showWarningToast(getString(R.string.can_not_read_file))
            return
        }
        val file = File(path)

        if(!file.canRead()){
            context?.let { AllFilepermission(it) }
            showWarningToast(getString(R.string.can_not_read_file))
            return
        }
        if(!path.isNullOrEmpty())
         tempAttachments?.add(file.absolutePath)
        directUploadFileVM.directFileUpload(DirectUploadModel(Blob(
            file.name,
            Utils.getMimeType(file.toString()),
            file.length(),
            getMD5EncryptedString(file.toString())
        )))

    }

    override fun PickiTonUriReturned() {

    }

    // uploads shared files, or puts a shared link into the message field
    private fun sendSharedMessage(){
        // Shared file paths arrive in the "shareData" argument.
        val sharedFiles = arguments?.getStringArrayList("shareData")
        if(sharedFiles != null && sharedFiles.isNotEmpty()){
            // This runs from onViewCreated, before onActivityCreated creates pickiT, so it creates
            // one itself when needed.
            if(!::pickiT.isInitialized)
                pickiT = PickiT(context,this,activity)
            lastIndex =   arguments?.getStringArrayList("shareData")!!.size

            arguments?.getStringArrayList("shareData")?.forEach {
                 val file = File(it)
                // return inside this inline forEach leaves sendSharedMessage entirely. Files
                // registered before the unreadable one are already on their way, later ones are
                // skipped, and "shareData" is not removed.
                if(!file.canRead()){
                    context?.let { AllFilepermission(it) }
                    showWarningToast(getString(R.string.can_not_read_file))
                    return
                }
                showLoading()
                tempAttachments?.add(it)
                directUploadFileVM.directFileUpload(DirectUploadModel(Blob(
                    file.name,
                    getMimeType(file.toString()),
                    file.length(),
                    getMD5EncryptedString(file.toString())
                )))
            }
            // Removing the argument stops a recreated view from uploading the same files again.
            arguments?.remove("shareData")

        }else{
            val sharedLinks = arguments?.getStringArrayList("shareLink")
            if(sharedLinks != null && sharedLinks.isNotEmpty()){
                // Only the first shared link goes into the input field; it is not sent on its own.
                requireView().findViewById<EditText>(R.id.chatField).setText(sharedLinks[0])
                arguments?.remove("shareLink")
            }
        }
    }

    /**
     * Called by UploadRequestBody during the byte upload; the percentage is shown in the dialog's
     * progress bar, which observeUploadResponse sets to 0 for each file.
     */
    override fun onProgressUpdate(percentage: Int) {
        progressBar?.progress = percentage
    }

}
