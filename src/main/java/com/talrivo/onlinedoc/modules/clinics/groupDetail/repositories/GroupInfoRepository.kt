/*
 * Loads a group's details and updates its timeline display setting through ODApi, publishing only
 * successful responses to LiveData. Both methods split errors the same way. Transport failures and
 * statuses of 500 or higher call serverError, and other non-2xx codes show a toast built from the
 * error body. Failures never touch the LiveData, so observers see nothing new after an error.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.repositories

import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.DisplayTimelineModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GroupInfoRepository @Inject constructor() {
    private val userDataForGroup = MutableLiveData<Response<GroupInfoDetailModel>>()
    val displayTimelineResponse = MutableLiveData<Response<ForgotPasswordResponse>>()

    /**
     * Returns the same private instance on every call, so its observers see each successful
     * groupInfo result.
     */
    fun apiStatus(): MutableLiveData<Response<GroupInfoDetailModel>> {
        return userDataForGroup
    }


    fun groupInfo(id: Int?) {
        // A null id throws NullPointerException here, before any request is made.
        ODApi.odAPiInterface.groupInformation(id!!)
            .enqueue(object : Callback<GroupInfoDetailModel> {
                override fun onFailure(call: Call<GroupInfoDetailModel>, t: Throwable) {
                    baseFragment?.serverError()
                }

                override fun onResponse(
                    call: Call<GroupInfoDetailModel>,
                    response: Response<GroupInfoDetailModel>
                ) {
                    if (response.isSuccessful) {
                        // The value is set directly rather than posted, which LiveData allows only
                        // on the main thread, where Retrofit on Android delivers callbacks by
                        // default.
                        userDataForGroup.value = response
                    } else {
                        // For example, 503 goes to serverError, while 404 shows the message parsed
                        // from the error body.
                        if (response.code() >= 500) {
                            baseFragment?.serverError()
                        } else {
                            // The argument, including baseFragment!!, is evaluated only after the
                            // safe call has found baseFragment non-null.
                            baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                        }
                    }
                }

            })

    }

    fun displayTimeline(displayTimelineModel: DisplayTimelineModel) {
        ODApi.odAPiInterface.updateGroupThreadStatusForTimeLine(displayTimelineModel)
            .enqueue(object : Callback<ForgotPasswordResponse> {
                override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                    baseFragment?.serverError()
                }

                override fun onResponse(
                    call: Call<ForgotPasswordResponse>,
                    response: Response<ForgotPasswordResponse>
                ) {
                    if (response.isSuccessful) {
                        displayTimelineResponse.value = response
                    } else {
                        if (response.code() >= 500) {
                            baseFragment?.serverError()
                        } else {
                            baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                        }
                    }
                }
            })
    }
}
