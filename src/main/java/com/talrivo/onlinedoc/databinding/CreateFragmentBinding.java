/*
 * Binds the create_fragment layout. It has a title input with its wrapper, a description field, an
 * attachment action button, an image list, the user's avatar and name, several buttons, and a
 * scroll view with an inner container. The inflate overloads create the tree and call bind. bind
 * resolves thirteen ids in order and fills one further field with the root itself. It throws,
 * naming the first id it cannot resolve.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.talrivo.onlinedoc.R;

public final class CreateFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the id CatagoryNameThread and keeps that spelling, so search for it as written.
   */
  @NonNull
  public final Button CatagoryNameThread;

  /**
   * Not resolved by id: bind sets it to the root view, making it the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout containersnack;

  @NonNull
  public final ConstraintLayout createThreadConstraintScroll;

  @NonNull
  public final RecyclerView createThreadImages;

  @NonNull
  public final Button groupNameThread;

  @NonNull
  public final Button operateThread;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final FloatingActionButton threadCreateAttachmentBtn;

  @NonNull
  public final EditText threadDescriptionCreateThread;

  @NonNull
  public final TextInputEditText threadTitle;

  /**
   * Looked up on its own, separately from threadTitle; bind does not check that one contains the
   * other.
   */
  @NonNull
  public final TextInputLayout threadTitleInCreateThread;

  @NonNull
  public final CircularImageView userImageCreateThread;

  @NonNull
  public final TextView userNameCreateThread;

  @NonNull
  public final Button usersPermissionThread;

  /**
   * Private so every instance has passed bind's null checks. It takes the root plus fourteen
   * views, one of which is the root again.
   */
  private CreateFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button CatagoryNameThread, @NonNull ConstraintLayout containersnack,
      @NonNull ConstraintLayout createThreadConstraintScroll,
      @NonNull RecyclerView createThreadImages, @NonNull Button groupNameThread,
      @NonNull Button operateThread, @NonNull ScrollView scrollView2,
      @NonNull FloatingActionButton threadCreateAttachmentBtn,
      @NonNull EditText threadDescriptionCreateThread, @NonNull TextInputEditText threadTitle,
      @NonNull TextInputLayout threadTitleInCreateThread,
      @NonNull CircularImageView userImageCreateThread, @NonNull TextView userNameCreateThread,
      @NonNull Button usersPermissionThread) {
    this.rootView = rootView;
    this.CatagoryNameThread = CatagoryNameThread;
    this.containersnack = containersnack;
    this.createThreadConstraintScroll = createThreadConstraintScroll;
    this.createThreadImages = createThreadImages;
    this.groupNameThread = groupNameThread;
    this.operateThread = operateThread;
    this.scrollView2 = scrollView2;
    this.threadCreateAttachmentBtn = threadCreateAttachmentBtn;
    this.threadDescriptionCreateThread = threadDescriptionCreateThread;
    this.threadTitle = threadTitle;
    this.threadTitleInCreateThread = threadTitleInCreateThread;
    this.userImageCreateThread = userImageCreateThread;
    this.userNameCreateThread = userNameCreateThread;
    this.usersPermissionThread = usersPermissionThread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree with no parent for layout params; the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params and attaching happens on the next lines, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.create_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id and then searches. The first null breaks out with id holding that
    // resource and skips the remaining lookups.
    missingId: {
      id = R.id.CatagoryNameThread;
      Button CatagoryNameThread = rootView.findViewById(id);
      if (CatagoryNameThread == null) {
        break missingId;
      }

      // No id is set for this step, so it cannot trigger the break. id keeps CatagoryNameThread's
      // value until the next lookup overwrites it.
      ConstraintLayout containersnack = (ConstraintLayout) rootView;

      id = R.id.create_thread_constraint_scroll;
      ConstraintLayout createThreadConstraintScroll = rootView.findViewById(id);
      if (createThreadConstraintScroll == null) {
        break missingId;
      }

      id = R.id.createThreadImages;
      RecyclerView createThreadImages = rootView.findViewById(id);
      if (createThreadImages == null) {
        break missingId;
      }

      id = R.id.groupNameThread;
      Button groupNameThread = rootView.findViewById(id);
      if (groupNameThread == null) {
        break missingId;
      }

      id = R.id.operateThread;
      Button operateThread = rootView.findViewById(id);
      if (operateThread == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.threadCreateAttachmentBtn;
      // The generic findViewById result is cast at this assignment. A view with this id but
      // another class throws ClassCastException rather than taking the missing-view path.
      FloatingActionButton threadCreateAttachmentBtn = rootView.findViewById(id);
      if (threadCreateAttachmentBtn == null) {
        break missingId;
      }

      id = R.id.threadDescriptionCreateThread;
      EditText threadDescriptionCreateThread = rootView.findViewById(id);
      if (threadDescriptionCreateThread == null) {
        break missingId;
      }

      id = R.id.threadTitle;
      TextInputEditText threadTitle = rootView.findViewById(id);
      if (threadTitle == null) {
        break missingId;
      }

      id = R.id.threadTitleInCreateThread;
      TextInputLayout threadTitleInCreateThread = rootView.findViewById(id);
      if (threadTitleInCreateThread == null) {
        break missingId;
      }

      id = R.id.userImageCreateThread;
      CircularImageView userImageCreateThread = rootView.findViewById(id);
      if (userImageCreateThread == null) {
        break missingId;
      }

      id = R.id.userNameCreateThread;
      TextView userNameCreateThread = rootView.findViewById(id);
      if (userNameCreateThread == null) {
        break missingId;
      }

      id = R.id.usersPermissionThread;
      Button usersPermissionThread = rootView.findViewById(id);
      if (usersPermissionThread == null) {
        break missingId;
      }

      // The root is cast here and for containersnack above, so both fields refer to the same
      // ConstraintLayout. A different root type fails at the first of those casts.
      return new CreateFragmentBinding((ConstraintLayout) rootView, CatagoryNameThread,
          containersnack, createThreadConstraintScroll, createThreadImages, groupNameThread,
          operateThread, scrollView2, threadCreateAttachmentBtn, threadDescriptionCreateThread,
          threadTitle, threadTitleInCreateThread, userImageCreateThread, userNameCreateThread,
          usersPermissionThread);
    }
    // Builds the message from the failing id's resource name. For example, if threadTitle is
    // absent, the nine views before it were found, and only its name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
