/*
 * Lets the user create a new clinic contact or edit an existing one, using one form for both.
 * onCreate prepares the host toolbar and subscribes to the two result LiveData of
 * CreateNewContactVM. onViewCreated pre-fills the form when the arguments carry "contactId" and
 * wires the controls. The save button validates and then goes to either saveContact (update) or
 * createContacts (create), and each of these shows a loading indicator. When a result arrives, an
 * observer publishes it through Utils, hides the loading indicator and shows a dialog whose OK
 * button pops back to the previous screen.
 */
package com.talrivo.onlinedoc.modules.clinics.contact

import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import com.google.android.material.textfield.TextInputEditText
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.btnsPage.BtnNotification
import com.talrivo.onlinedoc.btnsPage.btn1
import com.talrivo.onlinedoc.btnsPage.btn2
import com.talrivo.onlinedoc.btnsPage.btn3
import com.talrivo.onlinedoc.btnsPage.btn4
import com.talrivo.onlinedoc.databinding.FragmentAddNewContactsBinding
import com.talrivo.onlinedoc.modules.clinics.contact.models.ClinicContact
import com.talrivo.onlinedoc.modules.clinics.contact.models.ContactsResponseData
import com.talrivo.onlinedoc.modules.clinics.contact.models.Data
import com.talrivo.onlinedoc.modules.clinics.contact.viewmodel.CreateNewContactVM
import com.talrivo.onlinedoc.rest.BaseFragment
import com.talrivo.onlinedoc.rest.baseFragment
import com.talrivo.onlinedoc.utilities.TimeAgo
import com.talrivo.onlinedoc.utilities.Utils

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddNewContacts : Hilt_AddNewContacts(), BaseFragment.DateTimePickerListener {
    lateinit var binding: FragmentAddNewContactsBinding
    private val createNewContact: CreateNewContactVM by viewModels()
    /**
     * Only initialised by editClinicContacts when a "contactId" argument exists; saveContact reads
     * it, so saveContact must run only in edit mode.
     */
    lateinit var data: ClinicContact
    var clinicId: String?= null
    /**
     * Holds the same Bundle object returned by arguments, so removing a key from arguments also
     * removes it here.
     */
    var bundle: Bundle?= null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAddNewContactsBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Shows the toolbar of whichever tab fragment hosts this screen.
    private fun setUpToolBar() {
        // Assumes this fragment sits inside a NavHostFragment whose own parent is the tab fragment
        // that owns the toolbar; any other placement makes this cast throw.
        val getParent = parentFragment as NavHostFragment
        val getExactFragment = getParent.parentFragment?.javaClass?.simpleName
        // Matches the tab by simple class name, so renaming a tab class sends it to the else
        // branch. Any name not listed there is cast to BtnNotification.
        val toolbar: Toolbar = when (getExactFragment) {
            "btn1" -> {
                val childFragment = getParent.parentFragment as btn1?
                childFragment?.toolbar!!
            }
            "btn2" -> {
                val childFragment = getParent.parentFragment as btn2?
                childFragment?.toolbarChat!!
            }
            "btn3" -> {
                val childFragment = getParent.parentFragment as btn3?
                childFragment?.toolbarUserGroup!!
            }
            "btn4" -> {
                val childFragment = getParent.parentFragment as btn4?
                childFragment?.toolbarprofile!!
            }
            else -> {
                val childFragment = getParent.parentFragment as BtnNotification
                childFragment.toolbarNotification!!
            }
        }
        // Clearing the logo and menu stops icons or menu items left by the previous screen from
        // showing on this form.
        toolbar.visibility = View.VISIBLE
        toolbar.logo = null
        toolbar.menu.clear()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpToolBar()
        // Both observers use this fragment as lifecycle owner, so they are removed when this
        // fragment is destroyed.
        createNewContact.createNewContactResponse.observe(
            this,
            observeContact
        )
        createNewContact.updateClinicContact.observe(
            this,
            observeUpdateContact
        )
    }

    /**
     * At least one of the two phone fields must be non-empty. For example, an empty mobile field
     * and a filled phone field passes validation.
     */
    private fun contactValidation() {
        if (TextUtils.isEmpty(requireView().findViewById<TextInputEditText>(R.id.contactNumberSignUp).text.toString()) && TextUtils.isEmpty(
                requireView().findViewById<TextInputEditText>(R.id.contactPhoneNumberSignUp).text.toString()
            )
        ) {
            Utils.errorDialog(getString(R.string.contact_number), requireContext())
        } else {
            // An existing contact id means the screen was opened for editing
            val contactId = bundle?.getString("contactId")
            if (!contactId.isNullOrEmpty())
                saveContact()
          else
                createContacts()
        }
    }

    private fun saveContact() {
        val contactId = bundle?.getString("contactId")
        val address = requireView().findViewById<EditText>(R.id.edtAddress).text.toString()
        val clinicId = data.clinicId
        val company = requireView().findViewById<EditText>(R.id.edtCompany).text.toString()
        val email = requireView().findViewById<EditText>(R.id.edtEmail).text.toString()
        val firstName = requireView().findViewById<EditText>(R.id.edtFirstName).text.toString()
        val lastName = requireView().findViewById<EditText>(R.id.edtLastName).text.toString()
        val cprLock = requireView().findViewById<EditText>(R.id.edtCprCvLock).text.toString()
        // Throws NumberFormatException if the stored contact id is not numeric.
        val id = contactId?.toInt()
        val cellNumber =
            requireView().findViewById<TextInputEditText>(R.id.contactNumberSignUp).text.toString()
        val notes = requireView().findViewById<EditText>(R.id.edtNotes).text.toString()
        val phoneNumber =
            requireView().findViewById<TextInputEditText>(R.id.contactPhoneNumberSignUp).text.toString()
        val title = requireView().findViewById<EditText>(R.id.edtTitle).text.toString()
        // The contact gets the logged-in user's id only when that user's doc id equals the
        // contact's clinic id; otherwise userId stays null.
        val userId = if (baseFragment?.loggedUser?.myDoc?.id == clinicId) {
            baseFragment?.loggedUser?.id
        } else {
            null
        }
        val dateOfBirth = requireView().findViewById<EditText>(R.id.edtDateOfBirth).text.toString()
        val contact = ClinicContact(
            address = address,
            clinicId = clinicId,
            company = company,
            contactEmail = email,
            contactName = firstName,
            cprNo = cprLock,
            userId =userId,
            group = "standard",
            id = id,
            mobileNo = cellNumber,
            notes = notes,
            number = phoneNumber,
            title = title,
            dateOfBirth = dateOfBirth,
            lastName = lastName
        )
        // Sends the update with the id from the arguments, not from the edited data. The result
        // arrives later through observeUpdateContact.
        createNewContact.updateClinicContacts(contactId?.toInt()!!, contact)
        baseFragment?.showLoading()
    }

    /**
     * Builds a dialog that cannot be cancelled, so the only way out is OK, which also pops the
     * back stack; both observers use this to leave the form after a save.
     */
    private fun errorDialog(message: String, view: Context) {
        val alertDialog: AlertDialog? = view.let { context ->
            val builder = AlertDialog.Builder(context)
            builder.apply {
                setMessage(message)
                setCancelable(false)
                setPositiveButton("Ok") { dialog, _ ->
                    dialog.dismiss()
                    findNavController().popBackStack()
                }
            }
            builder.create()
        }
        // Context.getColor needs API 23, so the OK button is only recoloured on M and above; older
        // versions keep the default colour.
        alertDialog!!.setOnShowListener { dialogInterface ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val button =
                    (dialogInterface as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
                button.setTextColor(view.getColor(R.color.colorblue))
            }
            return@setOnShowListener
        }
        alertDialog.show()
    }

    /**
     * Builds a single new contact from the form fields and sends it wrapped in a list. The result
     * arrives through observeContact.
     */
    private fun createContacts() {
        // The clinic id comes from Hawk storage under "groupId", not from the arguments. It must
        // be a numeric string, because it is converted with toInt below.
        val clinicId: String = Hawk.get("groupId")
        val address = requireView().findViewById<EditText>(R.id.edtAddress).text.toString()
        // Together with clinicID below, this splits the ids. If groupId is "42" and the logged
        // user's doc id is 42 with user id 7, user_id is null and clinic_id is 7. If the doc id is
        // 10, user_id is 42 and clinic_id is null.
        val userId = if (baseFragment?.loggedUser?.myDoc?.id == clinicId.toInt()) {
            null
        } else {
            clinicId.toInt()
        }
        val email = requireView().findViewById<EditText>(R.id.edtEmail).text.toString()
        val firstName = requireView().findViewById<EditText>(R.id.edtFirstName).text.toString()
        val lastName = requireView().findViewById<EditText>(R.id.edtLastName).text.toString()
        val cprLock = requireView().findViewById<EditText>(R.id.edtCprCvLock).text.toString()
        val dateOfBirth = requireView().findViewById<EditText>(R.id.edtDateOfBirth).text.toString()
        val cellNumber =
            requireView().findViewById<TextInputEditText>(R.id.contactNumberSignUp).text.toString()
        val phoneNumber =
            requireView().findViewById<TextInputEditText>(R.id.contactPhoneNumberSignUp).text.toString()
        val title = requireView().findViewById<EditText>(R.id.edtTitle).text.toString()
        val company = requireView().findViewById<EditText>(R.id.edtCompany).text.toString()
        val clinicID =
            if (baseFragment?.loggedUser?.myDoc?.id == clinicId.toInt()) baseFragment?.loggedUser?.id else null
        val contacts = Data(
            address = address, user_id = userId, contact_email = email,
            contact_name = firstName, cpr_no = cprLock, date_of_birth = dateOfBirth,
            group = "standard", mobile_no = cellNumber, number = phoneNumber,
            title = title, company = company, last_name = lastName, clinic_id = clinicID
        )
        // ContactsResponseData takes a list, so the one contact is wrapped in a single-element
        // ArrayList.
        val arrayList = ArrayList<Data>()
        arrayList.add(contacts)
        val contactsResponseData = ContactsResponseData(arrayList)
        createNewContact.createNewContact(contactsResponseData)
        baseFragment?.showLoading()
    }


    /**
     * Null values are ignored, so only a real created contact triggers the publish, the loading
     * dismissal and the closing dialog.
     */
    private val observeContact = Observer { it: ClinicContact? ->
        if (it!= null) {
            Utils.newContact.value = it
            baseFragment?.hideLoading()
            errorDialog(getString(R.string.saved_contact), requireContext())
        }
    }

    /**
     * Publishes the updated contact through Utils.updatedContact before closing the form.
     */
    private val observeUpdateContact = Observer { it: ClinicContact? ->
        if (it!= null) {
            Utils.updatedContact.value = it
            // Clearing "contactId" also clears it from bundle, which is the same object. A later
            // save from this fragment instance would then take the create path.
            arguments?.remove("contactId")
            baseFragment?.hideLoading()
            errorDialog(getString(R.string.saved_contact), requireContext())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editClinicContacts()
        // Expanding is one-way: the extra field group becomes visible and the link hides itself,
        // so it cannot be collapsed again.
        requireView().findViewById<TextView>(
            R.id.show_more_option
        ).setOnClickListener {
            requireView().findViewById<androidx.constraintlayout.widget.Group>(
                R.id.groups_content
            ).visibility = View.VISIBLE
            requireView().findViewById<TextView>(
                R.id.show_more_option
            ).visibility = View.GONE

        }
        requireView().findViewById<Button>(R.id.btnCreateContact).setOnClickListener {
            contactValidation()
        }

        // Opens the picker only when the field gains focus. The current text is split on "-" so
        // the picker can start from the date already entered, for example "1990-3-7" gives
        // ["1990", "3", "7"].
        requireView().findViewById<EditText>(R.id.edtDateOfBirth).setOnFocusChangeListener { view, hasFocus ->
            val dateList = requireView().findViewById<EditText>(R.id.edtDateOfBirth).text.split("-")
            // TYPE_NULL keeps the soft keyboard from opening, so the date can only be set through
            // the picker.
            requireView().findViewById<EditText>(R.id.edtDateOfBirth).inputType = InputType.TYPE_NULL
            if (view.hasFocus()) {
                baseFragment?.openDatePickerDialog(requireContext(), this, false,"birthday",dateList,requireView().findViewById(R.id.edtDateOfBirth))
            }

        }

    }
    /**
     * Must run before any save, because it sets bundle and data. In create mode it leaves data
     * uninitialised and the form empty.
     */
    private fun editClinicContacts() {
        bundle = this.arguments
        val contactId = arguments?.getString("contactId")
        // Edit mode requires a serialisable ClinicContact under "contactDetail" whenever
        // "contactId" is present; otherwise the cast or requireArguments fails.
        if (contactId != null) {
            data = requireArguments().getSerializable("contactDetail") as ClinicContact
            clinicId = data.clinicId.toString()
            requireView().findViewById<EditText>(R.id.edtFirstName).setText(data.contactName)
            requireView().findViewById<EditText>(R.id.edtLastName).setText(data.lastName)
            requireView().findViewById<EditText>(R.id.edtEmail).setText(data.contactEmail)
            requireView().findViewById<EditText>(R.id.edtCompany).setText(data.company)
            requireView().findViewById<EditText>(R.id.edtCprCvLock).setText(data.cprNo)
            requireView().findViewById<EditText>(R.id.edtNotes).setText(data.notes)
            requireView().findViewById<EditText>(R.id.edtAddress).setText(data.address)
            requireView().findViewById<EditText>(R.id.edtTitle).setText(data.title)
            requireView().findViewById<TextInputEditText>(R.id.contactNumberSignUp).setText(data.mobileNo)
            requireView().findViewById<TextInputEditText>(R.id.contactPhoneNumberSignUp).setText(data.number)
            // The stored date of birth is converted through TimeAgo.convertTextToDate before
            // display; when it is null the field stays empty.
            if (data.dateOfBirth != null) {
                requireView().findViewById<EditText>(R.id.edtDateOfBirth)
                    .setText(TimeAgo.convertTextToDate(requireContext(), data.dateOfBirth))
            }
            // Relabels the shared button so the user can see that the form is editing an existing
            // contact.
            requireView().findViewById<Button>(R.id.btnCreateContact).setText(R.string.saved)

        }

    }

    override fun onPause() {
        super.onPause()
       // Hides the keyboard when leaving the screen so it does not stay open over the next screen.
       activity?.let { Utils.hideSoftKeyboard(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.let { Utils.hideSoftKeyboard(it) }
    }

    /**
     * Callback from the date picker opened in onViewCreated. Only the "birthday" flag is handled,
     * and the time arguments are ignored.
     */
    override fun pickedDateTime(
        year: Int,
        month: Int,
        date: Int,
        hour: Int,
        minute: Int,
        second: Int,
        flag: String
    ) {
        if(flag == "birthday") {
            // Written without zero padding, so year 1990, month 3 and date 7 give "1990-3-7". This
            // is the same "-" format that the focus listener splits.
            requireView().findViewById<EditText>(R.id.edtDateOfBirth).setText("${year}-${month}-${date}")
        }
    }



}
