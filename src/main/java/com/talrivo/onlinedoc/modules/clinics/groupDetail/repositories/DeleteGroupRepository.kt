/*
 * Issues delete requests for a group or a category by integer id and posts each raw Retrofit
 * response, whether 2xx or not, to the matching LiveData. The two methods work the same way and
 * share no state. A transport failure skips the post and calls serverError on the shown fragment,
 * if there is one.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.repositories

import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteGroupRepository @Inject constructor() {

    var deleteGroupResponse = MutableLiveData<Response<ForgotPasswordResponse>>()
    var deleteCategoryResponse = MutableLiveData<Response<ForgotPasswordResponse>>()

    fun deleteGroup(deleteGroupId: Int) {
        ODApi.odAPiInterface.deleteGroup(deleteGroupId).enqueue(object : Callback<ForgotPasswordResponse> {
            // A transport failure posts nothing and shows the server error.
            override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                baseFragment?.serverError()
            }

            override fun onResponse(
                call: Call<ForgotPasswordResponse>,
                response: Response<ForgotPasswordResponse>
            ) {
                // Observers get error statuses here too and must check isSuccessful themselves.
                deleteGroupResponse.postValue(response)
            }
        })
    }

    fun deleteCategory(catId: Int) {
        ODApi.odAPiInterface.deleteCategory(catId).enqueue(object : Callback<ForgotPasswordResponse> {
            override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                // As with deleteGroup, a failed call leaves deleteCategoryResponse holding
                // whatever it held before.
                baseFragment?.serverError()
            }

            override fun onResponse(
                call: Call<ForgotPasswordResponse>,
                response: Response<ForgotPasswordResponse>
            ) {
                deleteCategoryResponse.postValue(response)
            }
        })
    }
}
