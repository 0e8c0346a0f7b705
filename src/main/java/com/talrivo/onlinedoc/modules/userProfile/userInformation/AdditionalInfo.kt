package com.talrivo.onlinedoc.modules.userProfile.userInformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import com.orhanobut.hawk.Hawk
import com.talrivo.onlinedoc.databinding.AdditionalInfoFragmentBinding
import com.talrivo.onlinedoc.utilities.Utils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bio tab of UserProfile. The text is kept on the cached user, and UserProfile sends it as bio
 * when the profile is saved.
 */
@AndroidEntryPoint
class AdditionalInfo : Hilt_AdditionalInfo() {

    private lateinit var binding: AdditionalInfoFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AdditionalInfoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editUserDescription.setText(loggedUser.bio)
        // Editable only while the profile is in edit mode (0).
        binding.editUserDescription.isEnabled = false
        Utils.editProfile.observe(viewLifecycleOwner) {
            binding.editUserDescription.isEnabled = it == 0
        }
        binding.editUserDescription.doAfterTextChanged {
            val user = loggedUser
            user.bio = it.toString()
            Hawk.put("currentUser", user)
        }
    }
}
