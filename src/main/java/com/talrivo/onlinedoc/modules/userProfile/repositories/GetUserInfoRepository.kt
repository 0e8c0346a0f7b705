/*
 * Fetches user data and manages secondary email addresses, exposing each result through its own
 * LiveData. getUserInfo posts every HTTP response to apiStatus, read via apiResponse.
 * createEmails, getEmails, deleteEmail and makePrimaryEmail publish only the body of a 2xx
 * response into createEmailResponse, emailList, deleteEmailResponse and
 * switchToPrimaryEmailResponse. For those four methods, the non-2xx codes split at 500: a 5xx
 * response shows baseFragment's server error, and a lower code shows a toast built from the error
 * body. Their transport failures open a ServerError dialog instead of posting anything.
 */
package com.talrivo.onlinedoc.modules.userProfile.repositories

import androidx.lifecycle.MutableLiveData

import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.modules.authentication.models.signin.ResponseLogin
import com.talrivo.onlinedoc.modules.userProfile.models.CreateSecondaryEmail
import com.talrivo.onlinedoc.modules.userProfile.models.EmailListResponse
import com.talrivo.onlinedoc.modules.userProfile.models.UserEmails
import com.talrivo.onlinedoc.rest.Message
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import com.talrivo.onlinedoc.utilities.ServerError

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetUserInfoRepository @Inject constructor() {

    /**
     * Private and reached through apiResponse, unlike the public email LiveData fields below,
     * which callers observe directly.
     */
    private val apiStatus = MutableLiveData<Response<ResponseLogin>>()
    /**
     * Each of these four holds only the body of the last successful call of its method, and that
     * body is null if a 2xx response carried none.
     */
    val createEmailResponse = MutableLiveData<Message>()
    val deleteEmailResponse = MutableLiveData<Message>()
    val switchToPrimaryEmailResponse = MutableLiveData<Message>()
    val emailList = MutableLiveData<EmailListResponse>()

    fun apiResponse(): MutableLiveData<Response<ResponseLogin>> {
        return apiStatus
    }

    /**
     * Posts every HTTP response, including 4xx and 5xx, so observers must check isSuccessful
     * themselves. Transport failures are logged and shown as an error dialog, and post nothing.
     */
    fun getUserInfo() {
        ODApi.odAPiInterface.getUserData()
            .enqueue(object  : Callback<ResponseLogin> {
                override fun onFailure(call: Call<ResponseLogin>, t: Throwable) {
                    t.printStackTrace()
                    // The dialog is skipped when baseFragment is null, so the failure is then only
                    // logged.
                    baseFragment?.let {
                        ServerError.error(
                            it.requireContext(),
                            t.message.toString(),
                            it.requireContext().getString(R.string.error),
                            this
                        )
                    }
                }

                override fun onResponse(
                    call: Call<ResponseLogin>,
                    response: Response<ResponseLogin>
                ) {
                    apiStatus.postValue(response)
                }
            })
    }

    fun createEmails(createSecondaryEmail: CreateSecondaryEmail){
        ODApi.odAPiInterface.createSecondaryEmail(createSecondaryEmail).enqueue(object : Callback<Message>{
            override fun onFailure(call: Call<Message>, t: Throwable) {
                // Dereferences baseFragment with !!, so this path requires a fragment to be set
                // when the call fails.
                ServerError.error(
                    baseFragment!!.requireContext(),
                    t.message.toString(),
                    baseFragment!!.requireContext().getString(R.string.error),
                    this
                )
            }

            override fun onResponse(call: Call<Message>, response: Response<Message>) {
                when {
                    response.isSuccessful -> {
                        // Stores response.body() rather than the Response, so observers cannot see
                        // the status code.
                        createEmailResponse.value = response.body()
                    }
                    response.code() >= 500 -> {
                        baseFragment?.serverError()
                    }
                    else -> {
                        // Codes outside 2xx and below 500, such as 400 or 404, end here and leave
                        // createEmailResponse unchanged.
                        baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))

                    }
                }
            }

        })
    }


    fun getEmails(){
        ODApi.odAPiInterface.getSecondaryEmail().enqueue(object : Callback<EmailListResponse>{
            override fun onFailure(call: Call<EmailListResponse>, t: Throwable) {
                ServerError.error(
                    baseFragment!!.requireContext(),
                    t.message.toString(),
                    baseFragment!!.requireContext().getString(R.string.error),
                    this
                )
            }

            override fun onResponse(call: Call<EmailListResponse>, response: Response<EmailListResponse>) {
                when {
                    response.isSuccessful -> {
                        // Replaces the whole stored list with the latest server copy instead of
                        // merging it with earlier results.
                        emailList.value = response.body()
                    }
                    response.code() >= 500 -> {
                        baseFragment?.serverError()
                    }
                    else -> {
                        baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))

                    }
                }
            }
        })
    }

    /**
     * The id is passed straight to the API, with no check on its value here.
     */
    fun deleteEmail(id:Int){
        ODApi.odAPiInterface.deleteSecondaryEmail(id).enqueue(object : Callback<Message>{
            override fun onFailure(call: Call<Message>, t: Throwable) {
                ServerError.error(
                    baseFragment!!.requireContext(),
                    t.message.toString(),
                    baseFragment!!.requireContext().getString(R.string.error),
                    this
                )
            }

            override fun onResponse(call: Call<Message>, response: Response<Message>) {
                // Hides the loading indicator before branching, so it is dismissed for every HTTP
                // response, but not on a transport failure.
                baseFragment?.hideLoading()
                when {
                    response.isSuccessful -> {
                        deleteEmailResponse.value = response.body()
                    }
                    response.code() >= 500 -> {
                        baseFragment?.serverError()
                    }
                    else -> {
                        baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))

                    }
                }
            }
        })
    }

    fun makePrimaryEmail(switchPrimaryEmail: String?){
        // Wraps the address in the same CreateSecondaryEmail and UserEmails body that createEmails
        // sends, and passes a null argument on unchanged.
        ODApi.odAPiInterface.switchPrimaryEmail(CreateSecondaryEmail(UserEmails(switchPrimaryEmail))).enqueue(object : Callback<Message>{
            override fun onFailure(call: Call<Message>, t: Throwable) {

                ServerError.error(
                    baseFragment!!.requireContext(),
                    t.message.toString(),
                    baseFragment!!.requireContext().getString(R.string.error),
                    this
                )
            }

            override fun onResponse(call: Call<Message>, response: Response<Message>) {
                // As in deleteEmail, loading is hidden for every HTTP outcome before the status is
                // checked.
                baseFragment?.hideLoading()
                when {
                    response.isSuccessful -> {
                        switchToPrimaryEmailResponse.value = response.body()
                    }
                    response.code() >= 500 -> {
                        baseFragment?.serverError()
                    }
                    else -> {
                        baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))

                    }
                }
            }
        })
    }
}
