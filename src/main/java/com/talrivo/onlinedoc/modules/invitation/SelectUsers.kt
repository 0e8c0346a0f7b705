/*
 * Lets the user pick people to invite from a paged, searchable list of app users and phone
 * contacts, or invite someone by typed email or phone number. Picks are held in
 * userDataForInvitation and their keys in invitationData.users, and both are saved to Hawk in
 * onPause and read back in onViewCreated. Row zero of the adapter list is a header that carries
 * the invite-option flags and the synced-contact count. Results arrive through two LiveData
 * observers on the view model, which append pages, mark rows already chosen and show the not-found
 * panel. The panel offers email, SMS and contact import. Choices from the invite dialogs return
 * through the ImportSelection callbacks.
 */
package com.talrivo.onlinedoc.modules.invitation

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.Enum.ApplicationEnum
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.btnsPage.BtnNotification
import com.talrivo.onlinedoc.btnsPage.btn1
import com.talrivo.onlinedoc.btnsPage.btn2
import com.talrivo.onlinedoc.btnsPage.btn3
import com.talrivo.onlinedoc.btnsPage.btn4
import com.talrivo.onlinedoc.constants.LocalStore
import com.talrivo.onlinedoc.databinding.SelectUsersFragmentBinding
import com.talrivo.onlinedoc.homeDashboard.create.permissionUser.fragments.SelectedGroupUser
import com.talrivo.onlinedoc.interfaces.ImportSelection
import com.talrivo.onlinedoc.interfaces.ShowPopUpAlertsOnErrorFromServer
import com.talrivo.onlinedoc.modules.chat.models.ContactsItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import com.talrivo.onlinedoc.modules.invitation.models.InvitationModel
import com.talrivo.onlinedoc.modules.users.viewModel.AllSysUsersAndFriendsVM
import com.talrivo.onlinedoc.rest.EndlessRecyclerViewScrollListener
import com.talrivo.onlinedoc.rest.NewChatSearch
import com.talrivo.onlinedoc.utilities.ServerError
import com.talrivo.onlinedoc.utilities.Utils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements ImportSelection so the invite dialogs can report the chosen channel, typed input and
 * dismissal back here. Implements ShowPopUpAlertsOnErrorFromServer so the permission-denied alert
 * can call showAlert.
 */
@AndroidEntryPoint
class SelectUsers : Hilt_SelectUsers(), ImportSelection, ShowPopUpAlertsOnErrorFromServer {

    /**
     * Assigned in onCreateView. It must not be read before then, including by the
     * setLimitOnPhoneNumber lambda.
     */
    lateinit var binding: SelectUsersFragmentBinding
    /**
     * Created in onViewCreated over the shared list. Its contactList is the list that every load,
     * refresh and header update here works on.
     */
    private var contactListAdapter: SelectedGroupUser? = null
    /**
     * Only set when Hawk already holds an entry. While it is null, addUser and removeUser change
     * only userDataForInvitation.
     */
    private var invitationData: InvitationModel? = null
    var mLayoutManager: LinearLayoutManager? = null
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Selected invitees, each rebuilt by addUser around a single key. Its size decides whether the
     * toolbar's Done item navigates up.
     */
    private var userDataForInvitation = mutableListOf<NewChatSearch>()
    private var showOtherUsers = false
    var loading = true
    /**
     * Page counter for paging. New searches, refreshes and pull-to-refresh set it back to 1, and
     * each onLoadMore adds one before asking for more.
     */
    var num = 1
    /**
     * Last submitted search text. It is updated only on IME Done or by the cancel button, not on
     * every keystroke.
     */
    var searchQuery = ""
    private val allUsersVM: AllSysUsersAndFriendsVM by viewModels()
    private lateinit var emailLayout: LinearLayout
    private lateinit var smsLayout: LinearLayout
    private lateinit var contactLayout: LinearLayout

