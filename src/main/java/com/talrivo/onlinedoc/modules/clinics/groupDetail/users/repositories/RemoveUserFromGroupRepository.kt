/*
 * Sends a group-membership change for a user and posts the raw Response to removeClinicUsers, so
 * callers check the status code and body themselves.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.users.repositories

import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.RemoveUserFromGroupModel
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject

class RemoveUserFromGroupRepository @Inject constructor() {
    /**
     * Holding the whole Response rather than the body lets error statuses reach observers too, and
     * RemoveUserFromGroupVM shares this same instance.
     */
    val removeClinicUsers = MutableLiveData<Response<ForgotPasswordResponse>>()
    fun removeClinicUsers(removeUserFromGroupModel: RemoveUserFromGroupModel){
        ODApi.odAPiInterface.groupMembershipStatus(removeUserFromGroupModel).enqueue(
            object : Callback<ForgotPasswordResponse>{
                override fun onResponse(
                    call: Call<ForgotPasswordResponse>,
                    response: Response<ForgotPasswordResponse>
                ) {
                // postValue lets the callback hand off the result whatever its thread, but several
                // posts made before delivery leave only the latest.
                removeClinicUsers.postValue(response)
                }

                // A network failure posts nothing, so observers get no update for that attempt; the
                // shown screen reports the server error.
                override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                    baseFragment?.serverError()
                }

            }

        )
    }
}
