/*
 * Builds the app's dependency-injection graph as a tree of nested components. A root singleton
 * component creates activity-retained and service components, and the activity-retained component
 * creates activity and ViewModel components. The activity component creates fragment and view
 * components, and the fragment component creates view-with-fragment components. Each child comes
 * from a small builder that carries references to its parents and checks its one required input
 * before constructing the child. The ViewModel component exposes 47 providers in a map keyed by
 * class-name strings, and the activity component hands that path to the ViewModel factory together
 * with a matching key set. Only the ActivityRetainedLifecycle is cached; every ViewModel request
 * constructs a new ViewModel with new repositories.
 */
package com.talrivo.onlinedoc.activity;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.talrivo.onlinedoc.Scan.PdfImgToDocument;
import com.talrivo.onlinedoc.Scan.ScanFragment;
import com.talrivo.onlinedoc.btnsPage.BtnNotification;
import com.talrivo.onlinedoc.btnsPage.btn1;
import com.talrivo.onlinedoc.btnsPage.btn3;
import com.talrivo.onlinedoc.fragments.GlobalSearchedDataFragment;
import com.talrivo.onlinedoc.homeDashboard.create.selectGroups.SelectGroup;
import com.talrivo.onlinedoc.homeDashboard.homeScreen.groupEmail.GroupEmailPermission;
import com.talrivo.onlinedoc.homeDashboard.homeScreen.groupEmail.SendInviteRepo;
import com.talrivo.onlinedoc.homeDashboard.homeScreen.groupEmail.SendInviteViewModel;
import com.talrivo.onlinedoc.homeDashboard.homeScreen.groupEmail.SendInviteViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.homeDashboard.homeScreen.searchFilter.SearchFilter;
import com.talrivo.onlinedoc.homeDashboard.homeScreen.threadGroup.EditAttachments;
import com.talrivo.onlinedoc.homeDashboard.homeScreen.threadGroup.ImageViewComment;
import com.talrivo.onlinedoc.homeDashboard.homeScreen.threadGroup.PdfViewer;
import com.talrivo.onlinedoc.homeDashboard.message.newChat.NewChatUser;
import com.talrivo.onlinedoc.homeDashboard.userProfile.OtherUserProfile;
import com.talrivo.onlinedoc.modules.authentication.forgotPassword.ForgotPassword;
import com.talrivo.onlinedoc.modules.authentication.repositories.forgotPass.ForgotPassRepository;
import com.talrivo.onlinedoc.modules.authentication.repositories.signin.LoginRepo;
import com.talrivo.onlinedoc.modules.authentication.repositories.signin.ResendAccountConfirmationRepo;
import com.talrivo.onlinedoc.modules.authentication.repositories.signup.SignUpRepo;
import com.talrivo.onlinedoc.modules.authentication.signin.ResendAccountConfirmation;
import com.talrivo.onlinedoc.modules.authentication.signin.ShowLoggedUserList;
import com.talrivo.onlinedoc.modules.authentication.signin.SignInFragment;
import com.talrivo.onlinedoc.modules.authentication.signup.SignUpFragment;
import com.talrivo.onlinedoc.modules.authentication.viewModels.ForgotPass.ForgotPassVM;
import com.talrivo.onlinedoc.modules.authentication.viewModels.ForgotPass.ForgotPassVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.authentication.viewModels.signin.LoginVM;
import com.talrivo.onlinedoc.modules.authentication.viewModels.signin.LoginVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.authentication.viewModels.signup.SignUpVM;
import com.talrivo.onlinedoc.modules.authentication.viewModels.signup.SignUpVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.chat.ConnectionUsers;
import com.talrivo.onlinedoc.modules.chat.chatDetail.Chat;
import com.talrivo.onlinedoc.modules.chat.chatDetail.repositories.MessageRepo;
import com.talrivo.onlinedoc.modules.chat.chatDetail.viewModels.MessageVM;
import com.talrivo.onlinedoc.modules.chat.chatDetail.viewModels.MessageVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.chat.repositories.ChatRepo;
import com.talrivo.onlinedoc.modules.chat.viewModels.ChatViewModel;
import com.talrivo.onlinedoc.modules.chat.viewModels.ChatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.clinics.AllGroups;
import com.talrivo.onlinedoc.modules.clinics.contact.AddNewContacts;
import com.talrivo.onlinedoc.modules.clinics.contact.repository.CreateNewContactRepository;
import com.talrivo.onlinedoc.modules.clinics.contact.viewmodel.CreateNewContactVM;
import com.talrivo.onlinedoc.modules.clinics.contact.viewmodel.CreateNewContactVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.clinics.createNew.AddCatagories;
import com.talrivo.onlinedoc.modules.clinics.createNew.CreateNewGroup;
import com.talrivo.onlinedoc.modules.clinics.createNew.repositories.CreateGroupRepositories;
import com.talrivo.onlinedoc.modules.clinics.createNew.viewModels.CreateGroupVM;
import com.talrivo.onlinedoc.modules.clinics.createNew.viewModels.CreateGroupVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.AdminGroupSetting;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.UserGroup;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.repositories.BecomeAdminRepository;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.repositories.DeleteGroupRepository;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.repositories.GroupInfoRepository;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.repositories.LeaveGroupRepository;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.repositories.UpdateGroupSettingRepository;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.repositories.DeleteThreadRepository;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.repositories.FolderThreadsRepository;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.repositories.GroupThreadsRepository;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.repositories.ThreadNotification;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.DeleteThreadVM;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.DeleteThreadVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.GroupThreadVM;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.GroupThreadVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.ThreadNotificationVM;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.ThreadNotificationVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.UsersInGroup;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.repositories.ClinicUserRepository;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.repositories.OtherUserRepository;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.repositories.RemoveUserFromGroupRepository;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.viewModel.ClinicUsersVM;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.viewModel.ClinicUsersVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.viewModel.OtherUserVM;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.viewModel.OtherUserVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.viewModel.RemoveUserFromGroupVM;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.viewModel.RemoveUserFromGroupVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.BecomeAdminVM;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.BecomeAdminVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.DeleteGroupVM;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.DeleteGroupVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.GroupInfoVM;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.GroupInfoVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.LeaveGroupVM;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.LeaveGroupVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.UpdateGroupSettingVM;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.UpdateGroupSettingVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.clinics.groupEmail.GroupEmail;
import com.talrivo.onlinedoc.modules.clinics.groupEmail.repositories.GroupEmailRepo;
import com.talrivo.onlinedoc.modules.clinics.groupEmail.viewModels.GroupEmailVM;
import com.talrivo.onlinedoc.modules.clinics.groupEmail.viewModels.GroupEmailVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.clinics.repositories.AllGroupsRepo;
import com.talrivo.onlinedoc.modules.clinics.repositories.JoinGroupRepository;
import com.talrivo.onlinedoc.modules.clinics.repositories.UpdateGroupMembershipStatusRepository;
import com.talrivo.onlinedoc.modules.clinics.viewModels.AllGroupsViewModel;
import com.talrivo.onlinedoc.modules.clinics.viewModels.AllGroupsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.clinics.viewModels.JoinGroupVM;
import com.talrivo.onlinedoc.modules.clinics.viewModels.JoinGroupVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.clinics.viewModels.UpdateGroupMembershipStatusVM;
import com.talrivo.onlinedoc.modules.clinics.viewModels.UpdateGroupMembershipStatusVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.dashboard.HomeDashboard;
import com.talrivo.onlinedoc.modules.dashboard.RecentSearches;
import com.talrivo.onlinedoc.modules.dashboard.repositories.SearchBehaviourRepo;
import com.talrivo.onlinedoc.modules.dashboard.repositories.VisitedGroupsRepository;
import com.talrivo.onlinedoc.modules.dashboard.viewModel.SearchBehaviourVM;
import com.talrivo.onlinedoc.modules.dashboard.viewModel.SearchBehaviourVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.dashboard.viewModel.VisitedGroupsVM;
import com.talrivo.onlinedoc.modules.dashboard.viewModel.VisitedGroupsVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.invitation.SelectUsers;
import com.talrivo.onlinedoc.modules.invitation.SendInvitation;
import com.talrivo.onlinedoc.modules.invitation.viewModels.InvitationVM;
import com.talrivo.onlinedoc.modules.invitation.viewModels.InvitationVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.invitation.viewModels.SelectUserViewModel;
import com.talrivo.onlinedoc.modules.invitation.viewModels.SelectUserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.notification.repositories.NotificationRepo;
import com.talrivo.onlinedoc.modules.notification.viewModels.NotificationVM;
import com.talrivo.onlinedoc.modules.notification.viewModels.NotificationVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.thread.newThread.Create;
import com.talrivo.onlinedoc.modules.thread.newThread.repositories.ClinicWithCategoryRepository;
import com.talrivo.onlinedoc.modules.thread.newThread.repositories.CreateThreadRepository;
import com.talrivo.onlinedoc.modules.thread.newThread.viewModels.ClinicWithCategoryVM;
import com.talrivo.onlinedoc.modules.thread.newThread.viewModels.ClinicWithCategoryVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.thread.newThread.viewModels.CreateThreadVM;
import com.talrivo.onlinedoc.modules.thread.newThread.viewModels.CreateThreadVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.thread.threadDetail.SelectedThread;
import com.talrivo.onlinedoc.modules.thread.threadDetail.ViewVideo;
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.repositories.CreateCommentRepo;
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.repositories.DeleteCommentRepo;
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.repositories.EditCommentRepo;
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.repositories.ShowCommentsRepo;
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.viewModels.CommentVM;
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.viewModels.CommentVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.thread.threadDetail.repositories.DeleteAttachmentRepository;
import com.talrivo.onlinedoc.modules.thread.threadDetail.repositories.ThreadDetailRepository;
import com.talrivo.onlinedoc.modules.thread.threadDetail.viewModels.DeleteAttachmentVM;
import com.talrivo.onlinedoc.modules.thread.threadDetail.viewModels.DeleteAttachmentVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.thread.threadDetail.viewModels.ThreadDetailVM;
import com.talrivo.onlinedoc.modules.thread.threadDetail.viewModels.ThreadDetailVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.thread.threadNotification.ThreadWithNotification;
import com.talrivo.onlinedoc.modules.thread.threadNotification.repositories.ThreadNotificationRepo;
import com.talrivo.onlinedoc.modules.thread.threadNotification.viewModels.ThreadWithNotificationViewModel;
import com.talrivo.onlinedoc.modules.thread.threadNotification.viewModels.ThreadWithNotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.userProfile.AccountSetting;
import com.talrivo.onlinedoc.modules.userProfile.UserProfile;
import com.talrivo.onlinedoc.modules.userProfile.repositories.ChangePasswordRepository;
import com.talrivo.onlinedoc.modules.userProfile.repositories.DeactivateProfileRepository;
import com.talrivo.onlinedoc.modules.userProfile.repositories.DeleteProfileRepository;
import com.talrivo.onlinedoc.modules.userProfile.repositories.GetUserInfoRepository;
import com.talrivo.onlinedoc.modules.userProfile.repositories.UpdateInactivityTimeRepository;
import com.talrivo.onlinedoc.modules.userProfile.repositories.UpdateUserInfoRepository;
import com.talrivo.onlinedoc.modules.userProfile.userGroups.GroupHistory;
import com.talrivo.onlinedoc.modules.userProfile.userInformation.AdditionalInfo;
import com.talrivo.onlinedoc.modules.userProfile.userInformation.BasicInformation;
import com.talrivo.onlinedoc.modules.userProfile.userInformation.ContactInformation;
import com.talrivo.onlinedoc.modules.userProfile.userInformation.WebsitesVisit;
import com.talrivo.onlinedoc.modules.userProfile.userThreads.ThreadHisVM;
import com.talrivo.onlinedoc.modules.userProfile.userThreads.ThreadHisVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.userProfile.userThreads.ThreadHistory;
import com.talrivo.onlinedoc.modules.userProfile.userThreads.ThreadHistoryRepo;
import com.talrivo.onlinedoc.modules.userProfile.viewModels.ChangePassVM;
import com.talrivo.onlinedoc.modules.userProfile.viewModels.ChangePassVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.userProfile.viewModels.DeleteProfileVM;
import com.talrivo.onlinedoc.modules.userProfile.viewModels.DeleteProfileVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.userProfile.viewModels.DisableProfileVM;
import com.talrivo.onlinedoc.modules.userProfile.viewModels.DisableProfileVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.userProfile.viewModels.GroupHistoryViewModel;
import com.talrivo.onlinedoc.modules.userProfile.viewModels.GroupHistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.userProfile.viewModels.UpdateInactivityTimeVM;
import com.talrivo.onlinedoc.modules.userProfile.viewModels.UpdateInactivityTimeVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.userProfile.viewModels.UserInfoVM;
import com.talrivo.onlinedoc.modules.userProfile.viewModels.UserInfoVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.userProfile.webLinks.repositories.CreateWebLinkRepo;
import com.talrivo.onlinedoc.modules.userProfile.webLinks.repositories.DeleteWebLinkRepo;
import com.talrivo.onlinedoc.modules.userProfile.webLinks.repositories.GetWebLinkRepository;
import com.talrivo.onlinedoc.modules.userProfile.webLinks.viewModels.CreateWebLinkVM;
import com.talrivo.onlinedoc.modules.userProfile.webLinks.viewModels.CreateWebLinkVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.userProfile.webLinks.viewModels.DeleteLinkVM;
import com.talrivo.onlinedoc.modules.userProfile.webLinks.viewModels.DeleteLinkVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.userProfile.webLinks.viewModels.GetLinksVM;
import com.talrivo.onlinedoc.modules.userProfile.webLinks.viewModels.GetLinksVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.users.MainUserGroup;
import com.talrivo.onlinedoc.modules.users.repositories.AllSysUsersAndFriendsRepository;
import com.talrivo.onlinedoc.modules.users.repositories.FriendRequestRepository;
import com.talrivo.onlinedoc.modules.users.viewModel.AllSysUsersAndFriendsVM;
import com.talrivo.onlinedoc.modules.users.viewModel.AllSysUsersAndFriendsVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.modules.users.viewModel.FriendRequestVM;
import com.talrivo.onlinedoc.modules.users.viewModel.FriendRequestVM_HiltModules_KeyModule_ProvideFactory;
import com.talrivo.onlinedoc.repositories.DirectUploadFileRepo;
import com.talrivo.onlinedoc.rest.BaseFragment;
import com.talrivo.onlinedoc.viewModels.DirectUploadFileVM;
import com.talrivo.onlinedoc.viewModels.DirectUploadFileVM_HiltModules_KeyModule_ProvideFactory;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root of the component tree. It holds the application-level module, and every child component
 * keeps a reference back to this object so it can reach that module, for example to obtain the
 * Application when assembling ViewModel factories.
 */
