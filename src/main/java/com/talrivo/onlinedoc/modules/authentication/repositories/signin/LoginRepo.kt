package com.talrivo.onlinedoc.modules.authentication.repositories.signin

import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.modules.authentication.models.signin.LoggedUsersModel
import com.talrivo.onlinedoc.modules.authentication.models.signin.ResponseLogin
import com.talrivo.onlinedoc.modules.authentication.models.signin.SignInModel
import com.talrivo.onlinedoc.rest.BaseFragment
import com.talrivo.onlinedoc.rest.Count
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.UserAlCountResponse
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Signs users in and loads the unread counts of the remembered accounts. Login answers are posted
 * whole, so observers check the status and read the error body themselves.
 */
class LoginRepo @Inject constructor(private val baseFragment: BaseFragment) {

    private val loginResponse = MutableLiveData<Response<ResponseLogin>>()
    private val apiStatusLoggedUsers = MutableLiveData<List<Count>>()

    fun apiResponse(): MutableLiveData<Response<ResponseLogin>> {
        return loginResponse
    }

    fun getApiStatusLoggedUsers(): MutableLiveData<List<Count>> {
        return apiStatusLoggedUsers
    }

    fun login(signInModel: SignInModel) {
        ODApi.odAPiInterface.loginUser(signInModel).enqueue(object : Callback<ResponseLogin> {
            override fun onResponse(call: Call<ResponseLogin>, response: Response<ResponseLogin>) {
                loginResponse.postValue(response)
            }

            override fun onFailure(call: Call<ResponseLogin>, t: Throwable) {
                com.talrivo.onlinedoc.rest.baseFragment?.serverError()
            }
        })
    }

    fun loggedUsersCount(ids: LoggedUsersModel) {
        ODApi.odAPiInterface.usersAllCount(ids).enqueue(object : Callback<UserAlCountResponse> {
            override fun onResponse(
                call: Call<UserAlCountResponse>,
                response: Response<UserAlCountResponse>
            ) {
                if (response.isSuccessful) {
                    apiStatusLoggedUsers.postValue(response.body()?.users)
                } else if (response.code() >= 500) {
                    baseFragment.serverError()
                } else {
                    baseFragment.showFailToast(baseFragment.apiError(response.errorBody()))
                }
            }

            override fun onFailure(call: Call<UserAlCountResponse>, t: Throwable) {
            }
        })
    }
}
