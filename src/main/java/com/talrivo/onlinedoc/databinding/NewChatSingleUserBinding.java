/*
 * Gives typed access to one selectable user row in a new-chat list: a circular avatar, a name
 * TextView and a selection icon under a ConstraintLayout root. Both inflate overloads delegate to
 * bind. bind resolves the three children in order and throws NullPointerException naming the first
 * missing id.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.talrivo.onlinedoc.R;

public final class NewChatSingleUserBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the circular image view from an outside library, so the layout must use that class,
     * or a subclass, for this id.
     */
    @NonNull
    public final CircularImageView newUserImage;

    @NonNull
    public final TextView newUserName;

    @NonNull
    public final ImageView userSelected;

    private NewChatSingleUserBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircularImageView newUserImage, @NonNull TextView newUserName,
            @NonNull ImageView userSelected) {
        this.rootView = rootView;
        this.newUserImage = newUserImage;
        this.newUserName = newUserName;
        this.userSelected = userSelected;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewChatSingleUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewChatSingleUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.new_chat_single_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewChatSingleUserBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Checks run newUserImage, newUserName, userSelected. For example, with only userSelected
        // absent, the first two succeed and id is R.id.userSelected at the break.
        missingId: {
            id = R.id.newUserImage;
            // The generic lookup casts on assignment, so a plain ImageView under this id throws
            // ClassCastException instead of being treated as missing.
            CircularImageView newUserImage = rootView.findViewById(id);
            if (newUserImage == null) {
                break missingId;
            }

            id = R.id.newUserName;
            TextView newUserName = rootView.findViewById(id);
            if (newUserName == null) {
                break missingId;
            }

            id = R.id.userSelected;
            ImageView userSelected = rootView.findViewById(id);
            if (userSelected == null) {
                break missingId;
            }

            // Each instance holds only references to views in its own tree, so a new binding is
            // needed for each inflated row.
            return new NewChatSingleUserBinding((ConstraintLayout) rootView, newUserImage,
                    newUserName, userSelected);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
