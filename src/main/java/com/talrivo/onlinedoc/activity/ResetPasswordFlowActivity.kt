/*
 * Sets a new password in one of two ways, chosen by whether an email extra arrived in the intent.
 * It first applies the saved or system language, reads the token and email extras, and subscribes
 * to the ChangePassVM response. Both the Send button and the keyboard Done action on the confirm
 * field run the same validation. With no email, the change goes through the view model using the
 * stored old password. The observer then rewrites the saved credentials in SharedPreferences and
 * Hawk and opens MainDashboard as a fresh task. With an email, a token reset is sent straight
 * through Retrofit, and success returns to MainActivity.
 */
package com.talrivo.onlinedoc.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.modules.authentication.models.forgotPass.ResetPassModel
import com.talrivo.onlinedoc.modules.authentication.models.forgotPass.UserForReset
import com.talrivo.onlinedoc.modules.authentication.models.signin.User
import com.talrivo.onlinedoc.modules.userProfile.models.ChangePassModel
import com.talrivo.onlinedoc.modules.userProfile.models.UserData
import com.talrivo.onlinedoc.modules.userProfile.viewModels.ChangePassVM
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import com.talrivo.onlinedoc.utilities.ServerError
import com.talrivo.onlinedoc.utilities.LocaleHelper
import com.talrivo.onlinedoc.utilities.Utils
import dagger.hilt.android.AndroidEntryPoint
import java.util.ConcurrentModificationException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@AndroidEntryPoint
class ResetPasswordFlowActivity : Hilt_ResetPasswordFlowActivity() {
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var editor: SharedPreferences.Editor

