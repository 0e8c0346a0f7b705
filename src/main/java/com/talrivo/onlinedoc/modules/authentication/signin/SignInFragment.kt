/*
 * A login tap is validated first, then the Firebase push token is fetched, then LoginVM.loginUser
 * is called. The answer arrives through loginResponse to observerSignIn, which sorts it into
 * success, server failure (5xx) or other error. The user pair is state shared between the tap and
 * the two observers. The language button stores the choice and restarts the activity to apply it.
 */
package com.talrivo.onlinedoc.modules.authentication.signin

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.firebase.messaging.FirebaseMessaging
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.BuildConfig
import com.talrivo.onlinedoc.Enum.ApplicationEnum
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.databinding.SigninFragmentBinding
import com.talrivo.onlinedoc.modules.authentication.models.signin.LoginData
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
    /**
     * viewModels() ties LoginVM to the fragment rather than to its view, so an answer outlives a
     * destroyed view or a configuration change.
     */
    private val loginVM: LoginVM by viewModels()
    lateinit var binding: SigninFragmentBinding
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Set on a valid tap. After a configuration change the new fragment instance has no pair, but
     * the old view model may still deliver an answer, so both observers rebuild the pair from the
     * restored fields.
     */
    private lateinit var user: Pair<String, String>
    /**
     * The field survives view recreation from the back stack, and the savedInstanceState check
     * covers recreated instances, so the list is offered only once.
     */
    private var loggedUsersShown = false

    // The answer stays in the view model while the screen is on the back stack, so it is cleared
    // once handled and not replayed when the view comes back.
    private val observerSignIn = Observer<Response<ResponseLogin>?> {
        // A null value means the answer was already handled; see the reset below.
        if (it != null) {
            if (!::user.isInitialized) {
                user = Pair(binding.userNameSignIn.text.toString().trim(), binding.passwordSignIn.text.toString())
            }
            if (it.isSuccessful) {
                // Note that the password is passed before the e-mail here.
                onSuccessResponse(it, user.second, user.first)
            } else if (it.code() >= 500) {
                serverError()
            } else {
                hideLoading()
                showSignInError(apiError(it.errorBody()), user.first, loginVM)
            }
            // Resetting fires this observer again with null, which the check above ignores.
            loginVM.loginResponse.value = null
        }
    }

    /**
     * Any non-null answer counts as success; its content is not inspected.
     */
    private val observerReActivateAccount = Observer<ForgotPasswordResponse?> {
        if (it != null) {
            if (!::user.isInitialized) {
                user = Pair(binding.userNameSignIn.text.toString().trim(), binding.passwordSignIn.text.toString())
            }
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
        // Must be set before the posted showLoggedUsers runs.
        sharedPreferences = requireActivity().getSharedPreferences("userLoggedData", Context.MODE_PRIVATE)
        loginVM.loginResponse.observe(viewLifecycleOwner, observerSignIn)
        loginVM.apiStatusReaActivate.observe(viewLifecycleOwner, observerReActivateAccount)
        binding.versionNumberApp.text = "v.${BuildConfig.VERSION_NAME}"
        // The button is labelled with the language that it switches to.
        binding.engDanBtn.text = getString(if (isDanish()) R.string.english else R.string.danish)
        clickEvents()
        if (!loggedUsersShown && savedInstanceState == null) {
            loggedUsersShown = true
            // Posted so that navigating away runs after onViewCreated returns, not in the middle
            // of it.
            view.post { showLoggedUsers() }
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
            // Checks run in order and only the first failure is shown. The e-mail is trimmed, but
            // the password is not.
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() ->
                showWarningToast(getString(R.string.valid_email_address))
            TextUtils.isEmpty(pass) -> showWarningToast(getString(R.string.please_enter_your_password))
            else -> {
                user = Pair(email, pass)
                // The password is stored before the server answers, so it is kept even when login
                // fails.
                Hawk.put("userPassword", pass)
                FirebaseMessaging.getInstance().token.addOnCompleteListener {
                    // A failed token fetch still logs in, with an empty token, so the account just
                    // gets no push token.
                    if (it.isComplete) {
                        showLoading()
                        val token = if (it.isSuccessful) it.result.toString() else ""
                        loginVM.loginUser(SignInModel(LoginData(email, pass, token)))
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
        // With no remembered accounts, the sign-in screen simply stays.
        if (listUsers.isNotEmpty()) {
            findNavController().navigate(
                R.id.action_signinFragment_to_showLoggedUserList,
                bundleOf("userlist" to listUsers)
            )
        }
    }
}
