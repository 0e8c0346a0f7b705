/*
 * Runs the signed-in dashboard. It applies the saved or system language, opens the ActionCable
 * consumer with its appearance, clinic and notification subscriptions, and shows five fragments in
 * a ViewPager2 that only the bottom navigation can move. NotificationVM counts feed two tab
 * badges. Socket messages are parsed with Moshi and published into shared Utils LiveData for other
 * screens. onCreate assigns ODSocket.subscription, which the lifecycle callbacks then use to send
 * online, away and offline status. An inactivity timer, restarted on every user interaction,
 * deletes the device token and logs out when it fires.
 */
package com.talrivo.onlinedoc.activity

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Color
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.hosopy.actioncable.ActionCable
import com.hosopy.actioncable.Channel
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.btnsPage.BtnNotification
import com.talrivo.onlinedoc.btnsPage.btn1
import com.talrivo.onlinedoc.btnsPage.btn2
import com.talrivo.onlinedoc.btnsPage.btn3
import com.talrivo.onlinedoc.btnsPage.btn4
import com.talrivo.onlinedoc.constants.AppConst
import com.talrivo.onlinedoc.interfaces.RefreshBadgeNotification
import com.talrivo.onlinedoc.modules.authentication.models.LogoutModel
import com.talrivo.onlinedoc.modules.authentication.models.signin.User
import com.talrivo.onlinedoc.modules.chat.models.ChatRoomsItem
import com.talrivo.onlinedoc.modules.clinics.createNew.models.ClinicNew
import com.talrivo.onlinedoc.modules.clinics.createNew.models.ResponseCreateGroup
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.Clinic
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.ClinicUsersItem
import com.talrivo.onlinedoc.modules.notification.models.ChatNotificationResponse
import com.talrivo.onlinedoc.modules.notification.models.DocNotificationResponse
import com.talrivo.onlinedoc.modules.notification.viewModels.NotificationVM
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.ODApi
import com.talrivo.onlinedoc.rest.ResultOfThreadNotification
import com.talrivo.onlinedoc.rest.SocketChannelType
import com.talrivo.onlinedoc.rest.ViewPagerAdapter
import com.talrivo.onlinedoc.rest.baseFragment
import com.talrivo.onlinedoc.utilities.LocaleHelper
import com.talrivo.onlinedoc.utilities.ODSocket
import com.talrivo.onlinedoc.utilities.Utils
import com.squareup.moshi.Moshi
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import org.jetbrains.anko.toast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The two RefreshBadgeNotification callbacks at the end refetch the doc and chat counts, which
 * updates the badges through the observers.
 */
@AndroidEntryPoint
class MainDashboard : Hilt_MainDashboard(), RefreshBadgeNotification {

    /**
     * Badge on the bottom-navigation item at menu index 2, the chat tab, fed by
     * chatNotificationObserver.
     */
    lateinit var badge: BadgeDrawable
    lateinit var viewPager: ViewPager2
    lateinit var bottomNavigationView: BottomNavigationView
    /**
     * Badge on the menu item at index 1, the notification tab, fed by docNotificationObserver.
     */
    lateinit var badgeNotification: BadgeDrawable
    private lateinit var sharedPreferences: SharedPreferences
    private val mLanguageCodeEnglish = "en"
    private val mLanguageCodeDanish = "da"
    var bundle: Bundle = Bundle()
    private val notificationVM: NotificationVM by viewModels()

    companion object {
        val chanelId: String = "channel"
    }

