/*
 * Shows the signed-in user's contact details and manages their secondary emails. onCreate requests
 * the email list and subscribes to four view-model result streams. onViewCreated fills the email,
 * phone and address fields, wires the add-email button and copies phone and address edits into
 * Hawk. Tapping an email row opens a bottom sheet whose delete or make-primary action calls the
 * view model, and the matching observer reacts when the reply arrives. A successful primary switch
 * also rewrites the stored login entries and the per-email profile data in shared preferences.
 */
package com.talrivo.onlinedoc.modules.userProfile.userInformation

import android.annotation.SuppressLint
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.content.SharedPreferences.Editor
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.modules.userProfile.adapter.EmailAdapter
import com.talrivo.onlinedoc.modules.userProfile.models.EmailListResponse
import com.talrivo.onlinedoc.modules.userProfile.models.UserEmailsItem
import com.talrivo.onlinedoc.modules.userProfile.viewModels.UserInfoVM
import com.talrivo.onlinedoc.rest.Message
import com.talrivo.onlinedoc.utilities.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.util.ConcurrentModificationException

@AndroidEntryPoint
class ContactInformation : Hilt_ContactInformation() {

    private val userProfileVM: UserInfoVM by viewModels()
    private var adapter: EmailAdapter? = null
    /**
     * Holds the email picked in the bottom sheet and its adapter position. The make-primary button
     * sets it before switchPrimaryEmail is called, and switchToPrimaryEmailObserver reads it when
     * the reply arrives, so a selection must come first.
     */
    private lateinit var userEmail: Pair<UserEmailsItem, Int>

    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Shared between updateEmailInStorage and saveUserData. It must be created before saveUserData
     * runs, because that method writes through it.
     */
    private lateinit var editor: Editor
    private lateinit var sharedPreferencesForIdsEditor: Editor

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.contact_information_fragment, container, false)
        // Only the layout manager is set here; emailListObserver attaches the adapter once the
        // list arrives.
        v.findViewById<RecyclerView>(R.id.secondaryEmailList).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        return v
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list request and these observers use the fragment itself as lifecycle owner, so
        // results can arrive while no view exists; emailListObserver checks for that case.
        userProfileVM.getSecondaryEmail()
        userProfileVM.createEmailResponse.observe(this, emailCreateObserver)
        userProfileVM.emailList.observe(this, emailListObserver)
        userProfileVM.deleteEmailResponse.observe(this, deleteEmailObserver)
        userProfileVM.switchToPrimaryEmailResponse.observe(
            this,
            switchToPrimaryEmailObserver
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<EditText>(R.id.userProfileEmail).setText("")
        requireView().findViewById<EditText>(R.id.mobile_num_profile).setText("")
        requireView().findViewById<EditText>(R.id.userProfileAddress).setText("")
        requireView().findViewById<EditText>(R.id.userProfileEmail)
            .setText(loggedUser.email)
        requireView().findViewById<EditText>(R.id.mobile_num_profile)
            .setText(loggedUser.phone?.let { denmarkPhone(it) })
        requireView().findViewById<EditText>(R.id.userProfileAddress)
            .setText(loggedUser.address)
        Utils.editProfile.observe(viewLifecycleOwner, observer)

        val user = loggedUser
        moreOptions()
        requireView().findViewById<ImageButton>(R.id.addSecondaryEmail).setOnClickListener {
            // An empty trimmed input shows an error dialog, and a non-empty input that fails the
            // platform email pattern shows a warning toast. Only a valid address is sent, trimmed,
            // to createSecondaryEmail.
            if (TextUtils.isEmpty(requireView().findViewById<EditText>(R.id.secondaryEmail).text.trim())) {
                Utils.errorDialog(getString(R.string.enter_email), requireContext())
                return@setOnClickListener
            } else if (!Patterns.EMAIL_ADDRESS.matcher(
                    requireView().findViewById<EditText>(R.id.secondaryEmail).text.trim()
                ).matches()
            ) {
                showWarningToast(getString(R.string.invalid_email))
                return@setOnClickListener
            }
            userProfileVM.createSecondaryEmail(
                requireView().findViewById<EditText>(R.id.secondaryEmail).text.trim()
                    .toString()
            )
        }
        // Each phone edit stores the text under mobileNum in onTextChanged and again under
        // mobileNumD after the edit. Any length other than 8 marks the field invalid: 7 digits
        // shows the error and 8 clears it.
        requireView().findViewById<EditText>(R.id.mobile_num_profile)
            .addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    Hawk.put("mobileNum", s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    requireView().findViewById<EditText>(R.id.mobile_num_profile).error =
                        if (s.length != 8) "Invalid Phone Number" else null
                    Hawk.put(
                        "mobileNumD",
                        requireView().findViewById<EditText>(R.id.mobile_num_profile).text.toString()
                    )
                }
            })
        // addressD is seeded with the current address before any edit, so it has a value even if
        // the field is never touched. The watcher then keeps address and addressD in step with
        // each edit.
        Hawk.put(
            "addressD",
            requireView().findViewById<EditText>(R.id.userProfileAddress).text.toString()
        )
        requireView().findViewById<EditText>(R.id.userProfileAddress)
            .addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    Hawk.put("address", s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {
                    Hawk.put(
                        "addressD",
                        requireView().findViewById<EditText>(R.id.userProfileAddress).text.toString()
                    )
                }
            })
    }

    @SuppressLint("RestrictedApi")
    private val observer = androidx.lifecycle.Observer<Int?> {
        // Only the value 0 enables both fields; null or any other number disables them.
        requireView().findViewById<EditText>(R.id.mobile_num_profile).isEnabled = it == 0
        requireView().findViewById<EditText>(R.id.userProfileAddress).isEnabled = it == 0
        Utils.editProfile.removeObservers(this)
    }

    /**
     * On a non-null reply the input is cleared and the list is fetched again, and
     * emailListObserver then replaces the adapter.
     */
    private val emailCreateObserver = androidx.lifecycle.Observer<Message?> {
        if (it != null) {
            requireView().findViewById<EditText>(R.id.secondaryEmail).text.clear()
            showSuccessToast(getString(R.string.on_secondary_email_created))
            userProfileVM.getSecondaryEmail()
        }
    }

    /**
     * Only a toast is shown here, because the row was already removed from the adapter list when
     * delete was tapped.
     */
    private val deleteEmailObserver = androidx.lifecycle.Observer<Message?> {
        if (it != null) {
            showSuccessToast(getString(R.string.email_deleted))
        }
    }

    private val switchToPrimaryEmailObserver = androidx.lifecycle.Observer<Message?> {
        if (it != null) {
            // Every primary flag is cleared first, then the saved selection is marked primary and
            // written back at its saved position, so only the selected item stays primary.
            adapter?.emailList?.forEach { data ->
                data?.primary = false
            }
            showSuccessToast(getString(R.string.email_switched))
            userEmail.first.primary = true
            adapter?.emailList?.set(userEmail.second, userEmail.first)
            // The cached currentUser gets the new email before the stored login entries are
            // rewritten.
            val user = loggedUser
            user.email = userEmail.first.email
            Hawk.put("currentUser", user)
            updateEmailInStorage(userEmail.first.email!!)
            requireView().findViewById<EditText>(R.id.userProfileEmail).setText(loggedUser.email)
            adapter?.notifyDataSetChanged()
        }
    }

    private val emailListObserver = androidx.lifecycle.Observer<EmailListResponse?> {
        if (it != null) {
            adapter = EmailAdapter(it.userEmails)
            // This observer follows the fragment lifecycle, so the view may be gone; in that case
            // the adapter is kept but not attached.
            if (view?.findViewById<RecyclerView>(R.id.secondaryEmailList) != null) {
                requireView().findViewById<RecyclerView>(R.id.secondaryEmailList).adapter = adapter
            }
        }
    }

    // Stored logins are comma-separated "email/password" entries; the entry of the
    // current email is replaced by one with the new email.
    private fun updateEmailInStorage(newEmail: String) {
        // Entries are split on commas, trimmed and de-duplicated, and blank ones are dropped. The
        // list is then reduced to one entry per email, meaning the part before '/'.
        sharedPreferences = activity?.getSharedPreferences("userLoggedData", MODE_PRIVATE)!!

        val set = sharedPreferences.getString("userEmailAndPassword", "")!!.split(",").map { it.trim() }.distinct()
        var setTemp = mutableListOf<String>()
        set.forEach {
            if (it.isBlank().not())
                setTemp.add(it)
        }

        try {
            setTemp = setTemp.distinctBy { it.split("/").first() }.toMutableList()

            // The entry whose email equals the stored userEmail is removed and re-added with the
            // new email and its old password. Changing the list inside forEach can end the loop
            // with ConcurrentModificationException, which is caught below. Example: 'a@x/p1,
            // b@y/p2' with userEmail a@x and new email c@z is saved as 'b@y/p2, c@z/p1'.
            setTemp.forEach {
                val emailPassword = it.split("/")
                if (emailPassword[0].trim() == Hawk.get<String>("userEmail")) {
                    try {
                        setTemp.remove(it)
                        setTemp.add(newEmail + "/" + emailPassword[1].trim())
                    } catch (e: UnsupportedOperationException) { }
                }
            }
        } catch (e: ConcurrentModificationException) { }
        // userEmail is updated only after the loop, because the loop needs the old value to find
        // the entry.
        Hawk.put("userEmail", newEmail)
        // saveUserData writes and applies through this editor. The login string is then put on the
        // same editor and applied again.
        editor = sharedPreferences.edit()
        saveUserData(newEmail)
        editor.putString("userEmailAndPassword", setTemp.joinToString(transform = { it }))
        editor.apply()
    }

    /**
     * Stores a set in userLoggedData, keyed by the new email, that holds the full name and the
     * medium picture URL text. Stores a second set in userLoggedDataWithID, under the same key,
     * that holds the user id. A null file or URL is stored as the text "null", and string sets
     * keep no order.
     */
    private fun saveUserData(newEmail: String) {
        val set = mutableSetOf<String>()
        val user = loggedUser
        set.add(user.firstName + " " + user.lastName)
        set.add(user.file?.mediumUrl.toString())
        editor.putStringSet(newEmail, set)
        editor.apply()

        val sharedPreferencesForIds =
            activity?.getSharedPreferences("userLoggedDataWithID", MODE_PRIVATE)!!
        val idsSet = mutableSetOf<String>()
        idsSet.add(user.id.toString())
        sharedPreferencesForIdsEditor = sharedPreferencesForIds.edit()
        sharedPreferencesForIdsEditor.putStringSet(newEmail, idsSet)
        sharedPreferencesForIdsEditor.apply()
    }

    /**
     * Kept as a field so onDestroyView can compare it by identity with the handler currently set
     * on EmailAdapter.
     */
    private val onEmailMore: (UserEmailsItem, Int) -> Unit = { data, it ->
        showBottomDialogForDeleteOrResend(data, it)
    }

    private fun moreOptions() {
        // The handler is set on the EmailAdapter type rather than on an adapter instance, so the
        // most recently registered tab receives row clicks.
        EmailAdapter.onItemClick = onEmailMore
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A contact tab that replaces this one gets its view first, so only this tab's own
        // handler is cleared.
        if (EmailAdapter.onItemClick === onEmailMore) EmailAdapter.onItemClick = null
    }

    private fun showBottomDialogForDeleteOrResend(emailData: UserEmailsItem, pos: Int) {
        val dialog = com.google.android.material.bottomsheet.BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.email_option_layout)
        val deleteButton = dialog.findViewById<Button>(R.id.delete)
        val makePrimaryEmailButton = dialog.findViewById<Button>(R.id.makePrimaryEmail)

        val cancel = dialog.findViewById<Button>(R.id.cancel)
        dialog.setDismissWithAnimation(true)
        // Outside touches are ignored, so the sheet closes through its buttons or the back action.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

        cancel?.setOnClickListener { dialog.dismiss() }

        deleteButton?.setOnClickListener {
            dialog.dismiss()
            // The delete request is sent only when the item has an id, but the row is removed
            // locally in either case, before any reply arrives.
            emailData.id?.let { it1 -> userProfileVM.deleteSecondaryEmail(it1) }
            adapter?.emailList?.remove(emailData)
            adapter?.notifyDataSetChanged()
        }
        makePrimaryEmailButton?.setOnClickListener {
            dialog.dismiss()
            showLoading()
            // The selection is saved before the request so that switchToPrimaryEmailObserver can
            // apply it. pos must still match the item's adapter index when the reply arrives.
            userEmail = Pair(emailData, pos)
            userProfileVM.switchPrimaryEmail(emailData.email)
        }
    }
}
