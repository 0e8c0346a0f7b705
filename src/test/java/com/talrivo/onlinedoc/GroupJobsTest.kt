/*
 * Drives the app's group features end to end under Robolectric. Each test seeds users, groups,
 * docs and contacts through Backend.server and api calls, signs in to get a MainDashboard, and
 * works the screens by clicks, text input and toolbar actions. It then checks both the views and
 * the stored state through Backend.server.read. The MainDashboard extension helpers chain from
 * groupsTab, which selects bottom-navigation index 3, so every group screen is found through
 * shownTab(3); allGroups uses index 4 the same way. Waits go through waitUntil on a condition, and
 * fixture helpers return the dashboard with the server ids the assertions need.
 */
package com.talrivo.onlinedoc

import android.content.DialogInterface.BUTTON_POSITIVE
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.homeDashboard.userGroup.groupCatagory.UserFolder
import com.talrivo.onlinedoc.homeDashboard.userProfile.OtherUserProfile
import com.talrivo.onlinedoc.modules.clinics.AllGroups
import com.talrivo.onlinedoc.modules.clinics.contact.AddNewContacts
import com.talrivo.onlinedoc.modules.clinics.createNew.AddCatagories
import com.talrivo.onlinedoc.modules.clinics.createNew.CreateNewGroup
import com.talrivo.onlinedoc.modules.clinics.groupDetail.AdminGroupSetting
import com.talrivo.onlinedoc.modules.clinics.groupDetail.UserGroup
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.UsersInGroup
import com.talrivo.onlinedoc.modules.clinics.groupEmail.GroupEmail
import com.talrivo.onlinedoc.modules.users.MainUserGroup
import com.talrivo.onlinedoc.modules.userProfile.UserProfileContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Groups: from the groups tab, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class GroupJobsTest {
    @After
    fun awaitLateReplies() = awaitReplies()

    /**
     * Selects menu index 3, the fourth bottom-navigation item, and returns the fragment
     * shownTab(3) reports; the other group helpers all depend on this index.
     */
    private fun MainDashboard.groupsTab(): Fragment {
        val tabs = findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Setting selectedItemId goes through the view's item-selection handling as a tap would,
        // so the dashboard switches fragments itself.
        tabs.selectedItemId = tabs.menu.getItem(3).itemId
        // The !! on the next line relies on this wait having seen a non-null fragment at index 3.
        waitUntil { shownTab(3) != null }
        return shownTab(3)!!
    }

    /**
     * Goes to the groups tab first so that toolbar_user_group belongs to the tab in view, then
     * fires new_chat and waits until CreateNewGroup is the shown fragment.
     */
    private fun MainDashboard.openCreateGroup(): CreateNewGroup {
        groupsTab()
        // performIdentifierAction runs the item's action directly, with no need to open the
        // overflow menu; the flag 0 asks for no extra menu behaviour.
        findViewById<Toolbar>(R.id.toolbar_user_group).menu.performIdentifierAction(R.id.new_chat, 0)
        waitUntil { shownTab(3) is CreateNewGroup }
        return shownTab(3) as CreateNewGroup
    }

    /** Fills the create screen, taps Create and lands on the folders screen. */
    private fun MainDashboard.fillNewGroup(name: String): AddCatagories {
        // Each call opens a fresh create screen, so the fields below start from that screen's
        // initial state.
        val v = openCreateGroup().requireView()
        v.findViewById<EditText>(R.id.create_group_title_txt).setText(name)
        v.findViewById<EditText>(R.id.create_group_description).setText("Rotas")
        // The click on the private row sets the group to private; createPrivateGroupOpensIt
        // asserts isPublic is false because of this step.
        v.findViewById<View>(R.id.create_group_private_constraint_layout).performClick()
        // Create must lead to AddCatagories; the folders screen is returned so callers can add
        // folders before calling done.
        v.findViewById<Button>(R.id.btn_create_group).performClick()
        waitUntil { shownTab(3) is AddCatagories }
        return shownTab(3) as AddCatagories
    }

    /**
     * Fires Done_btn on the group toolbar; after fillNewGroup it finishes the folders screen, and
     * callers then wait for UserGroup.
     */
    private fun MainDashboard.done() =
        findViewById<Toolbar>(R.id.toolbar_user_group).menu.performIdentifierAction(R.id.Done_btn, 0)

    /** Sets up a group as its owner would from another device: returns its id. */
    private fun newGroup(token: String, name: String): Int =
        Regex("\"id\":(\\d+)").find(api(token, "POST", "clinics", """{"clinic":{"name":"$name","is_public":true}}"""))!!.groupValues[1].toInt()

    /** Opens group [name] from the groups tab's list. */
    private fun MainDashboard.openGroup(name: String): UserGroup {
        // The list is taken from the view of the groups tab fragment, so it refers to that tab's
        // current view.
        val list = groupsTab().requireView().findViewById<RecyclerView>(R.id.userProfileGroups)
        // While the adapter is null, itemCount falls back to 0, the range is empty and any() stays
        // false, so the wait continues until a row containing name is bound.
        waitUntil { (0 until (list.adapter?.itemCount ?: 0)).any { rowText(list, it).contains(name) } }
        // Matching is by substring and the first match wins, so a name that is part of another
        // group's name selects whichever row comes first.
        val row = (0 until list.adapter!!.itemCount).first { rowText(list, it).contains(name) }
        // findViewHolderForAdapterPosition returns a holder only for rows that are laid out; the
        // !! assumes the matched row is on screen.
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        waitUntil { shownTab(3) is UserGroup }
        return shownTab(3) as UserGroup
    }

    /**
     * Seeds a group and one doc over the API, then opens the group as its owner. The doc title
     * must show up, the folder and contact lists must stay hidden, and opening must store a visit
     * time for the owner.
     */
    @Test
    fun openGroupShowsItsThreads() {
        Backend.server.seedUser("g5@example.com", "secret12", "Gil", "Five")
        val token = Backend.server.login("g5@example.com", "secret12")
        // newGroup takes the first "id":N in the clinics reply; that id is the clinic_id the doc
        // is filed under.
        val id = newGroup(token, "Ward five")
        api(token, "POST", "docs", """{"doc":{"title":"Bed plan","description":"Beds","clinic_id":$id}}""")
        val dashboard = signIn("g5@example.com")
        val v = dashboard.openGroup("Ward five").requireView()
        // The wait ends once some text returned by showScreen under this tag contains the doc
        // title.
        waitUntil { showScreen(dashboard, "g5-group").any { it.contains("Bed plan") } }
        // isShown is true only when the view and every ancestor are visible, so this passes only
        // when neither list is displayed.
        assertTrue(!v.findViewById<View>(R.id.folderList).isShown && !v.findViewById<View>(R.id.contactListView).isShown)
        // The owner's membership has a lastVisit only if opening the group recorded a visit on the
        // server.
        assertTrue(Backend.server.read { member(id, userByEmail("g5@example.com")!!.id)!!.lastVisit != null })
    }

    /** Owner of "Ward ten" with join requests from other users ("Asa Asker", "Asa Asker2", ...): opens the members screen. */
    private fun membersWithRequest(owner: String, vararg askers: String): Pair<MainDashboard, Int> {
        // Every account here shares the password the later login calls use; the owner's group is
        // public because newGroup sends is_public true.
        Backend.server.seedUser(owner, "secret12", "Ola", "Owner")
        val id = newGroup(Backend.server.login(owner, "secret12"), "Ward ten")
        // Index 0 gets the last name "Asker" and each later asker gets its 1-based position
        // appended, so three askers become Asker, Asker2 and Asker3.
        askers.forEachIndexed { i, asker ->
            Backend.server.seedUser(asker, "secret12", "Asa", "Asker" + (if (i == 0) "" else "${i + 1}"))
            // Each asker logs in with its own token and asks to join, which leaves a membership
            // row the owner sees as a request.
            api(Backend.server.login(asker, "secret12"), "POST", "clinic_users/join_clinic", """{"clinic_user":{"clinic_id":$id}}""")
        }
        val dashboard = signIn(owner)
        // GroupMemberText on the group screen opens UsersInGroup; the wait after it holds the
        // helper's return until that screen is shown.
        dashboard.openGroup("Ward ten").requireView().findViewById<View>(R.id.GroupMemberText).performClick()
        waitUntil { dashboard.shownTab(3) is UsersInGroup }
        return dashboard to id
    }

    @Test
    fun adminApprovesAJoinRequest() {
        // Two askers are seeded so the test can show that approving one leaves the other found by
        // search.
        val (dashboard, id) = membersWithRequest("g10@example.com", "g11@example.com", "g11b@example.com")
        val list = dashboard.shownTab(3)!!.requireView().findViewById<RecyclerView>(R.id.GroupMembersList2)
        // Both request rows must be present before one is picked, so the row index computed below
        // points at a bound holder.
        waitUntil { listOf("Asa Asker|", "Asa Asker2|").all { n -> rows(list).any { it.contains(n) } } }
        showScreen(dashboard, "g10-members")
        // The trailing "|" keeps "Asa Asker|" from matching the second asker's row, because that
        // row holds "Asa Asker2|" and the marker is not a substring of it.
        val row = (0 until list.adapter!!.itemCount).first { rowText(list, it).contains("Asa Asker|") }
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.requestedGroupUserAccept).performClick()
        // Accepting is checked on the server: the first asker's membership status must become
        // approved.
        waitUntil { Backend.server.read { member(id, userByEmail("g11@example.com")!!.id)!!.status } == "approved" }
        // A search typed with a capital letter finds the requested user.
        dashboard.findViewById<android.widget.EditText>(R.id.GroupMembersSearch).apply { setText("Asker2") }.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        // The search reply is awaited before the list is checked, so the rows come from that
        // search.
        awaitReplies()
        // The second asker, still only a requester, must be listed among the search results.
        waitUntil { rows(list).any { it.contains("Asa Asker2|") } }
    }

    @Test
    fun createPrivateGroupOpensIt() {
        // No seedUser call comes before signIn here, so the test depends on whatever account
        // signIn provides for this address.
        val dashboard = signIn("g3@example.com")
        dashboard.fillNewGroup("Night shift")
        // Done is fired without adding folders, so the group is created with the fields from
        // fillNewGroup only.
        dashboard.done()
        waitUntil { dashboard.shownTab(3) is UserGroup }
        // first throws NoSuchElementException if no group with this name was stored, which fails
        // the test.
        val group = Backend.server.read { clinics.first { it.name == "Night shift" } }
        assertEquals("Rotas", group.description)
        // Expected false because fillNewGroup clicks the private row before Create.
        assertTrue(!group.isPublic)
        // The group screen must show the new group's name once it opens after Done.
        waitUntil { showScreen(dashboard, "g3-group").any { it.contains("Night shift") } }
    }

    @Test
    fun newGroupGetsTheFolderAdded() {
        val dashboard = signIn("g4@example.com")
        val folders = dashboard.fillNewGroup("Day shift").requireView()
        // Add appends a folder row; the test fills the row at position 1, so it waits until that
        // holder exists.
        folders.findViewById<Button>(R.id.add_catagory_btn).performClick()
        val list = folders.findViewById<RecyclerView>(R.id.add_catagory_recycler_view)
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        val name = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<EditText>(R.id.new_Category)
        // Focus is given before setText and removed after it, so any focus-change handling on the
        // name field runs as it would when a user types and moves on.
        name.requestFocus()
        name.setText("Handover")
        name.clearFocus()
        // Done is fired only after focus has left the field, so the typed name is already in
        // place.
        dashboard.done()
        waitUntil { dashboard.shownTab(3) is UserGroup }
        // The server lookup goes by group name to find the id, then lists that group's folder
        // names.
        val names = Backend.server.read {
            catsOf(clinics.first { it.name == "Day shift" }.id).map { it.name }
        }
        // The message is the list of stored names, so a failure shows what was saved instead.
        assertTrue(names.toString(), "Handover" in names)
    }

    @Test
    fun createGroupNeedsAName() {
        val dashboard = signIn("g3b@example.com")
        // The create screen is opened but no title is typed, so the click below meets an empty
        // name.
        val create = dashboard.openCreateGroup()
        // Create with an empty title must stop at validation and never leave this screen.
        create.requireView().findViewById<Button>(R.id.btn_create_group).performClick()
        val title = create.requireView().findViewById<EditText>(R.id.create_group_title_txt)
        // The error set on the title field must be the app's required string.
        assertEquals(dashboard.getString(R.string.required), title.error)
        // Groups flagged initial are left out of the count; zero other groups owned by this user
        // means Create sent nothing.
        assertEquals(0, Backend.server.read { clinics.count { it.ownerId == userByEmail("g3b@example.com")!!.id && !it.initial } })
    }

    /** Profile tab -> explore -> the all-groups list under the "All groups" choice: its list. */
    private fun MainDashboard.allGroups(): View {
        // Index 4, the fifth bottom-navigation item, must be the profile tab, which the wait below
        // checks by type.
        val tabs = findViewById<BottomNavigationView>(R.id.bottom_navigation)
        tabs.selectedItemId = tabs.menu.getItem(4).itemId
        waitUntil { shownTab(4) is UserProfileContent }
        // exploreLayout on the profile content moves shownTab(4) to MainUserGroup.
        shownTab(4)!!.requireView().findViewById<View>(R.id.exploreLayout).performClick()
        waitUntil { shownTab(4) is MainUserGroup }
        // AllGroups sits as a child fragment of MainUserGroup in allGroupsList; the cast throws if
        // another fragment is there.
        return (shownTab(4)!!.childFragmentManager.findFragmentById(R.id.allGroupsList) as AllGroups).requireView()
    }

    /**
     * One string per adapter position via rowText; a null adapter gives an empty list, which lets
     * waits treat a not yet filled list as no match.
     */
    private fun rows(list: RecyclerView) = (0 until (list.adapter?.itemCount ?: 0)).map { rowText(list, it) }

    @Test
    fun allGroupsSearchFindsAPublicGroup() {
        // The groups belong to a separate account, so the signed-in user sees them only as public
        // groups.
        Backend.server.seedUser("g1o@example.com", "secret12", "Ole", "One")
        val token = Backend.server.login("g1o@example.com", "secret12")
        newGroup(token, "Cardio g1")
        newGroup(token, "Derma g1")
        val all = signIn("g1@example.com").allGroups()
        val list = all.findViewById<RecyclerView>(R.id.recyclerViewJoinedGroups)
        // The group created second is used as the sign that the list has loaded.
        waitUntil { rows(list).any { it.contains("Derma g1") } }
        val search = all.findViewById<EditText>(R.id.searchMainViewGroup)
        search.setText("Cardio")
        // IME_ACTION_DONE runs the field's editor-action handling, which starts the search.
        search.onEditorAction(IME_ACTION_DONE)
        // The search must narrow the list to exactly one row, and that row must be the matching
        // group.
        waitUntil { rows(list).let { it.size == 1 && it[0].contains("Cardio g1") } }
        // The other group still exists and is public, so its absence from the list comes from the
        // search and not from deletion.
        assertTrue(Backend.server.read { clinics.any { it.name == "Derma g1" && it.isPublic } })
    }

    @Test
    fun askToJoinAGroupFromAllGroups() {
        // The group belongs to another account, so the signed-in user starts with no membership in
        // it.
        Backend.server.seedUser("g2o@example.com", "secret12", "Ole", "Two")
        val id = newGroup(Backend.server.login("g2o@example.com", "secret12"), "Ortho g2")
        val dashboard = signIn("g2@example.com")
        val list = dashboard.allGroups().findViewById<RecyclerView>(R.id.recyclerViewJoinedGroups)
        waitUntil { rows(list).any { it.contains("Ortho g2") } }
        // indexOfFirst would give -1 for a missing row; the wait above makes sure the row is
        // there.
        val row = rows(list).indexOfFirst { it.contains("Ortho g2") }
        // On a group the user has not joined, the cancelGroupMembership button sends the join
        // request.
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<Button>(R.id.cancelGroupMembership).performClick()
        // member is read with ?. because there is no membership row until the request reaches the
        // server.
        waitUntil { Backend.server.read { member(id, userByEmail("g2@example.com")!!.id)?.status } == "requested" }
        // The same row must now carry the cancel-request label; row is reused on the assumption
        // the order has not changed.
        waitUntil { rowText(list, row).contains(dashboard.getString(R.string.cancel_request_membership)) }
    }

    @Test
    fun groupSwitchesTurnOffTimelineAndNotifications() {
        // The owner is the only member, so both switches read that single membership.
        Backend.server.seedUser("g6@example.com", "secret12", "Gus", "Six")
        val id = newGroup(Backend.server.login("g6@example.com", "secret12"), "Ward g6")
        val v = signIn("g6@example.com").openGroup("Ward g6").requireView()
        val me = Backend.server.read { userByEmail("g6@example.com")!!.id }
        val timeline = v.findViewById<CompoundButton>(R.id.groupThreadVisibleStatus)
        val bell = v.findViewById<CompoundButton>(R.id.groupNotificationStatusOnOFF)
        // Both switches must start checked before they are tapped, so the test sees each one
        // change.
        waitUntil { timeline.isChecked && bell.isChecked }
        // Each tap must reach the server alone: the timeline flag is checked before the bell is
        // tapped.
        timeline.performClick()
        waitUntil { Backend.server.read { !member(id, me)!!.timeline } }
        bell.performClick()
        waitUntil { Backend.server.read { !member(id, me)!!.notify } }
        // The switches must keep the unchecked state once the server has stored both changes.
        assertTrue(!timeline.isChecked && !bell.isChecked)
        // The copy the screen is rebuilt from holds the chosen state too.
        waitUntil { Hawk.get<GroupInfoDetailModel>("groupDetail").clinic?.isNotificationClinic == false }
    }

    @Test
    fun memberBecomesAdminOfAGroupWithoutOne() {
        // The owner sets up the group without the member knowing, then leaves it so that no admin
        // remains.
        Backend.server.seedUser("g7o@example.com", "secret12", "Ola", "Seven")
        val owner = Backend.server.login("g7o@example.com", "secret12")
        val id = newGroup(owner, "Ward g7")
        val me = Backend.server.seedUser("g7@example.com", "secret12", "Mia", "Seven").id
        // This join request sends clinic_id at the top level of the body.
        api(Backend.server.login("g7@example.com", "secret12"), "POST", "clinic_users/join_clinic", """{"clinic_id":$id}""")
        // The owner approves the member by user id, which turns the request into a membership.
        api(owner, "PUT", "clinic_users/update_clinic_user_status", """{"clinic_users":{"clinic_id":$id,"user_id":$me,"request_status":"approved"}}""")
        // The owner leaves after approving, so the group is left with only the new member.
        api(owner, "POST", "clinics/leave_clinic", """{"clinic_id":$id}""")
        val dashboard = signIn("g7@example.com")
        val fab = dashboard.openGroup("Ward g7").requireView().findViewById<View>(R.id.becomeAdmin)
        // The becomeAdmin button must appear for a member of a group that has no admin left.
        waitUntil { fab.visibility == View.VISIBLE }
        fab.performClick()
        // The server must give the member the SuperAdmin role after the tap.
        waitUntil { Backend.server.read { member(id, me)!!.role } == "SuperAdmin" }
        waitUntil { ShadowToast.getTextOfLatestToast() == dashboard.getString(R.string.you_are_admin) }
        // The button must be hidden again once the member is admin.
        assertEquals(View.GONE, fab.visibility)
        // After the role change the settings item and the group email button must become visible
        // without reopening the group.
        waitUntil { dashboard.findViewById<Toolbar>(R.id.toolbar_user_group).menu.findItem(R.id.group_informatin)?.isVisible == true }
        assertEquals(View.VISIBLE, dashboard.shownTab(3)!!.requireView().findViewById<View>(R.id.groupEmailBtn).visibility)
    }

    /** Owner [email] of a new group [name] (with folder [folder] when given) opens its admin settings from the group's toolbar. */
    private fun openSettings(email: String, name: String, folder: String? = null): Triple<MainDashboard, Int, View> {
        // Seeds the owner, creates the group over the API and opens it in the app, so the tests
        // start on the settings screen.
        Backend.server.seedUser(email, "secret12", "Ada", "Admin")
        val id = newGroup(Backend.server.login(email, "secret12"), name)
        // When a folder is asked for, a second login's token adds it with sort_order 1 through
        // clinic_categories_attributes on the group update.
        if (folder != null) api(Backend.server.login(email, "secret12"), "PUT", "clinics/$id", """{"clinic":{"clinic_categories_attributes":[{"name":"$folder","sort_order":1}]}}""")
        val dashboard = signIn(email)
        dashboard.openGroup(name)
        val menu = dashboard.findViewById<Toolbar>(R.id.toolbar_user_group).menu
        // The settings item is used only once it shows as visible.
        waitUntil { menu.findItem(R.id.group_informatin)?.isVisible == true }
        menu.performIdentifierAction(R.id.group_informatin, 0)
        waitUntil { dashboard.shownTab(3) is AdminGroupSetting }
        // The Triple carries the dashboard, the group id for server checks and the settings view
        // for clicks.
        return Triple(dashboard, id, dashboard.shownTab(3)!!.requireView())
    }

    @Test
    fun adminMakesTheGroupPrivateAndRenamesIt() {
        // A folder named Rotas is seeded so the test can toggle an existing folder as well as one
        // it adds.
        val (dashboard, id, v) = openSettings("g8@example.com", "Ward g8", folder = "Rotas")
        // The server check right after the tap, before Save, shows that the private switch is sent
        // at once.
        v.findViewById<View>(R.id.adminPrivateSetting).performClick()
        waitUntil { Backend.server.read { !clinics.first { it.id == id }.isPublic } }
        // The new name is only typed here; the server holds the old name until Save is fired
        // below.
        v.findViewById<EditText>(R.id.adminGroupName).setText("Ward eight")
        val folders = v.findViewById<RecyclerView>(R.id.AdminGroupsCatagories)
        // The lambda finds the Rotas row again on each call, so it keeps working after the list
        // rebinds its holders.
        val folder = { folders.findViewHolderForAdapterPosition(rows(folders).indexOfFirst { it.contains("Rotas|") })!!.itemView }
        waitUntil { rows(folders).any { it.contains("Rotas|") } }
        // Tapping the folder row switches its availability; the closing assertions expect it to
        // end up off.
        folder().performClick()
        v.findViewById<View>(R.id.addCategory).performClick()
        // as? gives null until the last holder is a UserFolder.NewField, which lets the wait below
        // stand for the new input row appearing.
        val added = { folders.findViewHolderForAdapterPosition(folders.adapter!!.itemCount - 1) as? UserFolder.NewField }
        waitUntil { added() != null }
        added()!!.newCatagoryname!!.setText("Leave")
        // The order 2 puts the new folder after the seeded one with order 1; IME_ACTION_DONE sends
        // the row.
        added()!!.catagoryOrder.apply { setText("2") }.onEditorAction(IME_ACTION_DONE)
        // Runs main-looper tasks due within one second of simulated time, including delayed posts
        // that would not run yet.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        waitUntil { rows(folders).any { it.contains("Leave|") } }
        // The added folder's row is tapped as well, so both folders are turned off before Save.
        folders.findViewHolderForAdapterPosition(rows(folders).indexOfFirst { it.contains("Leave|") })!!.itemView.performClick()
        // Save_btn on the group toolbar sends the rename; the server name and the toast confirm
        // it.
        dashboard.findViewById<Toolbar>(R.id.toolbar_user_group).menu.performIdentifierAction(R.id.Save_btn, 0)
        waitUntil { Backend.server.read { clinics.first { it.id == id }.name } == "Ward eight" }
        waitUntil { ShadowToast.getTextOfLatestToast() == dashboard.getString(R.string.group_update) }
        // Both folders must be stored with available false; the list compares the values only, in
        // the order the server returns them.
        assertTrue(Backend.server.read { categories.filter { it.clinicId == id && it.name in listOf("Rotas", "Leave") }.map { it.available } } == listOf(false, false))
        // The Rotas row's checkbox must end unchecked to match the server.
        waitUntil { !folder().findViewById<CompoundButton>(R.id.catagory_check).isChecked }
    }

    /** Taps delete on the settings screen and types [password] into the password prompt. */
    private fun deleteWith(v: View, password: String) {
        // deleteGroup opens a password prompt built with MaterialDialog; the cast below fails if
        // the latest dialog is any other kind.
        v.findViewById<View>(R.id.deleteGroup).performClick()
        val prompt = ShadowDialog.getLatestDialog() as MaterialDialog
        // getInputField comes from the material-dialogs input extension and gives the prompt's
        // text field.
        prompt.getInputField().setText(password)
        // The positive button submits the password to the settings screen.
        prompt.getActionButton(WhichButton.POSITIVE).performClick()
    }

    @Test
    fun superAdminDeletesTheGroupWithPassword() {
        // No folder is passed, so the group is created with only the fields newGroup sends.
        val (dashboard, id, v) = openSettings("g9@example.com", "Ward g9")
        deleteWith(v, "secret12")
        // With the right password a second AlertDialog asks for confirmation; the group is deleted
        // only after its positive button.
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog)
            .getButton(BUTTON_POSITIVE).performClick()
        // none is true once no stored group has this id.
        waitUntil { Backend.server.read { clinics.none { it.id == id } } }
        // The group_deleted toast must follow the deletion.
        waitUntil { ShadowToast.getTextOfLatestToast() == dashboard.getString(R.string.group_deleted) }
    }

    @Test
    fun deleteGroupRefusesAWrongPassword() {
        // The owner is created with the password the later login calls use, so the password typed
        // below cannot match it.
        val (dashboard, id, v) = openSettings("g9b@example.com", "Ward g9b")
        deleteWith(v, "wrong-pass")
        // Checked right after the click with no wait: the mismatch toast must already be the
        // latest one.
        assertEquals(dashboard.getString(R.string.pasword_does_not_match), ShadowToast.getTextOfLatestToast())
        // The group must still be stored after the refused delete.
        assertTrue(Backend.server.read { clinics.any { it.id == id } })
    }

    /** Group [name] of [owner] with [member] approved in it: the group's id and the member's user id. */
    private fun groupWithMember(owner: String, member: String, name: String): Pair<Int, Int> {
        // Returns the group id and the member's user id; the member is approved before the app is
        // opened.
        Backend.server.seedUser(owner, "secret12", "Ola", "Owner")
        val m = Backend.server.seedUser(member, "secret12", "Max", "Member").id
        val token = Backend.server.login(owner, "secret12")
        val id = newGroup(token, name)
        // This join body sends clinic_id at the top level, as in
        // memberBecomesAdminOfAGroupWithoutOne.
        api(Backend.server.login(member, "secret12"), "POST", "clinic_users/join_clinic", """{"clinic_id":$id}""")
        // The owner's token approves the member, so the member shows as a full member in the list.
        api(token, "PUT", "clinic_users/update_clinic_user_status", """{"clinic_users":{"clinic_id":$id,"user_id":$m,"request_status":"approved"}}""")
        return id to m
    }

    /** Signs in as [email], opens group [name]'s members screen and waits for [who]'s row: the row's view. */
    private fun memberRow(email: String, name: String, who: String): Pair<MainDashboard, View> {
        // Signing in as either the owner or the member lets the tests act from each side.
        val dashboard = signIn(email)
        dashboard.openGroup(name).requireView().findViewById<View>(R.id.GroupMemberText).performClick()
        waitUntil { dashboard.shownTab(3) is UsersInGroup }
        val list = dashboard.shownTab(3)!!.requireView().findViewById<RecyclerView>(R.id.GroupMembersList2)
        waitUntil { rows(list).any { it.contains(who) } }
        // Called after the wait for the row and before its holder is taken, so the returned view
        // is read after pending replies.
        awaitReplies()
        // The row view is found by substring and returned with the dashboard; callers click views
        // inside it.
        return dashboard to list.findViewHolderForAdapterPosition(rows(list).indexOfFirst { it.contains(who) })!!.itemView
    }

    /** True while the loader of BaseFragment.showLoading is on screen. */
    private fun loaderShown() = ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.avi) != null }

    @Test
    fun superAdminMakesAMemberAdmin() {
        // Uses the group id and member id for the server checks, and the member's row for the
        // clicks.
        val (id, m) = groupWithMember("g12o@example.com", "g12@example.com", "Ward g12")
        val (dashboard, row) = memberRow("g12o@example.com", "Ward g12", "Max Member")
        // The first attempt runs inside offline and must end in a toast; the loader must be gone
        // afterwards.
        offline {
            // A count taken before the tap lets the wait spot any new toast, even one with the
            // same text as an earlier toast.
            val toasts = ShadowToast.shownToastCount()
            row.findViewById<View>(R.id.makeAdmin).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(BUTTON_POSITIVE).performClick()
            waitUntil { ShadowToast.shownToastCount() > toasts }
        }
        // The failing request must not leave the showLoading dialog on screen.
        assertTrue("the loader stays after the failed request", !loaderShown())
        // The second attempt runs outside offline and must store the Admin role.
        row.findViewById<View>(R.id.makeAdmin).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(BUTTON_POSITIVE).performClick()
        waitUntil { Backend.server.read { member(id, m)!!.role } == "Admin" }
        val list = dashboard.shownTab(3)!!.requireView().findViewById<RecyclerView>(R.id.GroupMembersList2)
        // After promotion the member's row is expected at position 1 in the list.
        waitUntil { rows(list).indexOfFirst { it.contains("Max Member") } == 1 }
        waitUntil { list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.widget.TextView>(R.id.usergroup_member_role).text == "Admin" }
        // Back from the member's profile, the list shows each member once.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.usergroup_member_name).performClick()
        waitUntil { dashboard.shownTab(3) is OtherUserProfile }
        dashboard.onBackPressedDispatcher.onBackPressed()
        // Waits for a UsersInGroup with a view, since after back the list may belong to a new
        // view.
        waitUntil { (dashboard.shownTab(3) as? UsersInGroup)?.view != null }
        // The list is looked up again because the earlier RecyclerView may no longer be the one
        // shown.
        val shown = dashboard.shownTab(3)!!.requireView().findViewById<RecyclerView>(R.id.GroupMembersList2)
        waitUntil { rows(shown).any { it.contains("Max Member") } }
        // Exactly one row may contain the member's name; the message prints all rows on failure.
        assertEquals(rows(shown).toString(), 1, rows(shown).count { it.contains("Max Member") })
        // The current-user header must still show the owner's seeded full name.
        assertEquals("Ola Owner", dashboard.findViewById<android.widget.TextView>(R.id.currentUserName).text.toString())
        // A search finds the new admin.
        dashboard.findViewById<android.widget.EditText>(R.id.GroupMembersSearch).apply { setText("max") }.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        // The search reply is awaited before checking that the lowercase query finds the member.
        awaitReplies()
        waitUntil { rows(shown).any { it.contains("Max Member") } }
    }

    @Test
    fun adminRemovesAMemberAndTheirFiles() {
        val (id, m) = groupWithMember("g13o@example.com", "g13@example.com", "Ward g13")
        // The member files a doc in the group so the test can check that removing with files
        // deletes it.
        api(Backend.server.login("g13@example.com", "secret12"), "POST", "docs", """{"doc":{"title":"Max notes","description":"x","clinic_id":$id}}""")
        val (dashboard, row) = memberRow("g13o@example.com", "Ward g13", "Max Member")
        row.findViewById<View>(R.id.Delete_member).performClick()
        // removeAndDelFiles is looked up from the dashboard, not the row, and the wait covers its
        // late appearance.
        waitUntil { dashboard.findViewById<View>(R.id.removeAndDelFiles) != null }
        dashboard.findViewById<View>(R.id.removeAndDelFiles).performClick()
        // The AlertDialog confirmation must be accepted before anything is sent.
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick()
        // The membership must be gone and the member's doc deleted on the server.
        waitUntil { Backend.server.read { member(id, m) } == null }
        assertTrue(Backend.server.read { docs.none { it.title == "Max notes" } })
        // The member's row must be gone from the list shown afterwards.
        assertTrue(rows(dashboard.shownTab(3)!!.requireView().findViewById(R.id.GroupMembersList2)).none { it.contains("Max Member") })
    }

    @Test
    fun memberLeavesTheGroup() {
        val (id, m) = groupWithMember("g14o@example.com", "g14@example.com", "Ward g14")
        // Signed in as the member, so currentUserLeaveOption applies to that user's own
        // membership.
        val (dashboard, _) = memberRow("g14@example.com", "Ward g14", "Max Member")
        // The first leave attempt runs offline; no server change is expected from it.
        offline {
            dashboard.shownTab(3)!!.requireView().findViewById<View>(R.id.currentUserLeaveOption).performClick()
            ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick()
            // Runs the main looper's pending tasks before waiting for repliesHandled.
            ShadowLooper.idleMainLooper()
            waitUntil { repliesHandled() }
        }
        // After the offline attempt, serverErrorShown must hold and the loader must be gone.
        assertTrue("no server error shown", serverErrorShown(dashboard))
        assertTrue(!loaderShown())
        // The dialog left from the failed attempt is dismissed before the attempt is repeated
        // online.
        ShadowDialog.getLatestDialog().dismiss()
        dashboard.shownTab(3)!!.requireView().findViewById<View>(R.id.currentUserLeaveOption).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick()
        // The member's membership must be removed and the group_leave toast shown.
        waitUntil { Backend.server.read { member(id, m) } == null }
        waitUntil { ShadowToast.getTextOfLatestToast() == dashboard.getString(R.string.group_leave) }
    }

    /** Owner [email] of group [name] opens its e-mail screen from the group header. */
    private fun openGroupEmail(email: String, name: String): Pair<MainDashboard, Int> {
        // Seeds the owner and a group, then opens its e-mail screen from the group header.
        Backend.server.seedUser(email, "secret12", "Eli", "Mail")
        val id = newGroup(Backend.server.login(email, "secret12"), name)
        val dashboard = signIn(email)
        val button = dashboard.openGroup(name).requireView().findViewById<View>(R.id.groupEmailBtn)
        // groupEmailBtn must become visible for the owner before it is tapped.
        waitUntil { button.visibility == View.VISIBLE }
        button.performClick()
        waitUntil { dashboard.shownTab(3) is GroupEmail }
        return dashboard to id
    }

    /**
     * Fires the Send action on the group toolbar for the e-mail screen.
     */
    private fun MainDashboard.send() =
        findViewById<Toolbar>(R.id.toolbar_user_group).menu.performIdentifierAction(R.id.Send, 0)

    @Test
    fun adminEmailsTheWholeGroup() {
        val (dashboard, id) = openGroupEmail("g15@example.com", "Ward g15")
        val v = dashboard.shownTab(3)!!.requireView()
        v.findViewById<EditText>(R.id.SendGroupEmailSubject).setText("Staff meeting")
        v.findViewById<EditText>(R.id.SendGroupEmailMessage).setText("Friday at nine")
        dashboard.send()
        // A stored group e-mail must carry this group's id and the typed subject as title in its
        // data map.
        waitUntil { Backend.server.read { groupEmails.any { it.data["clinic_id"] == id && it.data["title"] == "Staff meeting" } } }
        // Sending must end with the group_email_sent toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == dashboard.getString(R.string.group_email_sent) }
    }

    @Test
    fun groupEmailNeedsASubject() {
        val (dashboard, id) = openGroupEmail("g15b@example.com", "Ward g15b")
        // Send is fired with both fields empty.
        dashboard.send()
        val subject = dashboard.shownTab(3)!!.requireView().findViewById<EditText>(R.id.SendGroupEmailSubject)
        // The subject field must show the required error.
        assertEquals(dashboard.getString(R.string.required), subject.error)
        // No e-mail may be stored for this group.
        assertTrue(Backend.server.read { groupEmails.none { it.data["clinic_id"] == id } })
    }

    /** Owner [email] of group [name] with contacts [names] ("First Last") opens its contacts tab. */
    private fun contactsTab(email: String, name: String, vararg names: String, sharing: Boolean = false): Triple<MainDashboard, Int, RecyclerView> {
        // Seeds the owner and a group, adds the given contacts over the API and opens the contacts
        // tab.
        Backend.server.seedUser(email, "secret12", "Cai", "Contact")
        val token = Backend.server.login(email, "secret12")
        val id = newGroup(token, name)
        // When sharing is true, allow_sharing is set on the group before any contact is added.
        if (sharing) api(token, "PUT", "clinics/$id", """{"clinic":{"allow_sharing":true}}""")
        // Each name is split at its first space: "Ann Lee" gives contact_name Ann and last_name
        // Lee. A name with no space gives the whole name for both, since substringBefore and
        // substringAfter return the input when the delimiter is missing.
        for (n in names) api(token, "POST", "clinic_contacts",
            """{"clinic_contact":{"user_id":$id,"contact_name":"${n.substringBefore(' ')}","last_name":"${n.substringAfter(' ')}","mobile_no":"555"}}""")
        val dashboard = signIn(email)
        val v = dashboard.openGroup(name).requireView()
        v.findViewById<View>(R.id.contacts).performClick()
        val list = v.findViewById<RecyclerView>(R.id.contactListView)
        // The wait matches first names only, so it ends once every seeded contact's first name
        // appears in some row.
        waitUntil { names.all { n -> rows(list).any { it.contains(n.substringBefore(' ')) } } }
        return Triple(dashboard, id, list)
    }

    /**
     * Finds a row by substring and returns its itemView; it also serves the group list in the
     * share dialog.
     */
    private fun contactRow(list: RecyclerView, first: String) =
        list.findViewHolderForAdapterPosition(rows(list).indexOfFirst { it.contains(first) })!!.itemView

    @Test
    fun groupContactsAreListedAndSearched() {
        val (dashboard, id, list) = contactsTab("g17@example.com", "Ward g17", "Ann Lee", "Bob Ray")
        // Only text is set, with no editor action, so the contact list is expected to filter as
        // the text changes.
        dashboard.shownTab(3)!!.requireView().findViewById<EditText>(R.id.recentSearch).setText("Ann")
        val shown = dashboard.shownTab(3)!!.requireView().findViewById<RecyclerView>(R.id.contactListView)
        // The contact not matching the search must drop out of the list, and the matching one must
        // stay.
        waitUntil { rows(shown).none { it.contains("Bob") } }
        assertTrue(rows(shown).any { it.contains("Ann") })
        // The server still holds both contacts, so the search only changes what is listed.
        assertEquals(2, Backend.server.read { contacts.count { it.clinicId == id } })
    }

    @Test
    fun contactIsDeleted() {
        val (_, id, list) = contactsTab("g19@example.com", "Ward g19", "Dan Holt")
        // deleteContacts asks for confirmation; the contact is removed only after the positive
        // button.
        contactRow(list, "Dan").findViewById<View>(R.id.deleteContacts).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick()
        waitUntil { Backend.server.read { contacts.none { it.clinicId == id } } }
        // The deleted contact must leave both the server and the list.
        waitUntil { rows(list).none { it.contains("Dan") } }
    }

    @Test
    fun contactIsCopiedToAnotherGroup() {
        // sharing is true so the share button can copy contacts to another group.
        val (dashboard, _, list) = contactsTab("g20@example.com", "Ward g20", "Eve Moss", sharing = true)
        // The target group is created after the tab is open; it must still show up in the share
        // dialog's list.
        val other = newGroup(Backend.server.login("g20@example.com", "secret12"), "Lab g20")
        contactRow(list, "Eve").findViewById<View>(R.id.shareContacts).performClick()
        // Waits until the dialog is shown with shareSelectedGroups and the target group is listed.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.shareSelectedGroups)?.let { rows(it).any { r -> r.contains("Lab g20") } } == true }
        val groups = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.shareSelectedGroups)
        // Tapping the group's ProfileGroupLayout copies the contact into that group.
        contactRow(groups, "Lab g20").findViewById<View>(R.id.ProfileGroupLayout).performClick()
        // A contact with the same first name must be stored under the target group.
        waitUntil { Backend.server.read { contacts.any { it.clinicId == other && it.fields["contact_name"] == "Eve" } } }
        waitUntil { ShadowToast.getTextOfLatestToast() == dashboard.getString(R.string.copied_SuccessFully) }
    }

    /** From the contacts tab, taps add and fills the new contact's first name and [cell] number. */
    private fun addContact(dashboard: MainDashboard, cell: String): View {
        // btnAddNewContacts opens AddNewContacts; the returned view is that form.
        dashboard.shownTab(3)!!.requireView().findViewById<View>(R.id.btnAddNewContacts).performClick()
        waitUntil { dashboard.shownTab(3) is AddNewContacts }
        val v = dashboard.shownTab(3)!!.requireView()
        // Only the first name and the number are filled; the other fields stay empty.
        v.findViewById<EditText>(R.id.edtFirstName).setText("Gus")
        v.findViewById<EditText>(R.id.contactNumberSignUp).setText(cell)
        // btnCreateContact either saves or shows an alert, depending on the number given.
        v.findViewById<View>(R.id.btnCreateContact).performClick()
        return v
    }

    @Test
    fun contactIsAddedToTheGroup() {
        val (dashboard, id, _) = contactsTab("g18@example.com", "Ward g18", "Fay Dunn")
        // A seven-digit number is given, so the contact is saved.
        addContact(dashboard, "5551234")
        waitUntil { Backend.server.read { contacts.any { it.clinicId == id && it.fields["mobile_no"] == "5551234" } } }
        // The saved_contact alert must show; its positive button returns to the group screen.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals(dashboard.getString(R.string.saved_contact), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick()
        // After the alert the group screen must list the new contact.
        waitUntil { dashboard.shownTab(3) is UserGroup }
        val list = dashboard.shownTab(3)!!.requireView().findViewById<RecyclerView>(R.id.contactListView)
        waitUntil { rows(list).any { it.contains("Gus") } }
    }

    @Test
    fun newContactNeedsANumber() {
        val (dashboard, id, _) = contactsTab("g18b@example.com", "Ward g18b", "Fay Dunn")
        // An empty number must block saving: the alert shows the contact_number message.
        addContact(dashboard, "")
        assertEquals(dashboard.getString(R.string.contact_number), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // The count stays at 1, the contact seeded by contactsTab.
        assertEquals(1, Backend.server.read { contacts.count { it.clinicId == id } })
    }

    @Test
    fun connectRequestFromTheUserDirectory() {
        // The other user's id is kept for reading the friendship record between the two accounts.
        val other = Backend.server.seedUser("g21o@example.com", "secret12", "Hal", "Ninetone").id
        val dashboard = signIn("g21@example.com")
        // Used here only to reach MainUserGroup; its returned view is not needed.
        dashboard.allGroups()
        val v = dashboard.shownTab(4)!!.requireView()
        // UsersMainGroups switches the explore screen to its user list and search.
        v.findViewById<View>(R.id.UsersMainGroups).performClick()
        val search = v.findViewById<EditText>(R.id.searchusers)
        search.setText("Ninetone")
        // IME_ACTION_DONE runs the user search on the typed surname.
        search.onEditorAction(IME_ACTION_DONE)
        val list = v.findViewById<RecyclerView>(R.id.usersListMainGroup)
        waitUntil { rows(list).any { it.contains("Hal Ninetone") } }
        // The add-friend button on the found row sends the connect request.
        contactRow(list, "Hal Ninetone").findViewById<View>(R.id.addfrndbtn_in_maingroup_user_sgnlerow).performClick()
        val me = Backend.server.read { userByEmail("g21@example.com")!!.id }
        // The friendship between the two users must be stored with status "request".
        waitUntil { Backend.server.read { friendship(me, other)?.status } == "request" }
        // The friend_request alert must confirm the request.
        assertEquals(dashboard.getString(R.string.friend_request), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }
}
