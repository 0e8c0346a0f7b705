/*
 * Confirms a newly registered account with an emailed code, lets the user resend that code, and
 * then signs the user in. The fragment is opened with an "email" argument and, optionally,
 * "mobile" and "forgot". A completed code goes to ResendAccountConfirmationViewModel. A successful
 * confirmation either opens the reset-password flow or fetches a Firebase token and calls
 * LoginVM.loginUser. The login answer goes through onSuccessResponse, which saves the account with
 * LoginStorage and picks the next screen. The steps pass the password and email between them
 * through the Hawk keys "userPassword", "newEmail" and "userEmail".
 */
package com.talrivo.onlinedoc.modules.authentication.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.firebase.messaging.FirebaseMessaging
import com.mukesh.OtpView
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainActivity
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.activity.ResetPasswordFlowActivity
import com.talrivo.onlinedoc.modules.authentication.models.signin.LoginData
import com.talrivo.onlinedoc.modules.authentication.models.signin.ResendConfirmationEmail
import com.talrivo.onlinedoc.modules.authentication.models.signin.ResendConfirmationEmailModel
import com.talrivo.onlinedoc.modules.authentication.models.signin.ResponseLogin
import com.talrivo.onlinedoc.modules.authentication.models.signin.SignInModel
import com.talrivo.onlinedoc.modules.authentication.models.signup.CodeConfirmationModel
import com.talrivo.onlinedoc.modules.authentication.models.signup.UserCode
import com.talrivo.onlinedoc.modules.authentication.viewModels.signin.LoginVM
import com.talrivo.onlinedoc.rest.BaseFragment
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.utilities.ServerError
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response
import java.util.HashSet

@AndroidEntryPoint
class ResendAccountConfirmation : Hilt_ResendAccountConfirmation() {

    /**
     * Created in onCreate and scoped to this fragment; it submits the code and holds the
     * confirmation result.
     */
    private lateinit var viewModel: ResendAccountConfirmationViewModel
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var sharedPreferencesForIds: SharedPreferences

    private val loginVM: LoginVM by viewModels()
    private lateinit var mobile: String
    private lateinit var editor: SharedPreferences.Editor
    private lateinit var sharedPreferencesForIdsEditor: SharedPreferences.Editor
    /**
     * On a successful login it reads the password and email from Hawk, which must already hold
     * "userPassword" and the "newEmail" written after confirmation. Codes of 500 and above go to
     * serverError. Any other failure hides the loader and shows the parsed error body as an alert.
     */
    private val observerSignIn: Observer<Response<ResponseLogin>> = Observer { response ->
        response?.also {
            when {
                response.isSuccessful -> {
                    val pass =  Hawk.get<String>("userPassword")
                    val email =  Hawk.get<String>("newEmail")
                    onSuccessResponse(response,pass,email)
                }
                response.code() >= 500 -> serverError()
                else -> {
                    hideLoading()
                    val errorMsg:String = apiError(it.errorBody())
                    requireContext().apply {
                        ServerError.error(
                            this,
                            errorMsg,
                            getString(R.string.alert), this@ResendAccountConfirmation)
                    }
                }
            }

        }
        loginVM.loginResponse.removeObservers(this)
    }
    /**
     * Gives true when the code field has text, false when it is empty, and null when the view has
     * no text at all.
     */
    val fieldValidation = {
        val otpView = requireView().findViewById<OtpView>(R.id.otp_view)
        otpView.text?.run {
            length > 0
        }
    }
    /**
     * Reports the result of a resend request. On success it builds a toast as two strings with the
     * "email" argument between them, separated by spaces. A 5xx code goes to serverError, and any
     * other failure shows the error body.
     */
    private val observerResendConfirmationEmail: Observer<Response<ForgotPasswordResponse>> =
        Observer { response ->
            when {
                response.isSuccessful -> {
                    hideLoading()
                    showSuccessToast(
                        getString(R.string.account_associated_with)
                                + " "
                                + requireArguments().get("email")
                                + " "
                                + getString(R.string.account_associated_recieve_confirmation_Link)
                    )
                }
                response.code() >= 500 -> serverError()
                else -> {
                    hideLoading()
                    showFailToast(apiError(response.errorBody()))
                }

            }
            loginVM.resendConfirmationEmailResponse.removeObservers(this)
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.resend_account_confirmation_fragment, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ResendAccountConfirmationViewModel::class.java)

