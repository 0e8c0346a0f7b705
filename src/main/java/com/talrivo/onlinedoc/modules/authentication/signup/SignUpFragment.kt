/*
 * Sign-up screen. The reCAPTCHA button stores a response token, and the sign-up button validates
 * the form. When a token is present, it sends a CreateUserModel through SignUpVM. The view model's
 * response LiveData decides the outcome. On success the password goes into Hawk and the screen
 * navigates to account confirmation, passing mobile and email. On failure the token is cleared and
 * the captcha is re-enabled, so a new challenge is needed. userResponseToken is the state shared
 * by the captcha callback, the validator and the response observer.
 */
package com.talrivo.onlinedoc.modules.authentication.signup

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.google.android.gms.safetynet.SafetyNet
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.constants.AppConst
import com.talrivo.onlinedoc.databinding.SignupFragmentBinding
import com.talrivo.onlinedoc.modules.authentication.models.signup.CreateUserModel
import com.talrivo.onlinedoc.modules.authentication.models.signup.User
import com.talrivo.onlinedoc.modules.authentication.viewModels.signup.SignUpVM
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.utilities.Utils

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.android.synthetic.main.signup_fragment.view.*

import org.jetbrains.anko.bundleOf

@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment() {
    private val signUpVM: SignUpVM by viewModels()
    lateinit var binding: SignupFragmentBinding
    var number: String? = null
    var userResponseToken: String? = null
    var gender: String? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SignupFragmentBinding.inflate(inflater, container, false)
        binding.recaptcha.setOnClickListener {
            // The SafetyNet call is asynchronous, so the success and failure listeners run after
            // this click handler has returned.
            SafetyNet.getClient(requireContext())
                .verifyWithRecaptcha(AppConst.siteKey)
                .addOnSuccessListener { response ->
                    // Indicates communication with reCAPTCHA service was
                    // successful.
                    val token = response.tokenResult
                    // A null or empty token leaves any earlier token in place instead of
                    // overwriting it.
                    if (token != null && token.isNotEmpty()) {
                        userResponseToken = token
                    }
                    // This checks the field rather than the local token, so a token kept from an
                    // earlier success still counts as verified.
                    if (!userResponseToken.isNullOrEmpty()) {
                        binding.checkRebot.isChecked = true
                       // Disabling the button stops repeat challenges; the error branches of the
                       // response observer turn it back on.
                       binding.recaptcha.isEnabled=false
                       binding.recaptcha.isClickable=false
                        Log.d("SignUpTag", "reCAPTCHA token received")
                    } else {
                        showWarningToast("Invalid Captcha response")
                    }
                }
                .addOnFailureListener { e ->
                    showWarningToast(e.message.toString())
                }
        }
        binding.SignupBtnNewUser.setOnClickListener {
            signUpFormValidation()
        }

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to the view lifecycle, so it stops receiving updates when the view
        // is destroyed.
        signUpVM.signUpApiResponse.observe(
            viewLifecycleOwner,
            observeSignUpResponse
        )
    }


    private fun signUpFormValidation() {
        val codeHolder = binding.countryCodeHolder.selectedCountryCode
        // All six fields must be non-empty before the password and captcha checks run; otherwise
        // an error dialog is shown.
        if (!TextUtils.isEmpty(
                binding.firstNameSignUp.text.toString()
            ) && !TextUtils.isEmpty(
                binding.lastNameSignUp.text.toString()
            ) && !TextUtils.isEmpty(
                binding.contactNumberSignUp.text.toString()
            ) && !TextUtils.isEmpty(
                binding.emailSignUp.text.toString()
            ) && !TextUtils.isEmpty(
                binding.passwordSignUp.text.toString()
            ) && !TextUtils.isEmpty(
                binding.confirmPasswordSignUp.text.toString()
            )
        ) {
            // This is an exact string comparison, so "abc123" and "abc123 " count as a mismatch.
            if (binding.passwordSignUp.text.toString() != binding.confirmPasswordSignUp.text.toString()) {
                val noPasswordError = getString(R.string.pasword_does_not_match)
                showWarningToast(noPasswordError)
                return
            }

            // A missing token only warns, without showing loading or making the request.
            if(userResponseToken.isNullOrEmpty()){
                showWarningToast(" Captcha is required ")
            }else{
                showLoading()
                // This joins the picker's dial code and the typed number, e.g. "44" + "7700900123"
                // gives "447700900123".
                number = codeHolder + binding.contactNumberSignUp.text
                // User takes positional arguments: both passwords, the contact number without dial
                // code, last name, first name and email, with null for the fields the form doesn't
                // collect.
                val user = User(
                    binding.passwordSignUp.text.toString(),
                    binding.confirmPasswordSignUp.text.toString(),
                    null,
                    null,
                    binding.contactNumberSignUp.text.toString(),
                    null, null,
                    binding.lastNameSignUp.text.toString(),
                    null,
                    binding.firstNameSignUp.text.toString(),
                    binding.emailSignUp.text.toString()
                )
                // The captcha token and the fixed platform string "android" go to the server
                // alongside the user.
                signUpVM.createUser(CreateUserModel(user,userResponseToken,"android"))
            }

        }
        else {
            val signUpEmptyMessage = getString(R.string.please_fill_all_fields)
            Utils.errorDialog(
                signUpEmptyMessage,
                requireContext()
            )
        }

    }



    private val observeSignUpResponse =
        Observer<retrofit2.Response<ForgotPasswordResponse>> { response ->
            if (response.isSuccessful) {
                hideLoading()
                // Stores the entered password in Hawk under the key "userPassword".
                Hawk.put("userPassword", binding.passwordSignUp.text.toString())

                val successMessage = getString(R.string.account_confirmation_link)
                showSuccessToast(successMessage)
                val bundle = bundleOf(
                    "mobile" to binding.contactNumberSignUp.text.toString(),
                    "email" to binding.emailSignUp.text.toString()
                )
                findNavController().navigate(
                    R.id.action_signupFragment_to_resendAccountConfirmation,
                    bundle
                )


            }
            else if (response.code() >= 500) {
                // Reached for status 500 and above; clearing the token and unticking the box makes
                // signUpFormValidation ask for a fresh captcha.
                serverError()
                userResponseToken = null
                binding.checkRebot.isChecked = false
                binding.recaptcha.isEnabled=true
                binding.recaptcha.isClickable=true
            }
            else {
                hideLoading()
                // apiError turns the error body into a string, which is then matched against known
                // phrases.
                val signUpResponseError = apiError(response.errorBody())
                signUpProcessError(signUpResponseError)
                userResponseToken = null
             binding.checkRebot.isChecked = false
                binding.recaptcha.isEnabled=true
                binding.recaptcha.isClickable=true

            }
            signUpVM.signUpApiResponse.removeObservers(this)
        }



    /**
     * Branches are tried top to bottom and the first match wins. For example, "Password
     * confirmation doesn't match" hits "confirmation" and shows the mismatch toast.
     */
    private fun signUpProcessError(signUpResponseError: String) {
        when {
            signUpResponseError.contains("pattern") -> {
                val emailError = getString(R.string.email_against_pattern)
                showFailToast(emailError)
            }
            signUpResponseError.contains("First") -> {
                val firstNameError = getString(R.string.first_name_required)
                showFailToast(firstNameError)
            }
            signUpResponseError.contains("Last") -> {
                val lastNameError = getString(R.string.last_name_required)
                showFailToast(lastNameError)
            }
            signUpResponseError.contains("confirmation") -> {
                val noPasswordError = getString(R.string.pasword_does_not_match)
                showFailToast(noPasswordError)

            }
            signUpResponseError.contains("Email has already been taken") -> {
                val emailExistAlready = getString(R.string.email_exist)
                showFailToast(emailExistAlready)

            }
            // The length checks run only when no phrase matched, and they measure the local fields
            // rather than the server text. So a 5-character password with an unrecognised error
            // shows the minimum-length warning.
            binding.confirmPasswordSignUp.length() < 6 -> {
                val noPasswordError = getString(R.string.pass_should_greater)
                showWarningToast(noPasswordError)

            }
            binding.passwordSignUp.length() < 6 -> {
                val noPasswordError = getString(R.string.pass_should_greater)
                showWarningToast(noPasswordError)

            }
            else -> {
                // Any error matching no phrase and with both fields at least 6 characters is shown
                // as the raw server text.
                showFailToast(signUpResponseError)

            }
        }

    }

}
