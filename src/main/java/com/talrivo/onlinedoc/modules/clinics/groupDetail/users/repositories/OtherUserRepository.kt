/*
 * Requests another user's profile and posts the whole Retrofit Response, success or error, to
 * apiStatus so observers can inspect its status and body. A network failure only prints the stack
 * trace and posts nothing.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.users.repositories

import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.modules.authentication.models.signin.ResponseLogin
import com.talrivo.onlinedoc.rest.ODApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject

class OtherUserRepository @Inject constructor() {
    val apiStatus = MutableLiveData<Response<ResponseLogin>>()
    /**
     * The function's value is only what enqueue returns, and the profile reaches callers solely
     * through apiStatus.
     */
    fun otherUserProfile(id: Int) = ODApi.odAPiInterface.getOtherUserData(id)
            .enqueue(object: Callback<ResponseLogin>{
                override fun onFailure(call: Call<ResponseLogin>, t: Throwable) {
                    t.printStackTrace()
                }

                override fun onResponse(
                    call: Call<ResponseLogin>,
                    response: Response<ResponseLogin>
                ) {
                    apiStatus.postValue(response)
                }
            })
}