        // Observed with the host activity as owner, so the host must be a MainActivity and the
        // observer outlives this fragment's view; onDestroy removes it by reference.
        loginVM.loginResponse.observe(activity as MainActivity, observerSignIn)

        viewModel.init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sharedPreferences = activity!!.getSharedPreferences("userLoggedData", Context.MODE_PRIVATE)
        sharedPreferencesForIds = activity!!.getSharedPreferences("userLoggedDataWithID", Context.MODE_PRIVATE)

        editor = sharedPreferences.edit()
        sharedPreferencesForIdsEditor = sharedPreferencesForIds.edit()
        Hawk.put("keepMeLoggedIn","Ok")
        init()
    }

    /**
     * Observers are attached before the listeners so that answers to requests made from this view
     * have a receiver.
     */
    private fun init() {
        userConfirmationResponse()
        loginVM.resendConfirmationEmailResponse.observe(viewLifecycleOwner,observerResendConfirmationEmail)
        requireView().findViewById<OtpView>(R.id.otp_view).setOtpCompletionListener {
            // Submits only when the code field holds text; the email sent with the code comes from
            // the fragment arguments.
            if (fieldValidation()!!) {
                showLoading()
                viewModel
                    .hitNetworkCallForUserSignUpConfirmation(
                        CodeConfirmationModel(
                            UserCode(
                                it,
                                requireArguments().get("email") as String?
                            )
                        )
                    )
            } else {
                Toast.makeText(requireContext(), getString(R.string.code_required), Toast.LENGTH_SHORT)
                    .show()
            }
        }
        requireView().findViewById<TextView>(R.id.resendCode).setOnClickListener {
            showLoading()
            // Casts "email" to a non-null String, so tapping resend requires that argument.
            loginVM.resendConfirmationEmail(
                ResendConfirmationEmailModel(
                    ResendConfirmationEmail(
                    requireArguments().get("email") as String
                )
            )
            )
        }

        // The phone number is shown only when a "mobile" argument was passed; otherwise `mobile`
        // stays uninitialised.
        if (this.arguments?.get("mobile") != null) {
            mobile = arguments?.get("mobile") as String
            val textView = requireView().findViewById<TextView>(R.id.sendToMobil)
            textView.text = mobile
        }
        val textView = requireView().findViewById<TextView>(R.id.sendToMail)
        // If "email" is absent, toString() on null puts the text "null" in the view.
        textView.text = requireArguments().get("email").toString()

    }

    /**
     * Removing by reference is needed because the activity owner does not end when this fragment
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        loginVM.loginResponse.removeObserver(observerSignIn)
        viewModel.clearResponse()
    }

    /**
     * Observed with viewLifecycleOwner, and null values are ignored. On success with "forgot" set
     * to true, it opens ResetPasswordFlowActivity with the email. Otherwise it saves the confirmed
     * email to Hawk and signs in. Among failures, only a 422 shows the wrong-code toast; other
     * codes just hide the loader.
     */
    private fun userConfirmationResponse() {
        viewModel.getConfirmationAfterCodeSubmit().observe(viewLifecycleOwner) {
            it?.let {
                hideLoading()
                if (it.isSuccessful) {
                    if (arguments != null && arguments?.getBoolean("forgot") == true) {
                        val intent = Intent(requireContext(), ResetPasswordFlowActivity::class.java)
                        intent.putExtra("emailResetPassword", this.arguments?.getString("email"))
                        startActivity(intent)
                    }else {
                        Hawk.put("newEmail",it.body()?.user?.email)
                        Hawk.put("userEmail", it.body()?.user?.email)
                        FirebaseMessaging.getInstance().token.addOnCompleteListener { token ->
                            // A failed token still signs in, without a device token (as SignInFragment does).
                            if (token.isComplete) {
                                // Signs in with the email from the confirmation body and the
                                // password kept in Hawk; the answer arrives in observerSignIn.
                                loginVM.loginUser(
                                    SignInModel(
                                        LoginData(
                                            it.body()?.user?.email.toString(),
                                            Hawk.get<String>("userPassword"),
                                            if (token.isSuccessful) token.result.toString() else ""
                                        )
                                    )
                                )
                            }
                        }
                    }
                } else {
                    if (it.code() == 422) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.enter_correct_code),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }
}

/** After a sign-in answer: a confirmed user goes on to the dashboard (or to replace a temporary
 * password); an unconfirmed one to confirm the account. Used by ResendAccountConfirmation and SignInFragment. */
fun BaseFragment.onSuccessResponse(response:Response<ResponseLogin>, pass:String, email:String) {
    // A confirmed user's credentials are stored before any navigation. When resetTempPassword is
    // true, the reset flow opens on top and the activity stays. Otherwise the dashboard opens and
    // the activity finishes, so Back does not return to sign-in.
    if (response.body()?.user?.isConfirmed!!) {
        LoginStorage(requireActivity()).storeDataOnLogin(email,pass,response)
        hideLoading()
        if (response.body()?.user?.resetTempPassword == true) {
            startActivity(Intent(context,ResetPasswordFlowActivity::class.java))
        } else {
            val intent = Intent(activity, MainDashboard::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        }
    } else {
        hideLoading()
        // This global action is how the confirmation fragment gets its "email" and "mobile"
        // arguments.
        findNavController().navigate(R.id.action_global_resendAccountConfirmation, bundleOf(
            "email" to response.body()?.user!!.email,
            "mobile" to response.body()?.user!!.phone
        ))
    }

}

/**
 * A signed-in user kept on the device: the remembered accounts (SharedPreferences "userLoggedData"
 * and "userLoggedDataWithID") and Hawk. Used by ResendAccountConfirmation and SignInFragment.
 */
class LoginStorage(activity: Activity) {
    /**
     * The editors are created once and reused across both saving steps, so each apply() commits
     * whatever was put since the last one.
     */
    private val sharedPreferences = activity.getSharedPreferences("userLoggedData", Context.MODE_PRIVATE)
    private val editor = sharedPreferences.edit()
    private val sharedPreferencesForIdsEditor =
        activity.getSharedPreferences("userLoggedDataWithID", Context.MODE_PRIVATE).edit()

    /**
     * "userEmailAndPassword" is a comma-separated list of "email/pass" entries, and entries are
     * matched on the text before the first slash. Starting from an empty list, signing in with a@x
     * and p1 stores "a@x/p1,". Signing in again with a@x and p3 splits that into "a@x/p1" and "",
     * then rewrites it to "a@x/p3,". A new email is appended after the old text and a comma.
     */
    fun storeDataOnLogin(email:String, pass:String, response:Response<ResponseLogin>) {
        val data = sharedPreferences.getString("userEmailAndPassword", "")
        if (data != null && data != "") {
            if (data.split(",").none { it.trim().substringBefore("/") == email }) editor.putString(
                "userEmailAndPassword",
                "$data,$email/$pass,"
            )
            // A remembered account keeps the password it was last signed in with.
            else editor.putString(
                "userEmailAndPassword",
                data.split(",").joinToString(",") { if (it.trim().substringBefore("/") == email) "$email/$pass" else it }
            )
        } else {
            // Only the first remembered account sets "userEmail" and "userpass".
            editor.putString("userEmail", email)
            editor.putString("userpass", pass)
            editor.putString("userEmailAndPassword", "$email/$pass,")
        }
        editor.apply()
        saveUserData(response)
        // This sets the password on the response's user object, so the user cached under
        // "currentUser" carries it.
        response.body()?.user!!.password = pass
        Hawk.put("currentUser", response.body()?.user)
        Hawk.put("token", response.body()?.user?.token)
        Hawk.put("userPassword", pass)
        Hawk.put("userEmail", email)

    }

    /**
     * Under the user's email as key, stores a set with the full name and the medium avatar URL;
     * missing parts become the text "null". A HashSet keeps no order, so readers cannot rely on
     * which element comes first. The user id goes to the second file under the same key.
     */
    private fun saveUserData(response:Response<ResponseLogin>) {
        val getDataLogIn: MutableSet<String> = HashSet()
        getDataLogIn.add(response.body()?.user?.firstName + " " + response.body()?.user?.lastName)
        getDataLogIn.add(response.body()?.user?.file?.mediumUrl.toString())
        editor.putStringSet(
            response.body()?.user?.email.toString(),
            getDataLogIn
        )
        editor.apply()
        // Get Logged User Data With His ID
        val getDataLogInWithID: MutableSet<String> = HashSet()
        getDataLogInWithID.add(response.body()?.user?.id.toString())
        sharedPreferencesForIdsEditor.putStringSet(
            response.body()?.user?.email.toString(),
            getDataLogInWithID
        )
        sharedPreferencesForIdsEditor.apply()

    }

}
