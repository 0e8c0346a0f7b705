/*
 * Lets the user pick someone to start a chat with, from a paged and searchable list of friends,
 * other system users and device contacts. Results from AllSysUsersAndFriendsVM arrive in
 * getAllUsersObserver, which appends them to the ContactsAdapter list; row 0 is read as a header
 * row that carries the contact, email and sms selection flags and the new-contacts count. A row
 * click sets userPos and userEmailOrPhone and then either opens the chat screen directly or asks
 * the server through checkChatRoomStatus. That answer, in checkUserChatRoomStatus, leads to
 * onChatRoomFound, an invite popup or navigation, and createVirtualUser's answer, in
 * userCreateObserver, ends in navigation. Observers are registered in onCreate, and views and
 * listeners are wired in onViewCreated.
 */
package com.talrivo.onlinedoc.homeDashboard.message.newChat

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.Enum.ApplicationEnum
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.adapters.ContactsAdapter
import com.talrivo.onlinedoc.btnsPage.BtnNotification
import com.talrivo.onlinedoc.btnsPage.btn2
import com.talrivo.onlinedoc.constants.LocalStore
import com.talrivo.onlinedoc.databinding.NewChatUserFragmentBinding
import com.talrivo.onlinedoc.interfaces.ImportSelection
import com.talrivo.onlinedoc.interfaces.ShowPopUpAlertsOnErrorFromServer
import com.talrivo.onlinedoc.modules.chat.models.ChatRoomVirtualUser
import com.talrivo.onlinedoc.modules.chat.models.ContactsItem
import com.talrivo.onlinedoc.modules.chat.models.SingleChatRoom
import com.talrivo.onlinedoc.modules.chat.models.User
import com.talrivo.onlinedoc.modules.chat.models.VirtualUser
import com.talrivo.onlinedoc.modules.chat.models.VirtualUserResponse
import com.talrivo.onlinedoc.modules.users.viewModel.AllSysUsersAndFriendsVM
import com.talrivo.onlinedoc.rest.EndlessRecyclerViewScrollListener
import com.talrivo.onlinedoc.rest.NewChatSearch
import com.talrivo.onlinedoc.utilities.ServerError
import com.talrivo.onlinedoc.utilities.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates

/**
 * Hilt-injected fragment that also serves as the ImportSelection callback for the adapter and
 * invite dialogs, and as the ShowPopUpAlertsOnErrorFromServer callback for the contacts-permission
 * alert.
 */
