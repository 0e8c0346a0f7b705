/*
 * Robolectric tests for sending a group e-mail from a group's screen, checked against the
 * groupEmails records kept by Backend.server. openGroupEmail uses the API to create a public group
 * owned by the user. It can also add a member, who joins and is then approved by the owner. It
 * then signs the owner in, opens tab 3, taps the group by name and follows the group e-mail
 * button. Each test then composes the mail with write and sends it through menu. Mails are matched
 * to their group by the "clinic_id" field.
 */
package com.talrivo.onlinedoc

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.homeDashboard.homeScreen.groupEmail.GroupEmailPermission
import com.talrivo.onlinedoc.modules.clinics.groupDetail.UserGroup
import com.talrivo.onlinedoc.modules.clinics.groupEmail.GroupEmail
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Group e-mail: from a group's header, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class GroupEmailJobsTest {
    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After
    fun awaitLateReplies() = awaitReplies()

    private val server get() = Backend.server

    /** Taps the row of [list] that shows [text]. */
    private fun tapRow(list: RecyclerView, text: String) {
        waitUntil { (0 until (list.adapter?.itemCount ?: 0)).any { rowText(list, it).contains(text) } }
        val row = (0 until list.adapter!!.itemCount).first { rowText(list, it).contains(text) }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
    }

    /** Owner [email] of group [name] (with [member] "Max Member" if given) opens its e-mail screen from the group header. */
    private fun openGroupEmail(email: String, name: String, member: String? = null): Pair<MainDashboard, Int> {
        server.seedUser(email, "secret12", "Eli", "Mail")
        val token = server.login(email, "secret12")
        // The group id is the first "id" number in the creation reply. For a reply containing
        // "id":42, id is 42.
        val id = Regex("\"id\":(\\d+)").find(api(token, "POST", "clinics", """{"clinic":{"name":"$name","is_public":true}}"""))!!.groupValues[1].toInt()
        if (member != null) {
            val m = server.seedUser(member, "secret12", "Max", "Member").id
            // The member first asks to join, and the owner then sets the request to "approved", so
            // the member belongs to the group before sign-in.
            api(server.login(member, "secret12"), "POST", "clinic_users/join_clinic", """{"clinic_id":$id}""")
            api(token, "PUT", "clinic_users/update_clinic_user_status", """{"clinic_users":{"clinic_id":$id,"user_id":$m,"request_status":"approved"}}""")
        }
        val dashboard = signIn(email)
        val tabs = dashboard.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        tabs.selectedItemId = tabs.menu.getItem(3).itemId
        waitUntil { dashboard.shownTab(3) != null }
        tapRow(dashboard.shownTab(3)!!.requireView().findViewById(R.id.userProfileGroups), name)
        waitUntil { dashboard.shownTab(3) is UserGroup }
        val button = dashboard.shownTab(3)!!.requireView().findViewById<View>(R.id.groupEmailBtn)
        // The e-mail button is clicked only once it has become visible.
        waitUntil { button.visibility == View.VISIBLE }
        button.performClick()
        waitUntil { dashboard.shownTab(3) is GroupEmail }
        return dashboard to id
    }

    /**
     * Fires a menu item of the group toolbar as if it were tapped.
     */
    private fun MainDashboard.menu(item: Int) =
        findViewById<Toolbar>(R.id.toolbar_user_group).menu.performIdentifierAction(item, 0)

    /**
     * Fills the subject with the given text and the body with the fixed "See attached".
     */
    private fun MainDashboard.write(subject: String) {
        val v = shownTab(3)!!.requireView()
        v.findViewById<EditText>(R.id.SendGroupEmailSubject).setText(subject)
        v.findViewById<EditText>(R.id.SendGroupEmailMessage).setText("See attached")
    }

    @Test
    fun groupEmailCarriesItsAttachmentAndGoesOutOnce() {
        val (dashboard, id) = openGroupEmail("g15f@example.com", "Ward g15f")
        dashboard.shownTab(3)!!.requireView().findViewById<View>(R.id.sendGroupEmailAttach_btn).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.fileBtn).performClick()
        pickPdf(dashboard, "rota.pdf")
        // Waits for the blob and also for repliesHandled, so the upload's reply has been handled
        // before the mail is sent.
        waitUntil { server.read { blobs.any { it.filename == "rota.pdf" } } && repliesHandled() }
        dashboard.write("Rota")
        dashboard.menu(R.id.Send)
        waitUntil { ShadowToast.getTextOfLatestToast() == dashboard.getString(R.string.group_email_sent) }
        val (mails, blob) = server.read { groupEmails.filter { it.data["clinic_id"] == id } to blobs.first { it.filename == "rota.pdf" } }
        // Exactly one mail must exist for the group, carrying the blob's signedId as its only
        // file.
        assertEquals(1, mails.size)
        assertEquals(listOf(blob.signedId), mails[0].data["files"])
        assertEquals("%PDF-1.4 rota", String(blob.bytes!!))
    }

    @Test
    fun aTappedThumbnailLeavesTheScreenAndTheEmail() {
        val (dashboard, id) = openGroupEmail("g15t@example.com", "Ward g15t")
        for (name in listOf("old.pdf", "new.pdf")) {
            dashboard.shownTab(3)!!.requireView().findViewById<View>(R.id.sendGroupEmailAttach_btn).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.fileBtn).performClick()
            pickPdf(dashboard, name)
            waitUntil { server.read { blobs.any { it.filename == name } } && repliesHandled() }
        }
        val thumbs = dashboard.shownTab(3)!!.requireView().findViewById<RecyclerView>(R.id.groupEmail_Users)
        waitUntil { thumbs.findViewHolderForAdapterPosition(1) != null }
        // Tapping the first thumbnail, old.pdf, removes it.
        thumbs.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Both the adapter count and the laid-out child count must drop to 1, so the removal has
        // reached the screen and not only the data.
        waitUntil { thumbs.adapter!!.itemCount == 1 && thumbs.childCount == 1 }
        dashboard.write("Rota")
        dashboard.menu(R.id.Send)
        waitUntil { ShadowToast.getTextOfLatestToast() == dashboard.getString(R.string.group_email_sent) }
        val mails = server.read { groupEmails.filter { it.data["clinic_id"] == id } }
        assertEquals(1, mails.size)
        // The mail must carry only new.pdf.
        assertEquals(listOf(server.read { blobs.first { it.filename == "new.pdf" }.signedId }), mails[0].data["files"])
    }

    @Test
    fun chosenRecipientsShowOnTheEmailAndReachTheServer() {
        val (dashboard, id) = openGroupEmail("g16@example.com", "Ward g16", member = "g16m@example.com")
        dashboard.shownTab(3)!!.requireView().findViewById<View>(R.id.Send_group_email_constraint_btn).performClick()
        waitUntil { dashboard.shownTab(3) is GroupEmailPermission }
        val picker = dashboard.shownTab(3)!!.requireView()
        // In the picker, the select-users entry lists the members, and "Max Member" is ticked.
        picker.findViewById<View>(R.id.pemissin_select_users).performClick()
        tapRow(picker.findViewById(R.id.permission_find_select_user_list), "Max Member")
        dashboard.menu(R.id.Done_btn)
        waitUntil { dashboard.shownTab(3) is GroupEmail && dashboard.shownTab(3)!!.view != null }
        val chips = dashboard.shownTab(3)!!.requireView().findViewById<ChipGroup>(R.id.chipgroup)
        // Exactly one chip, "Max Member", must be shown on the e-mail screen after returning.
        assertEquals(listOf("Max Member"), (0 until chips.childCount).map { (chips.getChildAt(it) as Chip).text.toString() })
        dashboard.write("Ward round")
        dashboard.menu(R.id.Send)
        waitUntil { server.read { groupEmails.any { it.data["clinic_id"] == id } } }
        val m = server.read { userByEmail("g16m@example.com")!!.id }
        // The mail's user_ids must hold only the chosen member's id.
        assertEquals(listOf(m), server.read { groupEmails.first { it.data["clinic_id"] == id }.data["user_ids"] })
    }

    @Test
    fun eachRoleLabelTicksItsOwnBoxAndTheRolesMembersGetTheEmail() {
        val (dashboard, id) = openGroupEmail("g16r@example.com", "Ward g16r", member = "g16d@example.com")
        // Setting pre_name to "doctor" makes this member the one the Doctors role should reach.
        // The nurse added next is a second approved member.
        api(server.login("g16d@example.com", "secret12"), "PUT", "users/update", """{"user":{"pre_name":"doctor"}}""")
        val token = server.login("g16r@example.com", "secret12")
        val n = server.seedUser("g16n@example.com", "secret12", "Nell", "Nurse").id
        api(server.login("g16n@example.com", "secret12"), "POST", "clinic_users/join_clinic", """{"clinic_id":$id}""")
        api(token, "PUT", "clinic_users/update_clinic_user_status", """{"clinic_users":{"clinic_id":$id,"user_id":$n,"request_status":"approved"}}""")
        dashboard.shownTab(3)!!.requireView().findViewById<View>(R.id.Send_group_email_constraint_btn).performClick()
        waitUntil { dashboard.shownTab(3) is GroupEmailPermission }
        val picker = dashboard.shownTab(3)!!.requireView()
        // Waits for both members to be listed before any label is tapped.
        waitUntil { (picker.findViewById<RecyclerView>(R.id.permission_find_select_user_list).adapter?.itemCount ?: 0) == 2 }
        val boxes = listOf(R.id.Permission_all to R.id.permission_all_checkbox, R.id.permission_Health_staff to R.id.permission_health_staff_checkbox,
            R.id.permission_citizens to R.id.permission_myconnection_chkbox, R.id.permission_Doctors to R.id.permission_doctor_chkbox)
        for ((label, box) in boxes) {
            picker.findViewById<View>(label).performClick()
            // After each label tap, only that label's own checkbox may be checked. Doctors comes
            // last in the loop, so it stays selected.
            assertEquals(listOf(box), boxes.map { it.second }.filter { picker.findViewById<android.widget.CheckBox>(it).isChecked })
        }
        dashboard.menu(R.id.Done_btn)
        waitUntil { dashboard.shownTab(3) is GroupEmail && dashboard.shownTab(3)!!.view != null }
        dashboard.write("Doctors only")
        dashboard.menu(R.id.Send)
        waitUntil { server.read { groupEmails.any { it.data["clinic_id"] == id } } }
        val m = server.read { userByEmail("g16d@example.com")!!.id }
        // With the Doctors role selected, user_ids must hold only the doctor's id.
        assertEquals(listOf(m), server.read { groupEmails.first { it.data["clinic_id"] == id }.data["user_ids"] })
    }
}
