/*
 * Shows and edits the signed-in user's profile inside the dashboard. It loads the profile in
 * onCreate, swaps four info tabs into a container, lets the name and role be edited from a toolbar
 * menu, and offers delete and deactivate. A new photo goes through a fixed chain: PickiT resolves
 * the file, a direct-upload request returns a target url and signed id, the compressed bytes are
 * sent there, and only then is the profile update sent with that signed id. The steps hand values
 * on through the fields body, mimeType, headers and url, the Hawk key "directUpload" and the
 * photoUploadPending flag. Server replies reach the screen through observers attached in onCreate
 * with the activity as owner and detached in onDestroy.
 */
package com.talrivo.onlinedoc.modules.userProfile

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment

import com.google.android.material.snackbar.Snackbar
import com.hbisoft.pickit.PickiT
import com.hbisoft.pickit.PickiTCallbacks
import com.mikhaellopez.circularimageview.CircularImageView
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.Enum.ApplicationEnum
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.btnsPage.btn4
import com.talrivo.onlinedoc.models.Blob
import com.talrivo.onlinedoc.models.DirectUploadModel
import com.talrivo.onlinedoc.models.DirectUploadResponse
import com.talrivo.onlinedoc.modules.authentication.models.signin.ResponseLogin
import com.talrivo.onlinedoc.modules.userProfile.models.UpdateProfileModel
import com.talrivo.onlinedoc.modules.userProfile.models.UserName
import com.talrivo.onlinedoc.modules.userProfile.models.UserUpdate
import com.talrivo.onlinedoc.modules.userProfile.userInformation.AdditionalInfo
import com.talrivo.onlinedoc.modules.userProfile.userInformation.BasicInformation
import com.talrivo.onlinedoc.modules.userProfile.userInformation.ContactInformation
import com.talrivo.onlinedoc.modules.userProfile.userInformation.WebsitesVisit
import com.talrivo.onlinedoc.modules.userProfile.viewModels.DeleteProfileVM
import com.talrivo.onlinedoc.modules.userProfile.viewModels.DisableProfileVM
import com.talrivo.onlinedoc.modules.userProfile.viewModels.UserInfoVM
import com.talrivo.onlinedoc.rest.Compressor
import com.talrivo.onlinedoc.rest.Message
import com.talrivo.onlinedoc.rest.MyBounceInterpolator
import com.talrivo.onlinedoc.rest.baseFragment
import com.talrivo.onlinedoc.utilities.Utils
import com.talrivo.onlinedoc.viewModels.DirectUploadFileVM

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.android.synthetic.main.user_profile_fragment.*

import java.io.File
import java.util.ConcurrentModificationException

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Response

/**
 * PickiTCallbacks lets PickiT hand back the resolved path of a picked photo through
 * PickiTonCompleteListener; the other three callbacks do nothing.
 */
@AndroidEntryPoint
class UserProfile : Hilt_UserProfile(), PickiTCallbacks {
    /**
     * Passed as arguments to every info-tab fragment; the same instance is shared, and nothing is
     * put into it in this class.
     */
    val bundle = Bundle()
    var profile: CircularImageView? = null
    /**
     * Row of info-tab buttons, found in onViewCreated; addCurrentInfoWithContactFrag needs it set
     * before it runs.
     */
    private var profileLinearLayout: LinearLayout? = null
    private lateinit var editor: SharedPreferences.Editor
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Request body of the compressed photo, built in PickiTonCompleteListener and sent by
     * observeUploadProfileResponse; being lateinit, reading it before a photo is picked throws.
     */
    lateinit var body: RequestBody
    /**
     * MIME type of the same compressed file, used for the upload headers and written onto the
     * direct-upload response.
     */
    lateinit var mimeType: String
    /**
     * Created in setToolbar and used in onActivityResult to turn a picked or captured URI into a
     * file path.
     */
    private lateinit var pickiT: PickiT
    /**
     * Headers and url of the upload target, filled from the direct-upload response just before
     * uploadToServer is called.
     */
    private lateinit var headers: HashMap<String, String>
    private var url: String? = null

    /**
     * Each view model is scoped to this fragment by viewModels(), while observers() attaches their
     * LiveData with the activity as owner.
     */
    private val userInfoVM: UserInfoVM by viewModels()
    private val disableProfileVM: DisableProfileVM by viewModels()
    private val deleteProfileVM: DeleteProfileVM by viewModels()
    private val directUploadFileVM: DirectUploadFileVM by viewModels()