    /**
     * List order fixes the page indices used below: 0 btn1, 1 BtnNotification, 2 btn2, 3 btn3, 4
     * btn4. setViewPagerItem and the intent routing depend on this order.
     */
    var fragmentsList: ArrayList<Fragment> = arrayListOf(
        btn1(),
        BtnNotification(), btn2(), btn3(), btn4()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Utils.userStatusVisibleOrNot = "Active"
        this.sharedPreferences = this.getSharedPreferences("MultiLang", AppCompatActivity.MODE_PRIVATE)
        // An explicit "english" or "danish" choice under LangBtn wins. Any other value, including
        // the empty default, falls back to the system locale.
        when (this.sharedPreferences.getString("LangBtn", "")) {
            "english" -> LocaleHelper.setLanguage(this@MainDashboard, mLanguageCodeEnglish)
            "danish" -> LocaleHelper.setLanguage(this@MainDashboard, mLanguageCodeDanish)
            else->{
                // Below API N the fallback sets no language, so the default resources stay in use.
                // On N and above, a system language of "da" (from a da-DK locale, for example)
                // picks Danish, and any other language, such as "de", picks English.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val businessLanguage = Resources.getSystem().configuration.locales[0].language
                    if (businessLanguage==mLanguageCodeDanish){
                        LocaleHelper.setLanguage(this@MainDashboard, mLanguageCodeDanish)
                    }else{
                        LocaleHelper.setLanguage(this@MainDashboard, mLanguageCodeEnglish)
                    }
                }
            }
        }

        Utils.internetConnectivity(this, lifecycle)
        setContentView(R.layout.activity_main_dashboard)
        // Both counts are requested before the observers attach at the observe calls below.
        // LiveData hands the latest value to an observer when it attaches, so a result that
        // arrives first is not lost.
        notificationVM.getChatNotifications()
        notificationVM.getDocNotifications()

