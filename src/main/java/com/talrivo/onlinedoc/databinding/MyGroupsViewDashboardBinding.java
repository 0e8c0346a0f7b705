/*
 * Gives typed access to the nine named views of a dashboard group card laid out under a
 * ConstraintLayout root. These include the group image, name and two status icons, a nested
 * new-group layout, a count container, an explore-or-create card with its text, and a background
 * view. Both inflate overloads end in bind. bind resolves each child by id in the order the fields
 * are declared, then hands all of them to the private constructor. A missing view stops the chain
 * and raises NullPointerException with that view's resource name, so a returned binding never has
 * a null field.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.comix.rounded.RoundedCornerImageView;
import com.talrivo.onlinedoc.R;

public final class MyGroupsViewDashboardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView myCreatedGroup;

    /**
     * Typed as the rounded-corner image class from an outside library, so the layout must declare
     * that class, or a subclass, under this id.
     */
    @NonNull
    public final RoundedCornerImageView myGroupImage;

    @NonNull
    public final TextView myGroupName;

    @NonNull
    public final ImageView myUnreadGroupCount;

    /**
     * A ConstraintLayout nested inside the root and found by id, not the root itself, so it has
     * its own layout params.
     */
    @NonNull
    public final ConstraintLayout newGroup;

    @NonNull
    public final LinearLayout vgCount;

    @NonNull
    public final CardView vgExOCreateCard;

    @NonNull
    public final AppCompatTextView vgExploreOrCreate;

    /**
     * Declared as plain View, so any widget type under this id satisfies the lookup without a cast
     * failure.
     */
    @NonNull
    public final View vgRadiantBgColor;

    private MyGroupsViewDashboardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView myCreatedGroup, @NonNull RoundedCornerImageView myGroupImage,
            @NonNull TextView myGroupName, @NonNull ImageView myUnreadGroupCount,
            @NonNull ConstraintLayout newGroup, @NonNull LinearLayout vgCount,
            @NonNull CardView vgExOCreateCard, @NonNull AppCompatTextView vgExploreOrCreate,
            @NonNull View vgRadiantBgColor) {
        this.rootView = rootView;
        this.myCreatedGroup = myCreatedGroup;
        this.myGroupImage = myGroupImage;
        this.myGroupName = myGroupName;
        this.myUnreadGroupCount = myUnreadGroupCount;
        this.newGroup = newGroup;
        this.vgCount = vgCount;
        this.vgExOCreateCard = vgExOCreateCard;
        this.vgExploreOrCreate = vgExploreOrCreate;
        this.vgRadiantBgColor = vgRadiantBgColor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyGroupsViewDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyGroupsViewDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_groups_view_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyGroupsViewDashboardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Nine lookups run top to bottom, and id is reassigned before each one. For example, if
        // myGroupName and vgCount are both absent, the break happens on the third lookup while id
        // is R.id.myGroupName. vgCount is never reached, so the message names myGroupName.
        missingId: {
            id = R.id.myCreatedGroup;
            ImageView myCreatedGroup = rootView.findViewById(id);
            if (myCreatedGroup == null) {
                break missingId;
            }

            id = R.id.myGroupImage;
            // The assignment casts to RoundedCornerImageView, so a view with this id of a
            // different class throws ClassCastException rather than taking the missing-view path.
            RoundedCornerImageView myGroupImage = rootView.findViewById(id);
            if (myGroupImage == null) {
                break missingId;
            }

            id = R.id.myGroupName;
            TextView myGroupName = rootView.findViewById(id);
            if (myGroupName == null) {
                break missingId;
            }

            id = R.id.myUnreadGroupCount;
            ImageView myUnreadGroupCount = rootView.findViewById(id);
            if (myUnreadGroupCount == null) {
                break missingId;
            }

            id = R.id.newGroup;
            // findViewById also tests the root itself, so this matches the first view in the tree,
            // the root included, carrying R.id.newGroup.
            ConstraintLayout newGroup = rootView.findViewById(id);
            if (newGroup == null) {
                break missingId;
            }

            id = R.id.vgCount;
            LinearLayout vgCount = rootView.findViewById(id);
            if (vgCount == null) {
                break missingId;
            }

            id = R.id.vgExOCreateCard;
            CardView vgExOCreateCard = rootView.findViewById(id);
            if (vgExOCreateCard == null) {
                break missingId;
            }

            id = R.id.vgExploreOrCreate;
            AppCompatTextView vgExploreOrCreate = rootView.findViewById(id);
            if (vgExploreOrCreate == null) {
                break missingId;
            }

            id = R.id.vgRadiantBgColor;
            View vgRadiantBgColor = rootView.findViewById(id);
            if (vgRadiantBgColor == null) {
                break missingId;
            }

            // The root cast comes only after every child is found, so a wrong root type is
            // reported only when all nine lookups have passed.
            return new MyGroupsViewDashboardBinding((ConstraintLayout) rootView, myCreatedGroup,
                    myGroupImage, myGroupName, myUnreadGroupCount, newGroup, vgCount,
                    vgExOCreateCard, vgExploreOrCreate, vgRadiantBgColor);
        }
        // Reached only by a break. id then holds the last id assigned, which is the one whose
        // lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
