/*
 * A screen showing another user's profile, with buttons to message, invite, and connect with or
 * call that user. The profile fetch starts in onCreate from the "otherUserId" argument, and the
 * answer arrives through an observer that fills the fields and sets `user`. All button handling
 * reads `user`, and the add-friend button's label and action follow the friendStatus it holds. The
 * friend-request and status-update replies come back through two more observers, which change that
 * local status, relabel the button and publish the new state in Utils.friendRequest.
 */
package com.talrivo.onlinedoc.homeDashboard.userProfile

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mikhaellopez.circularimageview.CircularImageView
import com.talrivo.onlinedoc.Enum.ClinicStatus
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.modules.authentication.models.signin.ResponseLogin
import com.talrivo.onlinedoc.modules.authentication.models.signin.ResponseUpdateRequest
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.viewModel.OtherUserVM
import com.talrivo.onlinedoc.modules.users.models.Friend
import com.talrivo.onlinedoc.modules.users.models.FriendRequestModel
import com.talrivo.onlinedoc.modules.users.models.UserConnectionData
import com.talrivo.onlinedoc.rest.ForgotPasswordResponse
import com.talrivo.onlinedoc.rest.MyBounceInterpolator
import com.talrivo.onlinedoc.utilities.TimeAgo
import com.talrivo.onlinedoc.utilities.Utils
import dagger.hilt.android.AndroidEntryPoint
import retrofit2.Response

@AndroidEntryPoint
class OtherUserProfile : Hilt_OtherUserProfile(), View.OnClickListener {

    /**
     * Scoped to this fragment rather than its view, so a pending fetch and its LiveData outlive a
     * rebuilt view.
     */
    private val otherUserVM: OtherUserVM by viewModels()
    /**
     * Set only by userProfileObserver on a successful reply; onClick returns early until then.
     */
    private lateinit var user: ResponseLogin


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument must be an Int stored under "otherUserId"; if it is missing or of another
        // type, the cast throws. Fetching here rather than in onViewCreated starts one request per
        // fragment instance, not one per view.
        val userId = requireArguments().get("otherUserId") as Int
        otherUserVM.getOtherUserProfile(userId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.other_user_profile_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three steps look views up with requireView(), so they must run here and not before
        // the view exists.
        didTapButton()
        observers()
        clickEvents()
    }

    private fun observers() {
        // Each LiveData has its own observer, and the same view lifecycle bounds all three.
        otherUserVM.apiStatus.observe(viewLifecycleOwner, userProfileObserver)
        otherUserVM.apiStatusFriendRequest.observe(viewLifecycleOwner, userFriendRequestObserver)
        otherUserVM.apiStatusUserRequest.observe(viewLifecycleOwner, userRequestStatusObserver)
    }