        // Sockets are opened only for a stored user with a token. Otherwise all Hawk data is wiped
        // and MainActivity is started on a cleared task. finish() does not return, so the rest of
        // onCreate still runs in that case.
        if (Hawk.contains("currentUser") && Hawk.get<User>("currentUser").token != null) {
            ODSocket.consumer =
                ActionCable.createConsumer(
                    ODSocket.getUri(),
                    ODSocket.getOptions()
                )
            ODSocket.subscription =
                ODSocket.consumer.subscriptions.create(Channel("AppearanceChannel"))
            ODSocket.clinicsubscription =
                ODSocket.consumer.subscriptions.create(Channel("ClinicChannel"))
            ODSocket.notificationChannel =
                ODSocket.consumer.subscriptions.create(Channel("NotificationChannel"))
            // All three subscriptions are created before connect(), so they are registered when
            // the connection opens.
            ODSocket.consumer.connect()
            // Online status is sent only once the appearance subscription reports it is connected,
            // because perform() needs a live subscription.
            ODSocket.subscription.onConnected {
                setUserStatus("online")
            }
        } else {
            Hawk.deleteAll()
            val i = Intent(this, MainActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
            finish()
        }
        notificationVM.chatNotificationCount.observe(this, chatNotificationObserver)
        notificationVM.docNotificationCount.observe(this, docNotificationObserver)
        Utils.shareThreadSocket.observe(this,shareThreadResponse)
        viewPager = findViewById(R.id.viewpager)
        // Swiping is off, so pages change only through the bottom-navigation listener and the
        // intent routing below.
        viewPager.isUserInputEnabled = false

        viewPager.isNestedScrollingEnabled = false
        val fragmentAdapters = ViewPagerAdapter(fragmentsList, supportFragmentManager, lifecycle)
        viewPager.adapter = fragmentAdapters
        // With five pages, a limit of 5 keeps every page's fragment alive. This lets
        // findNavController find each nested nav host by ID whatever tab is showing.
        viewPager.offscreenPageLimit = 5
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        bottomNavigationView = findViewById(R.id.bottom_navigation)
        // Repeat taps on home, groups and profile either jump the nested graph back to its start
        // or, if already there, set Utils.scroll to 2.
        bottomNavigationView.setOnItemSelectedListener {
            when (it.itemId) {
                // Home uses setCurrentItem directly, so scroll and "scollOrNot" are not reset
                // here. The first home tap after setViewPagerItem deleted the flag only stores 1.
                // Later taps scroll or navigate to dashboard.
                R.id.home_nav_graph -> {
                    viewPager.setCurrentItem(0, true)
                    if (Hawk.get<Int?>("scollOrNot") == null) {
                        Hawk.put("scollOrNot", 1)
                    } else {
                        val destination = findNavController(R.id.nested_nav_host_fragment_home).currentDestination
                        if (destination != null && findNavController(R.id.nested_nav_host_fragment_home).graph.startDestination == destination.id) {
                            Utils.scroll.value = 2
                        } else {
                            findNavController(R.id.nested_nav_host_fragment_home).navigate(R.id.dashboard)
                        }
                    }
                    true
                }
                // setViewPagerItem resets scroll to 0 first. Then, at the groups graph's start
                // destination, scroll becomes 2; elsewhere the graph navigates to groupHistory2.
                R.id.dashboard_graph -> { // Groups
                    setViewPagerItem(3)
                    val destination = findNavController(R.id.nested_nav_host_fragment_users_groups).currentDestination
                    if (destination != null && findNavController(R.id.nested_nav_host_fragment_users_groups).graph.startDestination == destination.id) {
                        Utils.scroll.value = 2
                    } else {
                        findNavController(R.id.nested_nav_host_fragment_users_groups).navigate(R.id.groupHistory2)
                    }
                    true
                }
                R.id.chat_graph -> {
                    setViewPagerItem(2)
                    true
                }
                R.id.notification_thread -> {
                    setViewPagerItem(1)
                    true
                }
                // Same pattern as groups: page 4, then scroll to 2 at the start destination or
                // navigate to userProfileContent2.
                R.id.profile_graph -> {
                    setViewPagerItem(4)
                    val destination = findNavController(R.id.nested_nav_host_fragment_profile).currentDestination
                    if (destination != null && findNavController(R.id.nested_nav_host_fragment_profile).graph.startDestination == destination.id) {
                        Utils.scroll.value = 2
                    } else {
                        findNavController(R.id.nested_nav_host_fragment_profile).navigate(R.id.userProfileContent2)
                    }
                    true
                }
                else -> false
            }
        }
        // Badge targets are found by menu position, so the menu order must match the page order:
        // index 2 for chat, index 1 for notifications.
        val badgeId: Int = bottomNavigationView.menu.getItem(2).itemId
        badge = bottomNavigationView.getOrCreateBadge(badgeId)
        setBadgeColor(badge)

        val badgeIdNotification: Int = bottomNavigationView.menu.getItem(1).itemId
        badgeNotification = bottomNavigationView.getOrCreateBadge(badgeIdNotification)
        setBadgeColor(badgeNotification)

        // This local bundle hides the field of the same name. Keys inside the nested
        // AppConst.BUNDLE are checked in order and the first match wins: chat_room_id opens chat,
        // THREAD_ID opens notifications, and group_id opens notifications after 500 ms. Setting
        // selectedItemId also fires the item-selected listener above.
        val bundle = intent.extras
        if (bundle != null && bundle[AppConst.BUNDLE] != null && (bundle[AppConst.BUNDLE] as BaseBundle).get("chat_room_id") != null) {
            viewPager.setCurrentItem(2, false)
            bottomNavigationView.selectedItemId = badgeId
        } else if (bundle != null && bundle[AppConst.BUNDLE] != null && (bundle[AppConst.BUNDLE] as BaseBundle).get(AppConst.THREAD_ID) != null) {
            viewPager.setCurrentItem(1, false)
            bottomNavigationView.selectedItemId = badgeIdNotification
            Hawk.put("notification", true)
        }
        else if (bundle != null && bundle[AppConst.BUNDLE] != null && (bundle[AppConst.BUNDLE] as BaseBundle).get("group_id") != null) {
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                viewPager.setCurrentItem(1, false)
                bottomNavigationView.selectedItemId = badgeIdNotification
                Hawk.put("notification", true)
            }, 500)
        }
    }

    /**
     * Colours the badge and hides it until an observer reports a non-zero count.
     */
    private fun setBadgeColor(badge: BadgeDrawable) {
        badge.backgroundColor = -0x10000
        badge.badgeTextColor = Color.parseColor("#FFFFFF")
        badge.isVisible = false
    }

    /**
     * A messageCount of -1 is skipped, so the badge keeps its last value. Otherwise a count of 3
     * shows "3", and 0 hides the badge.
     */
    private val chatNotificationObserver = Observer<ChatNotificationResponse> { it ->
        it?.let {
            if (it.messageCount!=-1){
                badge.number = it.messageCount!!
                badge.isVisible = !(badge.number === 0)
            }
        }
    }

    /**
     * Unlike the chat observer there is no -1 guard, so every response overwrites the number. A
     * count of 0 hides the badge.
     */
    private val docNotificationObserver = Observer<DocNotificationResponse> { it ->
        it?.let {
            badgeNotification.number = it.notificationCount!!
            badgeNotification.isVisible = !(badgeNotification.number === 0)
        }
    }


    /**
     * Switches pages without animation, sets Utils.scroll back to 0 and deletes "scollOrNot" so
     * home's repeat-tap logic starts over.
     */
    private fun setViewPagerItem(item: Int) {
        viewPager.setCurrentItem(item, false)
        Utils.scroll.value = 0// reset scroll value
        Hawk.delete("scollOrNot")
    }

    /**
     * The whole cache directory is cleared each time the activity stops.
     */
    override fun onStop() {
        super.onStop()
        trimCache(applicationContext)
    }

    /**
     * The timer is stopped first so its callback cannot fire after teardown. Offline is sent while
     * the subscription is still connected. The shared LiveData are nulled so a later dashboard
     * does not receive stale values, and only then is the consumer disconnected.
     */
    override fun onDestroy() {
        stopDisconnectTimer()
        setUserStatus("offline")
        Utils.chatRooms.value = null
        Utils.threadNotification.value = null
        Utils.observerForThreadNotification.value = null
        Utils.modifyVisitedClinicOnNewNotification.value = null
        ODSocket.consumer.unsubscribeAndDisconnect()
        super.onDestroy()

    }

    /**
     * The notification-channel handler is registered again on every resume, along with the online
     * status.
     */
    override fun onResume() {
        super.onResume()
        setUserStatus("online")
        socketListener()
    }


    override fun onPause() {
        super.onPause()
        setUserStatus("away")
    }

    // user interacts with app
    override fun onUserInteraction() {
        resetDisconnectTimer()
    }

    /**
     * Logs out after a successful token delete, after a 401, and after a network failure. A 5xx or
     * other error code leaves the user signed in and is reported through baseFragment, and nothing
     * is reported if baseFragment is null.
     */
    private fun deleteToken() {
        val call = ODApi.odAPiInterface.deleteAppToken(LogoutModel(com.talrivo.onlinedoc.modules.authentication.models.User((Hawk.get("currentUser") as User).deviceToken)))
        call.enqueue(object : Callback<ForgotPasswordResponse> {
            override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                clearUserDataOnLogout()
            }

            override fun onResponse(call: Call<ForgotPasswordResponse>, response: Response<ForgotPasswordResponse>) {
                if (response.isSuccessful) {
                    clearUserDataOnLogout()
                } else if (response.code() == 401) {
                    clearUserDataOnLogout()
                } else if (response.code() >= 500) {
                    baseFragment?.serverError()
                } else {
                    baseFragment?.apiError(response.errorBody())
                }
            }
        })
    }

    /**
     * Sends offline directly and disconnects, clears Utils.name and all Hawk data, then returns to
     * MainActivity on a cleared task.
     */
    private fun clearUserDataOnLogout() {

        Utils.name.postValue(null)
        val data = JsonObject()
        data.addProperty("online_status", "offline")
        ODSocket.subscription.perform("update", data)
        ODSocket.consumer.unsubscribeAndDisconnect()
        Hawk.deleteAll()
        try {
            val i = Intent(this, MainActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
            finish()
        } catch (e: NullPointerException) {
        }
    }


    /**
     * Default delay in milliseconds, used when no inactivityLimit is available.
     */
    val DISCONNECT_TIMEOUT: Long = 60000 // 60 seconds
    /**
     * The Handler.Callback returns true for plain messages, but runnables from postDelayed still
     * run, because Handler runs a message's Runnable before consulting the callback.
     */
    private val disconnectHandler = Handler(Handler.Callback { true })
    /**
     * Fires after the inactivity period. It stops the timer, clears every posted notification and
     * starts logout through deleteToken.
     */
    private val disconnectCallback = Runnable {
        this.toast("user is inactive from last ${baseFragment?.loggedUser?.inactivityLimit} minutes")
        stopDisconnectTimer()
        val mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
        mNotificationManager?.cancelAll()
        deleteToken()
    }

    /**
     * Any pending callback is removed first, so only one countdown is ever queued. An
     * inactivityLimit of 15 gives 15 * 60 * 1000 = 900000 ms. A missing user or limit gives 60000
     * ms.
     */
    private fun resetDisconnectTimer() {
        disconnectHandler.removeCallbacks(disconnectCallback)
        val u = if (Hawk.contains("currentUser")) {
            baseFragment?.loggedUser?.inactivityLimit
        } else {
            null
        }
        if (u == null) {
            disconnectHandler.postDelayed(disconnectCallback, DISCONNECT_TIMEOUT)
        } else {
            disconnectHandler.postDelayed(disconnectCallback, u.toLong() * 60 * 1000)
        }

    }

    private fun stopDisconnectTimer() {
        disconnectHandler.removeCallbacks(disconnectCallback)
    }

    /**
     * Every status change also deletes the stored "choiceUserForChat" entry before sending the
     * update.
     */
    private fun setUserStatus(status: String) {
        Hawk.delete("choiceUserForChat")
        val data = JsonObject()
        data.addProperty("online_status", status)
        ODSocket.subscription.perform("update", data)
    }

    override fun notificationReset() {
        notificationVM.getDocNotifications()
    }

    override fun notificationChat() {
        notificationVM.getChatNotifications()
    }

    /**
     * Any exception while deleting is swallowed, so stopping the activity never fails on cache
     * cleanup.
     */
    private fun trimCache(context: Context) {
        try {
            val dir = context.cacheDir
            if (dir != null && dir.isDirectory) {
                deleteDir(dir)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Depth-first delete that stops at the first child that cannot be removed. A plain file skips
     * the loop and is just deleted. The result is whether the given path itself was deleted.
     */
    private fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            val children = dir.list()
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
        }
        return dir != null && dir.delete()
    }

    /**
     * Dispatches on the message's "type" field by comparing it with SocketChannelType enum names.
     * Messages with no type or an unknown type are ignored. LiveData writes are wrapped in
     * runOnUiThread because setting value must happen on the main thread.
     */
    private fun socketListener() {

        ODSocket.notificationChannel.onReceived { data ->
            val moshi = ODApi.moshi
            data.let { notificationModel ->
                if (notificationModel.asJsonObject.get("type") != null && notificationModel.asJsonObject.get("type").asString == SocketChannelType.chat_room.name) {
                    val jsonAdapte = moshi.adapter(ChatRoomsItem::class.java)
                    var chatRoom: ChatRoomsItem? = null
                    if (data is JsonObject) {
                        chatRoom = jsonAdapte.fromJson(data.asJsonObject.get(SocketChannelType.chat_room.name).toString())
                    }

                    if (chatRoom != null) {
                        runOnUiThread {
                            notificationVM.getChatNotifications()
                            Utils.chatRooms.value = chatRoom
                        }
                    }
                } else if ((notificationModel.asJsonObject.get("type") != null && notificationModel.asJsonObject.get("type").asString == SocketChannelType.thread_notification.name) || (notificationModel.asJsonObject.get("type") != null && notificationModel.asJsonObject.get("type").asString == SocketChannelType.task_notification.name)) {
                    notifyThreads(data)
                } else if (notificationModel.asJsonObject.get("type") != null && notificationModel.asJsonObject.get("type").asString == SocketChannelType.group_join_notification.name) {
                    val jsonAdapte = moshi.adapter(ClinicUsersItem::class.java)
                    val users = jsonAdapte.fromJson(notificationModel.asJsonObject.get("notification").asJsonObject.get("notification").toString())
                    runOnUiThread {
                        Utils.observerForGroupRequestNotification.value = users
                        notificationVM.getDocNotifications()
                    }
                } else if (notificationModel.asJsonObject.get("type") != null && notificationModel.asJsonObject.get("type").asString == SocketChannelType.read_from_other_device.name) {
                    notificationChat()
                    runOnUiThread {
                        Utils.chatIsRead.value = notificationModel.asJsonObject.get("chat_room_id").asInt
                    }
                } else if (notificationModel.asJsonObject.get("type") != null && notificationModel.asJsonObject.get("type").asString == SocketChannelType.notification_read.name) {
                    notificationReset()
                    notifyThreads(data)

                } else if (notificationModel.asJsonObject.get("type") != null && notificationModel.asJsonObject.get("type").asString == SocketChannelType.clinic_joined.name) {
                    val jsonAdapter = moshi.adapter(ClinicNew::class.java)
                    val clinic = jsonAdapter.fromJson(notificationModel.asJsonObject.get("clinic").toString())
                    runOnUiThread {
                        clinic?.clinicNotificationsCount = 0
                        Utils.newGroup.value = ResponseCreateGroup(clinic)
                    }
                }
            }

        }
    }

    /**
     * Parses the "doc" object into a ResultOfThreadNotification, then copies the top-level count
     * and optional activity_type onto it. Publishing runs even when parsing gives null, so
     * observers can receive null.
     */
    private fun notifyThreads(data: JsonElement?) {
        val moshi = ODApi.moshi
        val jsonAdapte = moshi.adapter(ResultOfThreadNotification::class.java)
        var responseThread: ResultOfThreadNotification? = null
        data?.let { notificationModel ->
            if (data is JsonObject) {
                responseThread = jsonAdapte.fromJson(data.asJsonObject.get("doc").toString())
            }
            if (responseThread != null) {
                // toString() returns the raw JSON text, so a numeric 4 becomes "4" and parses to
                // 4.
                notificationModel.asJsonObject.get("user_notification_count").toString().let {
                    responseThread?.userNotificationCount = it.toInt()
                }
            }
            if (responseThread != null && notificationModel.asJsonObject.get("activity_type") != null) {
                notificationModel.asJsonObject.get("activity_type").asString.let {
                    responseThread?.activityType = it
                }
            }
        }
        runOnUiThread {
            notificationVM.getDocNotifications()
            Utils.threadNotification.value = responseThread
            Utils.observerForThreadNotification.value = data
            // A Clinic carrying only the doc's clinic_id and a count of 1 marks that clinic as
            // having a new notification.
            Utils.modifyVisitedClinicOnNewNotification.value =
                GroupInfoDetailModel(
                    Clinic(
                        null,
                        id = responseThread?.doc?.clinic_id,
                        clinicNotificationsCount = 1
                    )
                )
        }
    }

    /**
     * Each non-null ClinicDocsItem registers an onReceived handler on shareThreadChannel. Every
     * entry in doc.doc_files is parsed and appended to the item's docFiles, then the item is
     * published.
     */
    private val shareThreadResponse = Observer<ClinicDocsItem> {
        it?.let { it1 ->
            ODSocket.shareThreadChannel?.onReceived { data ->
                val moshi = ODApi.moshi
                val jsonAdapte = moshi.adapter(FileData::class.java)
                var fileData: FileData? = null
                data.let { notificationModel ->
                    if (data is JsonObject) {
                        val x = notificationModel.asJsonObject.get("doc").asJsonObject.get("doc_files").asJsonArray
                        x.forEach {
                            fileData = jsonAdapte.fromJson(it.toString())
                            it1.docFiles?.add(fileData!!)
                        }

                        runOnUiThread {
                            Utils.resultAfterSocket.value = it1
                            // Resetting the trigger to null fires this observer again with null,
                            // which the let above skips.
                            Utils.shareThreadSocket.value = null
                        }
                    }
                }
            }
        }
    }

}
