package com.talrivo.onlinedoc.modules.authentication.signin

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.firebase.messaging.FirebaseMessaging
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.BuildConfig
import com.talrivo.onlinedoc.Enum.ApplicationEnum
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.activity.ResetPasswordFlowActivity
import com.talrivo.onlinedoc.databinding.SigninFragmentBinding
import com.talrivo.onlinedoc.modules.authentication.models.signin.LoginData
import com.talrivo.onlinedoc.modules.authentication.models.signin.ResendConfirmationEmail
import com.talrivo.onlinedoc.modules.authentication.models.signin.ResendConfirmationEmailModel
import com.talrivo.onlinedoc.modules.authentication.models.signin.ResponseLogin
import com.talrivo.onlinedoc.modules.authentication.models.signin.SignInModel
import com.talrivo.onlinedoc.modules.authentication.viewModels.signin.LoginVM
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import retrofit2.Response

/**
 * Start screen of navigation_graph: signs in with e-mail and password, stores the user as the other
 * login paths do and opens MainDashboard. Remembered accounts (SharedPreferences "userLoggedData")
 * are offered once, on the first start of the screen.
 */
@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment() {
    private val loginVM: LoginVM by viewModels()
    lateinit var binding: SigninFragmentBinding
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var sharedPreferencesForIds: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor
    private lateinit var sharedPreferencesForIdsEditor: SharedPreferences.Editor
    private lateinit var user: Pair<String, String>
    private var loggedUsersShown = false

    // The answer stays in the view model while the screen is on the back stack, so it is cleared
    // once handled and not replayed when the view comes back.
    private val observerSignIn = Observer<Response<ResponseLogin>?> {
        if (it != null) {
            if (it.isSuccessful) {
                onSuccessResponse(it, user.second, user.first)
            } else if (it.code() >= 500) {
                serverError()
            } else {
                hideLoading()
                val error = apiError(it.errorBody())
                if (error.contains("Your account is deactivate")) {
                    showLoginError(
                        getString(R.string.account_deactivate_reactivate_email),
                        getString(R.string.reactivate)
                    )
                } else if (error.contains("This account is not confirmed.")) {
                    findNavController().navigate(
                        R.id.action_signinFragment_to_resendAccountConfirmation,
                        bundleOf("email" to user.first)
                    )
                } else if (error.contains("Your account is permanent deleted. Please contact admin.")) {
                    showLoginError(getString(R.string.account_is_deleted_contact_admin), "")
                } else if (error.contains("Invalid")) {
                    showFailToast(getString(R.string.invalid_username_pass))
                } else if (error.contains("Enter valid email")) {
                    showFailToast(getString(R.string.valid_email_address))
                } else if (error.contains("6")) {
                    showFailToast(getString(R.string.pass_should_greater))
                } else {
                    showFailToast(error)
                }
            }
            loginVM.loginResponse.value = null
        }
    }

    private val observerReActivateAccount = Observer<ForgotPasswordResponse?> {
        if (it != null) {
            hideLoading()
            showSuccessToast(
                "${getString(R.string.account_associated_with)} ${user.first} ${
                    getString(R.string.account_associated_recieve_reactivation_Link)
                }"
            )
            loginVM.apiStatusReaActivate.value = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SigninFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sharedPreferences = requireActivity().getSharedPreferences("userLoggedData", Context.MODE_PRIVATE)
        sharedPreferencesForIds = requireActivity().getSharedPreferences("userLoggedDataWithID", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
        sharedPreferencesForIdsEditor = sharedPreferencesForIds.edit()
        loginVM.loginResponse.observe(viewLifecycleOwner, observerSignIn)
        loginVM.apiStatusReaActivate.observe(viewLifecycleOwner, observerReActivateAccount)
        binding.versionNumberApp.text = "v.${BuildConfig.VERSION_NAME}"
        binding.engDanBtn.text = getString(if (isDanish()) R.string.english else R.string.danish)
        clickEvents()
        if (!loggedUsersShown && savedInstanceState == null) {
            loggedUsersShown = true
            showLoggedUsers()
        }
    }

    private fun clickEvents() {
        binding.loginBtn.setOnClickListener {
            signInValidation()
        }
        binding.signUpBtn.setOnClickListener {
            findNavController().navigate(SignInFragmentDirections.actionSigninFragmentToSignupFragment())
        }
        binding.forgotPassword.setOnClickListener {
            findNavController().navigate(SignInFragmentDirections.actionSigninFragmentToForgotPassword())
        }
        binding.engDanBtn.setOnClickListener {
            // MainActivity reads "LangBtn" when it is created again.
            requireActivity().getSharedPreferences("MultiLang", Context.MODE_PRIVATE).edit()
                .putString("LangBtn", if (isDanish()) "english" else "danish").apply()
            activity?.recreate()
        }
    }

    private fun isDanish(): Boolean {
        return Locale.getDefault().language == ApplicationEnum.da.name
    }

    private fun signInValidation() {
        val email = binding.userNameSignIn.text.toString().trim()
        val pass = binding.passwordSignIn.text.toString()
        when {
            TextUtils.isEmpty(email) -> showWarningToast(getString(R.string.enter_email))
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() ->
                showWarningToast(getString(R.string.valid_email_address))
            TextUtils.isEmpty(pass) -> showWarningToast(getString(R.string.please_enter_your_password))
            else -> {
                user = Pair(email, pass)
                FirebaseMessaging.getInstance().token.addOnCompleteListener {
                    if (it.isComplete) {
                        showLoading()
                        loginVM.loginUser(SignInModel(LoginData(email, pass, it.result.toString())))
                    }
                }
            }
        }
    }

    /**
     * Opens the list of remembered accounts ("userEmailAndPassword" holds email/password pairs
     * separated by commas).
     */
    private fun showLoggedUsers() {
        val listUsers = arrayListOf<LoggedUserDirectLogin>()
        sharedPreferences.getString("userEmailAndPassword", "")?.split(",")?.forEach {
            val element = it.trim()
            if (element.isNotEmpty()) {
                listUsers.add(
                    LoggedUserDirectLogin(element.substringBefore("/"), element.substringAfter("/"), null, null)
                )
            }
        }
        if (listUsers.isNotEmpty()) {
            findNavController().navigate(
                R.id.action_signinFragment_to_showLoggedUserList,
                bundleOf("userlist" to listUsers)
            )
        }
    }

    private fun showLoginError(msg: String?, positiveButton: String) {
        val dialog = AlertDialog.Builder(requireContext())
            .setMessage(msg)
            .setCancelable(false)
            .setPositiveButton(positiveButton) { dialog, _ ->
                loginVM.reActivateAccount(ResendConfirmationEmailModel(ResendConfirmationEmail(user.first)))
                dialog.dismiss()
                showLoading()
            }.setNegativeButton("Ok") { dialog, _ ->
                dialog.dismiss()
            }.create()
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorblue))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(requireContext(), R.color.colorblue))
        }
        dialog.show()
    }

    private fun onSuccessResponse(response: Response<ResponseLogin>, pass: String, email: String) {
        if (response.body()?.user?.isConfirmed!!) {
            storeDataOnLogin(email, pass, response)
            hideLoading()
            if (response.body()?.user?.resetTempPassword == true) {
                startActivity(Intent(context, ResetPasswordFlowActivity::class.java))
            } else {
                val intent = Intent(activity, MainDashboard::class.java)
                activity?.startActivity(intent)
                activity?.finish()
            }
        } else {
            hideLoading()
            findNavController().navigate(
                R.id.action_signinFragment_to_resendAccountConfirmation, bundleOf(
                    "email" to response.body()?.user!!.email,
                    "mobile" to response.body()?.user!!.phone
                )
            )
        }
    }

    private fun storeDataOnLogin(email: String, pass: String, response: Response<ResponseLogin>) {
        val data = sharedPreferences.getString("userEmailAndPassword", "")
        if (data != null && data != "") {
            if (!data.contains(email)) editor.putString(
                "userEmailAndPassword",
                "$data,$email/$pass,"
            )
            // A remembered account keeps the password it was last signed in with.
            else editor.putString(
                "userEmailAndPassword",
                data.split(",").joinToString(",") { if (it.trim().substringBefore("/") == email) "$email/$pass" else it }
            )
        } else {
            editor.putString("userEmail", email)
            editor.putString("userpass", pass)
            editor.putString("userEmailAndPassword", "$email/$pass,")
        }
        editor.apply()
        saveUserData(response)
        response.body()?.user!!.password = pass
        Hawk.put("currentUser", response.body()?.user)
        Hawk.put("token", response.body()?.user?.token)
        Hawk.put("userPassword", pass)
        Hawk.put("userEmail", email)
    }

    private fun saveUserData(response: Response<ResponseLogin>) {
        val getDataLogIn: MutableSet<String> = HashSet()
        getDataLogIn.add(response.body()?.user?.firstName + " " + response.body()?.user?.lastName)
        getDataLogIn.add(response.body()?.user?.file?.mediumUrl.toString())
        editor.putStringSet(response.body()?.user?.email.toString(), getDataLogIn)
        editor.apply()
        // Get Logged User Data With His ID
        val getDataLogInWithID: MutableSet<String> = HashSet()
        getDataLogInWithID.add(response.body()?.user?.id.toString())
        sharedPreferencesForIdsEditor.putStringSet(response.body()?.user?.email.toString(), getDataLogInWithID)
        sharedPreferencesForIdsEditor.apply()
    }
}
