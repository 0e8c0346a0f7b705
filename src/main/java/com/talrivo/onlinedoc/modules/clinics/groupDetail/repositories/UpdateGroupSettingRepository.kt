/*
 * Sends group setting changes to the server through ODApi.odAPiInterface and passes the replies
 * back through LiveData. updateVisibility, updateWhoCanApprove and updateGroup each enqueue one
 * request. Each posts whatever Response arrives, success or not, to the LiveData field of the same
 * name and leaves status checks to observers. updateModule posts nothing and reports errors
 * itself. On a network failure, each call only asks the shared baseFragment, if set, to show its
 * server error.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.repositories

import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.ClinicModule
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.UpdateGroupModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.UpdateModule
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.UpdateVisibilityGroupModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.UpdateWhoCanApproveMembersModel
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateGroupSettingRepository @Inject constructor() {

    /**
     * Each LiveData holds the raw Retrofit Response, so observers see error codes and error bodies
     * too, not only successful results.
     */
    val updateWhoCanApprove = MutableLiveData<Response<ForgotPasswordResponse>>()
    val updateVisibility = MutableLiveData<Response<ForgotPasswordResponse>>()
    val updateGroup = MutableLiveData<Response<GroupInfoDetailModel>>()

    fun updateVisibility(id: Int?, updateVisibilityGroupModel: UpdateVisibilityGroupModel) {
        // id!! throws before any request when id is null; updateGroup below passes a null id on to
        // the API instead.
        ODApi.odAPiInterface.updateGroupVisibility(id!!, updateVisibilityGroupModel).enqueue(object : Callback<ForgotPasswordResponse> {
            override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                // A network failure posts nothing, so observers keep their previous value.
                baseFragment?.serverError()
            }

            override fun onResponse(call: Call<ForgotPasswordResponse>, response: Response<ForgotPasswordResponse>) {
                // postValue delivers on the main thread, and if several replies land before it
                // runs, observers see only the latest.
                updateVisibility.postValue(response)
            }
        })
    }

    fun updateWhoCanApprove(id: Int?, updateWhoCanApproveMembersModel: UpdateWhoCanApproveMembersModel) {
        ODApi.odAPiInterface.updateWhoCanApprove(id!!, updateWhoCanApproveMembersModel).enqueue(object : Callback<ForgotPasswordResponse> {
            override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                baseFragment?.serverError()
            }

            override fun onResponse(call: Call<ForgotPasswordResponse>, response: Response<ForgotPasswordResponse>) {
                updateWhoCanApprove.postValue(response)
            }
        })
    }

    fun updateGroup(id: Int?, updateGroupModel: UpdateGroupModel) {
        ODApi.odAPiInterface.updateGroup(id, updateGroupModel).enqueue(object : Callback<GroupInfoDetailModel> {
            override fun onFailure(call: Call<GroupInfoDetailModel>, t: Throwable) {
                baseFragment?.serverError()
            }

            override fun onResponse(call: Call<GroupInfoDetailModel>, response: Response<GroupInfoDetailModel>) {
                updateGroup.postValue(response)
            }
        })
    }

    /**
     * Takes a non-null id and posts no LiveData, so callers get nothing back from this call.
     */
    fun updateModule(id: Int, clinicModule: ClinicModule) {
        ODApi.odAPiInterface.updateModule(id, clinicModule).enqueue(object : Callback<UpdateModule> {
            override fun onFailure(call: Call<UpdateModule>, t: Throwable) {
                baseFragment?.serverError()
            }

            override fun onResponse(call: Call<UpdateModule>, response: Response<UpdateModule>) {
                // Nothing observes this reply, so a refused update is reported here.
                if (response.code() >= 500) baseFragment?.serverError()
                else if (!response.isSuccessful) baseFragment?.run { showFailToast(apiError(response.errorBody())) }
            }
        })
    }
}
