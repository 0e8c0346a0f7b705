/*
 * Binds the chat_fragment layout to fifteen public view fields: three ImageViews, a TextView, an
 * EditText, a RecyclerView, two FloatingActionButtons, a Button, a ConstraintLayout Group, a
 * MaterialRippleLayout and four ConstraintLayouts, one of which is the root. Both inflate
 * overloads end in bind. bind looks up fourteen views by id in a fixed order and takes the root
 * itself as chatLayout. If any lookup returns null, bind throws NullPointerException naming that
 * id and builds nothing, so every field of a returned instance is non-null.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talrivo.onlinedoc.R;

public final class ChatFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ChatUserCancelRequest;

  @NonNull
  public final ImageView ChatUserResponseRequest;

  @NonNull
  public final TextView ChatUserRole;

  @NonNull
  public final ImageView ChatUserSendRequest;

  @NonNull
  public final ConstraintLayout UserWantToConnect;

  @NonNull
  public final FloatingActionButton chatAttachmentBtn;

  /**
   * Found by its own id, whereas chatLayout is taken as the root without any lookup.
   */
  @NonNull
  public final ConstraintLayout chatConstarint;

  @NonNull
  public final EditText chatField;

  /**
   * Always the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout chatLayout;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final FloatingActionButton chatSendBtn;

  /**
   * A constraint helper, not a container, yet bind still requires it to be present like any other
   * view.
   */
  @NonNull
  public final Group chatUserPopupGroup;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final Button userCanSeeMessages;

  @NonNull
  public final MaterialRippleLayout virtualUserPopup;

  /**
   * Private, so every instance comes from bind after all fourteen lookups have succeeded; each
   * argument is stored as given.
   */
  private ChatFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ChatUserCancelRequest, @NonNull ImageView ChatUserResponseRequest,
      @NonNull TextView ChatUserRole, @NonNull ImageView ChatUserSendRequest,
      @NonNull ConstraintLayout UserWantToConnect,
      @NonNull FloatingActionButton chatAttachmentBtn, @NonNull ConstraintLayout chatConstarint,
      @NonNull EditText chatField, @NonNull ConstraintLayout chatLayout,
      @NonNull RecyclerView chatList, @NonNull FloatingActionButton chatSendBtn,
      @NonNull Group chatUserPopupGroup, @NonNull ConstraintLayout constraintLayout2,
      @NonNull Button userCanSeeMessages, @NonNull MaterialRippleLayout virtualUserPopup) {
    this.rootView = rootView;
    this.ChatUserCancelRequest = ChatUserCancelRequest;
    this.ChatUserResponseRequest = ChatUserResponseRequest;
    this.ChatUserRole = ChatUserRole;
    this.ChatUserSendRequest = ChatUserSendRequest;
    this.UserWantToConnect = UserWantToConnect;
    this.chatAttachmentBtn = chatAttachmentBtn;
    this.chatConstarint = chatConstarint;
    this.chatField = chatField;
    this.chatLayout = chatLayout;
    this.chatList = chatList;
    this.chatSendBtn = chatSendBtn;
    this.chatUserPopupGroup = chatUserPopupGroup;
    this.constraintLayout2 = constraintLayout2;
    this.userCanSeeMessages = userCanSeeMessages;
    this.virtualUserPopup = virtualUserPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout root that bind needs; the
    // parent still determines its layout params.
    View root = inflater.inflate(R.layout.chat_fragment, parent, false);
    // Attaches by hand when asked; a null parent with a true flag throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The order of the lookups below decides which name is reported when several views are
    // missing, e.g. with both chatField and chatList absent, chatField is checked first and is the
    // one named.
    missingId: {
      id = R.id.ChatUserCancelRequest;
      ImageView ChatUserCancelRequest = rootView.findViewById(id);
      if (ChatUserCancelRequest == null) {
        break missingId;
      }

      id = R.id.ChatUserResponseRequest;
      ImageView ChatUserResponseRequest = rootView.findViewById(id);
      if (ChatUserResponseRequest == null) {
        break missingId;
      }

      id = R.id.ChatUserRole;
      TextView ChatUserRole = rootView.findViewById(id);
      if (ChatUserRole == null) {
        break missingId;
      }

      id = R.id.ChatUserSendRequest;
      ImageView ChatUserSendRequest = rootView.findViewById(id);
      if (ChatUserSendRequest == null) {
        break missingId;
      }

      id = R.id.UserWantToConnect;
      ConstraintLayout UserWantToConnect = rootView.findViewById(id);
      if (UserWantToConnect == null) {
        break missingId;
      }

      id = R.id.chatAttachmentBtn;
      FloatingActionButton chatAttachmentBtn = rootView.findViewById(id);
      if (chatAttachmentBtn == null) {
        break missingId;
      }

      id = R.id.chat_constarint;
      ConstraintLayout chatConstarint = rootView.findViewById(id);
      if (chatConstarint == null) {
        break missingId;
      }

      id = R.id.chatField;
      EditText chatField = rootView.findViewById(id);
      if (chatField == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for. The cast happens here, before the
      // remaining lookups, so a root of the wrong type throws ClassCastException even if chatList
      // or a later view is also missing.
      ConstraintLayout chatLayout = (ConstraintLayout) rootView;

      id = R.id.chatList;
      RecyclerView chatList = rootView.findViewById(id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.chatSendBtn;
      FloatingActionButton chatSendBtn = rootView.findViewById(id);
      if (chatSendBtn == null) {
        break missingId;
      }

      id = R.id.chatUserPopupGroup;
      Group chatUserPopupGroup = rootView.findViewById(id);
      if (chatUserPopupGroup == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.userCanSeeMessages;
      Button userCanSeeMessages = rootView.findViewById(id);
      if (userCanSeeMessages == null) {
        break missingId;
      }

      id = R.id.virtualUserPopup;
      MaterialRippleLayout virtualUserPopup = rootView.findViewById(id);
      if (virtualUserPopup == null) {
        break missingId;
      }

      // chatLayout is passed twice because it fills both the private root field and the public
      // chatLayout field.
      return new ChatFragmentBinding(chatLayout, ChatUserCancelRequest, ChatUserResponseRequest,
          ChatUserRole, ChatUserSendRequest, UserWantToConnect, chatAttachmentBtn, chatConstarint,
          chatField, chatLayout, chatList, chatSendBtn, chatUserPopupGroup, constraintLayout2,
          userCanSeeMessages, virtualUserPopup);
    }
    // id holds the last id tried; chatLayout needs no lookup, so its id is never the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
