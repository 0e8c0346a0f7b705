/*
 * ViewModel that forwards thread notification requests to ThreadNotification and exposes its
 * threadNotificationApiStatus LiveData, through which the outcome arrives.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ThreadNotificationModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.repositories.ThreadNotification
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import javax.inject.Inject

class ThreadNotificationVM @Inject constructor(private val threadNotification: ThreadNotification) :
    ViewModel() {

    /**
     * Returns at once; the response body, or null for an empty successful body, reaches
     * notificationThreadApiStatus later, while errors are shown through the fragment and never
     * posted.
     */
    fun threadNotification(threadNotificationModel: ThreadNotificationModel){
        threadNotification.threadNotification(threadNotificationModel)

    }

    /**
     * Aliases the repository field rather than copying it, so the null set in onCleared is also
     * seen through this reference.
     */
    var notificationThreadApiStatus: MutableLiveData<ForgotPasswordResponse> = threadNotification.threadNotificationApiStatus

    override fun onCleared() {
        super.onCleared()
        // Setting null clears the last response, so a later observer of this LiveData is not
        // handed a stale result.
        threadNotification.threadNotificationApiStatus.value = null
    }

}
