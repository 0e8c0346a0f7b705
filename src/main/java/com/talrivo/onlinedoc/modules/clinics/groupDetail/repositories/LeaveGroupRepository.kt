/*
 * Sends a leave-group request, reusing BecomeAdminModel as the body, and posts the raw Retrofit
 * response to leaveGroupResponse for observers to inspect.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.repositories

import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.BecomeAdminModel
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LeaveGroupRepository @Inject constructor() {

    /**
     * Keeps the latest response and replays it to observers that subscribe later, so a new
     * observer can see an earlier leave result.
     */
    var leaveGroupResponse = MutableLiveData<Response<ForgotPasswordResponse>>()

    fun leaveGroup(becomeAdminModel: BecomeAdminModel) {
        ODApi.odAPiInterface.leaveGroup(becomeAdminModel).enqueue(object : Callback<ForgotPasswordResponse> {
            override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                // No post happens here, so leaveGroupResponse keeps its previous value.
                baseFragment?.serverError()
            }

            override fun onResponse(
                call: Call<ForgotPasswordResponse>,
                response: Response<ForgotPasswordResponse>
            ) {
                // Non-2xx responses are posted as well. A transport failure posts nothing and
                // shows the server error.
                leaveGroupResponse.postValue(response)
            }
        })
    }
}