    /**
     * Activity-scoped view model, so it survives configuration changes for as long as this
     * activity lives.
     */
    private val changePassVM: ChangePassVM by viewModels()
    private val mLanguageCodeDanish = "da"
    private val mLanguageCodeEnglish = "en"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreferences = getSharedPreferences("MultiLang", Context.MODE_PRIVATE)
        // Same language rule as MainActivity: the saved choice first, then Danish only if the
        // device's primary language is "da". Below API 24 with no saved choice, the default locale
        // stays in place.
        when (sharedPreferences.getString("LangBtn", "")) {
            "english" -> LocaleHelper.setLanguage(this, mLanguageCodeEnglish)
            "danish" -> LocaleHelper.setLanguage(this, mLanguageCodeDanish)
            else -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (Resources.getSystem().configuration.locales[0].language == mLanguageCodeDanish)
                        LocaleHelper.setLanguage(this, mLanguageCodeDanish)
                    else
                        LocaleHelper.setLanguage(this, mLanguageCodeEnglish)
                }
            }
        }
        setContentView(R.layout.activity_reset_password_flow)


        /** for internet connectivity check*/
        Utils.internetConnectivity(this, lifecycle)

        /** reset token and email passed in the intent */
        val intentDataToken = intent.getStringExtra("tokenResetPassword") ?: ""
        // A missing extra becomes an empty string. A blank email makes validation take the
        // logged-in change-password path instead of the token reset.
        val intentDataEmail = intent.getStringExtra("emailResetPassword") ?: ""

        // The activity is the lifecycle owner, so updates are delivered only while it is at least
        // started.
        changePassVM.changePassResponse.observe(this, observer)


        // Done on the confirm field hides the keyboard and submits. Returning false leaves the
        // action unconsumed.
        findViewById<TextInputEditText>(R.id.confirmNewPassword)?.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                Utils.hideSoftKeyboard(this)
                validation(intentDataToken, intentDataEmail)
            }
            false
        }

        /** send button listener */
        findViewById<Button>(R.id.Send_btn).setOnClickListener {
            validation(intentDataToken, intentDataEmail)
        } // end of send button click listener
    }

    /**
     * Runs on any non-null emitted response and takes the confirm field's text as the new
     * password. That password goes to the "userLoggedData" list, to the in-memory logged user, and
     * to Hawk "currentUser" and "userPassword". After the first emission, null or not, it removes
     * every observer this activity registered on the live data.
     */
    private val observer: Observer<Response<ForgotPasswordResponse>> =
        Observer<Response<ForgotPasswordResponse>> {
            it?.let {
                updatePasswordInStorage(findViewById<TextInputEditText>(R.id.confirmNewPassword).text.toString())
                val loggedUser = baseFragment?.loggedUser
                loggedUser?.password =
                    findViewById<TextInputEditText>(R.id.confirmNewPassword).text.toString()
                // "userPassword" is what validation later sends as the old password on the next
                // change.
                Hawk.put("currentUser", loggedUser)
                Hawk.put(
                    "userPassword",
                    findViewById<TextInputEditText>(R.id.confirmNewPassword).text.toString()
                )
                startActivity(
                    Intent(
                        this@ResetPasswordFlowActivity,
                        MainDashboard::class.java
                    )
                )
                // Closes this activity and the ones below it in the task, so back does not return
                // to the password screen.
                finishAffinity()
            }
            changePassVM.changePassResponse.removeObservers(this)
        }

    private fun updatePasswordInStorage(password: String) {
        val sharedPreferences = getSharedPreferences("userLoggedData", Context.MODE_PRIVATE)
        // Replaces the activity's field, so later uses of sharedPreferences refer to
        // "userLoggedData" instead of "MultiLang".
        this.sharedPreferences = sharedPreferences
        val emailPassUserData = sharedPreferences.getString("userEmailAndPassword", "")
        val entries = emailPassUserData!!.split(",")
        val filteredEntries = entries.map { it.trim() }.filter { it.isNotBlank() }.toMutableList()
        // drop the stored entry of the current user before adding the new one
        try {
            for (array in filteredEntries) {
                // Only the part before the first "/" is compared, and it must equal the email of
                // Hawk's "currentUser".
                if (array.split("/")[0].trim() == Hawk.get<User>("currentUser").email) {
                    Log.e("email", array.split("/")[0].trim())
                    try {
                        filteredEntries.remove(array)
                    } catch (e: java.lang.UnsupportedOperationException) {

                    }

                }
            }
        } catch (e: ConcurrentModificationException) {

        }

        filteredEntries.add(Hawk.get<User>("currentUser").email + "/" + password)
        editor = sharedPreferences.edit()
        // joinToString uses ", " by default. The split on "," and trim above read that format
        // back.
        editor.putString("userEmailAndPassword", filteredEntries.joinToString { it })
        // apply writes asynchronously and reports no failure.
        editor.apply()
    }

    /**
     * Both fields must be non-empty, identical, and at least 6 characters before anything is sent.
     * A mismatch shows an error on the confirm field. "abc12" (length 5) gets the length dialog;
     * "abc123" passes.
     */
    private fun validation(intentDataToken: String, intentDataEmail: String) {
        if (!TextUtils.isEmpty(findViewById<TextInputEditText>(R.id.NewPassword).text) && !TextUtils.isEmpty(
                findViewById<TextInputEditText>(R.id.confirmNewPassword).text
            )
        ) {
            if (findViewById<TextInputEditText>(R.id.NewPassword).text.toString() != findViewById<TextInputEditText>(
                    R.id.confirmNewPassword
                ).text.toString()
            ) {
                findViewById<TextInputEditText>(R.id.confirmNewPassword).error =
                    "Passwords Do not match"

            } else {
                if (findViewById<TextInputEditText>(R.id.confirmNewPassword).text?.length!! < 6) {
                    Utils.errorDialog("Password should greater then 6 Character", this)

                } else {
                    // The change-password request carries the old password stored in Hawk and both
                    // new-password fields. Its result arrives through the observer, not here.
                    if (intentDataEmail.isBlank()) {
                        changePassVM.updatePass(
                            ChangePassModel(
                                UserData(
                                    Hawk.get<String>("userPassword"),
                                    findViewById<TextInputEditText>(R.id.NewPassword).text.toString(),
                                    findViewById<TextInputEditText>(R.id.confirmNewPassword).text.toString()
                                )
                            )
                        )

                    } else {
                        resetPassword(intentDataToken, intentDataEmail)
                    }
                }
            }
        } else {
            Utils.errorDialog("Please Fill All Fields", this)
        }
    }

    /**
     * Sends the email, token and both passwords from the intent and fields as one request.
     * Retrofit on Android delivers the callbacks on the main thread, so they can start activities
     * and show toasts directly.
     */
    private fun resetPassword(intentDataToken: String, intentDataEmail: String) {
        val odAPiInterface = ODApi.odAPiInterface
        val confirmNewPassword =
            findViewById<TextInputEditText>(R.id.confirmNewPassword).text.toString()
        val newPassword = findViewById<TextInputEditText>(R.id.NewPassword).text.toString()
        val userForReset =
            UserForReset(newPassword, intentDataEmail, intentDataToken, confirmNewPassword)
        odAPiInterface.resetForgotPassword(ResetPassModel(userForReset))
            .enqueue(object : Callback<ForgotPasswordResponse> {
                override fun onResponse(
                    call: Call<ForgotPasswordResponse>,
                    response: Response<ForgotPasswordResponse>
                ) {
                    // A 2xx response goes back to MainActivity. A code of 500 or more shows the
                    // server-error dialog. Any other failure code is toasted as its number, so a
                    // 422 shows "422".
                    if (response.isSuccessful) {
                        startActivity(Intent(this@ResetPasswordFlowActivity, MainActivity::class.java))
                        finish()
                    } else if (response.code() >= 500) {
                        ServerError.error(
                            applicationContext,
                            getString(R.string.servor_not_responding),
                            getString(R.string.servor_error), this
                        )
                    } else
                        Toast.makeText(applicationContext, response.code().toString(), Toast.LENGTH_SHORT).show()
                }

                // Network or conversion failures show only the generic not-responding message; the
                // throwable is not used.
                override fun onFailure(
                    call: Call<ForgotPasswordResponse>,
                    t: Throwable
                ) {
                    Toast.makeText(applicationContext, getString(R.string.servor_not_responding), Toast.LENGTH_SHORT).show()
                }
            })

    }

}