    // First row is the invite-options header
    private val list = arrayListOf(
        NewChatSearch(
            null, null, null, false, true, false,
            false, false, 0, false, null, null, null
        )
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false, so the fragment machinery adds the root view to the
        // container.
        binding = SelectUsersFragmentBinding.inflate(inflater, container, false)
        mLayoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL, false
        )
        binding.usersList.layoutManager = mLayoutManager
        binding.usersList.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        // Requests the next page when scrolling nears the end. The request goes to
        // getUsersForNewChat or getUsers depending on showOtherUsers, and both pass the
        // incremented num with the current searchQuery.
        scrollListener = object : EndlessRecyclerViewScrollListener(mLayoutManager!!) {
            override fun onLoadMore(
                page: Int, totalItemsCount: Int,
                view: RecyclerView
            ) {

                if (showOtherUsers) {
                    // In this mode the header row counts toward the size. Another page is
                    // requested only when the adapter already holds more than 18 rows.
                    val pageSize = contactListAdapter?.contactList?.size
                    if (pageSize!! > 18) {
                        num++
                        allUsersVM.getUsersForNewChat(num, searchQuery)
                    }
                } else {
                    // Example: after the first page num is 1, so this call requests page 2 with
                    // the same searchQuery.
                    num++
                    allUsersVM.getUsers(num, searchQuery, context, false)
                }
            }
        }
        binding.usersList.addOnScrollListener(this.scrollListener!!)
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The toolbar belongs to the parent screen, so its menu is rebuilt here rather than in an
        // options-menu callback.
        setHasOptionsMenu(true)
        setUpToolbar()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the first load before any view exists. LiveData delivers results only once the
        // fragment is started, which comes after onViewCreated has set up the adapter and the
        // not-found layouts.
        allUsersVM.getUsersForNewChat()
        // Both observers use this fragment as lifecycle owner.
        allUsersVM.newChatUsers.observe(this, getAllUsersObserver)
        allUsersVM.checkForNewUsersCount.observe(this, newContactsObserver)
    }

    private fun setUpToolbar() {
        // Finds the host screen by the simple class name of the fragment that owns the
        // NavHostFragment. Each branch puts the same Done menu on that screen's own toolbar. Any
        // name other than the four listed is cast to BtnNotification.
        when ((this.parentFragment as NavHostFragment).parentFragment?.javaClass?.simpleName) {
            "btn1" -> {
                val toolbar =
                    ((this.parentFragment as NavHostFragment).parentFragment as btn1).toolbar
                toolbar?.let {
                    it.logo = null
                    it.menu.clear()
                    it.inflateMenu(R.menu.create_group_done_btn)
                    it.setOnMenuItemClickListener {
                        // Done leaves the screen only when at least one invitee is chosen;
                        // otherwise it shows a warning. The listener returns false, so the click
                        // is not reported as consumed.
                        if (it.itemId == R.id.Done_btn) {
                            if (userDataForInvitation.isNotEmpty()) {
                                selectUserDone()
                            } else {
                                showWarningToast("Please Select User")
                            }
                        }
                        false
                    }
                }
            }
            "btn2" -> {
                val toolbar =
                    ((this.parentFragment as NavHostFragment).parentFragment as btn2).toolbarChat
                toolbar?.let {
                    it.logo = null
                    it.menu.clear()
                    it.inflateMenu(R.menu.create_group_done_btn)
                    it.setOnMenuItemClickListener {
                        if (it.itemId == R.id.Done_btn) {
                            if (userDataForInvitation.isNotEmpty()) {
                                selectUserDone()
                            } else {
                                showWarningToast("Please Select User")
                            }
                        }
                        false
                    }
                }
            }
            "btn3" -> {
                val toolbar =
                    ((this.parentFragment as NavHostFragment).parentFragment as btn3).toolbarUserGroup
                toolbar?.let {
                    it.logo = null
                    it.menu.clear()
                    it.inflateMenu(R.menu.create_group_done_btn)
                    it.setOnMenuItemClickListener {
                        if (it.itemId == R.id.Done_btn) {
                            if (userDataForInvitation.isNotEmpty()) {
                                selectUserDone()
                            } else {
                                showWarningToast("Please Select User")
                            }
                        }
                        false
                    }
                }
            }
            "btn4" -> {
                val toolbar =
                    ((this.parentFragment as NavHostFragment).parentFragment as btn4).toolbarprofile
                toolbar?.let {
                    it.logo = null
                    it.menu.clear()
                    it.inflateMenu(R.menu.create_group_done_btn)
                    it.setOnMenuItemClickListener {
                        if (it.itemId == R.id.Done_btn) {
                            if (userDataForInvitation.isNotEmpty()) {
                                selectUserDone()
                            } else {
                                showWarningToast("Please Select User")
                            }
                        }
                        false
                    }
                }
            }
            else -> {
                val toolbar =
                    ((this.parentFragment as NavHostFragment).parentFragment as BtnNotification).toolbarNotification
                toolbar?.let {
                    it.logo = null
                    it.menu.clear()
                    it.inflateMenu(R.menu.create_group_done_btn)
                    it.setOnMenuItemClickListener {
                        if (it.itemId == R.id.Done_btn) {
                            if (userDataForInvitation.isNotEmpty()) {
                                selectUserDone()
                            } else {
                                showWarningToast("Please Select User")
                            }
                        }
                        false
                    }
                }
            }
        }

    }

    private fun setListener() {
        binding.refreshList.setOnRefreshListener {
            binding.refreshList.isRefreshing = true
            // The size is read before clearing so that the removal notice covers every old row.
            // For example, 21 rows give a removal of 21 items starting at position 0.
            val number = contactListAdapter?.contactList?.size
            contactListAdapter?.contactList?.clear()
            contactListAdapter?.notifyItemRangeRemoved(0, number!!)
            // A blank query restores the header row and reloads the default list with default
            // arguments. A non-blank query reloads the search with page 0 and no header.
            if (searchQuery.isBlank()) {
                contactListAdapter?.contactList?.add(
                    NewChatSearch(
                        null,
                        null,
                        null,
                        false,
                        true,
                        false,
                        false,
                        false,
                        0,
                        false,
                        null,
                        null,
                        null,
                    )
                )
                num = 1
                allUsersVM.getUsersForNewChat()
            } else {
                num = 1
                allUsersVM.getUsersForNewChat(0, searchQuery)
            }
        }
    }

    private fun init() {
        // Focuses the search field and asks for the soft keyboard right away, so typing can start
        // without a tap.
        binding.searchGroupMail.requestFocus()
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(binding.searchGroupMail, InputMethodManager.SHOW_IMPLICIT)
        setListener()
    }

    private fun handleCaseOfUserNotFound() {
        // Binds the lateinit layouts that the users observer toggles when a result comes back
        // empty. The email and SMS rows start hidden and only the contact row stays visible.
        emailLayout = binding.userNotFoundPerformAction.emailLayout
        smsLayout = binding.userNotFoundPerformAction.smsLayout
        contactLayout = binding.userNotFoundPerformAction.contactLayout
        emailLayout.visibility = View.GONE
        smsLayout.visibility = View.GONE
        binding.userNotFoundPerformAction.sendInviteThroughEmailButton.setOnClickListener {
            // The typed text is forwarded only if it matches the standard email pattern; otherwise
            // an empty string is passed in its place.
            val emailInput = binding.searchGroupMail.text.toString().trim()
            importUser(
                ApplicationEnum.email.name, null,
                selectUsers = this,
                if (Patterns.EMAIL_ADDRESS.matcher(emailInput).matches()) {
                    emailInput
                } else {
                    ""
                }
            )
        }
        binding.userNotFoundPerformAction.sendInviteThroughSmsButton.setOnClickListener {
            // Same as the email button, but checks the text against the platform phone pattern and
            // calls the number-based invite instead.
            val smsInput = binding.searchGroupMail.text.toString().trim()
            importUserForInviteByNumber(
                null,
                this,
                if (Patterns.PHONE.matcher(smsInput).matches()) {
                    smsInput
                } else {
                    ""
                }
            )
        }
        binding.userNotFoundPerformAction.sendInviteThroughContact.setOnClickListener {
            // With READ_CONTACTS granted, phone contacts matching the current query are loaded.
            // Otherwise the permission-denied alert is shown, which can lead to showAlert.
            if (checkPermission()) {
                allUsersVM.loadContacts(searchQuery)
            } else {
                ServerError.errorOnAfterPermissionDenyByUser(requireContext(), this)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter wraps the field list, which starts with only the header row, so the first
        // page is appended after position 0.
        contactListAdapter = SelectedGroupUser(list, this)
        binding.usersList.adapter = contactListAdapter
        if (Hawk.get<InvitationModel>("invitationData") != null) {
            invitationData = Hawk.get<InvitationModel>("invitationData")
        }
        // Restores selections saved by onPause, so they survive leaving and coming back. The
        // stored value is cast back to a mutable list of NewChatSearch.
        if (Hawk.get<Any>("inviteUsers") != null) {
            userDataForInvitation =
                Hawk.get<Any>("inviteUsers") as MutableList<NewChatSearch>
        }
        // selectUser replaces the adapter's shared static click handler, so row taps now go to
        // this fragment's add and remove logic.
        selectUser()
        findUser()
        binding.searchGroupMail.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                searchQuery = binding.searchGroupMail.text.toString()
                getUsers()
            }
            false
        }
        handleCaseOfUserNotFound()
        init()
    }

    override fun onPause() {
        super.onPause()
        // Saves the in-progress selection so that onViewCreated can restore it after navigation or
        // recreation.
        Hawk.put("invitationData", invitationData)
        Hawk.put("inviteUsers", userDataForInvitation)
    }

    private fun getUsers() {
        num = 1
        // Drops every row, the header included. The header comes back only for a blank query, so
        // search results list without the invite-options row.
        contactListAdapter?.contactList?.clear()
        contactListAdapter?.notifyDataSetChanged()
        if (searchQuery.isBlank()) {
            contactListAdapter?.contactList?.add(
                NewChatSearch(
                    null,
                    null,
                    null,
                    false,
                    true,
                    false,
                    false,
                    false,
                    0,
                    false,
                    null,
                    null,
                    null,
                )
            )
            allUsersVM.getUsersForNewChat()
        } else {
            allUsersVM.getUsersForNewChat(0, searchQuery)
        }
    }

    /**
     * Sets one invite flag on the header row and redraws only that row. Flags that are already set
     * stay on; userPhoneOrEmail and dismissDialog clear them.
     */
    private fun inviteSelection(type: String) {
        when (type) {
            "sms" -> {
                contactListAdapter?.contactList?.get(0)?.smsSelected = true
            }
            "email" -> {
                contactListAdapter?.contactList?.get(0)?.emailSelected = true
            }
            "contact" -> {
                contactListAdapter?.contactList?.get(0)?.contactSelected = true
            }
        }
        contactListAdapter?.notifyItemChanged(0)
    }

    private fun findUser() {
        binding.searchGroupMail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Passes the new text length to setLimitOnPhoneNumber after every change.
                    it.length.apply {
                        setLimitOnPhoneNumber(this)
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // Every edit resets the field's limit to 45 characters. The after-change check may
                // then tighten it to 8 again.
                binding.root.findViewById<EditText>(R.id.searchGroupMail).filters =
                    arrayOf<InputFilter>(
                        LengthFilter(45)
                    )
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The cancel button shows only while the field holds non-blank text.
                if (!s.isNullOrBlank()) {
                    binding.root
                        .findViewById<Button>(R.id.searchUsersGroupOrAllUserCancel).visibility =
                        View.VISIBLE
                } else {
                    binding.root
                        .findViewById<Button>(R.id.searchUsersGroupOrAllUserCancel).visibility =
                        View.GONE
                }
            }

        })
        binding.searchUsersGroupOrAllUserCancel.setOnClickListener {

            // Clearing the text first makes searchQuery blank. getUsers then restores the header
            // row and reloads the default list.
            binding.root.findViewById<EditText>(R.id.searchGroupMail).setText("")
            searchQuery =
                binding.root.findViewById<EditText>(R.id.searchGroupMail).text.toString()
            binding.root.findViewById<EditText>(R.id.searchGroupMail).clearFocus()
            getUsers()
            Utils.hideSoftKeyboard(requireActivity())
            binding.root.findViewById<Button>(R.id.searchUsersGroupOrAllUserCancel).visibility =
                View.GONE
            binding.root.findViewById<View>(R.id.userNotFoundPerformAction).visibility = View.GONE
        }
    }

    // Caps the search field at 8 characters once it holds a long valid string
    val setLimitOnPhoneNumber: (Int) -> Unit = { textLength ->
        if (textLength > 7) {
            // Example: a ninth character gives a length of 8, which passes the length check. If
            // Utils.validateString accepts the text, the field's filters become a single
            // 8-character limit.
            if (Utils.validateString(
                    binding.root.findViewById<EditText>(R.id.searchGroupMail).text.toString()
                )
            ) {
                binding.root.findViewById<EditText>(R.id.searchGroupMail).filters = arrayOf<InputFilter>(
                    LengthFilter(8)
                )
            }
        }
    }

    private fun selectUser() {
        // The handler is set on the adapter class itself, not on one instance. Tapping a row flips
        // isChecked and adds or removes the matching invitee, then redraws only that row.
        SelectedGroupUser.onItemClick = { position, data ->
            if (data.isChecked) {
                data.isChecked = false
                removeUser(data)
            } else {
                data.isChecked = true
                addUser(data)
            }
            contactListAdapter?.notifyItemChanged(position)
        }
    }

    private fun addUser(data: NewChatSearch) {
        // Only the derived key goes into invitationData.users. The stored entry carries the key,
        // the name and the file, so it can still be matched after the list reloads.
        val (emailOrNo, name, file) = getUserMobOrEmail(data)
        invitationData?.users?.add(emailOrNo)
        userDataForInvitation.add(
            NewChatSearch(
                null,
                null,
                null,
                false,
                false,
                false,
                false,
                false,
                0,
                false,
                emailOrNo,
                name,
                file
            )
        )
    }

    /**
     * Builds one identity key from the first source present, checked in this order: contacts, then
     * friends, then others, then the row's own email. Within a source the email wins and the phone
     * is the fallback. For example, a friend with no email but a phone gives that phone as a
     * string.
     */
    private fun getUserMobOrEmail(data: NewChatSearch): Triple<String, String?, FileData?> {
        return if (data.contacts != null) {
            val contactFromContacts = data.contacts
            Triple(
                contactFromContacts!!.contactEmail ?: contactFromContacts.mobileNo.toString(),
                contactFromContacts!!.contactName.toString(),
                contactFromContacts!!.file
            )
        } else {
            if (data.friends != null) {
                val contactFromFriends = data.friends
                Triple(
                    contactFromFriends!!.email ?: contactFromFriends.phone.toString(),
                    contactFromFriends!!.fullName.toString(),
                    contactFromFriends!!.file
                )
            } else {
                if (data.others != null) {
                    val contactFromOtherUsers = data.others
                    Triple(
                        contactFromOtherUsers!!.email ?: contactFromOtherUsers.phone.toString(),
                        contactFromOtherUsers!!.fullName.toString(),
                        contactFromOtherUsers!!.file
                    )
                } else {
                    // This branch matches entries built by addUser and userPhoneOrEmail, which
                    // hold the key in the email position. It requires data.email to be non-null.
                    Triple(data.email!!, data.fullName, null)
                }
            }
        }
    }

    /**
     * Removes the first stored entry with the same key, whatever name or file it carries.
     */
    private fun removeUser(data: NewChatSearch) {
        // Keys from invitationData.users are removed by value, and only the first equal string
        // goes.
        val (emailOrNo, name, file) = getUserMobOrEmail(data)
        invitationData?.users?.remove(emailOrNo)
        userDataForInvitation.remove(
            userDataForInvitation.firstOrNull { getUserMobOrEmail(it).first == emailOrNo } ?: NewChatSearch(
                null,
                null,
                null,
                false,
                false,
                false,
                false,
                false,
                0,
                false,
                emailOrNo,
                name,
                file
            )
        )
    }

    override fun onDetach() {
        // Hides the keyboard while the activity can still be reached, before the fragment
        // detaches.
        Utils.hideSoftKeyboard(requireActivity())
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Attaches the same adapter instance to the list again each time the screen resumes.
        binding.usersList.adapter = contactListAdapter
    }

    private fun selectUserDone(): Boolean {
        // Returns to the previous destination; the picks stay in the fields that onPause saves.
        return Navigation.findNavController(requireView()).navigateUp()
    }

    /**
     * Handles each page of users. A non-empty page is marked, appended and announced as an
     * inserted range. An empty page instead shows the not-found panel according to what the query
     * looks like.
     */
    private val getAllUsersObserver = Observer<List<NewChatSearch>?> {
        if (it != null) {
            if (it.isNotEmpty()) {
                hideLoading()
                binding.refreshList.isRefreshing = false
                binding.root.findViewById<View>(R.id.userNotFoundPerformAction)?.visibility = View.GONE
                val response = it
                var isNew = false
                // When only the header row is present, this page is the first of a fresh listing.
                // That decides the header selection and the contact check below.
                if (contactListAdapter?.contactList?.size == 1) {
                    isNew = true
                }
                // Marks rows whose key is already chosen, so checkmarks persist across pages,
                // searches and returns to the screen.
                val manipulatedUsers = setUsersCheck(response)
                contactListAdapter?.contactList?.addAll(manipulatedUsers)
                val pageSize = contactListAdapter?.contactList?.size
                // Example: a header plus a 20-user page gives a size of 21, so 20 items are
                // announced as inserted starting at position 1.
                contactListAdapter?.notifyItemRangeInserted(pageSize!! - manipulatedUsers.size, manipulatedUsers.size)
                if (isNew) {
                    if (searchQuery.isBlank()) {
                        inviteSelection("contact")
                    }
                    if (checkPermission()) {
                        allUsersVM.checkForNewContacts(response)
                    } else {
                        // Counts first pages that arrive without contact permission. The alert
                        // shows only when the count reaches 1, so later loads skip it until
                        // showAlert deletes the counter.
                        var permission = Hawk.get<Int>(LocalStore.PERMISSION_DENY_ALERT, 0)
                        permission++
                        Hawk.put(LocalStore.PERMISSION_DENY_ALERT, permission)
                        if (permission <= 1) {
                            ServerError.errorOnAfterPermissionDenyByUser(requireContext(), this@SelectUsers)
                        }
                    }
                }
            } else {
                hideLoading()
                binding.refreshList.isRefreshing = false
                // An empty result for an email-like query offers only the email invite, and a
                // phone-like query offers only SMS. Each returns early.
                if (Patterns.EMAIL_ADDRESS.matcher(searchQuery).matches()) {
                    binding.root.findViewById<View>(R.id.userNotFoundPerformAction).visibility = View.VISIBLE
                    smsLayout.visibility = View.GONE
                    contactLayout.visibility = View.GONE
                    emailLayout.visibility = View.VISIBLE
                    return@Observer
                } else if (Patterns.PHONE.matcher(searchQuery).matches()) {
                    binding.root.findViewById<View>(R.id.userNotFoundPerformAction).visibility = View.VISIBLE
                    emailLayout.visibility = View.GONE
                    contactLayout.visibility = View.GONE
                    smsLayout.visibility = View.VISIBLE
                    return@Observer
                } else {
                    // Reached when the query is neither email-like nor phone-like. Example: after
                    // searching "abc", getUsers left no header row, so the list is empty and all
                    // three invite options are shown.
                    if (contactListAdapter?.contactList.isNullOrEmpty()) {
                        emailLayout.visibility = View.VISIBLE
                        smsLayout.visibility = View.VISIBLE
                        contactLayout.visibility = View.VISIBLE
                        binding.root.findViewById<View>(R.id.userNotFoundPerformAction).visibility = View.VISIBLE
                    }
                }
            }
        }
        allUsersVM.usersApiStatus.removeObservers(this)
    }

    private fun setUsersCheck(users: List<NewChatSearch>): List<NewChatSearch> {
        // Changes the given rows in place and returns the same list. isChecked becomes true
        // exactly when some stored invitee derives the same key.
        users.forEach { data ->
            val element = userDataForInvitation.firstOrNull {
                getUserMobOrEmail(it).first == getUserMobOrEmail(data).first
            }
            data.isChecked = element != null
        }
        return users
    }

    override fun selection(importFrom: String) {
        when (importFrom) {
            ApplicationEnum.contacts.name -> {
                inviteSelection("contact")
                // Remembers that contact import was chosen, so dismissDialog keeps the contact
                // flag set on the header row.
                contactIsImport = true

                if (!checkPermission()) {
                    // Request code 1 is handled in onRequestPermissionsResult, which loads
                    // contacts if the permission is granted.
                    requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 1)
                } else {
                    // With permission already held, contacts load only when the list holds just
                    // the header row.
                    if (contactListAdapter?.contactList?.size == 1) {
                        allUsersVM.loadContacts(searchQuery)
                    }
                }
            }
            ApplicationEnum.sms.name -> {
                Utils.hideSoftKeyboard(requireActivity())
                inviteSelection("sms")
                importUserForInviteByNumber(null, this)
            }
            ApplicationEnum.email.name -> {
                inviteSelection("email")
                importUser(ApplicationEnum.email.name, null, selectUsers = this)
            }
        }
    }

    override fun userPhoneOrEmail(userInput: String) {
        var inputNumber = userInput
        // Clears the SMS and email flags on the header first, since the dialog that produced this
        // input has finished.
        val list = contactListAdapter?.contactList
        if (!list.isNullOrEmpty()) {
            list[0].smsSelected = false
            list[0].emailSelected = false
            contactListAdapter?.notifyItemChanged(0)
        }

        // Phone numbers are stored with the country code prefix
        if (Patterns.PHONE.matcher(userInput).matches()) {
            // Spaces are removed before the prefix is added. For example, "12 34 56 78" becomes
            // "+4512345678". A number already starting with "+" keeps its own prefix.
            val digits = userInput.replace(" ", "")
            inputNumber = if (digits.startsWith("+")) digits else StringBuilder(digits).insert(0, "+45").toString()
        }

        // Hides the not-found panel, then adds the typed address or number as a selected invitee
        // with no name or file.
        binding.root.findViewById<View>(R.id.userNotFoundPerformAction).visibility = View.GONE
        addUser(
            NewChatSearch(
                null,
                null,
                null,
                false,
                false,
                false,
                false,
                false,
                0,
                false,
                inputNumber,
                null,
                null
            )
        )
        // Clicking cancel clears the search, reloads the default list and hides the keyboard. The
        // new entry then shows as checked through setUsersCheck.
        binding.searchUsersGroupOrAllUserCancel.performClick()
    }

    override fun dismissDialog(type: Boolean) {
        val contactList = contactListAdapter?.contactList
        if (!contactList.isNullOrEmpty()) {
            // Here true means the email dialog closed and false the SMS one; only that channel's
            // flag is cleared.
            if (!type) {
                contactList[0].smsSelected = false
            }
            if (type) {
                contactList[0].emailSelected = false
            }
            if (contactIsImport) {
                contactList[0].contactSelected = true
            }
            contactListAdapter?.notifyItemChanged(0)
        }
    }

    override fun syncContacts() {
        // The list is reset to just the header row before syncing. A later first page then counts
        // as new in the users observer.
        showLoading()
        contactListAdapter?.contactList?.clear()
        contactListAdapter?.notifyDataSetChanged()
        contactListAdapter?.contactList?.add(
            NewChatSearch(
                null,
                null,
                null,
                false,
                true,
                false,
                false,
                false,
                0,
                false,
                null,
                null,
                null
            )
        )
        allUsersVM.syncContacts()
    }

    private val newContactsObserver = Observer<List<ContactsItem>> {
        // Shows the number of returned contacts on the header row; empty or null results leave the
        // header as it was.
        if (!it.isNullOrEmpty()) {
            contactListAdapter?.contactList?.get(0)?.syncContactsCount = it.size
            contactListAdapter?.notifyItemChanged(0)
        }
    }

    override fun showAlert() {
        // Deleting the denial counter lets the alert show again on a later load if the permission
        // is still refused.
        Hawk.delete(LocalStore.PERMISSION_DENY_ALERT)
        requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 1)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Handles only request code 1, from selection or showAlert. A denial or an empty result
        // array leaves the list as it is.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Resets the list, adding the header back only for a blank query, and then
                    // loads contacts that match the current searchQuery.
                    contactListAdapter?.contactList?.clear()
                    contactListAdapter?.notifyDataSetChanged()
                    if (searchQuery.isBlank()) {
                        contactListAdapter?.contactList?.add(
                            NewChatSearch(
                                null,
                                null,
                                null,
                                false,
                                true,
                                false,
                                false,
                                false,
                                0,
                                false,
                                null,
                                null,
                                null,
                            )
                        )
                    }
                    allUsersVM.loadContacts(searchQuery)
                }
            }
        }
    }
}
