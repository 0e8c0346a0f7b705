/*
 * Shows Material alert dialogs for errors, confirmations and permission denials, each
 * non-cancelable so the user must press a button. The caller passes the screen that raised the
 * dialog. The positive button calls back into that screen, chosen by a runtime type check or by a
 * nullable argument, and then dismisses; negative buttons only dismiss. Nothing is returned, so
 * callers learn of the choice only through those callbacks.
 */
package com.talrivo.onlinedoc.utilities

import android.content.Context
import android.content.DialogInterface
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.Scan.ScanFragment
import com.talrivo.onlinedoc.homeDashboard.message.newChat.NewChatUser
import com.talrivo.onlinedoc.modules.chat.models.ContactsItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.UsersInGroup
import com.talrivo.onlinedoc.modules.invitation.SelectUsers
import com.talrivo.onlinedoc.modules.thread.threadDetail.SelectedThread
import com.talrivo.onlinedoc.modules.thread.threadNotification.ThreadWithNotification

object ServerError {
    /* For alert dialogue*/
    fun error(context: Context, message: String, title: String, fragment : Any){
        // The title and message come from the caller and the button label is a plain ok; fragment
        // is typed Any, and only two types get a follow-up action.
        val alertDialog = MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setBackground(ContextCompat.getDrawable(context,R.drawable.button_bg))
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton("ok", DialogInterface.OnClickListener{dialogInterface, _ ->
                if ( fragment is  ScanFragment){
                    fragment.performActionOnError()
                }
                if ( fragment is SelectedThread){
                    // Navigation goes through the parent fragment's NavController, so
                    // requireParentFragment throws if SelectedThread has no parent.
                    NavHostFragment.findNavController(fragment.requireParentFragment()).popBackStack()
                }
                dialogInterface.dismiss()
            })
            .setCancelable(false)
        alertDialog.show()
    }

    /**
     * On confirmation the contact, which may be null, is handed to userForInvitation; cancel only
     * closes the dialog.
     */
    fun confirmationUser(context: Context, message: String, title: String,newChatUser: NewChatUser , contactUser :ContactsItem?){
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setBackground(ContextCompat.getDrawable(context,R.drawable.button_bg))
            .setMessage(message)
            .setPositiveButton(context.getString(R.string.ok_understood)){ dialog, _ ->
                newChatUser.userForInvitation(contactUser)
                    dialog.dismiss()
            }
            .setNegativeButton(context.getText(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
    }
    /**
     * Has only a positive button, so the thread screen's showAlert runs whenever this dialog
     * closes.
     */
    fun errorOnActionUpdateByAnotherSource(context: Context, threadWithNotification: ThreadWithNotification){
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.alert)
            .setBackground(ContextCompat.getDrawable(context,R.drawable.button_bg))
            .setMessage(context.getString(R.string.user_cancel_group_req))
            .setPositiveButton(context.getString(R.string.ok)) { dialog, _ ->
                threadWithNotification.showAlert()
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
    }
    /**
     * Both screen arguments default to null, so each caller can pass only itself.
     */
    fun errorOnAfterPermissionDenyByUser(context: Context, selectUsers : SelectUsers? =null, newChatUser: NewChatUser? = null){
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.alert)
            .setBackground(ContextCompat.getDrawable(context,R.drawable.button_bg))
            .setMessage(context.getString(R.string.contact_permission_deny))
            .setPositiveButton(context.getString(R.string.ok)){ dialog, _ ->
                selectUsers?.showAlert() ?: newChatUser?.showAlert()
                dialog.dismiss()
            }
            .setNegativeButton(context.getString(R.string.cancel)){dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Generic alert with caller text: on ok only a UsersInGroup parent gets its showAlert
     * callback, and any other parent just sees the dialog close.
     */
    fun alert(context:Context, message:String, parent: Any){
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.alert)
            .setBackground(ContextCompat.getDrawable(context,R.drawable.button_bg))
            .setMessage(message)
            .setPositiveButton(context.getString(R.string.ok)) { dialog, _ ->
                if (parent is UsersInGroup)
                {
                    parent.showAlert()
                }
                dialog.dismiss()
            }
            .setNegativeButton(context.getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(false)
            .show()
    }
}
