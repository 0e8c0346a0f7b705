/*
 * Lets a user request a password reset by email. A button click checks that the email field is not
 * empty, shows a loading state and passes the address to the view model wrapped in a
 * ForgotPassModel. The observer receives the view model's response for as long as the view exists.
 * A successful reply shows a confirmation naming the address and pops back to the previous screen.
 * A status of 500 or more goes to the server-error handler, and other failures turn the parsed
 * error text into a toast.
 */
package com.talrivo.onlinedoc.modules.authentication.forgotPassword

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.modules.authentication.models.forgotPass.ForgotPassModel
import com.talrivo.onlinedoc.modules.authentication.models.forgotPass.User
import com.talrivo.onlinedoc.modules.authentication.viewModels.ForgotPass.ForgotPassVM
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.forgot_password_fragment.view.*
import org.jetbrains.anko.bundleOf
import retrofit2.Response

@AndroidEntryPoint
class ForgotPassword : Hilt_ForgotPassword() {
    private val forgotPassVM: ForgotPassVM by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.forgot_password_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so delivery stops when the view is destroyed even if the
        // fragment itself lives on.
        forgotPassVM.forgotPassResponse.observe(viewLifecycleOwner, observe)
        requireView().Send_btn.setOnClickListener {
            // Only emptiness is checked here; format problems are left to the server, whose error
            // containing "valid" maps to this same message below.
            if (TextUtils.isEmpty(requireView().email_forgot.text))
                showWarningToast(getString(R.string.enter_valid_emailadress))
            else {
                showLoading()
                forgotPassVM.forgotPass(ForgotPassModel(User(requireView().email_forgot.text.toString())))
            }
        }

    }

    private val observe = Observer<Response<ForgotPasswordResponse>> { response ->
        if (response.isSuccessful) {
            hideLoading()
            showSuccessToast(
                getString(R.string.account_associated_with) + " " + requireView().email_forgot.text + " " + getString(
                    R.string.account_associated_recieve
                )
            )
            val argin = bundleOf(
                "email" to requireView().email_forgot.text.toString(),
                "forgot" to true
            )
            findNavController().popBackStack()
        } else if (response.code() >= 500)
            serverError()
        else {
            hideLoading()
            val error = apiError(response.errorBody())
            // The first matching branch wins, so an error containing both "associated" and "valid"
            // shows the no-account message.
            when {
                (error.contains("associated") or error.contains("blocked")) -> showFailToast(
                    getString(R.string.no_email_has_account)
                )
                (error.contains("valid")) -> showFailToast(getString(R.string.enter_valid_emailadress))
                else -> showFailToast(error)
            }

        }
        forgotPassVM.forgotPassResponse.removeObservers(this)
    }

}