    /** Set when the user picks delete or deactivate here; only that screen acts on the password check. */
    private var closeAccountAsked = false

    /** True from picking a photo until its upload reports back. */
    private var photoUploadPending = false

    /**
     * Runs the close-account call chosen in deleteOrDisableView once Utils.onDeleteProfile emits:
     * true deletes, false deactivates. Null is ignored, and the flag is reset first, so one
     * emission leads to one call.
     */
    private val deleteOrDisableProfile = Observer<Boolean> {
        if (it != null && closeAccountAsked) {
            closeAccountAsked = false
            if (it) deleteProfileVM.deleteProfile()
            else disableProfileVM.deactivateProfile()

            // LiveData hands its last value to an observer when it becomes active, so clearing it
            // to null keeps a later observer from repeating the delete or deactivate.
            Utils.onDeleteProfile.postValue(null)
        }
    }

    /**
     * Handles the profile load started in onCreate: on success it opens the contact tab, stores
     * the returned user and fills the name and role; a 5xx reply goes to serverError and other
     * failures show the API error.
     */
    private val observeUserProfileInfoApiResponse = Observer<Response<ResponseLogin>> {
        if (it != null) {
            if (it.isSuccessful) {
                hideLoading()
                addCurrentInfoWithContactFrag(
                    user_Profile_Contact,
                    ContactInformation(),
                    bundle
                )

                // The returned user takes the device token and auth token of the stored user
                // before it replaces "currentUser" in Hawk, so both survive the overwrite.
                it.body()?.user!!.deviceToken = loggedUser.deviceToken
                it.body()?.user!!.token = loggedUser.token
                Hawk.put("currentUser", it.body()?.user!!)

                // Outside edit mode this field holds the full name, which
                // setLimitCharactersOnFirstName caps at 150 characters instead of 15.
                userProfileName?.setText("${loggedUser.firstName} ${loggedUser.lastName}")

                // getString throws IllegalStateException when the fragment has no context; as this
                // observer belongs to the activity, the reply can arrive while the fragment is
                // detached, and the role text is then left unset. A preName matching none of the
                // three cases also leaves it as it is.
                try {
                    when (loggedUser.preName) {
                        ApplicationEnum.doctor.name -> {
                            roleUser.setText(getString(R.string.doctors))
                        }
                        ApplicationEnum.healthcare_professional.name -> {
                            roleUser.setText(getString(R.string.health_care_staff))
                        }
                        ApplicationEnum.standard_user.name -> {
                            roleUser.setText(getString(R.string.citizens))
                        }
                    }
                } catch (e: IllegalStateException) {

                }


            } else if (it.code() >= 500) serverError()
            else {
                hideLoading()
                showFailToast(apiError(it.errorBody()))
            }
        }
        // removeObservers with the activity drops every observer the dashboard holds on this
        // LiveData, this one included, so the handler runs once per registration.
        userInfoVM.getUserInfoResponse.removeObservers(activity as MainDashboard)
    }

    /**
     * On a successful delete, this account's saved login entry is removed before alertDelete runs;
     * an unsuccessful reply shows the API error.
     */
    private val observeDeleteResponse = Observer<Response<Message>> {
        if (it != null && it.isSuccessful) {
            removeUserFromLocalStorage()
            alertDelete()
        } else if (it != null) showFailToast(apiError(it.errorBody()))
        deleteProfileVM.deleteApiResponse.removeObservers(this)
    }

    /**
     * Last step of the photo upload: true means the bytes reached the upload url, so the signed id
     * saved by observeUploadProfileResponse is taken out of Hawk and sent with the profile update.
     * Either result clears photoUploadPending, so a later Save sends its own update.
     */
    private val observeUploadFile = Observer<Boolean> { it2 ->
        if (it2 != null) {
            photoUploadPending = false
            if (it2) {
                val signId = Hawk.get<DirectUploadResponse>("directUpload").signedId
                Hawk.delete("directUpload")
                userInfoVM.updateProfile(updateProfileModel(signId))
            } else showFailToast(getString(R.string.image_not_uploaded))
        }
        directUploadFileVM.uploadToServer.removeObservers(this)
    }

