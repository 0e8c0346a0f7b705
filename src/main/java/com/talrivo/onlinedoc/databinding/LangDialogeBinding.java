/*
 * Holds the two RadioButtons of lang_dialoge, danishBtn and englishBtn, under a ConstraintLayout
 * root. inflate builds the tree and defers to bind. bind returns a holder only if both buttons are
 * found, and otherwise throws NullPointerException naming the missing one's resource id.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class LangDialogeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioButton danishBtn;

    @NonNull
    public final RadioButton englishBtn;

    /**
     * Private, so instances come only from bind, with both buttons non-null.
     */
    private LangDialogeBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton danishBtn,
            @NonNull RadioButton englishBtn) {
        this.rootView = rootView;
        this.danishBtn = danishBtn;
        this.englishBtn = englishBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LangDialogeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LangDialogeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; parent only supplies layout params, and the
        // branch below attaches when asked.
        View root = inflater.inflate(R.layout.lang_dialoge, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LangDialogeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, named in the error if it is missing.
        int id;
        missingId: {
            // danishBtn is checked first, so when both buttons are absent the error names
            // danishBtn and englishBtn is never looked up.
            id = R.id.danishBtn;
            RadioButton danishBtn = rootView.findViewById(id);
            if (danishBtn == null) {
                break missingId;
            }

            id = R.id.englishBtn;
            RadioButton englishBtn = rootView.findViewById(id);
            if (englishBtn == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
            return new LangDialogeBinding((ConstraintLayout) rootView, danishBtn, englishBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