public final class DaggerOnlineDoc_HiltComponents_SingletonC extends OnlineDoc_HiltComponents.SingletonC {
  /**
   * Self-reference passed to child builders so each child can reach the root through a field
   * rather than an outer-class pointer. The nested classes are static, so this explicit reference
   * is the only way back to the root.
   */
  private final DaggerOnlineDoc_HiltComponents_SingletonC singletonC = this;

  /**
   * Set once in the constructor from the builder and never reassigned. ActivityCImpl reads it to
   * supply the Application to the ViewModel factory, so it must be non-null, which Builder.build
   * guarantees.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Private so the root can only be created through builder(), which enforces that the module was
   * supplied.
   */
  private DaggerOnlineDoc_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  /**
   * Each call returns an independent builder. The caller must call applicationContextModule(...)
   * before build(), otherwise build() fails.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * No members are injected into the application object. The method returns without touching its
   * argument, so adding an injected field to that class would need matching code here.
   */
  @Override
  public void injectOnlineDoc(OnlineDoc onlineDoc) {
  }

  /**
   * Returns a new builder on every call, and each build() on it yields a separate
   * activity-retained component with its own cached lifecycle. Components are therefore not shared
   * between callers that ask twice.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Service components hang directly off the root, skipping the activity-retained and activity
   * levels, so a service's graph can reach only root-level state.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Collects the single required module for the root component. The setter rejects null
   * immediately, and build() rejects a builder whose setter was never called.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null module fails here
     * rather than later when the Application is first requested. Calling the setter twice keeps
     * the last module passed in.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Returns the abstract SingletonC type while constructing the concrete root, so callers depend
     * only on the declared interface.
     */
    public OnlineDoc_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule when the setter was never
      // called. The field starts out null, so skipping the setter is exactly the case this
      // catches.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerOnlineDoc_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  /**
   * Needs no input beyond the root. build() can be called at any time, and each call produces a
   * fresh activity-retained component.
   */
  private static final class ActivityRetainedCBuilder implements OnlineDoc_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerOnlineDoc_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerOnlineDoc_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * No precondition check is needed because there is no required input. Every call constructs a
     * new ActivityRetainedCImpl, which immediately sets up its lifecycle provider.
     */
    @Override
    public OnlineDoc_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Builder for the per-activity component. It is created by an activity-retained component, so
   * every activity component it builds shares that retained parent and the root.
   */
  private static final class ActivityCBuilder implements OnlineDoc_HiltComponents.ActivityC.Builder {
    private final DaggerOnlineDoc_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until activity(...) is called. build() rejects a builder whose field is still
     * null.
     */
    private Activity activity;

