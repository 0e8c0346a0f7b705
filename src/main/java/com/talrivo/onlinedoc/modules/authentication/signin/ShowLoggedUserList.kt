/*
 * Lists the saved accounts passed in the "userlist" argument and lets the user sign in to one with
 * a tap or remove one. In onCreate, three observers subscribe to LoginVM LiveData. onViewCreated
 * narrows the list to users with a stored ID and asks for their message and notification counts,
 * and observerLoggedUsers merges those counts and builds the adapter. A tap stores the account in
 * `user`, fetches the FCM token and calls loginUser, whose response observerSignIn routes to
 * onSuccessResponse or showSignInError. Saved credentials live in "userLoggedData" under
 * "userEmailAndPassword" as "email/pass" entries joined with ", ".
 */
package com.talrivo.onlinedoc.modules.authentication.signin

import android.app.Activity
import android.app.AlertDialog
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.FirebaseMessaging
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainActivity
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.modules.authentication.models.signin.LoggedUsersModel
import com.talrivo.onlinedoc.modules.authentication.models.signin.LoginData
import com.talrivo.onlinedoc.modules.authentication.models.signin.ResendConfirmationEmail
import com.talrivo.onlinedoc.modules.authentication.models.signin.ResendConfirmationEmailModel
import com.talrivo.onlinedoc.modules.authentication.models.signin.ResponseLogin
import com.talrivo.onlinedoc.modules.authentication.models.signin.SignInModel
import com.talrivo.onlinedoc.modules.authentication.models.signin.UserIdsForCount
import com.talrivo.onlinedoc.modules.authentication.viewModels.signin.LoginVM
import com.talrivo.onlinedoc.rest.BaseFragment
import com.talrivo.onlinedoc.rest.Count
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import dagger.hilt.android.AndroidEntryPoint
import java.util.ConcurrentModificationException
import retrofit2.Response

@AndroidEntryPoint
class ShowLoggedUserList : Hilt_ShowLoggedUserList() {
    /**
     * Replaced by the argument list in onViewCreated, then by the filtered list in getUserData;
     * adapter positions index into it.
     */
    var listUsers: ArrayList<LoggedUserDirectLogin> = arrayListOf()
    private val loginVM: LoginVM by viewModels()
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var sharedPreferencesForIds: SharedPreferences
    private  lateinit var sharedPreferencesForIdsEditor:SharedPreferences.Editor
    private  lateinit var editor: SharedPreferences.Editor
    /**
     * Pair of (email, password) assigned by the tap handler before loginUser runs; both the
     * sign-in and reactivation observers read it.
     */
    private lateinit var user: Pair<String, String>



    /**
     * Called with (user.second, user.first), so onSuccessResponse receives the password first and
     * the email second.
     */
    private val observerSignIn = androidx.lifecycle.Observer<Response<ResponseLogin>?> {
        if (it != null) {
            if (it.isSuccessful) {
                hideLoading()
                onSuccessResponse(it, user.second, user.first)
            }
            else if (it.code() >= 500) {
                serverError()
            } else {

                hideLoading()
                showSignInError(apiError(it.errorBody()), user.first, loginVM)
            }
            // Cleared once handled (as SignInFragment does), so the observer stays for the next tap.
            loginVM.loginResponse.value = null
        }
    }


