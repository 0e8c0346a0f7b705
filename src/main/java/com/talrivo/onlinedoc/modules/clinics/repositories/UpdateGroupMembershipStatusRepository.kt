/*
 * Sends a group membership status update and posts every HTTP response, success or error, to
 * groupsMembershipStatus. Observers must check the status themselves. Only a transport failure
 * skips the LiveData and shows the server error instead.
 */
package com.talrivo.onlinedoc.modules.clinics.repositories

import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.modules.clinics.models.UpdateStatusForGroupModel
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateGroupMembershipStatusRepository @Inject constructor() {

    /**
     * This is a public var, so it can be reassigned; observers attached before a swap keep the old
     * instance.
     */
    var groupsMembershipStatus: MutableLiveData<Response<ForgotPasswordResponse>> =
        MutableLiveData()

    fun getAPiStatus(): MutableLiveData<Response<ForgotPasswordResponse>> {
        return groupsMembershipStatus
    }

    fun membershipStatus(UpdateStatusForGroupModel: UpdateStatusForGroupModel) {
        ODApi.odAPiInterface.statusForGroupMembership(UpdateStatusForGroupModel)
            .enqueue(object : Callback<ForgotPasswordResponse> {
                override fun onResponse(
                    call: Call<ForgotPasswordResponse>,
                    response: Response<ForgotPasswordResponse>
                ) {
                    // Unlike JoinGroupRepository, this also posts 4xx and 5xx responses, so
                    // callers must check isSuccessful.
                    groupsMembershipStatus.value = response
                }

                override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                    baseFragment?.serverError()
                }

            })
    }
}
