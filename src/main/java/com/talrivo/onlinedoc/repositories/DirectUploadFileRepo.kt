/*
 * Runs a two-step upload: directUploadFile asks the API for a DirectUploadResponse, and
 * directUploadToServer sends a request body with the given headers to a given URL. Each step
 * reports through its own LiveData, while error feedback goes through the global baseFragment
 * reference.
 */
package com.talrivo.onlinedoc.repositories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.models.DirectUploadModel
import com.talrivo.onlinedoc.models.DirectUploadResponse
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import javax.inject.Inject
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DirectUploadFileRepo @Inject constructor() {
    val directUploadResponse = MutableLiveData<DirectUploadResponse>()
    val uploadToServer = MutableLiveData<Boolean>()

    fun directUploadFile(directUploadModel: DirectUploadModel, id: Int? = null) {
        ODApi.odAPiInterface.directUpload(directUploadModel, id)
            .enqueue(object : Callback<DirectUploadResponse> {
                override fun onResponse(
                    call: Call<DirectUploadResponse>,
                    response: Response<DirectUploadResponse>
                ) {

                    // Retrofit runs these callbacks on the Android main thread, which setting
                    // value directly requires. On success the body is set and may be null; codes
                    // 500 and above show a server error, and other codes show the message parsed
                    // from the error body.
                    if (response.isSuccessful) {
                        directUploadResponse.value = response.body()
                    } else if (response.code() >= 500) {
                        baseFragment?.serverError()
                    } else {
                        baseFragment?.showFailToast(baseFragment?.apiError(response.errorBody())!!)
                    }
                }
                override fun onFailure(call: Call<DirectUploadResponse>, t: Throwable) {
                    baseFragment?.serverError()
                }
            })
    }

    fun directUploadToServer(body: RequestBody, headers: HashMap<String, String>, url: String?
    ) {
        // The url is force-unwrapped, so a null URL throws before any request is queued.
        ODApi.odAPiInterface
            .uploadFile(headers, url!!, body).enqueue(object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    // Only success sets true; an unsuccessful HTTP status shows a toast but leaves
                    // uploadToServer unchanged.
                    if (response.isSuccessful) {
                        uploadToServer.value= true

                    } else {
                        baseFragment?.showFailToast(response.message())
                        Log.e("error", "error")
                    }
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {
                    // A transport failure removes the stored "directUpload" Hawk entry and reports
                    // false.
                    Hawk.delete("directUpload")
                    uploadToServer.value=false
                }
            })
    }
}
