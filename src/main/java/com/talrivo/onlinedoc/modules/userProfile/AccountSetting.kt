/*
 * Fragment for the logged-in user's account settings: app language, password change and inactivity
 * time limit. A language choice is saved under "LangBtn" in the "MultiLang" preferences, and then
 * the dashboard activity is restarted with the new locale. A password change is checked against
 * the Hawk value "userPassword" before ChangePassVM is called. Its observer then stores the new
 * password in Hawk and in a comma-joined list of email/password entries. The inactivity limit goes
 * through UpdateInactivityTimeVM, and on success the field's value is written into the Hawk values
 * "currentUser" and "timeInactivity".
 */
package com.talrivo.onlinedoc.modules.userProfile

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.modules.authentication.models.signin.ResponseLogin
import com.talrivo.onlinedoc.modules.userProfile.models.ChangePassModel
import com.talrivo.onlinedoc.modules.userProfile.models.UpdateTimeModel
import com.talrivo.onlinedoc.modules.userProfile.models.User
import com.talrivo.onlinedoc.modules.userProfile.models.UserData
import com.talrivo.onlinedoc.modules.userProfile.viewModels.ChangePassVM
import com.talrivo.onlinedoc.modules.userProfile.viewModels.UpdateInactivityTimeVM
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.utilities.LocaleHelper
import com.talrivo.onlinedoc.utilities.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.util.ConcurrentModificationException
import retrofit2.Response

/**
 * Hilt entry point; both view models come from viewModels(), so they are scoped to this fragment
 * and outlive view recreation.
 */
@AndroidEntryPoint
class AccountSetting : Hilt_AccountSetting() {
    private val updateInactivityTimeVM: UpdateInactivityTimeVM by viewModels()
    private val changePassVM: ChangePassVM by viewModels()
    /**
     * Holds whichever preferences file was opened last: "MultiLang" from onViewCreated, or
     * "userLoggedData" once updatePasswordInStorage has run.
     */
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Used by both language click listeners; updatePasswordInStorage replaces it with an editor
     * for its own file.
     */
    private lateinit var editor: SharedPreferences.Editor

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Lets this fragment take part in the host activity's options menu.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.account_setting_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sharedPreferences =
            activity?.getSharedPreferences("MultiLang", Context.MODE_PRIVATE)!!
        // Observers are tied to viewLifecycleOwner, so they stop receiving when the view is
        // destroyed and attach again when it is recreated; they are registered before any button
        // can start a request.
        changePassVM.changePassResponse.observe(viewLifecycleOwner, observer)
        updateInactivityTimeVM.updateTimeResponse.observe(viewLifecycleOwner, observerUpdateTime)

        editor = sharedPreferences.edit()
        if (sharedPreferences.getString("LangBtn", "") != null){
            // Only "english" selects English; "danish", an empty value (the key was never written)
            // and anything else fall back to Danish, so Danish is the default.
            when (sharedPreferences.getString("LangBtn", "")){
                "english" -> {
                    requireView().findViewById<RadioButton>(R.id.english_language_btn).isChecked = true
                    requireView().findViewById<RadioButton>(R.id.danish_language_btn).isChecked = false
                    requireView().findViewById<RadioButton>(R.id.english_language_btn).alpha = 1f
                    requireView().findViewById<RadioButton>(R.id.danish_language_btn).alpha = 0.2f
                }
                "danish" -> danishActive()
                else -> danishActive()
            }
        }else{
            danishActive()
        }
        // The choice is saved before changeLanguage restarts the activity, so the next
        // onViewCreated reads "english" and checks the English button.
        requireView().findViewById<RadioButton>(R.id.english_language_btn).setOnClickListener {
            requireView().findViewById<RadioButton>(R.id.english_language_btn).alpha = 1f
            requireView().findViewById<RadioButton>(R.id.danish_language_btn).alpha = 0.2f
            editor.putString("LangBtn", "english")
            editor.apply()
            changeLanguage("en")
        }
        // Same order as the English listener: save "danish", update the buttons' look, then
        // restart with locale "da".
        requireView().findViewById<RadioButton>(R.id.danish_language_btn).setOnClickListener {
            editor.putString("LangBtn", "danish")
            editor.apply()
            danishActive()
            changeLanguage("da")
        }


        requireView().findViewById<Button>(R.id.account_setting_update_btn).setOnClickListener {
            updatePass()
        }

        requireView().findViewById<Button>(R.id.account_setting_update_inactive_setting).setOnClickListener {
            updateInActivityTime()
        }


        // Time inactivity view:

        // Check if arguments contain the 'inactivity' value
        inActivityTime()


