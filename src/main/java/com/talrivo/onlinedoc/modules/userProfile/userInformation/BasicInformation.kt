/*
 * Shows the logged user's birth date and gender and lets the user change them. The birth date is
 * set through a date picker and the gender through two radio buttons. Each change writes the
 * updated user back to Hawk under "currentUser". The value of Utils.editProfile decides whether
 * the fields can be edited. The date picker reports back through pickedDateTime, using the
 * "birthday" flag to mark its own result.
 */
package com.talrivo.onlinedoc.modules.userProfile.userInformation

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.rest.BaseFragment
import com.talrivo.onlinedoc.utilities.TimeAgo
import com.talrivo.onlinedoc.utilities.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class BasicInformation : Hilt_BasicInformation(),
    BaseFragment.DateTimePickerListener {

    /**
     * A value of 0 enables the date field and shows the radio group. Any other value, or null,
     * disables the date field, hides the radio group and shows the read-only gender text instead.
     */
    private val observer = Observer<Int> {
        requireView().findViewById<EditText>(R.id.Date_Month).isEnabled = it != null && it == 0
        requireView().findViewById<RadioGroup>(R.id.user_gender).visibility = if(it != null && it == 0) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.Gender_text_male_female)?.visibility = if (it != null && it == 0) View.GONE else View.VISIBLE
        Utils.editProfile.removeObservers(this)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.basic_information_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // It is bound to the view lifecycle, so the observer runs once the view is started, after
        // the setup below has filled the fields.
        Utils.editProfile.observe(viewLifecycleOwner,observer)
        // A null dob gives an empty field.
        requireView().findViewById<EditText>(R.id.Date_Month).setText(loggedUser.dob?.let { TimeAgo.convertDateOfBirthToDate(requireContext(), it) })
        // The stored dob is expected as year-month-day; without one the picker opens on today.
        val date = loggedUser.dob?.split("-")
        // With TYPE_NULL no soft keyboard opens, so the text changes only through the picker.
        requireView().findViewById<EditText>(R.id.Date_Month).inputType = InputType.TYPE_NULL
        requireView().findViewById<EditText>(R.id.Date_Month).setOnFocusChangeListener { view, hasFocus ->
            if (view.hasFocus()) {
                // The "birthday" flag comes back in pickedDateTime; the split parts, for example
                // ["1990", "5", "7"], set the picker's starting date.
                openDatePickerDialog(
                    requireContext(),
                    this,
                    false,
                    "birthday",
                    date.orEmpty(),
                    requireView().findViewById(R.id.Date_Month)
                ) // open date picker dialog
            }
        }
        val user = loggedUser
        // Any gender other than "M", including null, is shown as female and saved as "F". Alpha 1
        // marks the selected button and .2 the other one.
        if (loggedUser.gender == "M") {
            requireView().findViewById<RadioButton>(R.id.male_btn_BasicInfo).alpha = 1F
            requireView().findViewById<RadioButton>(R.id.female_btn_BasicInfo).alpha = .2F
            requireView().findViewById<TextView>(R.id.Gender_text_male_female).text =
                getString(R.string.Male)
            user.gender = "M"
            Hawk.put("currentUser", user)
        } else {
            requireView().findViewById<RadioButton>(R.id.male_btn_BasicInfo).alpha = .2F
            requireView().findViewById<RadioButton>(R.id.female_btn_BasicInfo).alpha = 1F
            requireView().findViewById<TextView>(R.id.Gender_text_male_female).text =
                getString(R.string.Female)
            user.gender = "F"
            Hawk.put("currentUser", user)
        }
        // These clicks change only the alpha and the cached user (read again, so a birth date picked
        // meanwhile is kept). The gender text label keeps its earlier value.
        requireView().findViewById<RadioButton>(R.id.female_btn_BasicInfo).setOnClickListener {
            val user = loggedUser
            requireView().findViewById<RadioButton>(R.id.male_btn_BasicInfo).alpha = .2F
            requireView().findViewById<RadioButton>(R.id.female_btn_BasicInfo).alpha = 1F
            user.gender = "F"
            Hawk.put("currentUser", user)
        }

        requireView().findViewById<RadioButton>(R.id.male_btn_BasicInfo).setOnClickListener {
            val user = loggedUser
            requireView().findViewById<RadioButton>(R.id.male_btn_BasicInfo).alpha = 1F
            requireView().findViewById<RadioButton>(R.id.female_btn_BasicInfo).alpha = .2F
            user.gender = "M"
            Hawk.put("currentUser", user)
        }
    }

    override fun pickedDateTime(
        year: Int,
        month: Int,
        date: Int,
        hour: Int,
        minute: Int,
        second: Int,
        flag: String
    ) {
        // Results with other flags are ignored.
        if (flag == "birthday") {
            // For example, year 2000, month 3, date 9 shows "9/3/2000" and stores "2000-3-9", with
            // no zero padding, keeping the year-month-day order that onViewCreated splits.
            requireView().findViewById<EditText>(R.id.Date_Month).setText("$date/$month/$year")
            val user = loggedUser
            user.dob = "$year-$month-$date"
            Hawk.put("currentUser", user)
        }
    }

}
