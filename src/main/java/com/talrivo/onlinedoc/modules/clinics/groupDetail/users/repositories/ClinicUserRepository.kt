/*
 * Fetches a group's users and promotes a user's role through asynchronous Retrofit calls,
 * publishing successful bodies into two LiveData fields that ClinicUsersVM reuses by reference.
 * Each method enqueues its call and returns at once, and the result arrives later in the callback.
 * On an error status, a code of 500 or above goes to baseFragment's serverError, and any other
 * error shows a toast built from the error body, so observers only see successful payloads.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.users.repositories

import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.ClinicUsers
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.ClinicUsersModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.MakeAdminResponse
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.MakeUserAdminBody
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import javax.inject.Inject

class ClinicUserRepository @Inject constructor(){
    val clinicUsers  = MutableLiveData<ClinicUsersModel>()
    val newAdminResponse = MutableLiveData<MakeAdminResponse>()

    fun getGroupUsers(id : Int, page: Int, search: String){

        // page and search are passed through unchanged from the view model, which defaults them to
        // page 1 and no filter.
        ODApi.odAPiInterface.clinicUsers(id, page, search = search).enqueue(

            object : Callback<ClinicUsersModel>{
                override fun onResponse(
                    call: Call<ClinicUsersModel>,
                    response: Response<ClinicUsersModel>
                ) {
                // A 2xx status posts the body, which can be null if the server sent none, and
                // postValue hands it to observers on the main thread.
                if (response.isSuccessful)
                    clinicUsers.postValue(response.body())
                else{
                    // For example, 503 calls serverError, while 404 shows a toast with apiError's
                    // reading of the error body.
                    if (response.code() >= 500)
                        baseFragment?.serverError()
                    else
                        baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                }
                }
                override fun onFailure(call: Call<ClinicUsersModel>, t: Throwable) {

                }
            }
        )
    }

    fun makeAdmin(id: Int, userId: Int, role:String?){
        // The group id, user id and role are wrapped into ClinicUsers, and then into
        // MakeUserAdminBody, as the request payload.
        ODApi.odAPiInterface.makeNewAdmin(MakeUserAdminBody(ClinicUsers(role, id, userId))).enqueue(
            object : retrofit2.Callback<MakeAdminResponse>{
                override fun onFailure(call: Call<MakeAdminResponse>, t: Throwable) {
                    // For a network-level failure the throwable's message is shown, and toString
                    // turns a null message into the text "null".
                    baseFragment?.hideLoading()
                    baseFragment?.showFailToast(t.message.toString())
                }

                override fun onResponse(
                    call: Call<MakeAdminResponse>,
                    response: Response<MakeAdminResponse>
                ) {
                    // Loading is hidden before the status is checked, so the indicator clears on
                    // success and on every error status.
                    baseFragment?.hideLoading()
                    if (response.isSuccessful)
                        // Unlike getGroupUsers, this uses value, which sets the result at once on
                        // the calling thread.
                        newAdminResponse.value = response.body()
                 else{
                        if (response.code() >= 500)
                            baseFragment?.serverError()
                        else
                            baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                    }
                }

            }
        )
    }
}
