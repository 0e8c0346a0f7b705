/*
 * Shared behaviour for the app's fragments: loading and toast feedback, the logout sequence,
 * media, document and camera pickers, invitation and password dialogs, a date picker and small
 * string helpers. Logout runs showLoading, then deleteToken, then clearUserDataOnLogout, which
 * ends at MainActivity, except on a 5xx reply, where serverError is shown and stored data stays.
 * The pickers start activities for result with CodeForMediaPicker request codes, and the camera
 * variants keep their output URI in imageUri. Stored session data comes from Hawk, and loggedUser
 * reads it again on every access.
 */
package com.talrivo.onlinedoc.rest

import android.app.DatePickerDialog
import android.app.NotificationManager
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.JsonObject
import com.jeevandeshmukh.glidetoastlib.GlideToast
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.Enum.ApplicationEnum
import com.talrivo.onlinedoc.activity.MainActivity
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.adapters.ShareSelectedGroups
import com.talrivo.onlinedoc.constants.CodeForMediaPicker
import com.talrivo.onlinedoc.homeDashboard.message.newChat.NewChatUser
import com.talrivo.onlinedoc.modules.authentication.models.LogoutModel
import com.talrivo.onlinedoc.modules.authentication.models.User
import com.talrivo.onlinedoc.modules.authentication.models.signin.User as SignInUser
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.CommentResponse
import com.talrivo.onlinedoc.modules.dashboard.models.AdminItem
import com.talrivo.onlinedoc.modules.invitation.SelectUsers
import com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicsItem
import com.talrivo.onlinedoc.utilities.Loader
import com.talrivo.onlinedoc.utilities.ODSocket
import com.talrivo.onlinedoc.utilities.ServerError
import com.talrivo.onlinedoc.utilities.Utils

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject
import org.sufficientlysecure.htmltextview.HtmlTextView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Base class that other fragments extend to reuse these helpers; it is Hilt-injected and
 * Serializable, and onCreate records the live instance in baseFragment.
 */
