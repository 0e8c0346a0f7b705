/*
 * Sends two group requests through the shared ODApi client and hands each raw Retrofit response to
 * its own LiveData for observers to read. becomeAdmin feeds becomeAdminResponse, and
 * groupNotification feeds the property of the same name. Neither callback checks the status code,
 * so observers must tell success from error themselves.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.repositories

import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.BecomeAdminModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupNotificationModel
import com.talrivo.onlinedoc.rest.BecomeAdminResponse
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BecomeAdminRepository @Inject constructor() {

    /**
     * Holds the latest response, success or error, and replays it to any observer that subscribes
     * later.
     */
    var becomeAdminResponse = MutableLiveData<Response<BecomeAdminResponse>>()

    val groupNotification = MutableLiveData<Response<ForgotPasswordResponse>>()

    fun becomeAdmin(becomeAdminModel: BecomeAdminModel) {
        ODApi.odAPiInterface.becomeAdmin(becomeAdminModel).enqueue(object : Callback<BecomeAdminResponse> {
            // A transport failure posts nothing; the shown fragment reports it and hides the loader.
            override fun onFailure(call: Call<BecomeAdminResponse>, t: Throwable) {
                baseFragment?.serverError()
            }

            override fun onResponse(call: Call<BecomeAdminResponse>, response: Response<BecomeAdminResponse>) {
                // postValue hands the value to the main thread; if several responses arrive before
                // it runs, observers get only the last one.
                becomeAdminResponse.postValue(response)
            }

        })
    }

    /**
     * The url argument goes to groupWithNotificationStatus along with the model, and a failure
     * leaves groupNotification unchanged.
     */
    fun groupNotification(model: GroupNotificationModel, url: String) {
        ODApi.odAPiInterface.groupWithNotificationStatus(url, model).enqueue(object : Callback<ForgotPasswordResponse> {
            override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                baseFragment?.serverError()
            }

            override fun onResponse(
                call: Call<ForgotPasswordResponse>,
                response: Response<ForgotPasswordResponse>
            ) {
                groupNotification.postValue(response)
            }

        })
    }
}
