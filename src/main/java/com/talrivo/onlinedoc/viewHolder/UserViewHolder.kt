/*
 * Binds one clinic user row to its name and medium-size image. Tapping the row opens that user's
 * profile through the global profile action, passing the item's id under OTHER_USER_ID, or null if
 * the item is null.
 */
package com.talrivo.onlinedoc.viewHolder

import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.constants.AppConst
import com.talrivo.onlinedoc.databinding.NewChatSingleUserBinding
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.ClinicUsersItem
import com.talrivo.onlinedoc.rest.baseFragment

class UserViewHolder(val binding: NewChatSingleUserBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindItem(item: ClinicUsersItem?) {

        binding.newUserName.text = item?.name
        // A missing file or URL becomes the text "null" through toString() before loading.
        baseFragment?.loadImage(
            image = item?.file?.mediumUrl.toString(),
            imageShow = binding.newUserImage
        )

        binding.root.setOnClickListener {

            it.findNavController().navigate(
                R.id.action_global_otherUserProfile,
                bundleOf(AppConst.OTHER_USER_ID to item?.id)
            )

        }

    }

}