    /**
     * The toast text is the prefix string, the email, then the suffix string; resetting the value
     * to null keeps a later re-observation from repeating it.
     */
    private val observerReActivateAccount = androidx.lifecycle.Observer<ForgotPasswordResponse?> {
        if (it != null) {
            hideLoading()
            showSuccessToast(
                "${getString(R.string.account_associated_with)} ${user.first} ${
                    getString(
                        R.string.account_associated_recieve_reactivation_Link
                    )
                }"
            )
            loginVM.apiStatusReaActivate.value = null
        }
    }
    /**
     * Each count whose id, as a string, equals a listed userID is copied onto that user as
     * strings; counts with no matching user are ignored.
     */
    private val observerLoggedUsers = androidx.lifecycle.Observer<List<Count>?> {
        if (!it.isNullOrEmpty()) {
            for (i in it){
                val getItemId = listUsers.find { c: LoggedUserDirectLogin ->c.userID == i.id.toString() }
                if (getItemId != null) {
                    getItemId.messageCount = i.messageCount.toString()
                    getItemId.otherNotificationCount = i.notificationCount.toString()
                }
            }
            // The observer is tied to the fragment's lifecycle rather than its view, so it may
            // fire while no view exists; the check avoids touching a missing RecyclerView.
            if (view?.findViewById<RecyclerView>(R.id.loggedUserList)!=null){
                requireView().findViewById<RecyclerView>(R.id.loggedUserList).adapter = DirectUserLogin(listUsers)
            }
        }

    }

    /**
     * Registering in onCreate adds each observer once per fragment instance, even when the view is
     * recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginVM.loginResponse.observe(this, observerSignIn)
        loginVM.apiStatusLoggedUsers.observe(this, observerLoggedUsers)
        loginVM.apiStatusReaActivate.observe(this, observerReActivateAccount)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.show_logged_userlist_fragment,container,false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        sharedPreferences = (activity as Activity).getSharedPreferences("userLoggedData", MODE_PRIVATE)
        sharedPreferencesForIds = (activity as Activity).getSharedPreferences("userLoggedDataWithID", MODE_PRIVATE)
         editor =sharedPreferences.edit()
        sharedPreferencesForIdsEditor = sharedPreferencesForIds.edit()
        requireView().findViewById<RecyclerView>(R.id.loggedUserList).layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The argument must be present and hold an ArrayList<LoggedUserDirectLogin>, or this line
        // throws.
        listUsers=arguments!!.get("userlist") as ArrayList<LoggedUserDirectLogin>
        getUserData(listUsers)
        clickEvent()
    }

    /**
     * Keeps only users whose email has a non-empty set in "userLoggedDataWithID" and uses the
     * first element as the ID. For example, a user with {"42"} gets userID "42" and adds 42 to the
     * count request, while a user with no stored set is dropped. toInt throws on a non-numeric ID.
     */
    private fun getUserData(listOfUsers: ArrayList<LoggedUserDirectLogin>) {
        val sharedPreferences = (activity as Activity).getSharedPreferences("userLoggedData", MODE_PRIVATE)
        val sharedPreferencesForIds = (activity as Activity).getSharedPreferences("userLoggedDataWithID", 0)
        val listLoggedUsers = arrayListOf<LoggedUserDirectLogin>()
        var loggedUsersIds = arrayListOf<Int>()
        for (user in listOfUsers) {
            val set: MutableSet<String>? = sharedPreferences.getStringSet(user.userEmail, mutableSetOf())
            val setForIds   = sharedPreferencesForIds.getStringSet(user.userEmail,mutableSetOf())
            if (setForIds?.isNotEmpty()!!) {
                // The set holds the name and the picture URL ("null" without a picture), in no order.
                val picture = set?.firstOrNull { it == "null" || android.webkit.URLUtil.isNetworkUrl(it) }
                // The name is the first element that isn't the picture; when no picture entry is
                // found, it is simply the first element.
                listLoggedUsers.add(
                    LoggedUserDirectLogin(
                        user.userEmail,
                        user.userPass,
                        set?.firstOrNull { it != picture },
                        picture,
                        userID = setForIds.first().toString()
                    )
                )
                loggedUsersIds.add(setForIds.first().toInt())
            }
        }

        // The adapter is not built here; observerLoggedUsers builds it once counts arrive.
        listUsers = listLoggedUsers
        loginVM.getUsersCounts(LoggedUsersModel(UserIdsForCount(loggedUsersIds)))

    }
    private fun clickEvent() {
        // The handler is set on DirectUserLogin itself, not on an adapter instance, so adapters
        // created later in observerLoggedUsers use it.
        DirectUserLogin.onItemClick = { position, view ->
            val userEmail =listUsers[position].userEmail!!
            val userPass = listUsers[position].userPass!!
            user = Pair(userEmail, userPass)
            val token = FirebaseMessaging.getInstance().token
            token.addOnCompleteListener {
                // Login proceeds even when fetching the token fails, sending an empty string as
                // the token.
                if (it.isComplete) {
                    showLoading()
                    loginVM.loginUser(
                        SignInModel(
                            LoginData(
                                listUsers[position].userEmail!!,
                                listUsers[position].userPass!!,
                                 if (it.isSuccessful) it.result.toString() else ""
                            )
                        )
                    )
                }
            }
        }
        // Removal only opens a confirmation dialog; the data changes in the dialog's positive
        // button.
        DirectUserLogin.onItemClickRemoveLoggedUser = { position, view->

         showLoginRemove(position)
        }


    }


    /**
     * Clears both preference files completely, removing saved credentials, names, pictures and IDs
     * for every account.
     */
    private fun clearCacheData(){
        val sharedPreferences = (activity as Activity).getSharedPreferences("userLoggedData", MODE_PRIVATE)
        val sharedPreferencesForIds = (activity as Activity).getSharedPreferences("userLoggedDataWithID", 0)
        val editor =sharedPreferences.edit()
        val editorIds = sharedPreferencesForIds.edit()
        editor.clear()
        editorIds.clear()
        editor.apply()
        editorIds.apply()
    }

  /**
   * When the last listed user is removed, both stores are wiped before deleteUser rewrites the
   * credential string.
   */
  private fun showLoginRemove(pos: Int) {
        val alertDialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.should_login_removed))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.Yes), { dialog, _ ->
                if(listUsers.size==1){
                    clearCacheData()
                }
                deleteUser(pos)
                dialog.dismiss()
            }).setNegativeButton(getString(R.string.cancelUserDontDel)) { dialog, _ ->
                dialog.dismiss()
            }.create()
        // AlertDialog buttons exist only once the dialog is shown, so their colors are set in the
        // show listener.
        alertDialog.setOnShowListener {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(requireContext(),R.color.colorblue))
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(requireContext(),R.color.colorblue));
        }
        alertDialog.show()

    }

     /**
      * Splits the stored string on commas, trims and drops blank entries, removes the first entry
      * equal to "email/pass" of the chosen row, and writes the rest back. For example, "a@x/p1,
      * b@x/p2" with row b@x/p2 becomes "a@x/p1". The row is then removed and the list refreshed.
      */
     private fun deleteUser(pos: Int) {
        val sharedPreferences = (activity as Activity).getSharedPreferences("userLoggedData", MODE_PRIVATE)
        val set: String? = sharedPreferences.getString("userEmailAndPassword", "")
        var elements = set?.split(",")?.map { it.trim() }?.toMutableList()
        sharedPreferences.edit().remove("userEmailAndPassword").apply()

        if (elements!=null){
             elements.distinctBy { it != "" && it != " " }
        }

        var newSet = arrayListOf<String>()
        var oldSet = arrayListOf<String>()

        for (element in elements.orEmpty()) {
            if (!element.isBlank()) {
                newSet.add(element)
            }
        }

        try {//removeItem
            for (element in newSet) {
                if (element.trim().toString() == listUsers[pos].userEmail + "/" + listUsers[pos].userPass) {
                    // The loop breaks right after removing, so iteration does not continue over
                    // the changed list.
                    newSet.remove(element)
                    break
                } else {

                    oldSet.add(element)
                }
            }
        } catch ( e:ConcurrentModificationException ){}
        // Uses the field preferences, the same "userLoggedData" file, and joins with the default
        // ", " separator that the split-and-trim above expects.
        this.sharedPreferences.edit().putString("userEmailAndPassword", newSet.joinToString{it}).apply()
        listUsers.removeAt(pos)
        requireView().findViewById<RecyclerView>(R.id.loggedUserList).adapter?.notifyDataSetChanged()
    }
    /**
     * A confirmed user has their saved password refreshed and session stored in Hawk, then
     * MainDashboard opens and this activity finishes. An unconfirmed user goes to the
     * resend-confirmation screen with their email and phone. A null body or user throws at the !!
     * calls.
     */
    private fun onSuccessResponse(it: Response<ResponseLogin>, pass: String, email: String) {
        val check = it.body()?.user?.isConfirmed!!
        if (check){
            val set: String? = sharedPreferences.getString("userEmailAndPassword", "")
            if (set!=null){
                // This is a substring test, so any stored entry containing the email text triggers
                // the update.
                if (set.contains(email)) {
                    updateOldPassword(email, "$email/$pass")
                }
            }

            editor.apply()
            // The password is set on the user object before it is stored, so the saved
            // "currentUser" carries it.
            it.body()?.user!!.password = pass
            Hawk.put("currentUser", it.body()?.user)
            Hawk.put("token", it.body()?.user?.token)
            Hawk.put("userPassword", pass)
            Hawk.put("userEmail", email)
            hideLoading()
            val intent = Intent(activity, MainDashboard::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }else{
            hideLoading()
            val bundle = bundleOf(
                "email" to it.body()?.user!!.email,
                "mobile" to it.body()?.user!!.phone
            )

            findNavController().navigate(
                R.id.action_global_resendAccountConfirmation,
                bundle
            ) }}

    /**
     * Removes every entry starting with "email/" and appends the new "email/pass" only if
     * something was removed. For example, "a@x/old, b@x/p" with a@x becomes "b@x/p, a@x/new".
     */
    private fun updateOldPassword(email: String, pass: String) {
        val set: String? = sharedPreferences.getString("userEmailAndPassword", "")
        val elements = set?.split(",")?.map { it.trim() }?.toMutableList()
        if (elements != null && elements.removeAll { it != "" && it.startsWith("$email/") }) elements.add(pass)
        val sharedPreferencesEdit = (activity as Activity).getSharedPreferences("userLoggedData", MODE_PRIVATE)
        val editorEdit = sharedPreferencesEdit.edit()
        editorEdit.putString("userEmailAndPassword", elements?.joinToString{it})
        editorEdit.apply()
    }
}

