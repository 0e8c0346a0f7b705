/*
 * Fetches the Doc and chat notification counts asynchronously through ODApi and publishes each
 * successful body into its own LiveData. Each call is enqueued, and its callback takes one of
 * three paths. A success stores the body, a 5xx status calls the shared baseFragment's
 * server-error handling, and any other status shows a toast built from the error body. A transport
 * failure leaves the LiveData unchanged.
 */
package com.talrivo.onlinedoc.modules.notification.repositories

import androidx.lifecycle.MutableLiveData
import com.talrivo.onlinedoc.modules.notification.models.ChatNotificationResponse
import com.talrivo.onlinedoc.modules.notification.models.DocNotificationResponse
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.baseFragment
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationRepo @Inject constructor() {
    var docNotificationCount : MutableLiveData<DocNotificationResponse> = MutableLiveData()
    var chatNotificationCount : MutableLiveData<ChatNotificationResponse> = MutableLiveData()

    fun docNotifications() {
        ODApi.odAPiInterface.getAllDocNotifications().enqueue(object : Callback<DocNotificationResponse> {
            override fun onResponse(call: Call<DocNotificationResponse>, response: Response<DocNotificationResponse>) {
                if (response.isSuccessful) {
                    // Setting value needs the main thread, which is where Retrofit's Android
                    // callbacks run. A successful response with no body stores null.
                    docNotificationCount.value = response.body()
                } else if(response.code() >= 500) {
                    baseFragment?.serverError()
                }
                else {
                    baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                }
            }

            override fun onFailure(call: Call<DocNotificationResponse>, t: Throwable) {
            }
        })
    }

    fun chatNotifications() {
        ODApi.odAPiInterface.getAllChatNotifications().enqueue(object : Callback<ChatNotificationResponse> {
            override fun onResponse(call: Call<ChatNotificationResponse>, response: Response<ChatNotificationResponse>) {
                if (response.isSuccessful) {
                    chatNotificationCount.value = response.body()
                } else if(response.code() >= 500) {
                    baseFragment?.serverError()
                }
                else {
                    baseFragment?.showFailToast(baseFragment!!.apiError(response.errorBody()))
                }
            }

            override fun onFailure(call: Call<ChatNotificationResponse>, t: Throwable) {
            }
        })
    }
}
