package com.talrivo.onlinedoc

import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.modules.clinics.createNew.AddCatagories
import com.talrivo.onlinedoc.modules.clinics.createNew.CreateNewGroup
import com.talrivo.onlinedoc.modules.clinics.groupDetail.UserGroup
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.UsersInGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Groups (jobs-b G*): from the groups tab, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class GroupJobsTest {
    private fun MainDashboard.groupsTab(): Fragment {
        val tabs = findViewById<BottomNavigationView>(R.id.bottom_navigation)
        tabs.selectedItemId = tabs.menu.getItem(3).itemId
        waitUntil { shownTab(3) != null }
        return shownTab(3)!!
    }

    private fun MainDashboard.openCreateGroup(): CreateNewGroup {
        groupsTab()
        findViewById<Toolbar>(R.id.toolbar_user_group).menu.performIdentifierAction(R.id.new_chat, 0)
        waitUntil { shownTab(3) is CreateNewGroup }
        return shownTab(3) as CreateNewGroup
    }

    /** Fills the create screen, taps Create and lands on the folders screen. */
    private fun MainDashboard.fillNewGroup(name: String): AddCatagories {
        val v = openCreateGroup().requireView()
        v.findViewById<EditText>(R.id.create_group_title_txt).setText(name)
        v.findViewById<EditText>(R.id.create_group_description).setText("Rotas")
        v.findViewById<View>(R.id.create_group_private_constraint_layout).performClick()
        v.findViewById<Button>(R.id.btn_create_group).performClick()
        waitUntil { shownTab(3) is AddCatagories }
        return shownTab(3) as AddCatagories
    }

    private fun MainDashboard.done() =
        findViewById<Toolbar>(R.id.toolbar_user_group).menu.performIdentifierAction(R.id.Done_btn, 0)

    /** Sets up a group as its owner would from another device: returns its id. */
    private fun newGroup(token: String, name: String): Int =
        Regex("\"id\":(\\d+)").find(api(token, "POST", "clinics", """{"clinic":{"name":"$name","is_public":true}}"""))!!.groupValues[1].toInt()

    /** Opens group [name] from the groups tab's list. */
    private fun MainDashboard.openGroup(name: String): UserGroup {
        val list = groupsTab().requireView().findViewById<RecyclerView>(R.id.userProfileGroups)
        waitUntil { (0 until (list.adapter?.itemCount ?: 0)).any { rowText(list, it).contains(name) } }
        val row = (0 until list.adapter!!.itemCount).first { rowText(list, it).contains(name) }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        waitUntil { shownTab(3) is UserGroup }
        return shownTab(3) as UserGroup
    }

    private fun rowText(list: RecyclerView, i: Int): String {
        val out = StringBuilder()
        fun walk(v: View) {
            if (v is android.widget.TextView) out.append(v.text).append('|')
            if (v is android.view.ViewGroup) for (c in 0 until v.childCount) walk(v.getChildAt(c))
        }
        list.findViewHolderForAdapterPosition(i)?.itemView?.let { walk(it) }
        return out.toString()
    }

    @Test
    fun openGroupShowsItsThreads() {
        Backend.server.seedUser("g5@example.com", "secret12", "Gil", "Five")
        val token = Backend.server.login("g5@example.com", "secret12")
        val id = newGroup(token, "Ward five")
        api(token, "POST", "docs", """{"doc":{"title":"Bed plan","description":"Beds","clinic_id":$id}}""")
        val dashboard = signIn("g5@example.com")
        dashboard.openGroup("Ward five")
        waitUntil { showScreen(dashboard, "g5-group").any { it.contains("Bed plan") } }
        assertTrue(Backend.server.read { member(id, userByEmail("g5@example.com")!!.id)!!.lastVisit != null })
    }

    /** Owner of "Ward ten" with a join request from another user: opens the members screen. */
    private fun membersWithRequest(owner: String, asker: String): Pair<MainDashboard, Int> {
        Backend.server.seedUser(owner, "secret12", "Ola", "Owner")
        Backend.server.seedUser(asker, "secret12", "Asa", "Asker")
        val id = newGroup(Backend.server.login(owner, "secret12"), "Ward ten")
        api(Backend.server.login(asker, "secret12"), "POST", "clinic_users/join_clinic", """{"clinic_user":{"clinic_id":$id}}""")
        val dashboard = signIn(owner)
        dashboard.openGroup("Ward ten").requireView().findViewById<View>(R.id.GroupMemberText).performClick()
        waitUntil { dashboard.shownTab(3) is UsersInGroup }
        return dashboard to id
    }

    @Test
    fun adminApprovesAJoinRequest() {
        val (dashboard, id) = membersWithRequest("g10@example.com", "g11@example.com")
        val list = dashboard.shownTab(3)!!.requireView().findViewById<RecyclerView>(R.id.GroupMembersList2)
        waitUntil { (0 until (list.adapter?.itemCount ?: 0)).any { rowText(list, it).contains("Asa Asker") } }
        showScreen(dashboard, "g10-members")
        val row = (0 until list.adapter!!.itemCount).first { rowText(list, it).contains("Asa Asker") }
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.requestedGroupUserAccept).performClick()
        waitUntil { Backend.server.read { member(id, userByEmail("g11@example.com")!!.id)!!.status } == "approved" }
    }

    @Test
    fun createPrivateGroupOpensIt() {
        val dashboard = signIn("g3@example.com")
        dashboard.fillNewGroup("Night shift")
        dashboard.done()
        waitUntil { dashboard.shownTab(3) is UserGroup }
        val group = Backend.server.read { clinics.first { it.name == "Night shift" } }
        assertEquals("Rotas", group.description)
        assertTrue(!group.isPublic)
        waitUntil { showScreen(dashboard, "g3-group").any { it.contains("Night shift") } }
    }

    @Test
    fun newGroupGetsTheFolderAdded() {
        val dashboard = signIn("g4@example.com")
        val folders = dashboard.fillNewGroup("Day shift").requireView()
        folders.findViewById<Button>(R.id.add_catagory_btn).performClick()
        val list = folders.findViewById<RecyclerView>(R.id.add_catagory_recycler_view)
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        val name = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<EditText>(R.id.new_Category)
        name.requestFocus()
        name.setText("Handover")
        name.clearFocus()
        dashboard.done()
        waitUntil { dashboard.shownTab(3) is UserGroup }
        val names = Backend.server.read {
            catsOf(clinics.first { it.name == "Day shift" }.id).map { it.name }
        }
        assertTrue(names.toString(), "Handover" in names)
    }

    @Test
    fun createGroupNeedsAName() {
        val dashboard = signIn("g3b@example.com")
        val create = dashboard.openCreateGroup()
        create.requireView().findViewById<Button>(R.id.btn_create_group).performClick()
        val title = create.requireView().findViewById<EditText>(R.id.create_group_title_txt)
        assertEquals(dashboard.getString(R.string.required), title.error)
        assertEquals(0, Backend.server.read { clinics.count { it.ownerId == userByEmail("g3b@example.com")!!.id && !it.initial } })
    }
}
