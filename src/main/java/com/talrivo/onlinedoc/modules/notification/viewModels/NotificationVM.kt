/*
 * Passes the notification repository's doc and chat LiveData straight through to the UI, and
 * forwards fetch calls to that repository. The fetch methods return nothing, so observers see
 * whatever the repository puts into those shared objects. Clearing the view model also clears the
 * repository's values.
 */
package com.talrivo.onlinedoc.modules.notification.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talrivo.onlinedoc.modules.notification.models.ChatNotificationResponse
import com.talrivo.onlinedoc.modules.notification.models.DocNotificationResponse
import com.talrivo.onlinedoc.modules.notification.repositories.NotificationRepo
import javax.inject.Inject

class NotificationVM @Inject constructor(private val notificationRepo: NotificationRepo) : ViewModel() {

    var docNotificationCount: MutableLiveData<DocNotificationResponse> = MutableLiveData()

    var chatNotificationCount: MutableLiveData<ChatNotificationResponse> = MutableLiveData()

    /**
     * Swaps the placeholder instances for the repository's own objects, so observers of this view
     * model and the repository share one LiveData each.
     */
    init {
        docNotificationCount = notificationRepo.docNotificationCount
        chatNotificationCount = notificationRepo.chatNotificationCount
    }


    fun getDocNotifications() {
        notificationRepo.docNotifications()
    }

    fun getChatNotifications() {
        notificationRepo.chatNotifications()
    }

    /**
     * Sets the shared values to null, so a later observer gets null rather than the last counts.
     */
    override fun onCleared() {
        super.onCleared()
        notificationRepo.docNotificationCount.value = null
        notificationRepo.chatNotificationCount.value = null
    }


}
