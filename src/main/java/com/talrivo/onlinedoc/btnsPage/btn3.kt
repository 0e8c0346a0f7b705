/*
 * Hosts the nested navigation graph for users and groups and wires its toolbar, back handling and
 * the dashboard's bottom bar to it, in the same way as btn2. After onViewCreated binds the nested
 * controller, onResume enables the back callback and publishes the controller to the
 * activity-scoped view model. onPause disables the callback again. This class never changes the
 * toolbar's visibility; only the toolbar menu and the bottom bar react to destination changes.
 */
package com.talrivo.onlinedoc.btnsPage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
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
class btn3 : Hilt_btn3() {
    private val appbarViewModel: AppbarViewModel by activityViewModels()
    lateinit var navController: NavController
    lateinit var toolbarUserGroup: Toolbar
    val nestedNavHostFragmentId = R.id.nested_nav_host_fragment_users_groups

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.btn3_fragment2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val nestedNavHostFragment = childFragmentManager.findFragmentById(nestedNavHostFragmentId)
        // This throws a NullPointerException if the child found by the nested host id is absent or
        // is not a NavHostFragment.
        navController = (nestedNavHostFragment as? NavHostFragment)?.navController!!

        toolbarUserGroup = view.findViewById(R.id.toolbar_user_group)
        NavigationUI.setupWithNavController(
            toolbarUserGroup, navController
        )
        listenOnBackPressed()
        destinations()
    }

    private fun listenOnBackPressed() {
        // The callback is created disabled and is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    // Navigates up in the nested graph; at its start destination the back press goes to the activity.
    val callback: OnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            if (navController.currentDestination?.id == navController.graph.startDestination) {
                // The callback is disabled around the activity call so the dispatcher skips it and
                // back goes to the next handler; it is re-enabled afterwards.
                isEnabled = false
                requireActivity().onBackPressed()
                isEnabled = true
            } else {
                navController.navigateUp()
            }
        }
    }


    override fun onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment: Boolean) {
        // This steps up the outer graph that contains this fragment each time its primary status
        // flips.
        val controller = Navigation.findNavController(requireView())
        controller.navigateUp()
        super.onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment)
    }

    override fun onResume() {
        super.onResume()
        // Only the resumed tab intercepts back, and its nested controller becomes the shared one.
        callback.isEnabled = true
        appbarViewModel.currentNavController.value = navController
    }

    override fun onPause() {
        super.onPause()
        callback.isEnabled = false
    }

    private fun destinations() {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id != navController.graph.startDestination)
                toolbarUserGroup.setNavigationIcon(R.drawable.ic_back)
            when (destination.id) {
                R.id.chat4 -> {
                    (activity as MainDashboard).bottomNavigationView.visibility = View.GONE
                    toolbarUserGroup.menu.clear()
                }
                R.id.editAttachments3 -> {
                    (activity as MainDashboard).bottomNavigationView.visibility = View.GONE
                }
                R.id.imageViewComment -> {
                    (activity as MainDashboard).bottomNavigationView.visibility = View.GONE
                }
                R.id.viewVideo -> {
                    (activity as MainDashboard).bottomNavigationView.visibility = View.GONE
                }
                else -> {
                    // Other destinations, the start included, clear the menu and show the bottom
                    // bar.
                    toolbarUserGroup.menu.clear()
                    (activity as MainDashboard).bottomNavigationView.visibility = View.VISIBLE
                }
            }
        }
    }
}
