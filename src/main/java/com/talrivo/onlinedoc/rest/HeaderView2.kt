/*
 * This dashboard header holder works like HeaderView, but it takes a User as groupData and adds a
 * seventh listener on personalGroupBtnConstraintLayout. bindItemsHeader must run before any tap is
 * handled. The media buttons follow navigate, which clears the Hawk drafts through openMediaData
 * and sets "From" in Hawk before navigating to action_global_create. The personal group button
 * instead navigates to action_global_userGroup. In navigate, the group string decides group mode,
 * not groupData.
 */
package com.talrivo.onlinedoc.rest

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.databinding.HeaderDashboardBinding
import com.talrivo.onlinedoc.modules.authentication.models.signin.User

import javax.inject.Inject

class HeaderView2 @Inject constructor(
    val binding: HeaderDashboardBinding,
    val group: String = "",
    val groupData: User? = null
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    fun bindItemsHeader() {
        binding.apply {
            UpToLayoutConstraint.setOnClickListener(this@HeaderView2)
            HomePhotoBtn.setOnClickListener(this@HeaderView2)
            HomeCameraBtn.setOnClickListener(this@HeaderView2)
            HomeDocumentBtn.setOnClickListener(this@HeaderView2)
            HomeVideoBtn.setOnClickListener(this@HeaderView2)
            HomeDocScanBtn.setOnClickListener(this@HeaderView2)
            personalGroupBtnConstraintLayout.setOnClickListener(this@HeaderView2)
        }
    }

    private fun openMediaData(bundleData: String): Bundle {
        Hawk.delete("draft_object")
        Hawk.delete("create_draft_object")
        val bundle = Bundle()
        bundle.putString("threadKeyToCreate", "createNew")
        bundle.putString("createThreadFromHome", bundleData)
        return bundle
    }

    private fun goForThreadCreation(v: View, bundle: Bundle) {
        Hawk.put("From", "Group")
        bundle.putSerializable("FromGroupID", groupData)
        bundle.putSerializable("FromGroupID", groupData)
        val navController = v.findNavController()
        navController.navigate(R.id.action_global_create, bundle)
    }

    private fun navigate(v: View, data: String) {

        // A non-empty group with a null groupData still takes the group branch, which stores
        // From=Group and a null FromGroupID. A set groupData with an empty group takes the Home
        // branch and sends no FromGroupID.
        if (group != "") {
            val bundle = openMediaData(data)
            goForThreadCreation(v, bundle)
        } else {
            Hawk.put("From", "Home")
            val navController = v.findNavController()
            navController.navigate(R.id.action_global_create, openMediaData(data))
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.HomePhotoBtn -> navigate(v, "My Photos")
            binding.UpToLayoutConstraint -> {
                Hawk.delete("draft_object")
                Hawk.delete("create_draft_object")
                val bundle = Bundle()
                // Home mode sends threadKeyToCreate "createNew" and no group. Group mode is chosen
                // when either group or groupData is set; it sends FromGroupID, which may be null,
                // but no threadKeyToCreate.
                if (group == "" && groupData == null) {
                    Hawk.put("From", "Home")
                    bundle.putString("threadKeyToCreate", "createNew")
                } else {
                    Hawk.put("From", "Group")
                    bundle.putSerializable("FromGroupID", groupData)
                }

                val navController = v.findNavController()
                navController.navigate(R.id.action_global_create, bundle)
            }
            binding.HomeDocumentBtn -> navigate(v, "My Files")
            binding.HomeVideoBtn -> navigate(v, "My Videos")
            binding.HomeDocScanBtn -> navigate(v, "My Scans")
            binding.HomeCameraBtn -> navigate(v, "My Personal Threads")
            binding.personalGroupBtnConstraintLayout -> {
                // Every step of this chain is null-safe, so a missing link puts a null groupId or
                // name into the bundle instead of throwing.
                val groupId = baseFragment?.loggedUser?.myDoc?.id
                val name = baseFragment?.loggedUser?.myDoc?.name
                val args = bundleOf("groupId" to groupId, "name" to name)
                // The nav controller is looked up from itemView, the header root, rather than from
                // the tapped view.
                itemView.findNavController()
                    .navigate(R.id.action_global_userGroup, args)
            }
        }
    }
}