/**
 * What a sign-in screen (this one, SignInFragment) shows when the server refuses a login for
 * [email]; a deactivated account is offered reactivation through [loginVM].
 */
fun BaseFragment.showSignInError(error: String, email: String, loginVM: LoginVM) {
    // The branches are tested in order and the first match wins, so the "6" check catches any
    // remaining message containing that digit.
    if (error.contains("Your account is deactivate")) {
        showLoginError(
            getString(R.string.account_deactivate_reactivate_email),
            getString(R.string.reactivate), email, loginVM
        )
    } else if (error.contains("This account is not confirmed.")) {
        // Uses Anko's bundleOf, where the class's own screen uses the AndroidX one.
        val bundle = org.jetbrains.anko.bundleOf(
            "email" to email
        )
        findNavController().navigate(
            R.id.action_global_resendAccountConfirmation,
            bundle
        )
    } else if (error.contains("Your account is permanent deleted. Please contact admin.")) {
        showLoginError(getString(R.string.account_is_deleted_contact_admin), "", email, loginVM)
    }else if (error.contains("Invalid")) {
        showFailToast(getString(R.string.invalid_username_pass))
    }else if (error.contains("Enter valid email")) {
        showFailToast(getString(R.string.valid_email_address))
    }else if (error.contains("6")) {
        showFailToast(getString(R.string.pass_should_greater))
    }
    else {
        showFailToast(error)
    }
}

/**
 * The positive button sends a reactivation request for the email and shows loading, which the
 * screen's reactivation observer later hides; "Ok" only closes the dialog.
 */
private fun BaseFragment.showLoginError(msg: String?, positiveButton: String, email: String, loginVM: LoginVM) {
    val dialog = AlertDialog.Builder(requireContext())
        .setMessage(msg)
        .setCancelable(false)
        .setPositiveButton(positiveButton, { dialog, _ ->
            val email = ResendConfirmationEmail(email)
            loginVM.reActivateAccount(ResendConfirmationEmailModel(email))
            dialog.dismiss()
            showLoading() }).setNegativeButton("Ok") { dialog, _ ->
            dialog.dismiss()
        }.create()
    // Colors are applied in the show listener for the same reason as the removal dialog: the
    // buttons exist only after showing.
    dialog.setOnShowListener { arg0 ->
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(requireContext(),R.color.colorblue))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(requireContext(),R.color.colorblue));
    }

    dialog.show()

}
