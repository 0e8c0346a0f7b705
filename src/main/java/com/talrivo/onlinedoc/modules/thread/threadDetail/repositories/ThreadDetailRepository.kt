package com.talrivo.onlinedoc.modules.thread.threadDetail.repositories

import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ThreadDetailRepository @Inject constructor() {

    var threadDetail: MutableLiveData<ClinicDocsItem> = MutableLiveData()
    fun threadDetail(id: Int) {
        // Asynchronous request. A 5xx status shows the generic server error, other failures show
        // the parsed error body, and onFailure also shows the generic server error.
        ODApi.odAPiInterface.getThreadDetail(id).enqueue(object : Callback<ClinicDocsItem> {
            override fun onResponse(call: Call<ClinicDocsItem>, response: Response<ClinicDocsItem>) {
                if (response.isSuccessful)
                    // A successful response without a body posts null.
                    threadDetail.postValue(response.body())
                else if(response.code() >= 500) baseFragment?.serverError()
                else baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
            }

            override fun onFailure(call: Call<ClinicDocsItem>, t: Throwable) {
                baseFragment?.serverError()
            }

        })
    }
}