    private ActivityCBuilder(DaggerOnlineDoc_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects a null Activity up front with NullPointerException and returns this same builder so
     * calls can be chained. A second call overwrites the first activity.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Checks that an activity was supplied, then builds the child with both parents. The activity
     * itself is handed to ActivityCImpl, which does not store it.
     */
    @Override
    public OnlineDoc_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for fragment components. It carries all three ancestor levels so the fragment
   * component can delegate ViewModel factory work to its activity component.
   */
  private static final class FragmentCBuilder implements OnlineDoc_HiltComponents.FragmentC.Builder {
    private final DaggerOnlineDoc_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until fragment(...) is called. It is checked in build() so a fragment component is
     * never created without one.
     */
    private Fragment fragment;

    private FragmentCBuilder(DaggerOnlineDoc_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Fails with IllegalStateException naming Fragment when no fragment was set. Otherwise it
     * creates a component that shares the given activity component, so two fragments in one
     * activity reach the same ActivityCImpl.
     */
    @Override
    public OnlineDoc_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Service components need only the root, so this builder holds no activity-level references.
   */
  private static final class ServiceCBuilder implements OnlineDoc_HiltComponents.ServiceC.Builder {
    private final DaggerOnlineDoc_HiltComponents_SingletonC singletonC;

    /**
     * Required input. It is set through service(...) and checked before a component is built.
     */
    private Service service;

    private ServiceCBuilder(DaggerOnlineDoc_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Throws IllegalStateException naming Service if service(...) was skipped, then creates a
     * ServiceCImpl tied to the root.
     */
    @Override
    public OnlineDoc_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Component that lives across an activity's configuration changes. It owns the one cached
   * binding in this graph, the ActivityRetainedLifecycle, and is the parent that both activity and
   * ViewModel components hang from.
   */
  private static final class ActivityRetainedCImpl extends OnlineDoc_HiltComponents.ActivityRetainedC {
    private final DaggerOnlineDoc_HiltComponents_SingletonC singletonC;

    /**
     * Self-reference handed to child builders and to the lifecycle's SwitchingProvider so they can
     * call back into this component.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned only in initialize(), which the constructor calls, so it is non-null before any
     * public method can run.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerOnlineDoc_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      initialize();
    }

    /**
     * Must run after singletonC is assigned, because the provider it creates captures singletonC.
     * The constructor keeps that order.
     */
    private void initialize() {
      // DoubleCheck.provider caches the first result. The first get() runs case 0 of
      // SwitchingProvider and creates the lifecycle, and every later get() on this component
      // returns that same instance, with locking so two threads cannot create two of them.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    /**
     * Each call returns a new activity builder bound to this retained component. Activities built
     * from it share this component's cached lifecycle.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Returns the same lifecycle object on every call for this component, because
     * lifecycleProvider is wrapped in DoubleCheck. A different ActivityRetainedCImpl has its own
     * separate lifecycle.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Provider that chooses what to build by an integer id instead of one class per binding. In
     * this component only id 0 is ever constructed.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerOnlineDoc_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Fixed at construction. It selects the switch case in get(), and a value other than 0 makes
       * get() throw.
       */
      private final int id;

      SwitchingProvider(
          DaggerOnlineDoc_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      /**
       * The unchecked cast is sound only because id 0 is paired with a
       * Provider<ActivityRetainedLifecycle> in initialize(); pairing an id with a different type
       * parameter would fail with ClassCastException at the caller.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Creates a new lifecycle on each call. Caching comes only from the DoubleCheck wrapper in
        // initialize(), so calling this provider directly would not return a shared instance.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Any id other than 0 reaches this branch, and the AssertionError message is the bad id,
          // for example id 1 throws AssertionError(1).
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-level component with no bindings of its own. It keeps only the root reference, so
   * services can reach nothing below the root.
   */
  private static final class ServiceCImpl extends OnlineDoc_HiltComponents.ServiceC {
    private final DaggerOnlineDoc_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * The Service argument is accepted to match the builder but is not stored in any field.
     */
    private ServiceCImpl(DaggerOnlineDoc_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;
    }
  }

  /**
   * Per-activity component. Besides its injection methods, which have empty bodies, it supplies
   * the ViewModel key set and the factory-factory that Android's ViewModel machinery uses, and it
   * creates fragment and view builders.
   */
  private static final class ActivityCImpl extends OnlineDoc_HiltComponents.ActivityC {
    private final DaggerOnlineDoc_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Stores only the two parent references. The activity argument is not kept in any field, so
     * nothing in this component can hand the activity out.
     */
    private ActivityCImpl(DaggerOnlineDoc_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Each activity injection method in this class has an empty body; no fields of the passed
     * activity are set.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectMainDashboard(MainDashboard mainDashboard) {
    }

    @Override
    public void injectResetPasswordFlowActivity(ResetPasswordFlowActivity resetPasswordFlowActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    /**
     * Entry point the ViewModel framework uses for this activity. Fragment components reach the
     * same logic through delegation, so both levels produce the same kind of factory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call assembles a new factory-factory from the Application held by the root's module,
      // the current key set, and a fresh ViewModelCBuilder tied to the activity-retained
      // component. Because the builder holds the retained component rather than this activity
      // component, ViewModels built through it can reach retained-level and root state only.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Returns an immutable set with one entry per ViewModel exposed in getHiltViewModelMap. Adding
     * a ViewModel means adding its key here, a provider field, a map entry, and a
     * SwitchingProvider case.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // Forty-seven entries, matching the 47 providers in ViewModelCImpl. ImmutableSet.of keeps
      // the first of any duplicates, so a repeated key would shrink the set silently rather than
      // fail.
      return ImmutableSet.<String>of(AllGroupsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AllSysUsersAndFriendsVM_HiltModules_KeyModule_ProvideFactory.provide(), BecomeAdminVM_HiltModules_KeyModule_ProvideFactory.provide(), ChangePassVM_HiltModules_KeyModule_ProvideFactory.provide(), ChatViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClinicUsersVM_HiltModules_KeyModule_ProvideFactory.provide(), ClinicWithCategoryVM_HiltModules_KeyModule_ProvideFactory.provide(), CommentVM_HiltModules_KeyModule_ProvideFactory.provide(), CreateGroupVM_HiltModules_KeyModule_ProvideFactory.provide(), CreateNewContactVM_HiltModules_KeyModule_ProvideFactory.provide(), CreateThreadVM_HiltModules_KeyModule_ProvideFactory.provide(), CreateWebLinkVM_HiltModules_KeyModule_ProvideFactory.provide(), DeleteAttachmentVM_HiltModules_KeyModule_ProvideFactory.provide(), DeleteGroupVM_HiltModules_KeyModule_ProvideFactory.provide(), DeleteLinkVM_HiltModules_KeyModule_ProvideFactory.provide(), DeleteProfileVM_HiltModules_KeyModule_ProvideFactory.provide(), DeleteThreadVM_HiltModules_KeyModule_ProvideFactory.provide(), DirectUploadFileVM_HiltModules_KeyModule_ProvideFactory.provide(), DisableProfileVM_HiltModules_KeyModule_ProvideFactory.provide(), ForgotPassVM_HiltModules_KeyModule_ProvideFactory.provide(), FriendRequestVM_HiltModules_KeyModule_ProvideFactory.provide(), GetLinksVM_HiltModules_KeyModule_ProvideFactory.provide(), GroupEmailVM_HiltModules_KeyModule_ProvideFactory.provide(), GroupHistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GroupInfoVM_HiltModules_KeyModule_ProvideFactory.provide(), GroupThreadVM_HiltModules_KeyModule_ProvideFactory.provide(), InvitationVM_HiltModules_KeyModule_ProvideFactory.provide(), JoinGroupVM_HiltModules_KeyModule_ProvideFactory.provide(), LeaveGroupVM_HiltModules_KeyModule_ProvideFactory.provide(), LoginVM_HiltModules_KeyModule_ProvideFactory.provide(), MessageVM_HiltModules_KeyModule_ProvideFactory.provide(), NotificationVM_HiltModules_KeyModule_ProvideFactory.provide(), OtherUserVM_HiltModules_KeyModule_ProvideFactory.provide(), RemoveUserFromGroupVM_HiltModules_KeyModule_ProvideFactory.provide(), SearchBehaviourVM_HiltModules_KeyModule_ProvideFactory.provide(), SelectUserViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SendInviteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignUpVM_HiltModules_KeyModule_ProvideFactory.provide(), ThreadDetailVM_HiltModules_KeyModule_ProvideFactory.provide(), ThreadHisVM_HiltModules_KeyModule_ProvideFactory.provide(), ThreadNotificationVM_HiltModules_KeyModule_ProvideFactory.provide(), ThreadWithNotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UpdateGroupMembershipStatusVM_HiltModules_KeyModule_ProvideFactory.provide(), UpdateGroupSettingVM_HiltModules_KeyModule_ProvideFactory.provide(), UpdateInactivityTimeVM_HiltModules_KeyModule_ProvideFactory.provide(), UserInfoVM_HiltModules_KeyModule_ProvideFactory.provide(), VisitedGroupsVM_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Returns a new ViewModel component builder per call. The caller must set a SavedStateHandle
     * before build(), which is why the builder cannot be used bare.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Passes this activity component to the fragment builder so every fragment component built
     * from it delegates ViewModel factory requests back here.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * View components built here know about the activity but not about any fragment. Views hosted
     * in a fragment go through the fragment component's viewWithFragmentComponentBuilder instead.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Per-fragment component. Its injection methods have empty bodies, and its factory method
   * delegates to the parent activity component, so fragments and their activity share one
   * ViewModel key set.
   */
  private static final class FragmentCImpl extends OnlineDoc_HiltComponents.FragmentC {
    private final DaggerOnlineDoc_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The fragment argument is not stored in any field; only the three parent references are kept.
     */
    private FragmentCImpl(DaggerOnlineDoc_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Each fragment injection method in this class has an empty body, so calling any of them
     * leaves the fragment unchanged.
     */
    @Override
    public void injectAccountSetting(AccountSetting accountSetting) {
    }

    @Override
    public void injectAddCatagories(AddCatagories addCatagories) {
    }

    @Override
    public void injectAddNewContacts(AddNewContacts addNewContacts) {
    }

    @Override
    public void injectAdditionalInfo(AdditionalInfo additionalInfo) {
    }

    @Override
    public void injectAdminGroupSetting(AdminGroupSetting adminGroupSetting) {
    }

    @Override
    public void injectAllGroups(AllGroups allGroups) {
    }

    /**
     * BaseFragment has an injection entry here like the other fragments. The same type is also
     * constructed directly with new inside ViewModelCImpl, and those instances never pass through
     * this method.
     */
    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
    }

    @Override
    public void injectBasicInformation(BasicInformation basicInformation) {
    }

    @Override
    public void injectBtnNotification(BtnNotification btnNotification) {
    }

    @Override
    public void injectChat(Chat chat) {
    }

    @Override
    public void injectConnectionUsers(ConnectionUsers connectionUsers) {
    }

    @Override
    public void injectContactInformation(ContactInformation contactInformation) {
    }

    @Override
    public void injectCreate(Create create) {
    }

    @Override
    public void injectCreateNewGroup(CreateNewGroup createNewGroup) {
    }

    @Override
    public void injectEditAttachments(EditAttachments editAttachments) {
    }

    @Override
    public void injectForgotPassword(ForgotPassword forgotPassword) {
    }

    @Override
    public void injectGlobalSearchedDataFragment(GlobalSearchedDataFragment globalSearchedDataFragment) {
    }

    @Override
    public void injectGroupEmail(GroupEmail groupEmail) {
    }

    @Override
    public void injectGroupEmailPermission(GroupEmailPermission groupEmailPermission) {
    }

    @Override
    public void injectGroupHistory(GroupHistory groupHistory) {
    }

    @Override
    public void injectHomeDashboard(HomeDashboard homeDashboard) {
    }

    @Override
    public void injectImageViewComment(ImageViewComment imageViewComment) {
    }

    @Override
    public void injectMainUserGroup(MainUserGroup mainUserGroup) {
    }

    @Override
    public void injectNewChatUser(NewChatUser newChatUser) {
    }

    @Override
    public void injectOtherUserProfile(OtherUserProfile otherUserProfile) {
    }

    @Override
    public void injectPdfImgToDocument(PdfImgToDocument pdfImgToDocument) {
    }

    @Override
    public void injectPdfViewer(PdfViewer pdfViewer) {
    }

    @Override
    public void injectRecentSearches(RecentSearches recentSearches) {
    }

    @Override
    public void injectResendAccountConfirmation(ResendAccountConfirmation resendAccountConfirmation) {
    }

    @Override
    public void injectScanFragment(ScanFragment scanFragment) {
    }

    @Override
    public void injectSearchFilter(SearchFilter searchFilter) {
    }

    @Override
    public void injectSelectGroup(SelectGroup selectGroup) {
    }

    @Override
    public void injectSelectUsers(SelectUsers selectUsers) {
    }

    @Override
    public void injectSelectedThread(SelectedThread selectedThread) {
    }

    @Override
    public void injectSendInvitation(SendInvitation sendInvitation) {
    }

    @Override
    public void injectShowLoggedUserList(ShowLoggedUserList showLoggedUserList) {
    }

    @Override
    public void injectSignInFragment(SignInFragment signInFragment) {
    }

    @Override
    public void injectSignUpFragment(SignUpFragment signUpFragment) {
    }

    @Override
    public void injectThreadHistory(ThreadHistory threadHistory) {
    }

    @Override
    public void injectThreadWithNotification(ThreadWithNotification threadWithNotification) {
    }

    @Override
    public void injectUserGroup(UserGroup userGroup) {
    }

    @Override
    public void injectUserProfile(UserProfile userProfile) {
    }

    @Override
    public void injectUsersInGroup(UsersInGroup usersInGroup) {
    }

    @Override
    public void injectViewVideo(ViewVideo viewVideo) {
    }

    @Override
    public void injectWebsitesVisit(WebsitesVisit websitesVisit) {
    }

    @Override
    public void injectbtn1(btn1 btn1) {
    }

    @Override
    public void injectbtn3(btn3 btn3) {
    }

    /**
     * Delegating to the activity means a fragment's ViewModels come from the same key set and the
     * same ViewModelCBuilder wiring as the activity's. Each call still builds a new
     * factory-factory object.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Carries this fragment component down so views inside a fragment get a component with access
     * to all four enclosing levels.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Builder for views hosted in a fragment. It holds references to every enclosing component and
   * requires one View.
   */
  private static final class ViewWithFragmentCBuilder implements OnlineDoc_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerOnlineDoc_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerOnlineDoc_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * A null view throws NullPointerException here. A later call replaces the earlier view, and
     * the builder is returned for chaining.
     */
    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * IllegalStateException naming View is thrown if view(...) was never called. Otherwise all
     * four parents and the view are passed on.
     */
    @Override
    public OnlineDoc_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * View component nested under a fragment. It has no bindings of its own and keeps references to
   * its four ancestors.
   */
  private static final class ViewWithFragmentCImpl extends OnlineDoc_HiltComponents.ViewWithFragmentC {
    private final DaggerOnlineDoc_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The view argument is accepted but is not kept in any field.
     */
    private ViewWithFragmentCImpl(DaggerOnlineDoc_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Builder for views attached directly to an activity, without a fragment in between.
   */
  private static final class ViewCBuilder implements OnlineDoc_HiltComponents.ViewC.Builder {
    private final DaggerOnlineDoc_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerOnlineDoc_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Same contract as the fragment-view builder: a null view is rejected immediately and the last
     * non-null view wins.
     */
    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws IllegalStateException when no view was given. Otherwise it builds a view component
     * tied to the activity and retained parents.
     */
    @Override
    public OnlineDoc_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Activity-level view component with no bindings of its own. It keeps references to the root,
   * the retained component and the activity component.
   */
  private static final class ViewCImpl extends OnlineDoc_HiltComponents.ViewC {
    private final DaggerOnlineDoc_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    /**
     * The View argument is not stored in any field.
     */
    private ViewCImpl(DaggerOnlineDoc_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Builder for the ViewModel component. It holds only the root and the activity-retained
   * component, never an activity component, so ViewModels cannot be wired to a single activity
   * instance.
   */
  private static final class ViewModelCBuilder implements OnlineDoc_HiltComponents.ViewModelC.Builder {
    private final DaggerOnlineDoc_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required before build(). It starts null and is set only through savedStateHandle(...).
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerOnlineDoc_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * checkNotNull throws NullPointerException on a null handle. Otherwise the handle is kept and
     * the same builder is returned for chaining.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Throws IllegalStateException naming SavedStateHandle if no handle was supplied, then passes
     * the handle into ViewModelCImpl's constructor.
     */
    @Override
    public OnlineDoc_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Per-ViewModel-request component. It holds one provider per ViewModel type and exposes them
   * through getHiltViewModelMap. Each provider constructs a new ViewModel together with its
   * repositories on every get(), with no caching.
   */
  private static final class ViewModelCImpl extends OnlineDoc_HiltComponents.ViewModelC {
    private final DaggerOnlineDoc_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each of the 47 provider fields below is assigned once in initialize() and read only when
     * getHiltViewModelMap builds its map.
     */
    private Provider<AllGroupsViewModel> allGroupsViewModelProvider;

    private Provider<AllSysUsersAndFriendsVM> allSysUsersAndFriendsVMProvider;

    private Provider<BecomeAdminVM> becomeAdminVMProvider;

    private Provider<ChangePassVM> changePassVMProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<ClinicUsersVM> clinicUsersVMProvider;

    private Provider<ClinicWithCategoryVM> clinicWithCategoryVMProvider;

    private Provider<CommentVM> commentVMProvider;

    private Provider<CreateGroupVM> createGroupVMProvider;

    private Provider<CreateNewContactVM> createNewContactVMProvider;

    private Provider<CreateThreadVM> createThreadVMProvider;

    private Provider<CreateWebLinkVM> createWebLinkVMProvider;

    private Provider<DeleteAttachmentVM> deleteAttachmentVMProvider;

    private Provider<DeleteGroupVM> deleteGroupVMProvider;

    private Provider<DeleteLinkVM> deleteLinkVMProvider;

    private Provider<DeleteProfileVM> deleteProfileVMProvider;

    private Provider<DeleteThreadVM> deleteThreadVMProvider;

    private Provider<DirectUploadFileVM> directUploadFileVMProvider;

    private Provider<DisableProfileVM> disableProfileVMProvider;

    private Provider<ForgotPassVM> forgotPassVMProvider;

    private Provider<FriendRequestVM> friendRequestVMProvider;

    private Provider<GetLinksVM> getLinksVMProvider;

    private Provider<GroupEmailVM> groupEmailVMProvider;

    private Provider<GroupHistoryViewModel> groupHistoryViewModelProvider;

    private Provider<GroupInfoVM> groupInfoVMProvider;

    private Provider<GroupThreadVM> groupThreadVMProvider;

    private Provider<InvitationVM> invitationVMProvider;

    private Provider<JoinGroupVM> joinGroupVMProvider;

    private Provider<LeaveGroupVM> leaveGroupVMProvider;

    private Provider<LoginVM> loginVMProvider;

    private Provider<MessageVM> messageVMProvider;

    private Provider<NotificationVM> notificationVMProvider;

    private Provider<OtherUserVM> otherUserVMProvider;

    private Provider<RemoveUserFromGroupVM> removeUserFromGroupVMProvider;

    private Provider<SearchBehaviourVM> searchBehaviourVMProvider;

    private Provider<SelectUserViewModel> selectUserViewModelProvider;

    private Provider<SendInviteViewModel> sendInviteViewModelProvider;

    private Provider<SignUpVM> signUpVMProvider;

    private Provider<ThreadDetailVM> threadDetailVMProvider;

    private Provider<ThreadHisVM> threadHisVMProvider;

    private Provider<ThreadNotificationVM> threadNotificationVMProvider;

    private Provider<ThreadWithNotificationViewModel> threadWithNotificationViewModelProvider;

    private Provider<UpdateGroupMembershipStatusVM> updateGroupMembershipStatusVMProvider;

    private Provider<UpdateGroupSettingVM> updateGroupSettingVMProvider;

    private Provider<UpdateInactivityTimeVM> updateInactivityTimeVMProvider;

    private Provider<UserInfoVM> userInfoVMProvider;

    private Provider<VisitedGroupsVM> visitedGroupsVMProvider;

    /**
     * Construction sets both parent references first, then initializes providers, because each
     * SwitchingProvider captures singletonC and activityRetainedCImpl at creation.
     */
    private ViewModelCImpl(DaggerOnlineDoc_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // After this call every provider field is non-null, so getHiltViewModelMap can be called at
      // any time once the constructor returns.
      initialize(savedStateHandleParam);
    }

    /**
     * The unchecked warning comes from the diamond operator inferring each SwitchingProvider's
     * type from the field it is assigned to; the id given with it decides what get() really
     * returns.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Ids run from 0 to 46 in the alphabetical order of the ViewModel simple names and must
      // match the case labels in SwitchingProvider.get. For example, loginVMProvider is given 29,
      // so its get() runs case 29 and calls loginVM(); assigning the wrong id would return a
      // different ViewModel under the wrong type.
      this.allGroupsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.allSysUsersAndFriendsVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.becomeAdminVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.changePassVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.chatViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.clinicUsersVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.clinicWithCategoryVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.commentVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.createGroupVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.createNewContactVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.createThreadVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.createWebLinkVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.deleteAttachmentVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.deleteGroupVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.deleteLinkVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.deleteProfileVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.deleteThreadVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.directUploadFileVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.disableProfileVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.forgotPassVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.friendRequestVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.getLinksVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.groupEmailVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.groupHistoryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.groupInfoVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.groupThreadVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.invitationVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.joinGroupVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.leaveGroupVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.loginVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.messageVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      this.notificationVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
      this.otherUserVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
      this.removeUserFromGroupVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
      this.searchBehaviourVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
      this.selectUserViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
      this.sendInviteViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 36);
      this.signUpVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 37);
      this.threadDetailVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 38);
      this.threadHisVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 39);
      this.threadNotificationVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 40);
      this.threadWithNotificationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 41);
      this.updateGroupMembershipStatusVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 42);
      this.updateGroupSettingVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 43);
      this.updateInactivityTimeVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 44);
      this.userInfoVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 45);
      this.visitedGroupsVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 46);
    }

    /**
     * Each factory method below builds its ViewModel and repositories with new on every call;
     * nothing is cached, so two requests yield two independent object graphs.
     */
    private AllGroupsViewModel allGroupsViewModel() {
      return new AllGroupsViewModel(new AllGroupsRepo());
    }

    private AllSysUsersAndFriendsVM allSysUsersAndFriendsVM() {
      return new AllSysUsersAndFriendsVM(new AllSysUsersAndFriendsRepository());
    }

    private BecomeAdminVM becomeAdminVM() {
      return new BecomeAdminVM(new BecomeAdminRepository());
    }

    private ChangePassVM changePassVM() {
      return new ChangePassVM(new ChangePasswordRepository());
    }

    private ChatViewModel chatViewModel() {
      return new ChatViewModel(new ChatRepo());
    }

    private ClinicUsersVM clinicUsersVM() {
      return new ClinicUsersVM(new ClinicUserRepository());
    }

    private ClinicWithCategoryVM clinicWithCategoryVM() {
      return new ClinicWithCategoryVM(new ClinicWithCategoryRepository());
    }

    /**
     * Builds a fresh BaseFragment for the repository's constructor on every call. It is called
     * only from commentVM(), so each CommentVM gets its own repository and its own BaseFragment.
     */
    private DeleteCommentRepo deleteCommentRepo() {
      return new DeleteCommentRepo(new BaseFragment());
    }

    /**
     * The CommentVM needs four collaborators, created in argument order: create, edit, delete
     * (through deleteCommentRepo() with its own BaseFragment) and show. Reordering the arguments
     * here would pass the wrong repository types.
     */
    private CommentVM commentVM() {
      return new CommentVM(new CreateCommentRepo(), new EditCommentRepo(), deleteCommentRepo(), new ShowCommentsRepo());
    }

    private CreateGroupVM createGroupVM() {
      return new CreateGroupVM(new CreateGroupRepositories());
    }

    private CreateNewContactVM createNewContactVM() {
      return new CreateNewContactVM(new CreateNewContactRepository());
    }

    private CreateThreadVM createThreadVM() {
      return new CreateThreadVM(new CreateThreadRepository());
    }

    private CreateWebLinkVM createWebLinkVM() {
      return new CreateWebLinkVM(new CreateWebLinkRepo());
    }

    private DeleteAttachmentVM deleteAttachmentVM() {
      return new DeleteAttachmentVM(new DeleteAttachmentRepository());
    }

    private DeleteGroupVM deleteGroupVM() {
      return new DeleteGroupVM(new DeleteGroupRepository());
    }

    private DeleteLinkVM deleteLinkVM() {
      return new DeleteLinkVM(new DeleteWebLinkRepo());
    }

    private DeleteProfileVM deleteProfileVM() {
      return new DeleteProfileVM(new DeleteProfileRepository());
    }

    private DeleteThreadVM deleteThreadVM() {
      return new DeleteThreadVM(new DeleteThreadRepository());
    }

    private DirectUploadFileVM directUploadFileVM() {
      return new DirectUploadFileVM(new DirectUploadFileRepo());
    }

    private DisableProfileVM disableProfileVM() {
      return new DisableProfileVM(new DeactivateProfileRepository());
    }

    private ForgotPassVM forgotPassVM() {
      return new ForgotPassVM(new ForgotPassRepository());
    }

    private FriendRequestVM friendRequestVM() {
      return new FriendRequestVM(new FriendRequestRepository());
    }

    private GetLinksVM getLinksVM() {
      return new GetLinksVM(new GetWebLinkRepository());
    }

    /**
     * As with the comment repository, a new BaseFragment is constructed and passed in on each
     * call, so each GroupEmailVM receives its own pair.
     */
    private GroupEmailRepo groupEmailRepo() {
      return new GroupEmailRepo(new BaseFragment());
    }

    /**
     * Goes through groupEmailRepo() rather than constructing the repository inline, because the
     * repository needs a BaseFragment argument.
     */
    private GroupEmailVM groupEmailVM() {
      return new GroupEmailVM(groupEmailRepo());
    }

    /**
     * The same repository type is also created for InvitationVM and VisitedGroupsVM. Each of the
     * three gets its own new instance, so state held inside one repository is not seen by the
     * others.
     */
    private GroupHistoryViewModel groupHistoryViewModel() {
      return new GroupHistoryViewModel(new VisitedGroupsRepository());
    }

    private GroupInfoVM groupInfoVM() {
      return new GroupInfoVM(new GroupInfoRepository());
    }

    /**
     * GroupThreadVM takes two repositories, group threads first and folder threads second, both
     * created new for each ViewModel.
     */
    private GroupThreadVM groupThreadVM() {
      return new GroupThreadVM(new GroupThreadsRepository(), new FolderThreadsRepository());
    }

    /**
     * Receives a new VisitedGroupsRepository of the same type used by the group-history and
     * visited-groups ViewModels, but never the same instance.
     */
    private InvitationVM invitationVM() {
      return new InvitationVM(new VisitedGroupsRepository());
    }

    private JoinGroupVM joinGroupVM() {
      return new JoinGroupVM(new JoinGroupRepository());
    }

    private LeaveGroupVM leaveGroupVM() {
      return new LeaveGroupVM(new LeaveGroupRepository());
    }

    /**
     * Creates a new BaseFragment for each LoginRepo, and only loginVM() calls it.
     */
    private LoginRepo loginRepo() {
      return new LoginRepo(new BaseFragment());
    }

    /**
     * LoginVM receives two repositories: the login one built with its BaseFragment, and a separate
     * resend-confirmation repository built with no arguments.
     */
    private LoginVM loginVM() {
      return new LoginVM(loginRepo(), new ResendAccountConfirmationRepo());
    }

    private MessageVM messageVM() {
      return new MessageVM(new MessageRepo());
    }

    private NotificationVM notificationVM() {
      return new NotificationVM(new NotificationRepo());
    }

    /**
     * OtherUserVM gets its own FriendRequestRepository, distinct from the one built for
     * FriendRequestVM, alongside the other-user repository.
     */
    private OtherUserVM otherUserVM() {
      return new OtherUserVM(new OtherUserRepository(), new FriendRequestRepository());
    }

    private RemoveUserFromGroupVM removeUserFromGroupVM() {
      return new RemoveUserFromGroupVM(new RemoveUserFromGroupRepository());
    }

    private SearchBehaviourVM searchBehaviourVM() {
      return new SearchBehaviourVM(new SearchBehaviourRepo());
    }

    /**
     * Uses the same repository type as allSysUsersAndFriendsVM(), with a separate new instance for
     * each ViewModel.
     */
    private SelectUserViewModel selectUserViewModel() {
      return new SelectUserViewModel(new AllSysUsersAndFriendsRepository());
    }

    private SendInviteViewModel sendInviteViewModel() {
      return new SendInviteViewModel(new SendInviteRepo());
    }

    private SignUpVM signUpVM() {
      return new SignUpVM(new SignUpRepo());
    }

    private ThreadDetailVM threadDetailVM() {
      return new ThreadDetailVM(new ThreadDetailRepository());
    }

    private ThreadHisVM threadHisVM() {
      return new ThreadHisVM(new ThreadHistoryRepo());
    }

    /**
     * Note the type here, ThreadNotification, differs from ThreadNotificationRepo below; this one
     * feeds ThreadNotificationVM and gets its own new BaseFragment each call.
     */
    private ThreadNotification threadNotification() {
      return new ThreadNotification(new BaseFragment());
    }

    private ThreadNotificationVM threadNotificationVM() {
      return new ThreadNotificationVM(threadNotification());
    }

    /**
     * Feeds ThreadWithNotificationViewModel. It follows the same pattern of a new BaseFragment per
     * repository.
     */
    private ThreadNotificationRepo threadNotificationRepo() {
      return new ThreadNotificationRepo(new BaseFragment());
    }

    private ThreadWithNotificationViewModel threadWithNotificationViewModel() {
      return new ThreadWithNotificationViewModel(threadNotificationRepo());
    }

    private UpdateGroupMembershipStatusVM updateGroupMembershipStatusVM() {
      return new UpdateGroupMembershipStatusVM(new UpdateGroupMembershipStatusRepository());
    }

    private UpdateGroupSettingVM updateGroupSettingVM() {
      return new UpdateGroupSettingVM(new UpdateGroupSettingRepository());
    }

    private UpdateInactivityTimeVM updateInactivityTimeVM() {
      return new UpdateInactivityTimeVM(new UpdateInactivityTimeRepository());
    }

    private UserInfoVM userInfoVM() {
      // UserInfoVM takes the update repository first and the get repository second, both
      // constructed new for each ViewModel.
      return new UserInfoVM(new UpdateUserInfoRepository(), new GetUserInfoRepository());
    }

    private VisitedGroupsVM visitedGroupsVM() {
      return new VisitedGroupsVM(new VisitedGroupsRepository());
    }

    /**
     * The ViewModel framework looks up the provider for a requested ViewModel class through this
     * map. Each entry's string key is the class's fully qualified name, and its value is the
     * matching provider field.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The expected size of 47 matches the number of put calls. ImmutableMap's build() throws
      // IllegalArgumentException on a repeated key, so a duplicated entry fails the first time the
      // map is requested. The raw (Provider) casts are needed because Java generics are invariant:
      // a Provider<AllGroupsViewModel> is not a Provider<ViewModel> without them. For example, the
      // CommentVM key maps to commentVMProvider, whose id 7 builds a CommentVM with four new
      // repositories.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(47).put("com.talrivo.onlinedoc.modules.clinics.viewModels.AllGroupsViewModel", ((Provider) allGroupsViewModelProvider)).put("com.talrivo.onlinedoc.modules.users.viewModel.AllSysUsersAndFriendsVM", ((Provider) allSysUsersAndFriendsVMProvider)).put("com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.BecomeAdminVM", ((Provider) becomeAdminVMProvider)).put("com.talrivo.onlinedoc.modules.userProfile.viewModels.ChangePassVM", ((Provider) changePassVMProvider)).put("com.talrivo.onlinedoc.modules.chat.viewModels.ChatViewModel", ((Provider) chatViewModelProvider)).put("com.talrivo.onlinedoc.modules.clinics.groupDetail.users.viewModel.ClinicUsersVM", ((Provider) clinicUsersVMProvider)).put("com.talrivo.onlinedoc.modules.thread.newThread.viewModels.ClinicWithCategoryVM", ((Provider) clinicWithCategoryVMProvider)).put("com.talrivo.onlinedoc.modules.thread.threadDetail.comments.viewModels.CommentVM", ((Provider) commentVMProvider)).put("com.talrivo.onlinedoc.modules.clinics.createNew.viewModels.CreateGroupVM", ((Provider) createGroupVMProvider)).put("com.talrivo.onlinedoc.modules.clinics.contact.viewmodel.CreateNewContactVM", ((Provider) createNewContactVMProvider)).put("com.talrivo.onlinedoc.modules.thread.newThread.viewModels.CreateThreadVM", ((Provider) createThreadVMProvider)).put("com.talrivo.onlinedoc.modules.userProfile.webLinks.viewModels.CreateWebLinkVM", ((Provider) createWebLinkVMProvider)).put("com.talrivo.onlinedoc.modules.thread.threadDetail.viewModels.DeleteAttachmentVM", ((Provider) deleteAttachmentVMProvider)).put("com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.DeleteGroupVM", ((Provider) deleteGroupVMProvider)).put("com.talrivo.onlinedoc.modules.userProfile.webLinks.viewModels.DeleteLinkVM", ((Provider) deleteLinkVMProvider)).put("com.talrivo.onlinedoc.modules.userProfile.viewModels.DeleteProfileVM", ((Provider) deleteProfileVMProvider)).put("com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.DeleteThreadVM", ((Provider) deleteThreadVMProvider)).put("com.talrivo.onlinedoc.viewModels.DirectUploadFileVM", ((Provider) directUploadFileVMProvider)).put("com.talrivo.onlinedoc.modules.userProfile.viewModels.DisableProfileVM", ((Provider) disableProfileVMProvider)).put("com.talrivo.onlinedoc.modules.authentication.viewModels.ForgotPass.ForgotPassVM", ((Provider) forgotPassVMProvider)).put("com.talrivo.onlinedoc.modules.users.viewModel.FriendRequestVM", ((Provider) friendRequestVMProvider)).put("com.talrivo.onlinedoc.modules.userProfile.webLinks.viewModels.GetLinksVM", ((Provider) getLinksVMProvider)).put("com.talrivo.onlinedoc.modules.clinics.groupEmail.viewModels.GroupEmailVM", ((Provider) groupEmailVMProvider)).put("com.talrivo.onlinedoc.modules.userProfile.viewModels.GroupHistoryViewModel", ((Provider) groupHistoryViewModelProvider)).put("com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.GroupInfoVM", ((Provider) groupInfoVMProvider)).put("com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.GroupThreadVM", ((Provider) groupThreadVMProvider)).put("com.talrivo.onlinedoc.modules.invitation.viewModels.InvitationVM", ((Provider) invitationVMProvider)).put("com.talrivo.onlinedoc.modules.clinics.viewModels.JoinGroupVM", ((Provider) joinGroupVMProvider)).put("com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.LeaveGroupVM", ((Provider) leaveGroupVMProvider)).put("com.talrivo.onlinedoc.modules.authentication.viewModels.signin.LoginVM", ((Provider) loginVMProvider)).put("com.talrivo.onlinedoc.modules.chat.chatDetail.viewModels.MessageVM", ((Provider) messageVMProvider)).put("com.talrivo.onlinedoc.modules.notification.viewModels.NotificationVM", ((Provider) notificationVMProvider)).put("com.talrivo.onlinedoc.modules.clinics.groupDetail.users.viewModel.OtherUserVM", ((Provider) otherUserVMProvider)).put("com.talrivo.onlinedoc.modules.clinics.groupDetail.users.viewModel.RemoveUserFromGroupVM", ((Provider) removeUserFromGroupVMProvider)).put("com.talrivo.onlinedoc.modules.dashboard.viewModel.SearchBehaviourVM", ((Provider) searchBehaviourVMProvider)).put("com.talrivo.onlinedoc.modules.invitation.viewModels.SelectUserViewModel", ((Provider) selectUserViewModelProvider)).put("com.talrivo.onlinedoc.homeDashboard.homeScreen.groupEmail.SendInviteViewModel", ((Provider) sendInviteViewModelProvider)).put("com.talrivo.onlinedoc.modules.authentication.viewModels.signup.SignUpVM", ((Provider) signUpVMProvider)).put("com.talrivo.onlinedoc.modules.thread.threadDetail.viewModels.ThreadDetailVM", ((Provider) threadDetailVMProvider)).put("com.talrivo.onlinedoc.modules.userProfile.userThreads.ThreadHisVM", ((Provider) threadHisVMProvider)).put("com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.ThreadNotificationVM", ((Provider) threadNotificationVMProvider)).put("com.talrivo.onlinedoc.modules.thread.threadNotification.viewModels.ThreadWithNotificationViewModel", ((Provider) threadWithNotificationViewModelProvider)).put("com.talrivo.onlinedoc.modules.clinics.viewModels.UpdateGroupMembershipStatusVM", ((Provider) updateGroupMembershipStatusVMProvider)).put("com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.UpdateGroupSettingVM", ((Provider) updateGroupSettingVMProvider)).put("com.talrivo.onlinedoc.modules.userProfile.viewModels.UpdateInactivityTimeVM", ((Provider) updateInactivityTimeVMProvider)).put("com.talrivo.onlinedoc.modules.userProfile.viewModels.UserInfoVM", ((Provider) userInfoVMProvider)).put("com.talrivo.onlinedoc.modules.dashboard.viewModel.VisitedGroupsVM", ((Provider) visitedGroupsVMProvider)).build();
    }

    /**
     * Provider that selects one of 47 ViewModel factory methods by integer id, so one class serves
     * every ViewModel binding in this component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerOnlineDoc_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction from initialize(). Valid values are 0 through 46, and each selects
       * one case in get().
       */
      private final int id;

      SwitchingProvider(DaggerOnlineDoc_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The unchecked cast is correct only when the id matches the provider's declared type
       * parameter, which initialize() keeps consistent field by field.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Every call runs a factory method again, so get() never returns a previously built
        // ViewModel. Any reuse of instances has to come from the ViewModel framework's own store,
        // not from here.
        switch (id) {
          case 0: // com.talrivo.onlinedoc.modules.clinics.viewModels.AllGroupsViewModel
          return (T) viewModelCImpl.allGroupsViewModel();

          case 1: // com.talrivo.onlinedoc.modules.users.viewModel.AllSysUsersAndFriendsVM
          return (T) viewModelCImpl.allSysUsersAndFriendsVM();

          case 2: // com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.BecomeAdminVM
          return (T) viewModelCImpl.becomeAdminVM();

          case 3: // com.talrivo.onlinedoc.modules.userProfile.viewModels.ChangePassVM
          return (T) viewModelCImpl.changePassVM();

          case 4: // com.talrivo.onlinedoc.modules.chat.viewModels.ChatViewModel
          return (T) viewModelCImpl.chatViewModel();

          case 5: // com.talrivo.onlinedoc.modules.clinics.groupDetail.users.viewModel.ClinicUsersVM
          return (T) viewModelCImpl.clinicUsersVM();

          case 6: // com.talrivo.onlinedoc.modules.thread.newThread.viewModels.ClinicWithCategoryVM
          return (T) viewModelCImpl.clinicWithCategoryVM();

          case 7: // com.talrivo.onlinedoc.modules.thread.threadDetail.comments.viewModels.CommentVM
          // CommentVM is the most involved case: a single get() constructs five objects, the
          // ViewModel plus four repositories, one of which also builds a new BaseFragment.
          return (T) viewModelCImpl.commentVM();

          case 8: // com.talrivo.onlinedoc.modules.clinics.createNew.viewModels.CreateGroupVM
          return (T) viewModelCImpl.createGroupVM();

          case 9: // com.talrivo.onlinedoc.modules.clinics.contact.viewmodel.CreateNewContactVM
          return (T) viewModelCImpl.createNewContactVM();

          case 10: // com.talrivo.onlinedoc.modules.thread.newThread.viewModels.CreateThreadVM
          return (T) viewModelCImpl.createThreadVM();

          case 11: // com.talrivo.onlinedoc.modules.userProfile.webLinks.viewModels.CreateWebLinkVM
          return (T) viewModelCImpl.createWebLinkVM();

          case 12: // com.talrivo.onlinedoc.modules.thread.threadDetail.viewModels.DeleteAttachmentVM
          return (T) viewModelCImpl.deleteAttachmentVM();

          case 13: // com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.DeleteGroupVM
          return (T) viewModelCImpl.deleteGroupVM();

          case 14: // com.talrivo.onlinedoc.modules.userProfile.webLinks.viewModels.DeleteLinkVM
          return (T) viewModelCImpl.deleteLinkVM();

          case 15: // com.talrivo.onlinedoc.modules.userProfile.viewModels.DeleteProfileVM
          return (T) viewModelCImpl.deleteProfileVM();

          case 16: // com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.DeleteThreadVM
          return (T) viewModelCImpl.deleteThreadVM();

          case 17: // com.talrivo.onlinedoc.viewModels.DirectUploadFileVM
          return (T) viewModelCImpl.directUploadFileVM();

          case 18: // com.talrivo.onlinedoc.modules.userProfile.viewModels.DisableProfileVM
          return (T) viewModelCImpl.disableProfileVM();

          case 19: // com.talrivo.onlinedoc.modules.authentication.viewModels.ForgotPass.ForgotPassVM
          return (T) viewModelCImpl.forgotPassVM();

          case 20: // com.talrivo.onlinedoc.modules.users.viewModel.FriendRequestVM
          return (T) viewModelCImpl.friendRequestVM();

          case 21: // com.talrivo.onlinedoc.modules.userProfile.webLinks.viewModels.GetLinksVM
          return (T) viewModelCImpl.getLinksVM();

          case 22: // com.talrivo.onlinedoc.modules.clinics.groupEmail.viewModels.GroupEmailVM
          return (T) viewModelCImpl.groupEmailVM();

          case 23: // com.talrivo.onlinedoc.modules.userProfile.viewModels.GroupHistoryViewModel
          return (T) viewModelCImpl.groupHistoryViewModel();

          case 24: // com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.GroupInfoVM
          return (T) viewModelCImpl.groupInfoVM();

          case 25: // com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.GroupThreadVM
          return (T) viewModelCImpl.groupThreadVM();

          case 26: // com.talrivo.onlinedoc.modules.invitation.viewModels.InvitationVM
          return (T) viewModelCImpl.invitationVM();

          case 27: // com.talrivo.onlinedoc.modules.clinics.viewModels.JoinGroupVM
          return (T) viewModelCImpl.joinGroupVM();

          case 28: // com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.LeaveGroupVM
          return (T) viewModelCImpl.leaveGroupVM();

          // Case 29 ends up constructing three objects besides the ViewModel itself: the login
          // repository, its BaseFragment, and the resend-confirmation repository.
          case 29: // com.talrivo.onlinedoc.modules.authentication.viewModels.signin.LoginVM
          return (T) viewModelCImpl.loginVM();

          case 30: // com.talrivo.onlinedoc.modules.chat.chatDetail.viewModels.MessageVM
          return (T) viewModelCImpl.messageVM();

          case 31: // com.talrivo.onlinedoc.modules.notification.viewModels.NotificationVM
          return (T) viewModelCImpl.notificationVM();

          case 32: // com.talrivo.onlinedoc.modules.clinics.groupDetail.users.viewModel.OtherUserVM
          return (T) viewModelCImpl.otherUserVM();

          case 33: // com.talrivo.onlinedoc.modules.clinics.groupDetail.users.viewModel.RemoveUserFromGroupVM
          return (T) viewModelCImpl.removeUserFromGroupVM();

          case 34: // com.talrivo.onlinedoc.modules.dashboard.viewModel.SearchBehaviourVM
          return (T) viewModelCImpl.searchBehaviourVM();

          case 35: // com.talrivo.onlinedoc.modules.invitation.viewModels.SelectUserViewModel
          return (T) viewModelCImpl.selectUserViewModel();

          case 36: // com.talrivo.onlinedoc.homeDashboard.homeScreen.groupEmail.SendInviteViewModel
          return (T) viewModelCImpl.sendInviteViewModel();

          case 37: // com.talrivo.onlinedoc.modules.authentication.viewModels.signup.SignUpVM
          return (T) viewModelCImpl.signUpVM();

          case 38: // com.talrivo.onlinedoc.modules.thread.threadDetail.viewModels.ThreadDetailVM
          return (T) viewModelCImpl.threadDetailVM();

          case 39: // com.talrivo.onlinedoc.modules.userProfile.userThreads.ThreadHisVM
          return (T) viewModelCImpl.threadHisVM();

          case 40: // com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.ThreadNotificationVM
          return (T) viewModelCImpl.threadNotificationVM();

          case 41: // com.talrivo.onlinedoc.modules.thread.threadNotification.viewModels.ThreadWithNotificationViewModel
          return (T) viewModelCImpl.threadWithNotificationViewModel();

          case 42: // com.talrivo.onlinedoc.modules.clinics.viewModels.UpdateGroupMembershipStatusVM
          return (T) viewModelCImpl.updateGroupMembershipStatusVM();

          case 43: // com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.UpdateGroupSettingVM
          return (T) viewModelCImpl.updateGroupSettingVM();

          case 44: // com.talrivo.onlinedoc.modules.userProfile.viewModels.UpdateInactivityTimeVM
          return (T) viewModelCImpl.updateInactivityTimeVM();

          case 45: // com.talrivo.onlinedoc.modules.userProfile.viewModels.UserInfoVM
          return (T) viewModelCImpl.userInfoVM();

          case 46: // com.talrivo.onlinedoc.modules.dashboard.viewModel.VisitedGroupsVM
          // Case 46 is the highest valid id, matching the last provider field set in initialize().
          return (T) viewModelCImpl.visitedGroupsVM();

          // Reached only by an id outside 0 to 46, for example 47, which throws
          // AssertionError(47). No field in this class is built with such an id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
