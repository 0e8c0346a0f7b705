/*
 * Sends an invitation through ODApi's inviteInMyGroup call with Retrofit's enqueue and publishes
 * each response it receives on sendInviteResponse. Error statuses are published too, so observers
 * must check the response themselves.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen.groupEmail

import androidx.lifecycle.MutableLiveData

import com.talrivo.onlinedoc.modules.invitation.models.InvitationModel
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SendInviteRepo @Inject constructor() {
    /**
     * Holds the latest Response whatever its HTTP status. postValue hands values to the main
     * thread, so several posts made before it runs reach observers as only the last one.
     */
    val sendInviteResponse: MutableLiveData<Response<ForgotPasswordResponse>> = MutableLiveData()

    fun sendInvitation(invitationModel: InvitationModel) {
        ODApi.odAPiInterface.inviteInMyGroup(invitationModel)
            .enqueue(object : Callback<ForgotPasswordResponse> {
                override fun onResponse(
                    call: Call<ForgotPasswordResponse>,
                    response: Response<ForgotPasswordResponse>
                ) {
                    // Posted for every status code, not just success.
                    sendInviteResponse.postValue(response)
                }

                // Network failures post nothing; the shown screen reports the server error.
                override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                    baseFragment?.serverError()
                }

            });
    }
}