    private fun clickEvents() {

        // click event on buttons
        requireView().findViewById<Button>(R.id.otherUseSendMessage).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.otherUseSendMessageIcon).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.otherUserAddFriend).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.otherUserInvitation).setOnClickListener(this)

    }

    /**
     * The buttons are told apart by identity against fresh findViewById lookups, so a tap on any
     * other view matches no branch and does nothing.
     */
    override fun onClick(event: View?) {
        when {
            // The buttons read `user`, which is set only once the profile has loaded.
            !::user.isInitialized -> return

            // send message to the user
            event === requireView().findViewById<Button>(R.id.otherUseSendMessage) || event === requireView().findViewById<Button>(
                R.id.otherUseSendMessageIcon
            )
            -> {
                sendMessageToUser()
            }
            // send invitation to the user
            event === requireView().findViewById<Button>(R.id.otherUserInvitation) -> {
                // The name is built by string concatenation, so a missing first or last name ends
                // up in the text as "null".
                val bundle = bundleOf(
                    "userEmail" to user.user?.email,
                    "userName" to user.user?.firstName + " " + user.user?.lastName
                )
                findNavController().navigate(R.id.action_global_sendInvitation, bundle)
            }
            // add friend / cancel / accept / call depending on the request status
            event === requireView().findViewById<Button>(R.id.otherUserAddFriend) -> {
                // Example: status "request" with senderId equal to loggedUser.id asks to cancel;
                // the same status from the other user accepts at once. "cancel", "message" and any
                // unmatched status, null included, send a fresh request.
                val requestStatus = user.user?.friendStatus?.requestStatus
                if (requestStatus == ClinicStatus.cancel.name) {
                    // no active request, send a new one
                    friendRequest()
                } else if (requestStatus == ClinicStatus.message.name) {
                    // user is message
                    friendRequest()
                } else if (requestStatus == ClinicStatus.request.name) {
                    // user is request
                    when (user.user?.friendStatus?.senderId) {
                        // The request came from the logged-in user, so the tap withdraws it, but
                        // only after the Yes in this dialog.
                        loggedUser.id -> {

                            MaterialAlertDialogBuilder(requireContext())
                                .setBackground(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.button_bg
                                    )
                                )
                                .setTitle(getString(R.string.alert))
                                .setMessage(getString(R.string.are_you_sure_cancel_request))
                                .setNegativeButton(getString(R.string.No)) { dialog, which ->
                                    dialog.dismiss()
                                }
                                .setPositiveButton(getString(R.string.Yes)) { dialog, which ->
                                    updateRequest(ClinicStatus.cancel.name)
                                    dialog.dismiss()
                                }
                                .show()

                        }
                        else -> updateRequest(ClinicStatus.accept.name)
                    }
                } else if (requestStatus == ClinicStatus.accept.name) {
                    // user is accept
                    // call user
                    requireView().findViewById<Button>(R.id.userConnected).visibility = View.VISIBLE
                    // ACTION_CALL dials immediately rather than opening the dialer. Android
                    // rejects it unless the CALL_PHONE permission is granted, so it is asked for
                    // first and the next tap places the call.
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
                        // The request code passed here is 1.
                        requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 1)
                    else startActivity(
                        Intent(
                            Intent.ACTION_CALL,
                            Uri.parse("tel:" + user.user?.phone)
                        )
                    )
                } else {
                    friendRequest()
                }
            }
        }
    }

    /**
     * Success stores the body, which is assumed non-null by the !!, then fills the views. A code
     * of 500 or more goes to serverError, and any other failure shows the parsed error body as a
     * toast.
     */
    private val userProfileObserver =
        Observer<Response<ResponseLogin>> { response ->
            if (response.isSuccessful) {
                user = response.body()!!
                setUserDataInFields()
            } else if (response.code() >= 500) {
                response.let { serverError() }
            } else {
                showFailToast(this.apiError(response.errorBody()))
            }

            otherUserVM.apiStatus.removeObservers(this)
        }

    /**
     * Replies to friendRequest(), sent from the add-friend branch for the cancel, message or
     * unmatched statuses.
     */
    private val userFriendRequestObserver =
        Observer<Response<ForgotPasswordResponse>?> { response ->
            // A handled reply is cleared below, so a view made again on return does not get it again.
            if (response == null) return@Observer
            if (response.isSuccessful) {
                // Friend request sent
                showSuccessToast(getString(R.string.request_status_update_group))
                // Writing the local status as a request sent by the logged-in user means the next
                // tap takes the cancel-confirmation path without a new profile fetch.
                user.user?.friendStatus =
                    UserConnectionData(
                        senderId = loggedUser.id,
                        receiverId = user.user?.id,
                        requestStatus = ClinicStatus.request.name
                    )
                val cancel = getString(R.string.cancel)
                updateImageAndTextOfButton(textIs = cancel)
                // Publishes the user id and new status through the shared Utils.friendRequest
                // holder, so anything reading it sees the change.
                Utils.friendRequest.value = Pair(user.user?.id!!, ClinicStatus.request.name)
            } else if (response.code() >= 500) {
                response?.let { serverError() }
            } else {
                //API Error
                showFailToast(this.apiError(response.errorBody()))
            }
            // Resetting to null makes a later re-observe deliver null, which the guard at the top
            // ignores.
            otherUserVM.apiStatusFriendRequest.value = null
            otherUserVM.apiStatusFriendRequest.removeObservers(this)
        }
    /**
     * Replies to updateRequest(), which is used for both cancel and accept. The reply itself does
     * not say which of the two was sent, so the button's current label decides.
     */
    private val userRequestStatusObserver =
        Observer<ResponseUpdateRequest> { responseUpdate ->
            if (responseUpdate != null) {
                showSuccessToast(getString(R.string.request_status_update_group))
                // Example: a label equal to R.string.cancel means this user had sent the request
                // and just withdrew it. Any other label, such as the accept-request text, means an
                // incoming request was accepted.
                val isCancel =
                    requireView().findViewById<Button>(R.id.otherUserAddFriend).text == getString(
                        R.string.cancel
                    )
                if (isCancel) {
                    val connect = getString(R.string.connect)
                    updateImageAndTextOfButton(textIs = connect)
                    // Only requestStatus is changed, and the ?. means nothing is written when
                    // friendStatus is null.
                    user.user?.friendStatus?.requestStatus =
                        responseUpdate.user?.friendStatus
                    // The !! on the id throws if the loaded profile has no user id.
                    Utils.friendRequest.value = Pair(
                        user.user?.id!!,
                        responseUpdate.user?.friendStatus
                    )
                } else {
                    user.user?.friendStatus?.requestStatus =
                        responseUpdate.user?.friendStatus
                    Utils.friendRequest.value = Pair(
                        user.user?.id!!,
                        responseUpdate.user?.friendStatus
                    )
                    // update image and text  if request accept
                    requireView().findViewById<Button>(R.id.userConnected).visibility =
                        View.VISIBLE
                    val startCall = getString(R.string.start_call)
                    updateImageAndTextOfButton(R.drawable.call, startCall)
                }
                // Cleared once handled, so a view made again on return does not take it again.
                otherUserVM.apiStatusUserRequest.value = null
            }

            // Runs for null values too, including the one set just above.
            otherUserVM.apiStatusUserRequest.removeObservers(this)
        }

    /**
     * The body always carries the "request" status and the shown user's id.
     */
    private fun friendRequest() {
        val friendRequestData =
            FriendRequestModel(Friend(ClinicStatus.request.name, user.user?.id))
        otherUserVM.friendRequest(friendRequestData)
    }

    /**
     * Used with "cancel" when withdrawing our own request and "accept" for one we received; the
     * reply goes to userRequestStatusObserver.
     */
    private fun updateRequest(status: String) {
        val updateFriendRequestData =
            FriendRequestModel(
                Friend(
                    status,
                    user.user?.id
                )
            )
        otherUserVM.updateRequestStatus(updateFriendRequestData)
    }

    private fun sendMessageToUser() {
        // When the profile was opened from a chat, going back returns to that chat instead of
        // stacking a second one.
        if (arguments?.getString("FromChat") == "yes") {
            findNavController().navigateUp()
        } else {
            // The chat screen is given the room id, display name and user id; a null chatRoomId is
            // passed through as it is.
            val bundle = bundleOf(
                "chatRoomId" to user.user?.chatRoomId,
                "userName" to user.user?.firstName + " " + user.user?.lastName,
                "userId" to user.user?.id
            )
            findNavController().navigate(R.id.action_global_chat, bundle)

        }
    }

    /**
     * The drawable goes in the top slot, so the icon sits above the label. Text alone defaults to
     * the connection icon.
     */
    private fun updateImageAndTextOfButton(drawable: Int = R.drawable.connection, textIs: String) {
        requireView().findViewById<Button>(R.id.otherUserAddFriend)
            .setCompoundDrawablesWithIntrinsicBounds(
                0,
                drawable,
                0,
                0
            )
        requireView().findViewById<Button>(R.id.otherUserAddFriend).text = textIs

    }

    /**
     * Runs once per successful profile load and sets each field from `user`.
     */
    private fun setUserDataInFields() {

        // User Profile Image
        val newURl = Utils.baseUrlImage + user.user?.file?.image
        loadImage(
            newURl,
            R.drawable.imageplaceholder,
            requireView().findViewById(R.id.otherUserProfileImage)
        )
        requireView().findViewById<TextView>(R.id.otheruserProfileName).text = "${user.user?.firstName} ${user.user?.lastName}"

        // Role mapping: "standard_user" shows citizens and "doctor" shows doctors. Any other
        // value, null included, shows health care staff.
        if (user.user?.preName == "standard_user") {
            requireView().findViewById<TextView>(R.id.otherroleUser).text =
                getString(R.string.citizens)

        } else if (user.user?.preName == "doctor") {
            requireView().findViewById<TextView>(R.id.otherroleUser).text =
                getString(R.string.doctors)
        } else {
            requireView().findViewById<TextView>(R.id.otherroleUser).text =
                getString(R.string.health_care_staff1)
        }

        // With no dob, the date field keeps the text the layout gave it.
        if (user.user?.dob != null) {
            val userDob = user.user?.dob
            requireView().findViewById<TextView>(R.id.otheruser_Date_Month).text =
                TimeAgo.convertDateOfBirthToDate(requireContext(), userDob)
        }
        // Only "F" maps to Female; anything else, including null, shows Male.
        if (user.user?.gender == "F") {
            requireView().findViewById<TextView>(R.id.otheruserGender).text =
                getString(R.string.Female)
        } else
            requireView().findViewById<TextView>(R.id.otheruserGender).text =
                getString(R.string.Male)

        var webLinks = ""
        // Every link is followed by a newline. Example: bio "Hi" with links a and b gives
        // "Hi\na\nb\n".
        user.user?.webLinks?.forEach { v ->
            webLinks += v.link + "\n"
        }
        // Writing the empty-string default back into the model keeps "null" out of the joined text
        // below.
        user.user?.bio = user.user?.bio.orEmpty()

        requireView().findViewById<TextView>(R.id.otherUser_info).text =
            user.user?.bio + '\n' + webLinks

        // A null status or "cancel" shows Connect, and a pending request shows Cancel or Accept
        // depending on who sent it. An accepted one shows the call label and the connected badge.
        // Any other status, such as "message", leaves the button as the layout drew it.
        if (user.user?.friendStatus != null) {
            if (user.user?.friendStatus?.requestStatus != ClinicStatus.cancel.name) {
                if (user.user?.friendStatus?.requestStatus == ClinicStatus.request.name) {
                    requireView().findViewById<Button>(R.id.userConnected).visibility = View.GONE
                    if (user.user?.friendStatus?.senderId == loggedUser.id) {
                        val cancel = getString(R.string.cancel)
                        updateImageAndTextOfButton(textIs = cancel)
                    } else {
                        //receive request
                        val acceptRequest = getString(R.string.accept_friend_request)
                        updateImageAndTextOfButton(textIs = acceptRequest)
                    }

                } else if (user.user?.friendStatus?.requestStatus == ClinicStatus.accept.name) {
                    // update image and text
                    requireView().findViewById<Button>(R.id.userConnected).visibility =
                        View.VISIBLE
                    val startCall = getString(R.string.start_call)
                    updateImageAndTextOfButton(R.drawable.call, startCall)
                }
            } else {
                requireView().findViewById<Button>(R.id.userConnected).visibility = View.GONE
                val connect = getString(R.string.connect)
                updateImageAndTextOfButton(textIs = connect)
            }
        } else {
            requireView().findViewById<Button>(R.id.userConnected).visibility = View.GONE
            val connect = getString(R.string.connect)
            updateImageAndTextOfButton(textIs = connect)
        }

    }

    /**
     * Purely visual entry animations; nothing else here depends on them finishing.
     */
    private fun didTapButton() {

        //Animation
        val animHorizontalHint: Animation =
            AnimationUtils.loadAnimation(requireContext(),
                R.anim.slide_in_left
            )

        // for bounce image
        val myAnim =
            AnimationUtils.loadAnimation(requireContext(), R.anim.bounce_img)

        // Use custom animation interpolator to achieve the bounce effect
        val interpolator = MyBounceInterpolator(0.2, 20.0)
        myAnim.interpolator = interpolator

        // Only the profile image bounces; the buttons slide in from the left.
        requireView().findViewById<CircularImageView>(R.id.otherUserProfileImage)
            .startAnimation(myAnim)
        // Animate the buttons when the view loads
        requireView().findViewById<Button>(R.id.otherUseSendMessage)
            .startAnimation(animHorizontalHint)

        // One Animation object is started on all three buttons, so they share its timing and move
        // together.
        requireView().findViewById<Button>(R.id.otherUserInvitation)
            .startAnimation(animHorizontalHint)

        requireView().findViewById<Button>(R.id.otherUserAddFriend)
            .startAnimation(animHorizontalHint)



    }


}
