/*
 * A header view holder turns taps on six header views into navigation to action_global_create.
 * bindItemsHeader must run first, because it registers this holder as the click listener; onClick
 * then matches the tapped view against the binding's views. The media buttons go through navigate
 * and openMediaData, which clear the Hawk draft entries, build the bundle and record "From" in
 * Hawk as Group or Home.
 */
package com.talrivo.onlinedoc.rest

import android.os.Bundle
import android.view.View

import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.databinding.HeaderDashboardGroupBinding
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel

import javax.inject.Inject

class HeaderView @Inject constructor(
    val binding: HeaderDashboardGroupBinding,
    val group: String = "",
    val groupData: GroupInfoDetailModel? = null
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    fun bindItemsHeader() {
        binding.apply {
            UpToLayoutConstraint.setOnClickListener(this@HeaderView)
            HomePhotoBtn.setOnClickListener(this@HeaderView)
            HomeCameraBtn.setOnClickListener(this@HeaderView)
            HomeDocumentBtn.setOnClickListener(this@HeaderView)
            HomeVideoBtn.setOnClickListener(this@HeaderView)
            HomeDocScanBtn.setOnClickListener(this@HeaderView)
        }
    }

    /**
     * Every media-button tap clears both Hawk draft entries before the bundle is built. The bundle
     * carries threadKeyToCreate "createNew" and the button label as createThreadFromHome.
     */
    private fun openMediaData(bundleData: String): Bundle {
        Hawk.delete("draft_object")
        Hawk.delete("create_draft_object")
        val bundle = Bundle()
        bundle.putString("threadKeyToCreate", "createNew")
        bundle.putString("createThreadFromHome", bundleData)
        return bundle
    }

    /**
     * Adds FromGroupID to the caller's bundle in place. This is reached only when groupData is
     * non-null, so the serialized value is never null here.
     */
    private fun goForThreadCreation(v: View, bundle: Bundle)
    {
        Hawk.put("From", "Group")
        bundle.putSerializable("FromGroupID", groupData)
        val navController = v.findNavController()
        navController.navigate(R.id.action_global_create, bundle)
    }

    /**
     * Only groupData decides group mode here; group is ignored. For example, with groupData set,
     * tapping HomePhotoBtn stores From=Group and sends createThreadFromHome "My Photos" plus
     * FromGroupID. With groupData null, From=Home is sent without FromGroupID.
     */
    private fun navigate(v: View, data: String) {

        if (groupData != null) {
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
            // Unlike the media buttons, this bundle has no threadKeyToCreate or
            // createThreadFromHome entry.
            binding.UpToLayoutConstraint -> {
                Hawk.delete("draft_object")
                Hawk.delete("create_draft_object")
                val bundle = Bundle()
                // Either a group name or groupData counts as group mode. FromGroupID can therefore
                // be null when only group is set. In home mode "From" is set to Home.
                if (group != "" || groupData != null) {
                    Hawk.put("From", "Group")
                    bundle.putSerializable("FromGroupID", groupData)
                } else {
                    Hawk.put("From", "Home")
                }
                val navController = v.findNavController()
                navController.navigate(R.id.action_global_create, bundle)
            }
            binding.HomeDocumentBtn -> navigate(v, "My Files")
            binding.HomeVideoBtn -> navigate(v, "My Videos")
            binding.HomeDocScanBtn -> navigate(v, "My Scans")
            binding.HomeCameraBtn -> navigate(v, "My Personal Threads")
        }
    }
}
