/*
 * Lets the user pick one priority for a draft thread from four switches that act as a single
 * choice. When the view is created, the draft and group emails are read from Hawk under
 * "draft_object" and "group_emails". Listeners are then attached to the switches, and the stored
 * priority is shown by turning on its switch. Turning a switch on writes its Priority name into
 * the draft and turns the other three off. The Done item on the host tab's toolbar writes the
 * draft back under "draft_object" and pops the back stack.
 */
package com.talrivo.onlinedoc.homeDashboard.create.permissionUser

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.switchmaterial.SwitchMaterial
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.Enum.Priority
import com.talrivo.onlinedoc.btnsPage.BtnNotification
import com.talrivo.onlinedoc.btnsPage.btn1
import com.talrivo.onlinedoc.btnsPage.btn2
import com.talrivo.onlinedoc.btnsPage.btn3
import com.talrivo.onlinedoc.btnsPage.btn4
import com.talrivo.onlinedoc.constants.AppConst
import com.talrivo.onlinedoc.homeDashboard.create.DraftThread
import com.talrivo.onlinedoc.homeDashboard.create.ThreadGroupEmail

class PermissionSetting : Fragment() {

    // global variable
    private lateinit var draftThread: DraftThread
    /**
     * Read from Hawk under "group_emails"; an empty ThreadGroupEmail is used when nothing is
     * stored.
     */
    lateinit var groupEmails: ThreadGroupEmail

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.permission_setting_fragment, container, false)
    }

    // enable the options menu and set up the toolbar
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        setUpToolbar()
    }


    // set up the toolbar of the tab hosting this fragment
    private fun setUpToolbar() {
        // The cast needs this fragment to sit directly inside a NavHostFragment, otherwise it
        // throws ClassCastException.
        val fragment = parentFragment as NavHostFragment
        // Picks the toolbar by the simple class name of the fragment that hosts the
        // NavHostFragment, so hosting under btn2 yields toolbarChat. Any name other than the four
        // listed falls through to the BtnNotification cast.
        val parentScreenEvent: Toolbar? = when (fragment.parentFragment?.javaClass?.simpleName) {
            "btn1" -> (fragment.parentFragment as btn1).toolbar
            "btn2" -> (fragment.parentFragment as btn2).toolbarChat
            "btn3" -> (fragment.parentFragment as btn3).toolbarUserGroup
            "btn4" -> (fragment.parentFragment as btn4).toolbarprofile
            else ->
                (fragment.parentFragment as BtnNotification).toolbarNotification
        }

        if (parentScreenEvent != null) {
            parentScreenEvent.logo = null
            // The toolbar belongs to the host tab, so clearing it first keeps the previous
            // screen's items from staying next to the Done button.
            parentScreenEvent.menu.clear()
            parentScreenEvent.inflateMenu(R.menu.create_group_done_btn)
            parentScreenEvent.setOnMenuItemClickListener { item ->
                item.itemId.let {
                    when (it) {
                        R.id.Done_btn -> {
                            permissions()
                        }
                    }
                }
                // Returning false reports the click as unhandled even after Done has run.
                false
            }
        }
    }
    // save the draft and go back
    private fun permissions() {
        // Turning a switch off never changes the priority, because the listeners act only when a
        // switch turns on. Without this reset, a priority the user switched off would still be
        // saved.
        if (checkPermissionIsSelectedOrNot()) {
            draftThread.permission.priority = ""
        }
        Hawk.put("draft_object", draftThread)
        findNavController().popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // Hawk returns the given default when the key is absent, so a new DraftThread with no
        // priority set is edited instead.
        draftThread          = Hawk.get("draft_object", DraftThread())
        groupEmails          = Hawk.get("group_emails", ThreadGroupEmail())
        // Listeners must be attached before showPriorityCheck. Turning the stored switch on there
        // fires its listener, which rewrites the same priority, tints the switch and turns the
        // others off.
        clickEvents()
        showPriorityCheck()
    }

    // set priority when switch change
    private fun clickEvents() {
        // Each listener reacts only when its switch turns on. The first argument to setPriority is
        // the switch that gets tinted, and the other three are turned off.
        requireView().findViewById<SwitchMaterial>(R.id.noticeSwitch).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setPriority( requireView().findViewById(R.id.noticeSwitch),
                    requireView().findViewById(R.id.importantSwitch),
                    requireView().findViewById(R.id.criticalSwitch),
                    requireView().findViewById(R.id.normalSwitch),
                    Priority.notice.toString())
            }
        }
        requireView().findViewById<SwitchMaterial>(R.id.importantSwitch).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setPriority( requireView().findViewById(R.id.importantSwitch),
                    requireView().findViewById(R.id.noticeSwitch),
                    requireView().findViewById(R.id.criticalSwitch),
                    requireView().findViewById(R.id.normalSwitch),
                    Priority.important.toString()
                )
            }
        }
        requireView().findViewById<SwitchMaterial>(R.id.criticalSwitch).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setPriority( requireView().findViewById(R.id.criticalSwitch),
                    requireView().findViewById(R.id.importantSwitch),
                    requireView().findViewById(R.id.noticeSwitch),
                    requireView().findViewById(R.id.normalSwitch),
                    Priority.critical.toString()
                )
            }
        }
        requireView().findViewById<SwitchMaterial>(R.id.normalSwitch).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setPriority( requireView().findViewById(R.id.normalSwitch),
                    requireView().findViewById(R.id.importantSwitch),
                    requireView().findViewById(R.id.noticeSwitch),
                    requireView().findViewById(R.id.criticalSwitch),
                    Priority.normal.toString()
                )
            }
        }
    }

    //set priority when switch change
    private fun setPriority(switchOne: SwitchMaterial,switchTwo: SwitchMaterial,switchThree: SwitchMaterial,switchFour: SwitchMaterial,priority: String
    ) {
       draftThread.permission.priority = priority
        // Only the chosen switch gets this track tint, built from AppConst.states and
        // AppConst.colors.
        switchOne.trackTintList = ColorStateList(AppConst.states, AppConst.colors)
        switchUpdated(switchTwo,switchThree,switchFour)
    }

    //switch false
    private fun switchUpdated(switchOne:SwitchMaterial, switchTwo:SwitchMaterial, switchFour: SwitchMaterial){
        // Setting these switches to false fires their listeners with isChecked false, which do
        // nothing, so no loop of listener calls can start.
        switchOne.isChecked = false
        switchTwo.isChecked = false
        switchFour.isChecked = false
    }

    // true when the user has selected no priority
    var checkPermissionIsSelectedOrNot: () -> Boolean = { requireView().findViewById<SwitchMaterial>(R.id.noticeSwitch).isChecked == false &&
            requireView().findViewById<SwitchMaterial>(R.id.importantSwitch).isChecked == false &&
            requireView().findViewById<SwitchMaterial>(R.id.criticalSwitch).isChecked == false &&
            requireView().findViewById<SwitchMaterial>(R.id.normalSwitch).isChecked == false
    }

    //show priority selection
    private fun showPriorityCheck() {


            // The stored string is matched against each Priority's toString. An empty or unknown
            // value matches no branch and leaves every switch off.
            when (draftThread.permission.priority) {
                Priority.critical.toString() -> {
                    requireView().findViewById<SwitchMaterial>(R.id.criticalSwitch).isChecked = true
                }
                Priority.important.toString() -> {
                    requireView().findViewById<SwitchMaterial>(R.id.importantSwitch).isChecked = true
                }
                Priority.notice.toString() -> {
                    requireView().findViewById<SwitchMaterial>(R.id.noticeSwitch).isChecked = true
                }
                Priority.normal.toString() -> {
                    requireView().findViewById<SwitchMaterial>(R.id.normalSwitch).isChecked = true
                }
            }

    }

}