    /**
     * A successful deactivation only shows alertDisable; unlike the delete path, the saved logins
     * are left untouched.
     */
    private val observeDisableResponse = Observer<Response<Message>> {
        if (it != null && it.isSuccessful) {
            alertDisable()
        } else if (it != null) showFailToast(apiError(it.errorBody()))
        disableProfileVM.disableApiResponse.removeObservers(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.user_profile_fragment, container, false)
    }

    /**
     * The load starts before observers() attaches its observers; LiveData still delivers the
     * latest value once an observer becomes active, so an early reply is not lost.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userInfoVM.getProfileInfo()
        observers()
    }

    private fun setLimitCharactersOnFirstName() {
        // Utils.editProfile is 0 while editing and 1 after saving, both set in setToolbar. In edit
        // mode the field holds only the first name and takes at most 15 characters; otherwise it
        // holds the full name and takes up to 150.
        Utils.editProfile.observe(viewLifecycleOwner) {
            this.userProfileName.filters = if (it == 0) arrayOf(InputFilter.LengthFilter(15))
            else arrayOf(InputFilter.LengthFilter(150))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any stored direct-upload response, so its signed id cannot be read by a later
        // screen.
        Hawk.delete("directUpload")
        Utils.onDeleteProfile.removeObserver(deleteOrDisableProfile)
        // The observers below are registered with the activity, so a reply that comes after this
        // screen is gone no longer reaches it.
        userInfoVM.updateUserInfoResponse.removeObserver(observeUserProfileApiResponse)
        directUploadFileVM.directUploadApiStatus.removeObserver(observeUploadProfileResponse)
        userInfoVM.getUserInfoResponse.removeObserver(observeUserProfileInfoApiResponse)
        deleteProfileVM.deleteApiResponse.removeObserver(observeDeleteResponse)
        disableProfileVM.disableApiResponse.removeObserver(observeDisableResponse)
        directUploadFileVM.uploadToServer.removeObserver(observeUploadFile)
    }

    /**
     * The edit menu is added only when the NavHostFragment's parent has the simple class name
     * "btn4"; under any other parent the toolbar is left alone. The cast to NavHostFragment throws
     * if the direct parent is something else.
     */
    private fun setToolbar() {
        pickiT = PickiT(context, this, activity)

        setHasOptionsMenu(true)
        val navHostFragment = parentFragment as NavHostFragment
        if (navHostFragment.parentFragment?.javaClass?.simpleName == "btn4") {
            (navHostFragment.parentFragment as btn4).toolbarprofile.apply {
                this.menu?.clear()
                this.inflateMenu(R.menu.user_profile_edit_btn)

                this.setOnMenuItemClickListener { menuIteam ->
                    if (menuIteam.itemId == R.id.edit) {
                        // The item title doubles as the mode: "Edit"/"Rediger" means view mode and
                        // becomes "Save"/"Gem" respectively, and "Save"/"Gem" means edit mode. Any
                        // other title matches neither branch, so the click does nothing.
                        if (menuIteam.title == "Edit" || menuIteam.title == "Rediger") {
                            menuIteam.title = if (menuIteam.title == "Edit") "Save" else "Gem"

                            if (menuIteam.title == "Save" || menuIteam.title == "Gem") {
                                // Entering edit mode: editProfile 0 narrows the name field to 15
                                // characters, both name fields and the role become editable, and
                                // the fields are refilled with the stored first and last names.
                                Utils.editProfile.value = 0

                                this@UserProfile.userProfileName.isEnabled = true
                                this@UserProfile.userProfileName_last.visibility =
                                    View.VISIBLE
                                this@UserProfile.roleUser.isEnabled = true

                                setUserName()
                            }
                            // Hawk key "save_btn" records the menu's next action; within this
                            // class it is only written.
                            Hawk.put("save_btn", "Save")
                        } else if (menuIteam.title == "Save" || menuIteam.title == "Gem") {
                            // Saving needs both name fields filled; otherwise a toast is shown and
                            // edit mode stays on.
                            if (!this@UserProfile.userProfileName.text.isNullOrEmpty() && !this@UserProfile.userProfileName_last.text.isNullOrEmpty()) {
                                Utils.editProfile.value = 1
                                this@UserProfile.userProfileName.isEnabled = false
                                this@UserProfile.roleUser.isEnabled = false
                                this@UserProfile.userProfileName_last.visibility =
                                    View.GONE
                                this@UserProfile.userProfileName.isEnabled = false
                                this@UserProfile.roleUser.isEnabled = false
                                this@UserProfile.userProfileName_last.visibility =
                                    View.GONE

                                // The menu title is not set back here; a successful update makes
                                // observeUserProfileApiResponse navigate this screen to itself.
                                Hawk.put("save_btn", "Edit")

                                // While a picked photo is still uploading, the update is sent from
                                // observeUploadFile with the signed id. Otherwise, the profile
                                // is updated here with no signed id.
                                if (!photoUploadPending)
                                    userInfoVM.updateProfile(updateProfileModel())
                            } else
                                Toast.makeText(
                                    requireContext(),
                                    "First and Last Name are required",
                                    Toast.LENGTH_SHORT
                                ).show()
                        }
                    }
                    // Returning false reports the click as not handled by this listener.
                    false
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbar()
        updateUserRole()
        setLimitCharactersOnFirstName()
        userInformation()
        didTapButton()

        profileLinearLayout =
            view.findViewById(R.id.linear_in_user_profile)

        // Marks the contact tab selected to match the ContactInformation fragment that a
        // successful profile load opens.
        user_Profile_Contact.isSelected = true
        UserProfileInvite_btn.setOnClickListener {
            deleteOrDisableView(requireView())
        }
        UserProfileCam.isEnabled = true
        UserProfileCam.setOnClickListener {
            documentSnackProfilePhoto(view.findViewById(R.id.user_profile_layout))
        }

        UserLogout_btn.setOnClickListener { afterDelOrDisableProfile() }

        baseFragment?.loadImage(
            loggedUser.file?.image.toString(),
            imageShow = UserProfileImage
        )
    }

    /**
     * Every observer is owned by the MainDashboard activity, not the fragment, so they stay active
     * while the fragment has no view, until onDestroy removes them. The cast throws if the host is
     * another activity.
     */
    private fun observers() {
        userInfoVM.updateUserInfoResponse.observe(
            activity as MainDashboard,
            observeUserProfileApiResponse
        )
        directUploadFileVM.directUploadApiStatus.observe(
            activity as MainDashboard,
            observeUploadProfileResponse
        )
        userInfoVM.getUserInfoResponse.observe(
            activity as MainDashboard,
            observeUserProfileInfoApiResponse
        )
        deleteProfileVM.deleteApiResponse.observe(
            activity as MainDashboard,
            observeDeleteResponse
        )
        disableProfileVM.disableApiResponse.observe(
            activity as MainDashboard,
            observeDisableResponse
        )
        directUploadFileVM.uploadToServer.observe(
            activity as MainDashboard,
            observeUploadFile
        )
        Utils.onDeleteProfile.observe(activity as MainDashboard, deleteOrDisableProfile)
    }

    /**
     * The role field opens the selection dialog on focus as well as on click.
     */
    private fun updateUserRole() {
        roleUser.setOnFocusChangeListener { v, _ -> if (v.hasFocus()) showDialog() }
        roleUser.setOnClickListener { showDialog() }
    }

    private fun showDialog() {
        // Stays empty until a logo is tapped; confirming with nothing picked leaves the role text
        // unchanged but still writes an empty "userTypeSelect" to Hawk.
        var user = ""
        val dialog = Dialog(requireActivity())
        val window = dialog.window
        dialog.setContentView(R.layout.user_type_selection)

        // Each logo marks its own row with searchMainBack and resets the other two to colorAccent,
        // so only the last tapped row shows as chosen.
        dialog.findViewById<ImageView>(R.id.docterslogo).setOnClickListener {
            user = ApplicationEnum.doctor.name
            dialog.findViewById<LinearLayout>(R.id.doclinear).background =
                ContextCompat.getDrawable(requireContext(), R.color.searchMainBack)
            dialog.findViewById<LinearLayout>(R.id.healthlinear).background =
                ContextCompat.getDrawable(requireContext(), R.color.colorAccent)
            dialog.findViewById<LinearLayout>(R.id.citilinear).background =
                ContextCompat.getDrawable(requireContext(), R.color.colorAccent)
        }

        dialog.findViewById<ImageView>(R.id.healthstafflogo).setOnClickListener {
            user = ApplicationEnum.healthcare_professional.name
            dialog.findViewById<LinearLayout>(R.id.healthlinear).background =
                ContextCompat.getDrawable(requireContext(), R.color.searchMainBack)
            dialog.findViewById<LinearLayout>(R.id.citilinear).background =
                ContextCompat.getDrawable(requireContext(), R.color.colorAccent)
            dialog.findViewById<LinearLayout>(R.id.doclinear).background =
                ContextCompat.getDrawable(requireContext(), R.color.colorAccent)
        }

        dialog.findViewById<ImageView>(R.id.citizenlogo).setOnClickListener {
            user = ApplicationEnum.standard_user.name
            dialog.findViewById<LinearLayout>(R.id.citilinear).background =
                ContextCompat.getDrawable(requireContext(), R.color.searchMainBack)
            dialog.findViewById<LinearLayout>(R.id.doclinear).background =
                ContextCompat.getDrawable(requireContext(), R.color.colorAccent)
            dialog.findViewById<LinearLayout>(R.id.healthlinear).background =
                ContextCompat.getDrawable(requireContext(), R.color.colorAccent)
        }

        dialog.findViewById<Button>(R.id.updatechoosertype).setOnClickListener {
            when (user) {
                ApplicationEnum.doctor.name -> roleUser.setText(getString(R.string.doctors))
                ApplicationEnum.healthcare_professional.name -> roleUser.setText(
                    getString(R.string.health_care_staff1)
                )
                ApplicationEnum.standard_user.name -> roleUser.setText(getString(R.string.citizens))
            }
            Hawk.put("userTypeSelect", user)

            dialog.dismiss()
        }

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        val wm = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)

        val width = dm.widthPixels
        val height = dm.heightPixels

        // Dialog takes 80% of the screen in each direction
        val dialogWindowWidth = width / 100 * 80
        // Integer division comes first: a 1080-pixel width gives 1080 / 100 = 10, then 10 * 80 =
        // 800, a little under the exact 864.
        val dialogWindowHeight = height / 100 * 80

        window?.setLayout(dialogWindowWidth, dialogWindowHeight)
    }

    /**
     * Plays the entry animations: a bounce on the photo and a slide-in on the logout and
     * close-account buttons, which share one Animation object.
     */
    private fun didTapButton() {
        val animZoomToRight = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_in_left)
        val anim1 = AnimationUtils.loadAnimation(requireContext(), R.anim.bounce_img)
        val interpolator =
            MyBounceInterpolator(0.2, 20.0)
        anim1.interpolator = interpolator
        UserProfileImage.startAnimation(anim1)
        UserLogout_btn.startAnimation(animZoomToRight)
        UserProfileInvite_btn.startAnimation(animZoomToRight)
    }

    /**
     * Each info tab button swaps its own fragment into the userInfo container and highlights
     * itself; all of them pass the shared bundle field.
     */
    fun userInformation() {
        user_Profile_Contact.setOnClickListener {
            addCurrentInfoWithContactFrag(
                user_Profile_Contact,
                ContactInformation(),
                bundle
            )
        }
        userProfile_Basic_Information.setOnClickListener {
            addCurrentInfoWithContactFrag(
                userProfile_Basic_Information,
                BasicInformation(),
                bundle
            )
        }
        userProfile_Web_Info.setOnClickListener {
            addCurrentInfoWithContactFrag(
                userProfile_Web_Info,
                WebsitesVisit(),
                bundle
            )
        }
        userProfile_AdditionalInfo.setOnClickListener {
            addCurrentInfoWithContactFrag(
                userProfile_AdditionalInfo,
                AdditionalInfo(),
                bundle
            )
        }

    }

    /**
     * Every child of the tab row is reset to black_btns before the chosen button is highlighted,
     * so one tab looks selected at a time. The replace goes through the activity's fragment
     * manager, so R.id.userInfo is looked up in the activity's view tree and each call swaps out
     * whatever fragment it held.
     */
    private fun addCurrentInfoWithContactFrag(button: Button, fragment: Fragment, bundle: Bundle) {
        for (index in 0 until profileLinearLayout!!.childCount) {
            val nextChild = profileLinearLayout!!.getChildAt(index)
            nextChild.setBackgroundResource(R.drawable.black_btns)
        }

        val selected = button
        selected.setBackgroundResource(R.drawable.button_scroll_profile)
        fragment.arguments = bundle

        activity?.supportFragmentManager?.beginTransaction()?.apply {
            replace(R.id.userInfo, fragment)
            commit()
        }
    }

    /**
     * For requestCode 1 the picked image's URI comes in the result intent; for requestCode 2
     * imageUri is read instead and cleared afterwards. In both cases the preview updates at once,
     * and PickiT resolves a file path that arrives in PickiTonCompleteListener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (data?.data != null) {
                    UserProfileImage.setImageURI(data.data)
                    pickiT.getPath(data.data, Build.VERSION.SDK_INT)
                }
            }
        }
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                UserProfileImage.setImageURI(imageUri)
                pickiT.getPath(imageUri, Build.VERSION.SDK_INT)
                imageUri = null
            }
        }
    }

    /**
     * Shows delete, deactivate and cancel in a custom view laid over an empty Snackbar. Both
     * account options set closeAccountAsked before calling dialog, so only a check started here
     * makes deleteOrDisableProfile act.
     */
    private fun deleteOrDisableView(view: View) {
        val snack = Snackbar.make(view.findViewById(R.id.user_profile_layout), "", Snackbar.LENGTH_SHORT)
        val snackView = snack.view as Snackbar.SnackbarLayout
        val snackSheetView = LayoutInflater.from(context)
            .inflate(R.layout.account_delete_disbale, null)
        val delete = snackSheetView.findViewById<Button>(R.id.create_thread_Photo)
        val disable = snackSheetView.findViewById<Button>(R.id.create_thread_camera_photo)
        val cancel = snackSheetView.findViewById<Button>(R.id.cancel_delete_disable_option)
        delete.setOnClickListener {
            closeAccountAsked = true
            dialog("deleteProfile")
            snack.dismiss()
        }
        disable.setOnClickListener {
            closeAccountAsked = true
            dialog("deleteProfile", "disable")
            snack.dismiss()
        }
        cancel.setOnClickListener { snack.dismiss() }
        snackView.setPadding(0, 0, 0, 0)
        snackView.addView(snackSheetView, 0)
        snack.show()
    }

    /**
     * Removes this account from the saved logins in "userLoggedData", a comma-separated list whose
     * entries start with an email before "/". Example: "a/1, b/2" with b signed in splits to [a/1,
     * b/2], drops b/2 and writes back "a/1". A missing value yields one blank entry, which is
     * filtered out, so an empty list is written.
     */
    private fun removeUserFromLocalStorage() {
        sharedPreferences = activity?.getSharedPreferences(
            "userLoggedData",
            Context.MODE_PRIVATE
        )!!
        val userCredentials =
            sharedPreferences.getString("userEmailAndPassword", "")!!.split(",").map { it.trim() }
        val credentialsList = arrayListOf<String>()

        userCredentials.forEach {
            if (it.isNotBlank())
                credentialsList.add(it)
        }

        try {
            // Iterating over a copy lets entries be removed from credentialsList inside the loop;
            // every entry with a matching email is dropped, duplicates included.
            credentialsList.toList().forEach {
                // joinToString separates with ", "; the entries are trimmed on split, so the email
                // compare matches.
                if (it.split("/")[0].trim() == loggedUser.email) {
                    try {
                        credentialsList.remove(it)
                    } catch (_: UnsupportedOperationException) {
                    }
                }
            }
        } catch (_: ConcurrentModificationException) {
        }

        editor = sharedPreferences.edit()

        editor.putString(
            "userEmailAndPassword",
            credentialsList.joinToString { it }
        )
        editor.apply()
    }

    /**
     * Fills the two edit fields with the stored names, replacing the combined name shown outside
     * edit mode.
     */
    private fun setUserName() {
        userProfileName.setText(loggedUser.firstName)
        userProfileName_last.setText(loggedUser.lastName)
    }

    /**
     * Handles the profile update reply: on success it pushes the new name and inactivity limit
     * through Utils LiveData, copies the returned fields into the stored user and saves it as
     * "currentUser", then navigates this screen to itself so it is built again.
     */
    private val observeUserProfileApiResponse = Observer<Response<ResponseLogin>> {
        hideLoading()
        if (it != null) {
            if (it.isSuccessful) {
                showSuccessToast(getString(R.string.account_updated))
                Utils.name.value = "${it.body()?.user?.firstName} ${it.body()?.user?.lastName}"
                Utils.activityTime.value = it.body()?.user?.inactivityLimit

                val user = loggedUser
                user.firstName = it.body()?.user?.firstName
                user.lastName = it.body()?.user?.lastName
                user.dob = it.body()?.user?.dob
                user.phone = it.body()?.user?.phone
                user.address = it.body()?.user?.address
                user.bio = it.body()?.user?.bio
                user.file = it.body()?.user?.file
                Hawk.put("currentUser", user)

                view?.findNavController()?.navigate(R.id.action_userProfile2_self)
            } else if (it.code() >= 500) serverError()
            else {
                hideLoading()
                showFailToast(apiError(it.errorBody()))
            }
        }
        userInfoVM.updateUserInfoResponse.removeObservers(this)
    }

    /**
     * Returns both names only when both fields have text; if either is empty, both come back empty
     * and updateProfileModel falls back to the stored names.
     */
    private fun userName(): UserName {
        var firstName = ""
        var lastName = ""

        if (!this.userProfileName.text.isNullOrEmpty() && !this.userProfileName_last.text.isNullOrEmpty()) {
            firstName = this.userProfileName.text.toString()
            lastName = this.userProfileName_last.text.toString()
        }

        return UserName(firstName, lastName)
    }

    /**
     * Builds the update body from the screen. The role is mapped back from the shown text, and
     * text matching none of the three strings sends an empty role. Address and phone come from
     * Hawk keys "addressD" and "mobileNumD" when present, otherwise from the stored user; signedId
     * stays null unless a photo upload has finished.
     */
    private fun updateProfileModel(signId: String? = null): UpdateProfileModel {
        val (firstName, lastName) = userName()
        val role = when (roleUser.text.toString()) {
            getString(R.string.doctors) -> ApplicationEnum.doctor.name
            getString(R.string.health_care_staff) -> ApplicationEnum.healthcare_professional.name
            getString(R.string.citizens) -> ApplicationEnum.standard_user.name
            else -> ""
        }

        return UpdateProfileModel(
            UserUpdate(
                role = role,
                lastName = lastName.ifBlank { loggedUser.lastName },
                firstName = firstName.ifBlank { loggedUser.firstName },
                address = Hawk.get("addressD", loggedUser.address),
                bio = loggedUser.bio,
                dob = loggedUser.dob,
                gender = loggedUser.gender,
                phone = Hawk.get("mobileNumD", loggedUser.phone),
                signedId = signId
            )
        )
    }

    override fun PickiTonUriReturned() {

    }

    override fun PickiTonStartListener() {

    }

    override fun PickiTonProgressUpdate(progress: Int) {

    }

    /**
     * PickiT calls this with the resolved path, and a null path throws. The file is compressed,
     * and its request body and MIME type are kept in fields for the upload step.
     * photoUploadPending is set before the first request, so a Save in the meantime leaves the
     * update to observeUploadFile.
     */
    override fun PickiTonCompleteListener(
        path: String?, wasDriveFile: Boolean, wasUnknownProvider: Boolean,
        wasSuccessful: Boolean, reason: String?
    ) {
        val orgFile = File(path!!)
        val compressedFile = Compressor.getDefault(requireContext())?.compressToFile(orgFile)!!

        body = compressedFile.asRequestBody(
            Utils.getMimeType(compressedFile.path)?.toMediaType()
        )
        mimeType = Utils.getMimeType(compressedFile.toString()).toString()

        photoUploadPending = true
        showLoading()

        // This request carries only the file's name, MIME type, byte length and the value
        // getMD5EncryptedString returns for its path; the bytes follow in
        // observeUploadProfileResponse.
        directUploadFileVM.directFileUpload(
            DirectUploadModel(
                Blob(
                    compressedFile.name,
                    Utils.getMimeType(compressedFile.toString()),
                    compressedFile.length(), getMD5EncryptedString(compressedFile.toString())
                )
            )
        )

    }

    /**
     * Takes the upload target from the first reply and keeps the whole response in Hawk under
     * "directUpload", so observeUploadFile can read its signedId. It then sends body to the
     * returned url with headers built from the MIME type and the response key.
     */
    private val observeUploadProfileResponse = Observer<DirectUploadResponse> { it2 ->
        if (it2 != null) {
            Hawk.put("directUpload", it2)
            it2.type = mimeType
            headers = headers(mimeType, it2.key.toString())
            url = it2.directUpload?.url

            directUploadFileVM.uploadToServer(body, headers, url)
        }
        directUploadFileVM.directUploadApiStatus.removeObservers(this)
    }

}
