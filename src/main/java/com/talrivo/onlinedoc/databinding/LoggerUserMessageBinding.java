/*
 * Binds the fourteen required views of logger_user_message: one ImageButton, three
 * ConstraintLayout containers, two ImageViews, five TextViews, one HtmlTextView, one
 * CircularImageView and one CustomViewForAttachmentsCommentAndChat. inflate builds the tree and
 * passes it to bind. bind looks up the fourteen ids in field order and either returns a holder
 * with every field non-null or throws naming the first missing id. Several ids are snake_case in
 * the layout but appear as camelCase fields, so search R.id by the layout's spelling when tracing
 * a field.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.talrivo.onlinedoc.R;
import com.talrivo.onlinedoc.homeDashboard.message.CustomViewForAttachmentsCommentAndChat;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class LoggerUserMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton UserCommentOptions;

    @NonNull
    public final ConstraintLayout constraintText;

    @NonNull
    public final ImageView doubleTick;

    @NonNull
    public final ImageView imageUrl;

    @NonNull
    public final TextView loggerMessageChatDateTime;

    /**
     * A view class from this project; bind requires the view under this id to be of exactly this
     * type or a subclass.
     */
    @NonNull
    public final CustomViewForAttachmentsCommentAndChat multiAttachmentViewForChat;

    @NonNull
    public final ConstraintLayout textViewConstraint;

    @NonNull
    public final ConstraintLayout urlConstratintLayout;

    @NonNull
    public final TextView urlDescription;

    @NonNull
    public final TextView urlSiteName;

    @NonNull
    public final TextView urlTitle;

    @NonNull
    public final CircularImageView userLoggerChatImg;

    @NonNull
    public final HtmlTextView userLoggerChatText;

    @NonNull
    public final TextView userLoggerChatTextView;

    /**
     * Private, with arguments in the same order as the lookups in bind; only bind calls it, after
     * every lookup succeeded.
     */
    private LoggerUserMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton UserCommentOptions, @NonNull ConstraintLayout constraintText,
            @NonNull ImageView doubleTick, @NonNull ImageView imageUrl,
            @NonNull TextView loggerMessageChatDateTime,
            @NonNull CustomViewForAttachmentsCommentAndChat multiAttachmentViewForChat,
            @NonNull ConstraintLayout textViewConstraint,
            @NonNull ConstraintLayout urlConstratintLayout, @NonNull TextView urlDescription,
            @NonNull TextView urlSiteName, @NonNull TextView urlTitle,
            @NonNull CircularImageView userLoggerChatImg, @NonNull HtmlTextView userLoggerChatText,
            @NonNull TextView userLoggerChatTextView) {
        this.rootView = rootView;
        this.UserCommentOptions = UserCommentOptions;
        this.constraintText = constraintText;
        this.doubleTick = doubleTick;
        this.imageUrl = imageUrl;
        this.loggerMessageChatDateTime = loggerMessageChatDateTime;
        this.multiAttachmentViewForChat = multiAttachmentViewForChat;
        this.textViewConstraint = textViewConstraint;
        this.urlConstratintLayout = urlConstratintLayout;
        this.urlDescription = urlDescription;
        this.urlSiteName = urlSiteName;
        this.urlTitle = urlTitle;
        this.userLoggerChatImg = userLoggerChatImg;
        this.userLoggerChatText = userLoggerChatText;
        this.userLoggerChatTextView = userLoggerChatTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoggerUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoggerUserMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; parent only supplies layout params, and the branch
        // below does the attaching.
        View root = inflater.inflate(R.layout.logger_user_message, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoggerUserMessageBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, named in the error if it is missing.
        int id;
        // Each null lookup breaks to the throw after this block, with id left on the view that
        // failed.
        missingId: {
            // The scan stops at the first null, so if both UserCommentOptions and doubleTick are
            // absent, id holds R.id.UserCommentOptions at the break and doubleTick is never
            // checked.
            id = R.id.UserCommentOptions;
            ImageButton UserCommentOptions = rootView.findViewById(id);
            if (UserCommentOptions == null) {
                break missingId;
            }

            id = R.id.constraintText;
            ConstraintLayout constraintText = rootView.findViewById(id);
            if (constraintText == null) {
                break missingId;
            }

            id = R.id.doubleTick;
            ImageView doubleTick = rootView.findViewById(id);
            if (doubleTick == null) {
                break missingId;
            }

            id = R.id.imageUrl;
            ImageView imageUrl = rootView.findViewById(id);
            if (imageUrl == null) {
                break missingId;
            }

            // The layout id is logger_message_chat_date_time while the field is camelCase; the
            // error message uses the layout spelling.
            id = R.id.logger_message_chat_date_time;
            TextView loggerMessageChatDateTime = rootView.findViewById(id);
            if (loggerMessageChatDateTime == null) {
                break missingId;
            }

            id = R.id.multiAttachmentViewForChat;
            // The generic findViewById casts on assignment, so a view of another class under this
            // id throws ClassCastException before the null check.
            CustomViewForAttachmentsCommentAndChat multiAttachmentViewForChat = rootView.findViewById(id);
            if (multiAttachmentViewForChat == null) {
                break missingId;
            }

            id = R.id.textViewConstraint;
            ConstraintLayout textViewConstraint = rootView.findViewById(id);
            if (textViewConstraint == null) {
                break missingId;
            }

            id = R.id.urlConstratintLayout;
            ConstraintLayout urlConstratintLayout = rootView.findViewById(id);
            if (urlConstratintLayout == null) {
                break missingId;
            }

            id = R.id.urlDescription;
            TextView urlDescription = rootView.findViewById(id);
            if (urlDescription == null) {
                break missingId;
            }

            id = R.id.urlSiteName;
            TextView urlSiteName = rootView.findViewById(id);
            if (urlSiteName == null) {
                break missingId;
            }

            id = R.id.urlTitle;
            TextView urlTitle = rootView.findViewById(id);
            if (urlTitle == null) {
                break missingId;
            }

            // The next three ids are snake_case and differ only by suffix; user_logger_chat_text
            // maps to the HtmlTextView and user_logger_chat_text_view to the plain TextView.
            id = R.id.user_logger_chat_img;
            CircularImageView userLoggerChatImg = rootView.findViewById(id);
            if (userLoggerChatImg == null) {
                break missingId;
            }

            id = R.id.user_logger_chat_text;
            HtmlTextView userLoggerChatText = rootView.findViewById(id);
            if (userLoggerChatText == null) {
                break missingId;
            }

            id = R.id.user_logger_chat_text_view;
            TextView userLoggerChatTextView = rootView.findViewById(id);
            if (userLoggerChatTextView == null) {
                break missingId;
            }

            // Unlike the lookups, this cast checks the root's type and throws ClassCastException
            // if it is not a ConstraintLayout.
            return new LoggerUserMessageBinding((ConstraintLayout) rootView, UserCommentOptions,
                    constraintText, doubleTick, imageUrl, loggerMessageChatDateTime,
                    multiAttachmentViewForChat, textViewConstraint, urlConstratintLayout,
                    urlDescription, urlSiteName, urlTitle, userLoggerChatImg, userLoggerChatText,
                    userLoggerChatTextView);
        }
        // For a missing doubleTick the message reads "Missing required view with ID: " followed by
        // that id's package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
