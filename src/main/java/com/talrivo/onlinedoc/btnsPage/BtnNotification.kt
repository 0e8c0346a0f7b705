/*
 * A fragment that hosts its own nested navigation graph and ties a toolbar, the system back button
 * and the activity's bottom navigation to that graph. onViewCreated looks up the nested
 * NavController, binds the toolbar, registers the back callback and installs a destination
 * listener, so navController must be assigned before the last two run. onResume and onPause switch
 * the callback on and off and publish the controller to the activity-scoped AppbarViewModel, so
 * only the resumed fragment reacts to back presses. The listener casts the host activity to
 * MainDashboard, so the fragment only works inside that activity.
 */
package com.talrivo.onlinedoc.btnsPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainDashboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BtnNotification : Hilt_BtnNotification() {
    lateinit var navController: NavController
    val nestedNavHostFragmentId= R.id.nested_nav_host_fragment_Notification
    private val appbarViewModel by activityViewModels<AppbarViewModel>()
    lateinit var toolbarNotification: Toolbar
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_btn_notification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the child fragment manager holds no NavHostFragment under
        // nestedNavHostFragmentId.
        navController = (childFragmentManager.findFragmentById(nestedNavHostFragmentId) as? NavHostFragment)?.navController!!
        toolbarNotification = view.findViewById(R.id.toolbar_Notification)
        toolbarNotification.visibility = View.VISIBLE
        NavigationUI.setupWithNavController(toolbarNotification, navController)

        listenOnBackPressed()
        destinations()
    }
    private fun listenOnBackPressed() {
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed, and
        // isEnabled decides whether it acts.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner , callback)
    }

    override fun onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment: Boolean) {
        // Navigates up on the controller that owns this fragment's view, which is not the nested
        // one, before the base handling runs.
        Navigation.findNavController(requireView()).navigateUp()
        super.onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment)
    }
    /**
     * Starts disabled, and onResume and onPause switch it, so it only intercepts back while this
     * fragment is resumed.
     */
    val callback = object  : OnBackPressedCallback(false){
        override fun handleOnBackPressed() {
            if (navController.currentDestination?.id == navController.graph.startDestination){
                // With the callback disabled first, the activity's back dispatch skips it instead
                // of re-entering it, so the next handler or the default behaviour runs. The
                // callback is then turned back on.
                isEnabled = false
                requireActivity().onBackPressed()
                isEnabled = true
            }else{
                // Away from the start destination, back pops one level of the nested graph.
                navController.navigateUp()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        callback.isEnabled = true
        // Publishes this fragment's controller so other activity-scope code can reach the graph
        // currently shown.
        appbarViewModel.currentNavController.value = navController

    }

    override fun onPause() {
        super.onPause()
        callback.isEnabled = false
    }
    private fun destinations(){
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id != navController.graph.startDestination)
                // This listener only ever sets the back icon and never clears it.
                toolbarNotification.setNavigationIcon(R.drawable.ic_back)

            // chat3 and viewVideo hide the bottom bar and keep the toolbar shown, and chat3 also
            // clears the toolbar menu.
            when (destination.id){
                R.id.chat3 -> {
                    (activity as MainDashboard).bottomNavigationView.isVisible = false
                    toolbarNotification.menu.clear()
                    toolbarNotification.isVisible = true
                }
                R.id.viewVideo -> {
                    (activity as MainDashboard).bottomNavigationView.isVisible = false
                    toolbarNotification.isVisible = true
                }
                R.id.editAttachments2 ->(activity as MainDashboard).bottomNavigationView.isVisible = false
                R.id.imageViewComment3 -> {
                    // This is the only case that hides the toolbar itself, together with the
                    // bottom bar.
                    toolbarNotification.isVisible = false
                    (activity as MainDashboard).bottomNavigationView.isVisible = false

                }
                else ->{
                    // Any other destination clears the menu and restores both the toolbar and the
                    // bottom bar.
                    toolbarNotification.menu.clear()
                    (activity as MainDashboard).bottomNavigationView.isVisible = true
                    toolbarNotification.visibility = View.VISIBLE
                }

            }
        }
    }
}
