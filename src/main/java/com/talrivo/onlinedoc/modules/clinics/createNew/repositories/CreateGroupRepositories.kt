/*
 * Sends a create-group request through Retrofit asynchronously and publishes every outcome into
 * one shared LiveData. Callers get that LiveData from getNewGroup and observe it, because
 * createNewGroup returns nothing and results arrive later.
 */
package com.talrivo.onlinedoc.modules.clinics.createNew.repositories

import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.modules.clinics.createNew.models.CreateGroupModel
import com.talrivo.onlinedoc.modules.clinics.createNew.models.ResponseCreateGroup
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreateGroupRepositories @Inject constructor() {


    /**
     * Every request posts into this single instance, so a later response replaces an earlier one
     * for all observers.
     */
    private val createGroupResponse = MutableLiveData<Response<ResponseCreateGroup>>()

    fun getNewGroup(): MutableLiveData<Response<ResponseCreateGroup>> {
        return createGroupResponse;
    }

    fun createNewGroup(createGroupModel: CreateGroupModel) {

        // The call is enqueued, so createNewGroup returns before any value is posted.
        var retroFitResponse: Call<ResponseCreateGroup> = ODApi.odAPiInterface.createNewGroup(createGroupModel);


        retroFitResponse.enqueue(object : Callback<ResponseCreateGroup> {
            override fun onResponse(
                call: Call<ResponseCreateGroup>,
                response: Response<ResponseCreateGroup>
            ) {
                // Any HTTP reply, error status codes included, is posted unchanged, so observers
                // must check isSuccessful themselves.
                createGroupResponse.postValue(response);
            }

            // Network failures show the server error, which also hides the loading, and post
            // null, so observers must also handle a null response.
            override fun onFailure(call: Call<ResponseCreateGroup>, t: Throwable) {
                baseFragment?.serverError()
                createGroupResponse.postValue(null);
            }

        })


    }

}
