/*
 * Binds the selected_users_row_struct layout. inflate builds the tree and defers to bind. bind
 * fills eleven view fields: ten by id lookup, and userLoggedLayout taken directly from the root. A
 * missing id stops bind with a NullPointerException naming that id. getRoot and userLoggedLayout
 * therefore refer to the same ConstraintLayout.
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

public final class SelectedUsersRowStructBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatBubbleCountOfUser;

  @NonNull
  public final TextView chatBubbleCountOfUserText;

  @NonNull
  public final ConstraintLayout chatCount;

  /**
   * Typed as ImageButton, so the view with this id must be an ImageButton or a subclass. Otherwise
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton deleteUser;

  @NonNull
  public final ImageView threadBubbleCountOfUser;

  @NonNull
  public final TextView threadBubbleCountOfUserText;

  @NonNull
  public final ConstraintLayout threadNotificationCount;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final CircularImageView userImage;

  /**
   * Same object as rootView. bind assigns the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout userLoggedLayout;

  @NonNull
  public final TextView userName;

  private SelectedUsersRowStructBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatBubbleCountOfUser, @NonNull TextView chatBubbleCountOfUserText,
      @NonNull ConstraintLayout chatCount, @NonNull ImageButton deleteUser,
      @NonNull ImageView threadBubbleCountOfUser, @NonNull TextView threadBubbleCountOfUserText,
      @NonNull ConstraintLayout threadNotificationCount, @NonNull TextView userEmail,
      @NonNull CircularImageView userImage, @NonNull ConstraintLayout userLoggedLayout,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.chatBubbleCountOfUser = chatBubbleCountOfUser;
    this.chatBubbleCountOfUserText = chatBubbleCountOfUserText;
    this.chatCount = chatCount;
    this.deleteUser = deleteUser;
    this.threadBubbleCountOfUser = threadBubbleCountOfUser;
    this.threadBubbleCountOfUserText = threadBubbleCountOfUserText;
    this.threadNotificationCount = threadNotificationCount;
    this.userEmail = userEmail;
    this.userImage = userImage;
    this.userLoggedLayout = userLoggedLayout;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedUsersRowStructBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are derived from a container, and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedUsersRowStructBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is this layout's top view. A requested attach goes
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.selected_users_row_struct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedUsersRowStructBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are searched for in field order. id is updated before each search, so a break leaves
    // it naming the missing one. For example, if userImage is absent, userName is never searched
    // for.
    missingId: {
      id = R.id.chatBubbleCountOfUser;
      // findViewById checks the root and its descendants. If an id occurs more than once, the
      // first match it reaches is used.
      ImageView chatBubbleCountOfUser = rootView.findViewById(id);
      if (chatBubbleCountOfUser == null) {
        break missingId;
      }

      id = R.id.chatBubbleCountOfUserText;
      TextView chatBubbleCountOfUserText = rootView.findViewById(id);
      if (chatBubbleCountOfUserText == null) {
        break missingId;
      }

      id = R.id.chatCount;
      ConstraintLayout chatCount = rootView.findViewById(id);
      if (chatCount == null) {
        break missingId;
      }

      id = R.id.deleteUser;
      ImageButton deleteUser = rootView.findViewById(id);
      if (deleteUser == null) {
        break missingId;
      }

      id = R.id.threadBubbleCountOfUser;
      ImageView threadBubbleCountOfUser = rootView.findViewById(id);
      if (threadBubbleCountOfUser == null) {
        break missingId;
      }

      id = R.id.threadBubbleCountOfUserText;
      TextView threadBubbleCountOfUserText = rootView.findViewById(id);
      if (threadBubbleCountOfUserText == null) {
        break missingId;
      }

      id = R.id.threadNotificationCount;
      ConstraintLayout threadNotificationCount = rootView.findViewById(id);
      if (threadNotificationCount == null) {
        break missingId;
      }

      id = R.id.userEmail;
      TextView userEmail = rootView.findViewById(id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userImage;
      CircularImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      // No lookup here, so this step cannot break. If the root is not a ConstraintLayout, the cast
      // throws ClassCastException before userName is checked.
      ConstraintLayout userLoggedLayout = (ConstraintLayout) rootView;

      // Still checked after the root assignment. A missing userName is reported by its own id.
      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all ten searched views exist. rootView and userLoggedLayout are the same
      // object cast twice.
      return new SelectedUsersRowStructBinding((ConstraintLayout) rootView, chatBubbleCountOfUser,
          chatBubbleCountOfUserText, chatCount, deleteUser, threadBubbleCountOfUser,
          threadBubbleCountOfUserText, threadNotificationCount, userEmail, userImage,
          userLoggedLayout, userName);
    }
    // Only reached through a break. It turns id into its resource name for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
