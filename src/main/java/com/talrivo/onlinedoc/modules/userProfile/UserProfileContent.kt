/*
 * Shows the profile menu screen: the user's name and picture, a version label, and rows that
 * navigate elsewhere or log out. Setup runs in onViewCreated because each helper finds its views
 * through requireView, which has a view only after onCreateView returns. The name comes from the
 * shared Utils.name LiveData when it holds a value. Otherwise the logged-in user's names are shown
 * as the starting text.
 */
package com.talrivo.onlinedoc.modules.userProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.findNavController

import com.bumptech.glide.Glide
import com.mikhaellopez.circularimageview.CircularImageView
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.activity.MainDashboard
import com.talrivo.onlinedoc.rest.BaseFragment
import com.talrivo.onlinedoc.utilities.Utils

class UserProfileContent : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as MainDashboard).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        return  inflater.inflate(R.layout.user_profile_content_fragment, container, false)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clickEvents()
        userData()
        setVersion()
    }

    private fun userData() {
        // With no stored name, the first and last names are joined with a space, so first "A" and
        // last "B" give "A B".
        if (Utils.name.value == null) {
            this@UserProfileContent.requireView().findViewById<TextView>(R.id.openProfile).text = "${loggedUser.firstName} ${loggedUser.lastName}"
        }
        // Bound to the view lifecycle, so updates stop when the view is destroyed; null emissions
        // are skipped and leave the current text in place.
        Utils.name.observe(viewLifecycleOwner){
          it?.let {
              requireView().findViewById<TextView>(R.id.openProfile).text = it
          }
        }
        // The picture comes from the medium URL of the user's file, and the placeholder drawable
        // shows while it loads.
        Glide.with(requireContext())
            .load(loggedUser.file?.mediumUrl)
            .placeholder(R.drawable.imageplaceholder)
            .into(requireView().findViewById<CircularImageView>(R.id.userImage))
    }

    private fun setVersion() {
        requireView().findViewById<TextView>(R.id.versionApp).text = "v.2.1.1"
    }

    private fun clickEvents() {
        requireView().findViewById<TextView>(R.id.UserLogout_btn).setOnClickListener {
            afterDelOrDisableProfile()
        }
        requireView().findViewById<ConstraintLayout>(R.id.openProfileConstraint).setOnClickListener {
            // Each row navigates with the NavController found from the clicked view, so these
            // action ids must exist in the graph that hosts this fragment.
            it.findNavController().navigate(R.id.action_userProfileContent2_to_userProfile2)
        }
        requireView().findViewById<ConstraintLayout>(R.id.openSettingConstraint).setOnClickListener {
            it.findNavController().navigate(R.id.action_userProfileContent2_to_accountSetting2)
        }
        requireView().findViewById<ConstraintLayout>(R.id.exploreLayout).setOnClickListener {
            it.findNavController().navigate(R.id.action_global_mainUserGroup)
        }
        requireView().findViewById<ConstraintLayout>(R.id.openThreadConstraint).setOnClickListener {
            it.findNavController().navigate(R.id.action_global_threadHistory2)
        }
        requireView().findViewById<ConstraintLayout>(R.id.createNewGroupConstraint).setOnClickListener {
            // The create-group screen receives a one-entry bundle under the key btn.
            val bundle = bundleOf(Pair("btn", "btn4True"))
            it.findNavController().navigate(R.id.action_userProfileContent2_to_createNewGroup2, bundle)
        }
        requireView().findViewById<ConstraintLayout>(R.id.openInviteConstraint).setOnClickListener {
            it.findNavController().navigate(R.id.action_global_sendInvitation)
        }

    }
}