@AndroidEntryPoint
class NewChatUser : Hilt_NewChatUser(), ImportSelection,
    ShowPopUpAlertsOnErrorFromServer {

    private lateinit var binding: NewChatUserFragmentBinding
    /**
     * Vertical layout manager shared by the RecyclerView and the endless scroll listener, which
     * reads it to decide when to load more.
     */
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Created in onViewCreated; every listener and observer that touches contactList relies on it
     * being set first.
     */
    private lateinit var contactAdapter: ContactsAdapter

    /**
     * Page number for the next request; every new query, refresh or cancel resets it to 1, and
     * onLoadMore raises it before fetching, so the first scroll load asks for page 2.
     */
    private var num = 1
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    /**
     * Trimmed text committed with the keyboard's done action; blank means the unsearched default
     * list.
     */
    private var searchQuery: String = ""
    private val allUsersVM by viewModels<AllSysUsersAndFriendsVM>()
    /**
     * Starting backing list with a single NewChatSearch built from three nulls, false and true;
     * the same row is re-added whenever the list returns to the unsearched state.
     */
    private val list = arrayListOf(
        NewChatSearch(
            null,
            null,
            null,
            false,
            true
        )
    )
    /**
     * The email, sms and contact invite layouts inside the "user not found" panel, bound in
     * handleCaseOfUserNotFound and switched by getAllUsersObserver.
     */
    private lateinit var emailLayout: LinearLayout
    private lateinit var smsLayout: LinearLayout
    private lateinit var contactLayout: LinearLayout
    /**
     * True only while a committed search is active; it makes onLoadMore page with
     * getUsersForNewChat instead of getUsers.
     */
    private var showOtherUsers = false

    /**
     * Adapter index of the clicked row, or -1 when the target was typed into a dialog;
     * showNewUserChatPopup and userDataFromSearch read it.
     */
    private var userPos = -1

    /**
     * Email or phone of the current target; reading it before any assignment throws
     * IllegalStateException from Delegates.notNull.
     */
    private var userEmailOrPhone: String by Delegates.notNull()

    /**
     * Writes the size of a non-empty new-contacts list onto the header row and redraws row 0, so
     * the list must hold that row when a count arrives.
     */
    private val newContactsObserver = Observer<List<ContactsItem>?> {
        if (!it.isNullOrEmpty()) {
            val data = contactAdapter.contactList[0]
            data?.syncContactsCount = it.size
            contactAdapter.notifyItemChanged(0)
        }
        allUsersVM.checkForNewUsersCount.removeObservers(this@NewChatUser)
    }

    /**
     * Appends usable results; when the list held exactly one row (the header) before this page, it
     * also runs the first-page extras: contact preselection, a new-contacts check or a permission
     * prompt.
     */
    private val getAllUsersObserver = Observer<List<NewChatSearch>?> {
        if (it != null) {
            // A search that found only the contacts header and "import contacts" rows found nobody.
            if (it.isNotEmpty() && (searchQuery.isBlank() || it.any { r -> r.contacts?.let { c -> c.contactHeader || c.contactIsImport == false } != true })) {
                hideLoading()
                binding.newChatRefresher.isRefreshing = false
                requireView().findViewById<View>(R.id.user_not_found_perform_action).visibility = View.GONE
                // A list cleared by a committed search has size 0, so its results take this plain
                // append path without the first-page extras.
                if (contactAdapter.contactList.size != 1) {
                    val start = contactAdapter.contactList.size
                    contactAdapter.contactList.addAll(it)
                    contactAdapter.notifyItemRangeInserted(start, it.size)
                } else {
                    val start = contactAdapter.contactList.size
                    contactAdapter.contactList.addAll(it)
                    contactAdapter.notifyItemRangeInserted(start, it.size)
                    if (searchQuery.isBlank())
                        inviteSelection("contact")
                    if (checkPermission()) {
                        allUsersVM.checkForNewContacts(it)
                    } else {
                        // Counts denials in Hawk so the alert appears only once: the first denial
                        // moves the counter from 0 to 1 and shows it, the second moves it to 2 and
                        // does not; showAlert deletes the counter.
                        var alertVal = Hawk.get(LocalStore.PERMISSION_DENY_ALERT, 0)
                        alertVal += 1
                        Hawk.put(LocalStore.PERMISSION_DENY_ALERT, alertVal)
                        if (alertVal <= 1) ServerError.errorOnAfterPermissionDenyByUser(
                            requireContext(), null, this
                        )
                    }
                }
            } else {
                // No usable result: the query's shape decides which invite option is offered,
                // email first, then phone.
                hideLoading()
                binding.newChatRefresher.isRefreshing = false
                when {
                    Patterns.EMAIL_ADDRESS.matcher(searchQuery).matches() -> {
                        requireView().findViewById<View>(R.id.user_not_found_perform_action).visibility =
                            View.VISIBLE
                        smsLayout.visibility = View.GONE
                        contactLayout.visibility = View.GONE
                        emailLayout.visibility = View.VISIBLE

                    }
                    Patterns.PHONE.matcher(searchQuery).matches() -> {
                        requireView().findViewById<View>(R.id.user_not_found_perform_action).visibility =
                            View.VISIBLE
                        emailLayout.visibility = View.GONE
                        contactLayout.visibility = View.GONE
                        smsLayout.visibility = View.VISIBLE
                    }
                    else -> {
                        // A query that is neither email nor phone shows all three invite options,
                        // but only if the list is empty; an empty later page leaves a filled list
                        // as it is.
                        if (contactAdapter.contactList.isEmpty()) {
                            emailLayout.visibility = View.VISIBLE
                            smsLayout.visibility = View.VISIBLE
                            contactLayout.visibility = View.VISIBLE
                            requireView().findViewById<View>(R.id.user_not_found_perform_action).visibility =
                                View.VISIBLE
                        }
                    }
                }
            }
        }
        allUsersVM.usersApiStatus.removeObservers(this@NewChatUser)
    }

    /**
     * Maps the server's two flags to an action: an existing room leads to onChatRoomFound whatever
     * systemUser says, a system user without a room goes straight to the chat screen with room id
     * 0, and a non-system user without a room gets the invite popup. A null flag matches no
     * branch, so nothing happens.
     */
    private val checkUserChatRoomStatus = Observer<VirtualUserResponse?> {
        if (it != null) {
            when {
                it.chat_room_exists == true && it.systemUser
                        == true -> onChatRoomFound()
                it.chat_room_exists == false && it.systemUser == false -> showNewUserChatPopup()
                it.systemUser == true && it.chat_room_exists == false ->
                    sendUserToChatDetail(
                        userData = Pair(
                            it.userId,
                            it.userName
                        )
                    )
                it.chat_room_exists == true && it.systemUser == false -> onChatRoomFound()
            }
        }
        allUsersVM.checkVirtualUserApiStatus.removeObservers(this@NewChatUser)
    }

    /**
     * Receives the chat room from createVirtualUser and opens it, passing the room's own id, name
     * and virtual flag.
     */
    private val userCreateObserver = Observer<SingleChatRoom?> {
        if (it != null) {
            hideLoading()
            sendUserToChatDetail(userChatRoom = it.chatRoom)
        }
        allUsersVM.checkVirtualUserApiStatus.removeObservers(this@NewChatUser)
    }

    /**
     * Builds the list view and its endless scroll listener; the adapter itself is attached later,
     * in onViewCreated and onResume.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = NewChatUserFragmentBinding.inflate(inflater, container, false)
        mLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.newChatUserList2.layoutManager = mLayoutManager
        binding.newChatUserList2.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        scrollListener = object : EndlessRecyclerViewScrollListener(mLayoutManager) {
            override fun onLoadMore(
                page: Int,
                totalItemsCount: Int,
                view: RecyclerView
            ) {
                // In search mode the next page is fetched only once the list holds more than 18
                // rows; with 18 or fewer, scrolling requests nothing.
                if (showOtherUsers) {

                    if (contactAdapter.contactList.size > 18) {
                        num += 1
                        allUsersVM.getUsersForNewChat(num, searchQuery)
                    } else return

                } else {
                    num += 1
                    allUsersVM.getUsers(num, searchQuery, context, false)
                }
            }
        }
        binding.newChatUserList2.addOnScrollListener(scrollListener)
        return binding.root
    }

    /**
     * Requests the first default page and registers every observer with the hosting activity as
     * lifecycle owner, while the view model itself is scoped to this fragment through
     * viewModels().
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        allUsersVM.getUsersForNewChat()
        allUsersVM.newChatUsers.observe(activity as MainDashboard, getAllUsersObserver)
        allUsersVM.checkVirtualUserApiStatus.observe(
            activity as MainDashboard,
            checkUserChatRoomStatus
        )

        allUsersVM.createVirtualUserApiStatus.observe(activity as MainDashboard, userCreateObserver)

        allUsersVM.checkForNewUsersCount.observe(activity as MainDashboard, newContactsObserver)
    }

    /**
     * Pull-to-refresh empties the list, reporting the removal with the old size, and reloads page
     * 1. With no query the header row is re-added first, so the reload takes the first-page path
     * in getAllUsersObserver.
     */
    private fun setListener() {
        binding.newChatRefresher.setOnRefreshListener {
            binding.newChatRefresher.isRefreshing = true
            val size = contactAdapter.contactList.size
            contactAdapter.contactList.clear()
            contactAdapter.notifyItemRangeRemoved(0, size)
            if (searchQuery.isNullOrBlank()) {
                contactAdapter.contactList.add(
                    NewChatSearch(
                        null,
                        null,
                        null,
                        false,
                        true
                    )
                )
                num = 1
                allUsersVM.getUsersForNewChat()
            } else {
                num = 1
                allUsersVM.getUsersForNewChat(type = searchQuery)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs here rather than in onCreateView because it walks the parent fragment chain to
        // reach the host toolbar.
        setUpToolbar()
    }

    override fun onDetach() {
        super.onDetach()
        // Resets the shared Utils.userSelection flag when this fragment leaves its activity.
        Utils.userSelection.value = false
    }

    override fun onDestroy() {
        // The observers are bound to the activity, so they are dropped here with this fragment.
        allUsersVM.newChatUsers.removeObserver(getAllUsersObserver)
        allUsersVM.checkVirtualUserApiStatus.removeObserver(checkUserChatRoomStatus)
        allUsersVM.createVirtualUserApiStatus.removeObserver(userCreateObserver)
        allUsersVM.checkForNewUsersCount.removeObserver(newContactsObserver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reattaches the adapter to the list on every resume.
        val nameAdapter = requireView().findViewById<RecyclerView>(R.id.newChatUserList2)
        nameAdapter.adapter = contactAdapter
    }

    /**
     * Set up toolbar option for new chat fragment.
     */
    private fun setUpToolbar() {
        // The parent must be a NavHostFragment whose parent is btn2, matched by simple class name,
        // or else BtnNotification; any other host makes a cast throw ClassCastException.
        val parentFragment = (this@NewChatUser.parentFragment as NavHostFragment)
        val toolbar =
            if (parentFragment.parentFragment?.javaClass?.simpleName == "btn2") {
                (parentFragment.parentFragment as btn2).toolbarChat
            } else {
                (parentFragment.parentFragment as BtnNotification).toolbarNotification
            }
        // Clearing first keeps menus inflated by earlier screens from piling up on the shared
        // toolbar.
        toolbar.menu.clear()
        toolbar.inflateMenu(R.menu.new_chat_menu_option)

        val menuItem = toolbar.menu?.findItem(R.id.newChatOkBtn)
        menuItem!!.isVisible = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before the calls below, because their listeners read and change
        // contactList.
        contactAdapter = ContactsAdapter(list as ArrayList<NewChatSearch?>, this@NewChatUser)
        val nameAdapter = requireView().findViewById<RecyclerView>(R.id.newChatUserList2)
        nameAdapter.adapter = contactAdapter
        searchUser()
        selectionUser()
        handleCaseOfUserNotFound()
        init()
    }

    /**
     * Init function of NewChatUser Fragment
     * which get called when fragment get created its initial state.
     */
    private fun init() {
        // Focuses the search field and opens the keyboard; the flag value 1 is
        // InputMethodManager.SHOW_IMPLICIT.
        requireView().findViewById<EditText>(R.id.searchUsersForNewChat).requestFocus()
        val imm: InputMethodManager? =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(requireView().findViewById<EditText>(R.id.searchUsersForNewChat), 1)
        setListener()
    }

    /**
     * If user is not get found then simply display invite option
     * like via email, phone and selected contacts.
     */
    private fun handleCaseOfUserNotFound() {
        // Binds the invite layouts read by getAllUsersObserver; email and sms start hidden, while
        // the contact layout keeps the visibility set in its layout file.
        emailLayout =
            requireView().findViewById<View>(R.id.user_not_found_perform_action)
                .findViewById<View>(R.id.emailLayout) as LinearLayout

        smsLayout =
            requireView().findViewById<View>(R.id.user_not_found_perform_action)
                .findViewById<View>(R.id.smsLayout) as LinearLayout

        contactLayout =
            requireView().findViewById<View>(R.id.user_not_found_perform_action)
                .findViewById<View>(R.id.contactLayout) as LinearLayout

        val emailButton =
            requireView().findViewById<View>(R.id.user_not_found_perform_action)
                .findViewById<Button>(R.id.sendInviteThroughEmailButton)

        val smsButton =
            requireView().findViewById<View>(R.id.user_not_found_perform_action)
                .findViewById<Button>(R.id.sendInviteThroughSmsButton)

        val contactButton =
            requireView().findViewById<View>(R.id.user_not_found_perform_action)
                .findViewById<Button>(R.id.sendInviteThroughContact)

        emailLayout.visibility = View.GONE
        smsLayout.visibility = View.GONE

        // Pre-fills the email dialog only when the search text is a valid email; any other text
        // gives an empty pre-fill.
        emailButton.setOnClickListener {
            val text =
                requireView().findViewById<EditText>(R.id.searchUsersForNewChat).text.toString()
                    .trim()
            val email = if (Patterns.EMAIL_ADDRESS.matcher(text).matches()) text else ""
            importUser(ApplicationEnum.email.name, this, preEmail = email)
        }
        smsButton.setOnClickListener {
            val text =
                requireView().findViewById<EditText>(R.id.searchUsersForNewChat).text.toString()
                    .trim()
            // Same rule for phone: the number is pre-filled only if the text matches
            // Patterns.PHONE.
            val phone = if (Patterns.PHONE.matcher(text).matches()) text else ""
            importUserForInviteByNumber(this, null, phone)
        }

        contactButton.setOnClickListener {
            // With contacts permission, loads contacts for the current query; otherwise shows the
            // denied-permission alert, whose showAlert callback asks again.
            if (checkPermission()) allUsersVM.loadContacts(searchQuery) else {
                ServerError.errorOnAfterPermissionDenyByUser(requireContext(), null, this)
            }
        }
    }

    /**
     * Search user which enter in query.
     */
    private fun searchUser() {

        // Done commits the query: the list is emptied with no header row, paging switches to
        // search mode at page 1, and the search is sent. The listener returns true for every
        // action, so other editor actions are consumed too.
        requireView().findViewById<EditText>(R.id.searchUsersForNewChat)
            .setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    showLoading()
                    contactAdapter.contactList.clear()
                    contactAdapter.notifyDataSetChanged()
                    Utils.hideSoftKeyboard(requireActivity())
                    searchQuery =
                        requireView().findViewById<EditText>(R.id.searchUsersForNewChat).text.toString()
                            .trim()
                    showOtherUsers = true
                    num = 1
                    allUsersVM.getUsersForNewChat(type = searchQuery)
                }
                return@setOnEditorActionListener true
            }

        requireView().findViewById<EditText>(R.id.searchUsersForNewChat)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    val cancelBtn = requireView().findViewById<Button>(R.id.newChatSearchCancelBtn)
                    // The cancel button is shown only while the field holds non-blank text.
                    cancelBtn.visibility = if (s.isNullOrBlank()) View.GONE else View.VISIBLE
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        // Cancel restores the unsearched state: panel hidden, list cleared, query and page reset,
        // then the header row re-added before the default load, so that load's results take the
        // first-page path.
        requireView().findViewById<Button>(R.id.newChatSearchCancelBtn).setOnClickListener {
            if (requireView().findViewById<View>(R.id.user_not_found_perform_action).visibility == View.VISIBLE)
                requireView().findViewById<View>(R.id.user_not_found_perform_action).visibility =
                    View.GONE
            contactAdapter.contactList.clear()
            contactAdapter.notifyDataSetChanged()
            num = 1
            searchQuery = ""
            requireView().findViewById<EditText>(R.id.searchUsersForNewChat).setText("")
            requireView().findViewById<EditText>(R.id.searchUsersForNewChat).clearFocus()
            Utils.hideSoftKeyboard(requireActivity())
            requireView().findViewById<Button>(R.id.newChatSearchCancelBtn).visibility = View.GONE
            contactAdapter.contactList.add(
                NewChatSearch(
                    null,
                    null,
                    null,
                    false,
                    true
                )
            )
            showOtherUsers = false
            allUsersVM.getUsersForNewChat()
        }
    }


    /**
     * Handle on selection of user in recyclerView for start chat.
     */
    private fun selectionUser() {
        // Set through the class name, so this click handler is shared by every ContactsAdapter and
        // is replaced each time this runs.
        ContactsAdapter.onItemClick = { pos ->
            var userId: Int? = null
            userPos = pos
            val user = contactAdapter.contactList[pos]
            val friendsUser = user?.friends
            val contactsUser = user?.contacts
            val otherUser = user?.others
            when {
                // Friends and other users must carry a userId (!! throws otherwise); their contact
                // value is the phone, else the email, and if both are null, toString stores the
                // text "null".
                friendsUser != null -> {
                    var phone: Any? =
                        friendsUser.phone ?: friendsUser.email
                    userEmailOrPhone = phone.toString()
                    userId = friendsUser.userId!!
                }
                contactsUser != null -> {
                    var phone: Any? = contactsUser.mobileNo ?: contactsUser.contactEmail
                    userEmailOrPhone = phone.toString()
                }
                otherUser != null -> {
                    userId = otherUser.userId!!
                    var phone: Any? = otherUser.phone ?: otherUser.email
                    userEmailOrPhone = phone.toString()
                }
                else -> {
                    showWarningToast("ok")
                }
            }

            if (userId == null) {
                val contactIsImport = contactsUser?.contactIsImport == false
                if (contactIsImport) {

                    if (checkPermission()) {
                        contactAdapter.contactList.clear()
                        contactAdapter.notifyDataSetChanged()
                        num = 1
                        allUsersVM.loadContacts(searchQuery)
                    } else {
                        requestPermissions(
                            arrayOf(Manifest.permission.READ_CONTACTS),
                            1
                        )
                    }
                } else {
                    allUsersVM.checkChatRoomStatus(VirtualUser(User(userEmailOrPhone)))
                }
            } else {
                // Rows with a userId open the chat at once, using the clicked row's data through
                // userDataFromSearch.
                sendUserToChatDetail()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the fragment pauses.
        Utils.hideSoftKeyboard(requireActivity())
    }

    /**
     * Select contacts and dispatch to sms and email fragment.
     */
    override fun selection(importFrom: String) {
        // Handles the header's invite choices. Contacts marks the header and records
        // contactIsImport, then loads contacts only when the header is the list's sole row. Sms
        // and email mark their flag and open the matching input dialog; any other value is
        // ignored.
        if (importFrom == ApplicationEnum.contacts.name) {
            inviteSelection("contact")
            contactIsImport = true
            if (!checkPermission()) {
                requestPermissions(
                    arrayOf(Manifest.permission.READ_CONTACTS),
                    1
                )
            } else {
                if (contactAdapter.contactList.size == 1)
                    allUsersVM.loadContacts(searchQuery)
            }

        } else if (importFrom == ApplicationEnum.sms.name) {
            Utils.hideSoftKeyboard(requireActivity())
            inviteSelection("sms")
            importUserForInviteByNumber(this)
        } else if (importFrom == ApplicationEnum.email.name) {
            inviteSelection("email")
            importUser(ApplicationEnum.email.name, this)
        }
    }

    /**
     * Handle selection of case for invite
     * user like via email,phone or by contacts.
     */
    private fun inviteSelection(selection: String) {
        // Sets one flag on row 0 and redraws it; an empty list makes the index 0 read throw, and
        // an unknown selection only triggers the redraw.
        when (selection) {
            "contact" -> {
                val selectedContact = contactAdapter.contactList[0]
                selectedContact?.contactSelected = true
            }
            "email" -> {
                val selectedContact = contactAdapter.contactList[0]
                selectedContact?.emailSelected = true
            }
            "sms" -> {
                val selectedContact = contactAdapter.contactList[0]
                selectedContact?.smsSelected = true
            }
        }
        contactAdapter.notifyItemChanged(0)
    }

    /**
     * Handle invitation to user via email, sms and contacts.
     */
    override fun userForInvitation(userData: ContactsItem?) {
        // The flag is "true" only when the contact has an email, which is then used as the
        // identifier, else the mobile number. A two-word name "Ann Lee" gives "Ann" and "Lee"; a
        // three-word name "Ann Marie Lee" gives "Ann" and "MarieLee", joined with no space; one
        // word, or four or more, gives an empty last name.
        val flag = if (userData?.contactEmail == null) "false" else "true"
        showLoading()
        val nameList = userData?.contactName?.split(" ")
        val firstName = nameList?.first()
        val lastName = when {
            nameList?.size == 2 -> nameList[1]
            nameList?.size == 3 -> nameList[1] + nameList[2]
            else -> ""
        }
        val email = userData?.contactEmail ?: userData?.mobileNo
        val user = User(email, flag, firstName,lastName)
        val virtualUser = VirtualUser(user)

        allUsersVM.createVirtualUser(virtualUser)
    }

    /**
     * Get user phone number entered when contact submit dialog dismiss.
     */
    override fun userPhoneOrEmail(userInput: String) {
        // Typed input clears the header's sms and email flags and sets userPos to -1, so a later
        // invite popup builds its contact from this text and not from a row.
        val isEmpty = contactAdapter.contactList.isNotEmpty()
        if (isEmpty) {
            val selectedContact = contactAdapter.contactList[0]
            selectedContact?.smsSelected = false
            val selectEmail = contactAdapter.contactList[0]
            selectEmail?.emailSelected = false
            contactAdapter.notifyItemChanged(0)
        }
        userEmailOrPhone = userInput
        userPos = -1
        // A phone number loses its spaces and gets "+45" put in front unless it already starts
        // with "+". Example: "12 34 56 78" becomes "+4512345678". Email input is used as entered.
        if (Patterns.PHONE.matcher(userInput).matches()) {
            userEmailOrPhone = userInput.replace(" ", "")
            if (!userEmailOrPhone.startsWith("+"))
                userEmailOrPhone = StringBuilder(userEmailOrPhone).insert(0, "+45").toString()
        }

        requireView().findViewById<View>(R.id.user_not_found_perform_action).visibility = View.GONE
        allUsersVM.checkChatRoomStatus(VirtualUser(User(userEmailOrPhone)))
    }

    /**
     * Check for dismiss dialog either email or sms dialog.
     */
    override fun dismissDialog(type: Boolean) {
        // A false type clears the sms flag and a true type clears the email flag; the contact flag
        // is set again whenever contactIsImport is on.
        if (contactAdapter.contactList.isNotEmpty()) {
            if (!type) {
                val selectedContact = contactAdapter.contactList[0]
                selectedContact?.smsSelected = false
            }
            if (type) {
                val selectedContact = contactAdapter.contactList[0]
                selectedContact?.emailSelected = false
            }

            if (contactIsImport) {
                val selectedContact = contactAdapter.contactList[0]
                selectedContact?.contactSelected = true
            }
            contactAdapter.notifyItemChanged(0)
        }
    }


    /**
     * Sync contacts with server api call
     * when user select contact option for starting chat.
     */
    override fun syncContacts() {
        // Leaves only the header row, the same state that refresh and cancel produce, before
        // asking the view model to sync contacts.
        showLoading()
        contactAdapter.contactList.clear()
        contactAdapter.notifyDataSetChanged()
        contactAdapter.contactList.add(
            NewChatSearch(
                null,
                null,
                null,
                false,
                true
            )
        )
        allUsersVM.syncContacts()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 is used for every contacts permission request here, and only the first
        // result is checked; a denial does nothing here.
        if (requestCode == 1 &&
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            contactAdapter.contactList.clear()
            contactAdapter.notifyDataSetChanged()
            // The header row is re-added only when there is no query, matching the refresh and
            // cancel paths.
            if (searchQuery.isBlank()) {
                contactAdapter.contactList.add(
                    NewChatSearch(
                        null,
                        null,
                        null,
                        false,
                        true
                    )
                )
            }
            allUsersVM.loadContacts(searchQuery)
        }
    }

    /**
     * If user selected found and chat room
     * id exist api call get hit to start chat
     * with selected user for chat.
     */
    private fun onChatRoomFound() {
        // The flag is "true" when the target is an email and "false" otherwise; the response
        // arrives in userCreateObserver, which opens the returned room.
        val flag =
            if (Patterns.EMAIL_ADDRESS.matcher(userEmailOrPhone).matches()) "true" else "false"
        showLoading()
        allUsersVM.createVirtualUser(
            VirtualUser(
                User(
                    userEmailOrPhone,
                    flag,
                    null,
                    null,
                    "true"
                )
            )
        )
    }

    /**
     * Show confirmation dialog to invite a user
     * who is not registered yet.
     */
    private fun showNewUserChatPopup() {
        // With a clicked row, its contacts entry is used, which is null for friend or other rows;
        // typed input becomes a ContactsItem holding either the email or the mobile number, chosen
        // by the email pattern.
        val contactsUser = if (userPos != -1) {
            val user = contactAdapter.contactList[userPos]
            user?.contacts
        } else {
            if (Patterns.EMAIL_ADDRESS.matcher(userEmailOrPhone).matches()) {
                ContactsItem(
                    contactEmail = userEmailOrPhone
                )
            } else {
                ContactsItem(mobileNo = userEmailOrPhone)
            }

        }
        ServerError.confirmationUser(
            requireContext(),
            getString(R.string.invite_confirmation),
            getString(R.string.alert),
            this,
            contactsUser
        )
    }

    /**
     * Function which navigate to chat detail fragment
     * using navigation component.
     */
    private fun sendUserToChatDetail(
        userChatRoom: ChatRoomVirtualUser? = null,
        userData: Pair<Int?, String?>? = null
    ) {
        var shareData = arrayListOf<String>()
        var sharedLink = arrayListOf<String>()
        // Shared content from the launching intent is forwarded once: shareData wins, and
        // shareLink is read only when shareData is absent or empty.
        if (activity?.intent?.getStringArrayListExtra("shareData") != null && activity?.intent?.getStringArrayListExtra(
                "shareData"
            )!!.isNotEmpty()
        ) {
            shareData = activity?.intent?.getStringArrayListExtra("shareData") as ArrayList<String>

        } else if (activity?.intent?.getStringArrayListExtra("shareLink") != null && activity?.intent?.getStringArrayListExtra(
                "shareLink"
            )!!.isNotEmpty()
        ) {
            sharedLink = activity?.intent?.getStringArrayListExtra("shareLink") as ArrayList<String>
        }
        // Removing the extras after reading keeps a later chat opened from this activity from
        // resending the same content.
        if (shareData.isNotEmpty()) activity?.intent?.removeExtra("shareData")
        if (sharedLink.isNotEmpty()) activity?.intent?.removeExtra("shareLink")
        // Three routes: no room and no pair reads the clicked row, a pair opens a new chat with
        // room id 0, and a room opens that room.
        if (userChatRoom == null) {
            if (userData == null) {
                val data = userDataFromSearch()
                goToChatDetail(
                    chatRoomId = data.first,
                    name = data.second,
                    userId = data.third,
                    dataShared = shareData,
                    linksShared = sharedLink
                )
            } else {
                goToChatDetail(
                    name = userData.second,
                    chatRoomId = 0,
                    userId = userData.first,
                    dataShared = shareData,
                    linksShared = sharedLink
                )
            }

        } else
            goToChatDetail(
                chatRoomId = userChatRoom.chatRoomId,
                name = if (userChatRoom.virtualUser == true) {
                    // A virtual user whose full name contains "virtual" in any case is titled by
                    // email, else phone; virtualUser!! throws if the room has no virtual flag.
                    if (userChatRoom.fullName?.lowercase()?.contains("virtual") == true) {
                        userChatRoom.email ?: userChatRoom.phone
                    } else userChatRoom.fullName
                } else {
                    userChatRoom.fullName
                },
                userId = userChatRoom.userId,
                virtualUser = userChatRoom.virtualUser!!,
                dataShared = shareData,
                linksShared = sharedLink
            )

    }

    /**
     * If click on user from search suggestions or recently used
     * chat those functions provide relevant data to send to
     * navigate chat detail fragment.
     */
    private fun userDataFromSearch(): Triple<Int?, String?, Int?> {
        // userPos must be a valid row index; friend data is preferred, then other-user data, then
        // contact data, and the room id falls back to 0.
        val user = contactAdapter.contactList[userPos]
        val contactsUser = user?.contacts
        val friendsUser = user?.friends
        val otherUser = user?.others
        val chatRoomId = friendsUser?.chatRoomId ?: otherUser?.chatRoomId ?: 0
        val name = friendsUser?.fullName ?: otherUser?.fullName ?: contactsUser?.contactName
        val id = friendsUser?.userId ?: otherUser?.userId ?: contactsUser?.userId
        return Triple(chatRoomId, name, id)
    }

    private fun goToChatDetail(
        name: String?,
        chatRoomId: Int?,
        userId: Int?,
        virtualUser: Boolean = false,
        dataShared: ArrayList<String>,
        linksShared: ArrayList<String>
    ) {
        // Every value is packed under a fixed key for the chat screen, which is reached through a
        // global navigation action.
        val bundle = bundleOf(
            "chatRoomId" to chatRoomId,
            "userName" to name,
            "userId" to userId,
            "shareData" to dataShared,
            "shareLink" to linksShared,
            "virtualUser" to virtualUser
        )
        findNavController().navigate(R.id.action_global_chat, bundle)
    }


    override fun showAlert() {
        // Deleting the denial counter lets the alert appear again after the next denial, then
        // permission is requested with code 1.
        Hawk.delete(LocalStore.PERMISSION_DENY_ALERT)
        requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 1)
    }
}
