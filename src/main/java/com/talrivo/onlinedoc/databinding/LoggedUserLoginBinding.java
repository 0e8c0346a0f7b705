/*
 * Binds logged_user_login: a delete ImageButton, a nested directLoginLayout, a user id TextView
 * and a CircularImageView picture. The root ConstraintLayout is exposed twice, as rootView and as
 * loggedLayout. inflate builds the tree and passes it to bind, which checks four ids in order and
 * throws on the first that is missing. loggedLayout needs no lookup because it is the root itself.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.talrivo.onlinedoc.R;

public final class LoggedUserLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton deleteLoggedUser;

    @NonNull
    public final ConstraintLayout directLoginLayout;

    /**
     * The same object getRoot returns, so changing it changes the root view.
     */
    @NonNull
    public final ConstraintLayout loggedLayout;

    @NonNull
    public final TextView loggedUserId;

    @NonNull
    public final CircularImageView loggedUserPicture;

    /**
     * Private; only bind calls it, after all four lookups succeeded.
     */
    private LoggedUserLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton deleteLoggedUser,
            @NonNull ConstraintLayout directLoginLayout, @NonNull ConstraintLayout loggedLayout,
            @NonNull TextView loggedUserId, @NonNull CircularImageView loggedUserPicture) {
        this.rootView = rootView;
        this.deleteLoggedUser = deleteLoggedUser;
        this.directLoginLayout = directLoginLayout;
        this.loggedLayout = loggedLayout;
        this.loggedUserId = loggedUserId;
        this.loggedUserPicture = loggedUserPicture;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoggedUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoggedUserLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; passing parent only gives the root its layout
        // params.
        View root = inflater.inflate(R.layout.logged_user_login, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoggedUserLoginBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, named in the error if it is missing.
        int id;
        missingId: {
            id = R.id.deleteLoggedUser;
            ImageButton deleteLoggedUser = rootView.findViewById(id);
            if (deleteLoggedUser == null) {
                break missingId;
            }

            id = R.id.directLoginLayout;
            // A ConstraintLayout distinct from loggedLayout, so it must exist in the layout under
            // its own id.
            ConstraintLayout directLoginLayout = rootView.findViewById(id);
            if (directLoginLayout == null) {
                break missingId;
            }

            // Filled by cast with no id check, and before the last two lookups, so a root of
            // another type throws ClassCastException even when loggedUserId or loggedUserPicture
            // is also missing.
            ConstraintLayout loggedLayout = (ConstraintLayout) rootView;

            id = R.id.loggedUserId;
            TextView loggedUserId = rootView.findViewById(id);
            if (loggedUserId == null) {
                break missingId;
            }

            id = R.id.loggedUserPicture;
            CircularImageView loggedUserPicture = rootView.findViewById(id);
            if (loggedUserPicture == null) {
                break missingId;
            }

            return new LoggedUserLoginBinding((ConstraintLayout) rootView, deleteLoggedUser,
                    directLoginLayout, loggedLayout, loggedUserId, loggedUserPicture);
        }
        // If loggedUserId is absent, id still holds R.id.loggedUserId, and the message ends with
        // that id's package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