        // Calls the host activity's onUserInteraction hook once as the screen opens.
        activity?.onUserInteraction()



    }
    /**
     * The success path reads the text field again rather than the value that was sent; it parses
     * it as Int for the profile and as Long for "timeInactivity".
     */
    private val observerUpdateTime = Observer<Response<ResponseLogin>> {

        if (it.isSuccessful) {
            hideLoading()
            showSuccessToast(getString(R.string.inactivity_time_update))
            view?.findViewById<EditText>(R.id.account_setting_inactive_time_set)!!.clearFocus()
            val currentUserProfile = loggedUser
            currentUserProfile.inactivityLimit =
                view?.findViewById<EditText>(R.id.account_setting_inactive_time_set)!!.text.toString().toInt()
            Hawk.put("currentUser", currentUserProfile)
            Hawk.put(
                "timeInactivity",
                view?.findViewById<EditText>(R.id.account_setting_inactive_time_set)?.text.toString().toLong()
            )

        } else {
            // Status 500 and above goes to serverError; other failures hide the loader and show
            // the text that apiError extracts from the error body.
            if (it.code() >= 500) {
                serverError()
            } else {
                hideLoading()
                val error = apiError(it.errorBody())
                if (error.contains("pattern")) {
                    showFailToast(error)
                } else {
                    showFailToast( error)
                }
            }
        }
        updateInactivityTimeVM.updateTimeResponse.removeObservers(this)
    }

    private val observer = Observer<Response<ForgotPasswordResponse>> {

        if (it != null) {
             hideLoading()
             showSuccessToast(getString(R.string.password_update_done))
             // Reads the confirm field before the lines below clear it; updatePass only sends when
             // it equals the new-password field, so it holds the new password.
             updatePasswordInStorage(view?.findViewById<TextInputEditText>(R.id.user_confirm_new_password)?.text.toString())
             view?.findViewById<TextInputEditText>(R.id.user_current_password)?.setText("")
             view?.findViewById<TextInputEditText>(R.id.user_new_password)?.setText("")
             view?.findViewById<TextInputEditText>(R.id.user_confirm_new_password)?.setText("")
             view?.findViewById<TextInputEditText>(R.id.user_current_password)?.clearFocus()
             view?.findViewById<TextInputEditText>(R.id.user_new_password)?.clearFocus()
             view?.findViewById<TextInputEditText>(R.id.user_confirm_new_password)?.clearFocus()
        }
        // Each response is handled once: clearing it keeps a later view (e.g. after rotation)
        // from replaying it and storing the then-empty field as the password.
        if (it != null) changePassVM.changePassResponse.value = null
    }
    /**
     * Checks run in order: all three fields filled (else an error dialog), new equals confirm, and
     * current equals the Hawk value "userPassword"; only then is the loader shown and the request
     * sent.
     */
    private fun updatePass() {
        if (!TextUtils.isEmpty(requireView().findViewById<TextInputEditText>(R.id.user_current_password).text.toString()) &&
            !TextUtils.isEmpty(requireView().findViewById<TextInputEditText>(R.id.user_new_password).text.toString()) &&
            !TextUtils.isEmpty(requireView().findViewById<TextInputEditText>(R.id.user_confirm_new_password).text.toString())
        ) {
            if (view?.findViewById<TextInputEditText>(R.id.user_new_password)?.text.toString() != view?.findViewById<TextInputEditText>(R.id.user_confirm_new_password)?.text.toString()) {
                showWarningToast(getString(R.string.pasword_does_not_match))
            } else {
                if (view?.findViewById<TextInputEditText>(R.id.user_current_password)?.text.toString() == Hawk.get<String>("userPassword")) {
                    showLoading()
                    changePassVM.updatePass(
                        ChangePassModel(
                            UserData(
                                view?.findViewById<TextInputEditText>(R.id.user_current_password)?.text.toString(),
                                view?.findViewById<TextInputEditText>(R.id.user_new_password)?.text.toString(),
                                view?.findViewById<TextInputEditText>(R.id.user_confirm_new_password)?.text.toString()
                            )
                        )
                    )
                } else {
                    showWarningToast(getString(R.string.current_pass_incorrect))
                }
            }
        } else {
            Utils.errorDialog(getString(R.string.please_fill_all_fields),requireContext())
        }
        // Runs on every path, so the keyboard closes even when validation fails; the cast requires
        // the host activity to be MainDashboard.
        Utils.hideSoftKeyboard(activity as MainDashboard)
    }

    /**
     * Empty text and "0" each only show a warning; for example "15" is sent as User(15) and the
     * keyboard is hidden. The stored values change only later, in observerUpdateTime.
     */
    private fun updateInActivityTime() {
        if (TextUtils.isEmpty(view?.findViewById<EditText>(R.id.account_setting_inactive_time_set)!!.text) ) {
            showWarningToast(getString(R.string.value_not_null))
        }
        else if (view?.findViewById<EditText>(R.id.account_setting_inactive_time_set)!!.text.toString().toInt() == 0) {
            showWarningToast(getString(R.string.value_greater_zero))
        }
        else {
            updateInactivityTimeVM.updateTime(
                UpdateTimeModel(
                    User(
                        view?.findViewById<EditText>(R.id.account_setting_inactive_time_set)?.text.toString().toInt()
                    )
                )
            )
            Utils.hideSoftKeyboard(activity as MainDashboard)
        }

    }

    /**
     * Entries are "email/password" strings joined by ", ". For example, "a@x/p1, b@y/p2" with
     * userEmail "a@x" and new password "n" becomes "b@y/p2, a@x/n": the current user's entry is
     * replaced and moved to the end.
     */
    private fun updatePasswordInStorage(password: String) {
        Hawk.put("userPassword", password)
        sharedPreferences = activity?.getSharedPreferences("userLoggedData", Context.MODE_PRIVATE)!!
        var previousUsers = sharedPreferences.getString("userEmailAndPassword", "")
        // Splitting on "," and trimming removes the space left by joinToString. An empty stored
        // value yields one empty element, which is dropped as blank below.
        val mutableList = previousUsers!!.split(",").map { it.trim() }.toMutableList()


        // Remove duplicate
        val distinctList = mutableList.distinct()
        var trimmedList = mutableListOf<String>()
        for (element in distinctList) {
            if (!element.isBlank()) {
                trimmedList.add(element)
            }
        }

        //email/password
        try {
            // Remove duplicate email in list

            val uniqueList = trimmedList
                .mapNotNull { str ->
                    val email = str.split("/").first()
                    // Pairs each entry with the text before its first "/", so distinctBy keeps
                    // only the first entry for each email.
                    email to str
                }.distinctBy { it.first }
                .map { it.second }

            trimmedList = uniqueList.toMutableList()
            for(user in trimmedList){
                val email = user.split("/")[0]
                if(email.trim() == Hawk.get<String>("userEmail")){
                    Log.e("email",email)
                    try {
                        trimmedList.remove(user)
                        Log.e("email2",mutableList.map { it.split("/")[0] }.toString())
                    }catch (e:UnsupportedOperationException){

                    }

                }
            }
        } catch (e: ConcurrentModificationException) {
        }


        // Iterates over a copy, so removing from trimmedList is allowed. Every entry whose trimmed
        // email equals the Hawk "userEmail" is dropped before the new one is added.
        for (item in trimmedList.toList()) {
            val email = item.split("/").first()
            if (email.trim() == Hawk.get<String>("userEmail")) {
                trimmedList.remove(item)
            }
        }
        trimmedList.add(Hawk.get<String>("userEmail") + "/" + password) // add email/password entry to list
        editor = sharedPreferences.edit()
        // joinToString uses ", " by default, which matches the split-and-trim at the top of this
        // method.
        editor.putString("userEmailAndPassword", trimmedList.joinToString())
        editor.apply()

    }


    /**
     * Shared by the restored state and the Danish click. English is unchecked and dimmed to alpha
     * 0.2; Danish is checked at full alpha.
     */
    private fun danishActive(){
        requireView().findViewById<RadioButton>(R.id.english_language_btn).isChecked = false
        requireView().findViewById<RadioButton>(R.id.danish_language_btn).isChecked = true
        requireView().findViewById<RadioButton>(R.id.english_language_btn).alpha = 0.2f
        requireView().findViewById<RadioButton>(R.id.danish_language_btn).alpha = 1f
    }
    /**
     * NEW_TASK together with CLEAR_TASK clears the back stack, so every screen is rebuilt under
     * the new locale; finish() closes the current activity.
     */
    private fun changeLanguage(lang:String){
        LocaleHelper.setLanguage(requireContext(), lang)
        val intent = Intent(requireContext(), MainDashboard::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        activity?.finish()
    }
    /**
     * Bundle.getInt gives 0 when the key is absent, so the value is null only when there are no
     * arguments. The fallbacks are then loggedUser.inactivityLimit, the Hawk "timeInactivity"
     * (stored as Long, read as Number) and finally 5.
     */
    private fun inActivityTime(){
        var inactivityFromArgument = arguments?.getInt("inactivity")
        if (inactivityFromArgument == null) {
            inactivityFromArgument = loggedUser.inactivityLimit ?: Hawk.get<Number>("timeInactivity")?.toLong()?.toInt()
            if (inactivityFromArgument == null) {
                inactivityFromArgument = 5
            }
        }
        view?.findViewById<EditText>(R.id.account_setting_inactive_time_set)?.setText(inactivityFromArgument.toString())

        // Writes the value now shown back into "currentUser" and "timeInactivity" each time the
        // view is created, so both stores match the field even before any update is sent.
        val currentUserProfile = loggedUser
        currentUserProfile.inactivityLimit =
            view?.findViewById<EditText>(R.id.account_setting_inactive_time_set)!!.text.toString().toInt()
        Hawk.put("currentUser", currentUserProfile)
        Hawk.put(
            "timeInactivity",
            view?.findViewById<EditText>(R.id.account_setting_inactive_time_set)?.text.toString().toLong()
        )
    }

}