@AndroidEntryPoint
open class BaseFragment @Inject constructor() : Hilt_BaseFragment(), Serializable {
    /**
     * Set once the re-login dialog has been shown, after which showFailToast shows nothing more
     * for this fragment.
     */
    var sessionLogout = false
    var contactIsImport = false
    /**
     * The upload-progress sheet and the three views below are filled in by
     * showBottomDialogForUploadAttachments and stay null until it runs.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Content URI that the camera writes its picture to; it is set by dispatchTakePictureIntent
     * and pickScanDocs and stays in place until the result comes back.
     */
    var imageUri: Uri? = null
    var progressBar: ProgressBar? = null
    var fileCount: TextView? = null
    var totalFileCount: TextView? = null
    var commentData: Pair<Int, CommentResponse?>? = null
    var deleteThread: Pair<Int, ClinicDocsItem?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The context goes to Loader.progressDialog here, before any showLoading or hideLoading
        // call uses Loader.dialog.
        context?.let { Loader.progressDialog(it) }
        // checkPermission and shareSelectedGroups read this shared reference, not this.
        baseFragment = this
    }


    /**
     * Shows the loader only while the fragment has a context; any exception that show throws is
     * caught and dropped.
     */
    fun showLoading() {
        try {
            if (context != null)
                Loader.dialog.show()
        } catch (e: Exception) {
        }
    }

    fun hideLoading() {
        Loader.dialog.dismiss()
    }

    /**
     * Hides the loader first so that the server-error message is not drawn under a spinner, then
     * passes this fragment to ServerError.
     */
    fun serverError() {
        hideLoading()
        ServerError.error(
            requireContext(),
            getString(R.string.servor_not_responding),
            getString(R.string.servor_error),
            this
        )
    }


    fun showWarningToast(message: String) {
        val toast = GlideToast.makeToast(
            activity,
            message,
            GlideToast.LENGTHLONG * 4,
            GlideToast.WARNINGTOAST,
            GlideToast.TOP
        )
        toast.show()
    }

    /**
     * With default arguments this draws the logged user's own image, using Utils.baseUrlImage as
     * the prefix; the placeholder shows while Glide loads and if the load fails.
     */
    fun loadImage(
        image: String = loggedUser.file?.image.toString(),
        placeHolder: Int = R.drawable.userupto,
        imageShow: ImageView
    ) {
        Glide.with(requireContext())
            .load(Utils.baseUrlImage + image).placeholder(placeHolder).into(imageShow)
    }


    /**
     * True only when some admin's id equals the logged user's id; a null or empty list, or no
     * match, gives false.
     */
    fun findAdmin(clinicAdmins: List<AdminItem>?): Boolean {
        val admin = clinicAdmins?.filter { it.id == loggedUser.id }
        if (admin.isNullOrEmpty()) {
            return false
        }
        return true
    }

    /**
     * Builds a new, non-cancelable re-login alert on each call; its OK button starts the same
     * logout path as profile deletion.
     */
    fun error(): AlertDialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.alert))
            .setBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.button_bg
                )
            )
            .setMessage(getString(R.string.re_login))
            .setPositiveButton(getString(R.string.ok)) { dialog_, _ ->
                afterDelOrDisableProfile()
                dialog_.dismiss()
            }.setCancelable(false).create()
    }

    /**
     * Read from Hawk on every access, so after Hawk.deleteAll on logout this falls back to an
     * empty SignInUser, not null.
     */
    val loggedUser: SignInUser
        get() = Hawk.get("currentUser") ?: SignInUser()


    fun showFailToast(message: String) {
        // Once the session is marked as logged out, all later failure toasts are suppressed.
        if (sessionLogout)
            return
        // A server message of exactly "Invalid Request", after trimming, is handled as an ended
        // session: the re-login dialog appears in place of a toast.
        if (message.trim() == "Invalid Request") {
            if (!error().isShowing) {
                sessionLogout = true
                error().show()
            }
            return
        }

        val toast = GlideToast.makeToast(
            activity,
            message,
            GlideToast.LENGTHLONG * 4,
            GlideToast.FAILTOAST,
            GlideToast.TOP
        )
        toast.show()
    }

    fun showSuccessToast(message: String) {
        val toast = GlideToast.makeToast(
            activity,
            message,
            GlideToast.LENGTHLONG * 4,
            GlideToast.SUCCESSTOAST,
            GlideToast.TOP
        )
        toast.show()
    }

    /**
     * Cancels every notification this app has posted; it does nothing when the fragment has no
     * context.
     */
    fun resetBadgeCounterOfPushMessages() {
        val notificationManager =
            context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        notificationManager?.cancelAll()
    }

    /**
     * Asks the server to drop this device's push token, then clears local data on every outcome
     * except a 5xx reply, which only shows the server error.
     */
    private fun deleteToken() {
        ODApi.odAPiInterface.deleteAppToken(LogoutModel(User(loggedUser.deviceToken)))
            .enqueue(object : Callback<ForgotPasswordResponse> {
                override fun onFailure(call: Call<ForgotPasswordResponse>, t: Throwable) {
                    clearUserDataOnLogout()
                }

                override fun onResponse(
                    call: Call<ForgotPasswordResponse>,
                    response: Response<ForgotPasswordResponse>
                ) {
                    if (response.isSuccessful) {
                        clearUserDataOnLogout()
                        return
                    }
                    // A 401 means the session is already invalid, so local data is cleared as it
                    // would be on success.
                    if (response.code() == 401) { //Session Logged out after Un-Authorized
                        clearUserDataOnLogout()
                        return
                    }

                    if (response.code() >= 500) {
                        serverError()
                        return
                    }

                    // Other error codes show the parsed server message and still log the user out
                    // locally.
                    showFailToast(apiError(response.errorBody()))
                    clearUserDataOnLogout()
                }

            })
    }

    /**
     * The order matters here: the offline status goes out over the socket before the socket
     * disconnects, and the Hawk data is wiped only after the socket calls are made.
     */
    private fun clearUserDataOnLogout() {
        hideLoading()
        Utils.name.postValue(null)

        val onlineStatus = JsonObject()
        onlineStatus.addProperty("online_status", "offline")
        ODSocket.subscription.perform("update", onlineStatus)
        ODSocket.consumer.unsubscribeAndDisconnect()
        // Removes every stored value, including currentUser and userPassword, so loggedUser goes
        // back to its default.
        Hawk.deleteAll()
        resetBadgeCounterOfPushMessages()
        try {
            // The cast needs the fragment to be attached; with no activity it throws, and a
            // warning toast is shown in place of the navigation.
            val activity = (activity as MainDashboard)
            val intent = Intent(activity, MainActivity::class.java)
            // CLEAR_TOP with NEW_TASK, together with finish below, removes the dashboard so Back
            // does not return to it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            activity.finish()
        } catch (e: NullPointerException) {
            showWarningToast("fail")
        }

    }

    /**
     * Keeps letters, digits and spaces, then drops the spaces; for example "12 34-56 78" becomes
     * "+4512345678", and "0045 12345678" also becomes "+4512345678" through the last eight digits.
     */
    fun denmarkPhone(phone: String): String {
        val sanitizePhone = phone.replace("[^A-Za-z0-9 ]".toRegex(), "").replace(" ", "")
        val eightDigitNum = sanitizePhone.takeLast(8)
        val withCountryCode = StringBuilder(eightDigitNum).insert(0, "+45").toString()
        // Input that starts with "+" keeps its own country code: "+46 70 123 4567" becomes
        // "+46701234567".
        return if (phone.trimStart().startsWith("+"))
            "+$sanitizePhone"
        else
            withCountryCode
    }

    /**
     * Integer division runs before the multiplication, so a 1080×2340 screen gives (1000, 920):
     * the width is rounded down to a whole hundred and the height is 40 of each full hundred.
     */
    fun dialogueParam(): Pair<Int, Int> {
        val displayMetrics = DisplayMetrics()
        (this@BaseFragment.context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
            displayMetrics
        )
        val width: Int = displayMetrics.widthPixels
        val height: Int = displayMetrics.heightPixels
        val dialogWidth = width / 100 * 100
        val dialogHeight = height / 100 * 40
        return Pair(dialogWidth, dialogHeight)
    }

    /**
     * Bottom sheet offering gallery or camera for a single picture; each of its four buttons
     * starts a picker and closes the sheet.
     */
    fun documentSnackProfilePhoto(view: View) {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(R.layout.group_picture_snackbar)
        bottomSheetDialog.setDismissWithAnimation(true)
        val photoBtn: Button? = bottomSheetDialog.findViewById(R.id.createGroupPhoto)
        val photobtnIcon: Button? = bottomSheetDialog.findViewById(R.id.createGroupPhotoIcon)
        val cameraBtn: Button? = bottomSheetDialog.findViewById(R.id.createGroupCamera)
        val cameraBtnIcon: Button? = bottomSheetDialog.findViewById(R.id.createGroupCameraIcon)


        cameraBtn?.setOnClickListener {
            dispatchTakePictureIntent()
            bottomSheetDialog.dismiss()
        }
        cameraBtnIcon?.setOnClickListener {
            dispatchTakePictureIntent()
            bottomSheetDialog.dismiss()
        }
        photoBtn?.setOnClickListener {
            pickSingleMedia()
            bottomSheetDialog.dismiss()
        }
        photobtnIcon?.setOnClickListener {
            pickSingleMedia()
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }


    /**
     * Attachment sheet with scan, media, camera, file and video options; the view argument is not
     * read.
     */
    fun documentSnack(view: View) {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(R.layout.snackbarlayout)
        bottomSheetDialog.setDismissWithAnimation(true)
        val photoBtn: Button? = bottomSheetDialog.findViewById(R.id.photobtn)
        val fileBtn: Button? = bottomSheetDialog.findViewById(R.id.fileBtn)
        val Cancel: Button? = bottomSheetDialog.findViewById(R.id.cancel)
        val cameraBtn: Button? = bottomSheetDialog.findViewById(R.id.CameraBtn)
        val VideoBtn: Button? = bottomSheetDialog.findViewById(R.id.VideoBtn)
        val ScanBtn: Button? = bottomSheetDialog.findViewById(R.id.ScanBtn)

        ScanBtn?.setOnClickListener {
            pickScanDocs()
            bottomSheetDialog.dismiss()
        }
        photoBtn?.setOnClickListener {
            pickMedia()
            bottomSheetDialog.dismiss()
        }
        cameraBtn?.setOnClickListener {
            dispatchTakePictureIntent()
            bottomSheetDialog.dismiss()
        }
        fileBtn?.setOnClickListener {
            pickDocs()
            bottomSheetDialog.dismiss()
        }
        VideoBtn?.setOnClickListener {
            dispatchTakeVideoIntent()
            bottomSheetDialog.dismiss()
        }
        Cancel?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

    /**
     * Only builds the progress sheet and stores its views in the fields; the caller must show it
     * and then update progressBar and the counters.
     */
    fun showBottomDialogForUploadAttachments() {
        bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog?.setContentView(R.layout.progress_bottom_sheet)
        fileCount = bottomSheetDialog?.findViewById(R.id.fileCount)
        totalFileCount = bottomSheetDialog?.findViewById(R.id.totalFileCount)
        progressBar = bottomSheetDialog?.findViewById(R.id.progress_bar)
        bottomSheetDialog?.setDismissWithAnimation(true)
        // Taps outside the sheet do not close it, so it stays up while the upload runs.
        bottomSheetDialog?.setCanceledOnTouchOutside(false)
    }

    fun dispatchTakeVideoIntent() {
        Intent(MediaStore.ACTION_VIDEO_CAPTURE).also { takeVideoIntent ->
            takeVideoIntent.resolveActivity(activity?.packageManager!!)?.also {
                startActivityForResult(takeVideoIntent, CodeForMediaPicker.TAKE_VIDEO)
            }
        }
    }

    /**
     * Multi-select document picker whose allowed types come from MimeTypes.mimeTypes.
     */
    fun pickDocs() {
        Hawk.delete("directUpload")
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type =
            if (MimeTypes.mimeTypes.size == 1) MimeTypes.mimeTypes[0] else "*/*"
        if (MimeTypes.mimeTypes.isNotEmpty()) intent.putExtra(
            Intent.EXTRA_MIME_TYPES,
            MimeTypes.mimeTypes
        )
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.putExtra("return-data", true)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivityForResult(Intent.createChooser(intent, "ChooseFile"), CodeForMediaPicker.PICK_FILE)
    }

    /**
     * Same as dispatchTakePictureIntent, but it first empties Utils.pdfName and Utils.images and
     * reports under SCAN_DOCUMENT.
     */
    fun pickScanDocs() {
        Utils.pdfName.clear()
        Utils.images.clear()
        val value = ContentValues().apply {
            put(MediaStore.Images.Media.DESCRIPTION, "Photo taken on ${System.currentTimeMillis()}")
        }
        // Creates an empty MediaStore image entry, described with the current time in
        // milliseconds, for the camera to fill; this is null when the fragment has no activity.
        imageUri = activity?.contentResolver?.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            value
        )

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)


        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(takePictureIntent, CodeForMediaPicker.SCAN_DOCUMENT)
    }

    fun pickSingleMedia() {
        Hawk.delete("directUpload")
        val intent = Intent(
            Intent.ACTION_PICK,
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            else MediaStore.Video.Media.INTERNAL_CONTENT_URI
        )
        intent.type = "image/*"
        intent.putExtra("return-data", true)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivityForResult(Intent.createChooser(intent, "Choose"), CodeForMediaPicker.PICK_IMAGE_VIDEO)
    }

    fun pickMedia() {
        Hawk.delete("directUpload")
        val intent = Intent(
            Intent.ACTION_PICK,
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            else MediaStore.Video.Media.INTERNAL_CONTENT_URI
        )
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.putExtra("return-data", true)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivityForResult(Intent.createChooser(intent, "Choose"), CodeForMediaPicker.PICK_IMAGE_VIDEO)
    }

    /**
     * Opens the all-files-access settings screen for this package; below Android 11 (API 30) it
     * does nothing.
     */
    fun AllFilepermission(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val intent = Intent()
            intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
            intent.data = Uri.fromParts("package", context.packageName, null)
            startActivity(intent)
        }
    }


    fun dispatchTakePictureIntent() {
        Hawk.delete("directUpload")
        val value = ContentValues().apply {
            put(MediaStore.Images.Media.DESCRIPTION, "Photo taken on ${System.currentTimeMillis()}")
        }
        imageUri = activity?.contentResolver?.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            value
        )

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)


        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(takePictureIntent, CodeForMediaPicker.CAPTURE_IMAGE)
    }

    fun afterDelOrDisableProfile() {
        showLoading()
        deleteToken()
    }

    /**
     * Turns an error body into one string; {"errors":["a","b"]} gives " a , b ", because join
     * wraps each entry in quotes and the quotes then become spaces.
     */
    fun apiError(response: ResponseBody?): String {
        // An empty or non-JSON body gives an empty object, so this step never throws.
        val jObjError = try {
            JSONObject(response?.string() ?: "")
        } catch (e: Exception) {
            JSONObject()
        }
        val error = try {
            jObjError.getJSONArray("errors")
        } catch (e: Exception) {
            // When "errors" is missing or is not an array, the result is " unknown Error ".
            JSONArray().put("unknown Error")
        }
        val errors = error.join(",")
        return errors.replace("\"", " ")
    }

    // Helper function to get the MIME type from a URL
    fun getMimeType(url: String?): String? {
        var type: String? = null
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }
        return type
    }

    /**
     * Request headers in the Azure Blob Storage style for uploading one file as a block blob; the
     * second Content-Type put replaces the first with the same value, so the map holds it once.
     */
    fun headers(mimeType: String, toString: String): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers.put("x-ms-blob-type", "BlockBlob")
        headers.put("Content-Type", mimeType)
        headers.put("X-File-Name", toString)
        headers.put("x-ms-blob-content-typ", mimeType)
        headers.put("Content-Type", mimeType)
        headers.put("x-ms-version", "2021-02-12")

        return headers
    }

    /**
     * True only when the shared baseFragment has an activity and READ_CONTACTS is granted to it.
     */
    fun checkPermission(): Boolean {
        return if (baseFragment?.activity != null &&
            ContextCompat.checkSelfPermission(
                baseFragment?.activity!!,
                android.Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else {
            false
        }
    }

    /**
     * Gives the lowercase hex MD5 of the string's bytes in the platform default charset.
     */
    fun getMD5EncryptedString(encTarget: String): String {
        var mdEnc: MessageDigest? = null
        try {
            mdEnc = MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
            println("Exception while encrypting to md5")
            e.printStackTrace()
        } // Encryption algorithm
        mdEnc!!.update(encTarget.toByteArray())
        var md5 = BigInteger(1, mdEnc.digest()).toString(16) // Encrypted string
        // BigInteger drops leading zero digits, so zeros are added back until the length is 32 hex
        // characters.
        while (md5.length < 32) {
            md5 = "0$md5"
        }
        return md5
    }

    /**
     * Callback for the date picker; flag echoes the caller's tag, and the other values default to
     * 0 when no date was picked.
     */
    interface DateTimePickerListener {

        fun pickedDateTime(
            year: Int = 0,
            month: Int = 0,
            date: Int = 0,
            hour: Int = 0,
            minute: Int = 0,
            second: Int = 0,
            flag: String
        )
    }

    /**
     * Function to show a date picker
     */
    fun openDatePickerDialog(
        context: Context,
        dateTimePickerListener: DateTimePickerListener?,
        minDateRequired: Boolean,
        flag: String,
        str: List<String>,
        Date_Month: EditText
    ) {
        // The start date is today unless str holds a date as [year, month, day] with a 1-based
        // month.
        var year: Int
        var month: Int
        var day: Int
        val c: Calendar = Calendar.getInstance()
        year = c.get(Calendar.YEAR)
        month = c.get(Calendar.MONTH)
        day = c.get(Calendar.DAY_OF_MONTH)

        if (str.isNotEmpty() && str[0] != "") {
            year = str[0].toInt()
            // Calendar months start at 0, so "3" is stored as 2 here, and the callback below adds
            // 1 back.
            month = str[1].toInt() - 1
            day = str[2].toInt()

            // Moves c to the given date so that minDateRequired uses it, not today, as the lower
            // limit.
            c.set(year, month, day)
        }
        val datePickerDialog =
            DatePickerDialog(context, { view, year, monthOfYear, dayOfMonth ->

                dateTimePickerListener?.pickedDateTime(year, monthOfYear + 1, dayOfMonth, flag = flag)
            }, year, month, day)
        // Dates after the current moment can never be chosen.
        datePickerDialog.datePicker.maxDate = Date().time
        if (minDateRequired) {
            datePickerDialog.datePicker.minDate = c.timeInMillis
        }
        datePickerDialog.setOnCancelListener {
            Date_Month.clearFocus()
            DialogInterface.OnCancelListener {
                dateTimePickerListener?.pickedDateTime(flag = flag)
            }
        }
        datePickerDialog.show()

        // The listener is set after show; it clears the focus of the field when the dialog closes.
        datePickerDialog.setOnDismissListener {
            Date_Month.clearFocus()
            DialogInterface.OnDismissListener {
                Date_Month.clearFocus()
                dateTimePickerListener?.pickedDateTime(flag = flag)
            }
        }
    }

    /**
     * Password check before a destructive action: on a match, "deleteProfile" sets
     * Utils.onDeleteProfile to whether option is "delete", and any other value sets
     * Utils.onDeleteGroup to true.
     */
    fun dialog(delete: String = "groupDel", option: String = "delete") {
        var input: EditText? = null
        MaterialDialog(requireContext()).show {
            title(R.string.alert)
            message(
                R.string.please_enter_your_password,
                resources.getText(R.string.please_enter_your_password)
            )
            // With waitForPositiveButton false this runs on every edit and keeps the field for the
            // positive-button check; OK is enabled only while the text is non-empty.
            input(hint = getString(R.string.password), waitForPositiveButton = false) { dialog_, text ->
                input = getInputField() // use a local property for input
                val isValid = text.isNullOrEmpty()
                if (isValid) {
                    setActionButtonEnabled(WhichButton.POSITIVE, false)
                } else {
                    setActionButtonEnabled(WhichButton.POSITIVE, true)
                    setActionButtonEnabled(WhichButton.NEGATIVE, true)
                }
            }
            positiveButton {
                // The entered text is compared with the password stored in Hawk under
                // userPassword; a mismatch shows a failure toast, and the dialog is cancelled in
                // both cases.
                if (Hawk.get<Any>("userPassword") == input?.text.toString()) {
                    if (delete == "deleteProfile") {
                        Utils.onDeleteProfile.value = option == "delete"
                    } else {
                        Utils.onDeleteGroup.value = true
                    }
                } else {
                    showFailToast(getString(R.string.pasword_does_not_match))
                }
                cancel()
            }
            positiveButton(R.string.ok)
            negativeButton(R.string.cancel)
            view.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.button_bg
            )
        }
    }

    /**
     * Tells the user the account was deleted; OK then runs the full logout through
     * afterDelOrDisableProfile.
     */
    fun alertDelete() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Delete User")
            .setCancelable(false)
            .setMessage("User has been Deleted Successfully")
            .setBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.button_bg
                )
            )
            .setPositiveButton("OK") { dialog, which ->
                dialog.dismiss()
                afterDelOrDisableProfile()
            }
            .show()
    }

    /**
     * Same flow as alertDelete, with the deactivation text.
     */
    fun alertDisable() {
        MaterialAlertDialogBuilder(requireContext())
            .setCancelable(false)
            .setTitle("Deactivate User")
            .setMessage("User has been Deactivate Successfully")
            .setBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.button_bg
                )
            )
            .setPositiveButton("OK") { dialog, which ->
                dialog.dismiss()
                afterDelOrDisableProfile()
            }
            .show()
    }


    /**
     * Email invitation dialog whose result goes to selectUsers when it is given, and to
     * newChatUser otherwise.
     */
    fun importUser(
        name: String,
        newChatUser: NewChatUser? = null,
        selectUsers: SelectUsers? = null,
        preEmail: String = ""
    ) {
        var input: EditText? = null
        MaterialDialog(requireContext()).show {
            title(R.string.send_invitation)
            input(
                hint = getString(R.string.Email),
                prefill = preEmail,
                inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                waitForPositiveButton = false
            ) { dialog_, text ->
                input = getInputField()
                val isValid = text.isNullOrEmpty()
                if (isValid) {
                    setActionButtonEnabled(WhichButton.POSITIVE, false)
                } else {
                    setActionButtonEnabled(WhichButton.POSITIVE, true)
                    setActionButtonEnabled(WhichButton.NEGATIVE, true)
                }
            }
            positiveButton {

                // The field is read and checked only when name equals ApplicationEnum.email.name;
                // for any other name an empty string is passed on. An address that fails
                // Patterns.EMAIL_ADDRESS shows a warning and returns before it is handed on.
                val email = if (name != ApplicationEnum.email.name) "" else {
                    (input?.text ?: preEmail).toString().also { email ->
                        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                            showWarningToast(getString(R.string.invalid_username_mobile))
                            return@positiveButton
                        }
                    }
                }
                if (selectUsers == null) {
                    newChatUser?.userPhoneOrEmail(email)
                } else {
                    selectUsers.userPhoneOrEmail(email)
                }
                cancel()
            }

            // Cancel informs the same receiver through dismissDialog(true); the number dialog uses
            // false.
            negativeButton {
                if (selectUsers == null) {
                    newChatUser?.dismissDialog(true)
                } else {
                    selectUsers.dismissDialog(true)
                }
                cancel()
            }
            cancelOnTouchOutside(false)
            positiveButton(R.string.ok)
            negativeButton(R.string.cancel)
            view.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.button_bg
            )
        }
    }

    /**
     * Phone-number invitation dialog built from a custom layout, with the same selectUsers-first
     * routing as importUser.
     */
    fun importUserForInviteByNumber(
        newChatUser: NewChatUser? = null,
        selectUsers: SelectUsers? = null,
        preNumber: String = ""
    ) {
        val alertInflater =
            LayoutInflater.from(selectUsers?.requireContext() ?: newChatUser?.requireContext()!!)
        val v = alertInflater.inflate(R.layout.send_invites_view, null, false)
        val invitePhone = v.findViewById<EditText>(R.id.number)
        val sendInviteToUser = v.findViewById<Button>(R.id.sendInviteToUser)
        val cancelInvite = v.findViewById<Button>(R.id.cancelInvite)
        invitePhone.requestFocus()
        val inpMethod =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Forces the keyboard open for the number field as soon as the dialog appears.
        inpMethod.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        // A prefilled number that starts with "+" loses its first three characters, for example
        // "+4512345678" becomes "12345678"; this assumes a two-digit country code.
        invitePhone.setText(if (preNumber.startsWith("+")) preNumber.removeRange(0, 3) else preNumber)
        val dialog = MaterialAlertDialogBuilder(
            selectUsers?.requireContext() ?: newChatUser?.requireContext()!!
        ).setView(v).create()
        dialog.show()
        sendInviteToUser.setOnClickListener {
            // The number must match Patterns.PHONE and be at least eight characters long;
            // otherwise a warning shows and the dialog stays open.
            if (!Patterns.PHONE.matcher(invitePhone.text.toString())
                    .matches()) {
                showWarningToast(getString(R.string.invalid_mobile))
                return@setOnClickListener

            } else if (invitePhone.text.toString().length < 8) {
                showWarningToast(getString(R.string.invalid_mobile))
                return@setOnClickListener
            }
            if (selectUsers == null) {
                newChatUser?.userPhoneOrEmail(invitePhone.text.toString())
            } else {
                selectUsers.userPhoneOrEmail(invitePhone.text.toString())
            }
            dialog.dismiss()
        }

        cancelInvite.setOnClickListener {
            if (selectUsers == null) {
                newChatUser?.dismissDialog(false)
            } else {
                selectUsers.dismissDialog(false)
            }
            dialog.dismiss()
        }

    }

    /**
     * Text that contains a line break is shown as plain text; anything else, including null, goes
     * to the HTML view. The unused view is cleared and hidden.
     */
    fun showVisibilty(data: String?, htmlView: HtmlTextView, txtView: TextView) {
        if (data != null && data.contains("\n")) {
            htmlView.visibility = View.GONE
            txtView.visibility = View.VISIBLE
            htmlView.setHtml("")
            txtView.text = data
        } else {
            htmlView.visibility = View.VISIBLE
            txtView.visibility = View.GONE
            txtView.text = ""
            htmlView.setHtml(data ?: "")
        }
    }

    /**
     * Sheet for choosing a group to share into, with live search; choosing a group opens the
     * create screen with that group and the thread.
     */
    fun shareSelectedGroups(
        view: View,
        listOfSelectedGroups: MutableList<ClinicsItem?>?,
        threadDetailResponse: ClinicDocsItem? = null
    ) {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(R.layout.share_selected_groups)
        bottomSheetDialog.setDismissWithAnimation(true)
        val recyclerView = bottomSheetDialog.findViewById<RecyclerView>(R.id.shareSelectedGroups)

        val searchBox = bottomSheetDialog.findViewById<EditText>(R.id.recentSearch)
        searchBox?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Filters by name without regard to case using Locale.ROOT; groups with a null name
            // never match, and an empty query matches every named group.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val filteredList = ArrayList<ClinicsItem?>()
                listOfSelectedGroups?.let { listMember ->
                    for (item in listMember) {
                        if (item?.name?.lowercase(Locale.ROOT)
                                ?.contains(s.toString().lowercase(Locale.ROOT)) == true
                        )
                            filteredList.add(item)
                        val adapter = ShareSelectedGroups(filteredList)
                        recyclerView?.adapter = adapter
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        val layoutManager = LinearLayoutManager(baseFragment?.context, RecyclerView.VERTICAL, false)
        recyclerView?.layoutManager = layoutManager
        val adapter = ShareSelectedGroups(listOfSelectedGroups)
        recyclerView?.adapter = adapter
        // onShareData is set on ShareSelectedGroups itself, so the handler from the latest call is
        // the one in effect.
        ShareSelectedGroups.onShareData = { _, _, item ->

            val bundle = Bundle()
            bundle.putInt("shareId", item?.id!!)
            bundle.putString("threadKeyToShare", "shareThread")
            bundle.putString("threadKeyToEdit", "editThread")
            bundle.putSerializable("groupDetail", item)
            bundle.putSerializable("threadDetail", threadDetailResponse)

            findNavController().navigate(R.id.action_global_create, bundle)
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }
}
