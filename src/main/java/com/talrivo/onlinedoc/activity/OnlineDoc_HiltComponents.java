/*
 * Builds the app's whole dependency-injection graph as a tree of Dagger components rooted at
 * SingletonC. Each parent reaches a child through a small builder module whose @Binds maps the
 * child's nested Builder onto the matching Hilt builder interface, so Hilt's component managers
 * can ask for a builder by the Hilt type alone. The tree runs SingletonC to ServiceC and
 * ActivityRetainedC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to FragmentC and
 * ViewC, and FragmentC to ViewWithFragmentC. The injector interfaces each component implements
 * decide which application, activity and fragment classes can be injected at that level. View
 * model keys live in ActivityRetainedC and the view model bindings in ViewModelC.
 */
package com.talrivo.onlinedoc.activity;

import com.talrivo.onlinedoc.Scan.PdfImgToDocument_GeneratedInjector;
import com.talrivo.onlinedoc.Scan.ScanFragment_GeneratedInjector;
import com.talrivo.onlinedoc.btnsPage.BtnNotification_GeneratedInjector;
import com.talrivo.onlinedoc.btnsPage.btn1_GeneratedInjector;
import com.talrivo.onlinedoc.btnsPage.btn3_GeneratedInjector;
import com.talrivo.onlinedoc.fragments.GlobalSearchedDataFragment_GeneratedInjector;
import com.talrivo.onlinedoc.homeDashboard.create.selectGroups.SelectGroup_GeneratedInjector;
import com.talrivo.onlinedoc.homeDashboard.homeScreen.groupEmail.GroupEmailPermission_GeneratedInjector;
import com.talrivo.onlinedoc.homeDashboard.homeScreen.groupEmail.SendInviteViewModel_HiltModules;
import com.talrivo.onlinedoc.homeDashboard.homeScreen.searchFilter.SearchFilter_GeneratedInjector;
import com.talrivo.onlinedoc.homeDashboard.homeScreen.threadGroup.EditAttachments_GeneratedInjector;
import com.talrivo.onlinedoc.homeDashboard.homeScreen.threadGroup.ImageViewComment_GeneratedInjector;
import com.talrivo.onlinedoc.homeDashboard.homeScreen.threadGroup.PdfViewer_GeneratedInjector;
import com.talrivo.onlinedoc.homeDashboard.message.newChat.NewChatUser_GeneratedInjector;
import com.talrivo.onlinedoc.homeDashboard.userProfile.OtherUserProfile_GeneratedInjector;
import com.talrivo.onlinedoc.modules.authentication.forgotPassword.ForgotPassword_GeneratedInjector;
import com.talrivo.onlinedoc.modules.authentication.signin.ResendAccountConfirmation_GeneratedInjector;
import com.talrivo.onlinedoc.modules.authentication.signin.ShowLoggedUserList_GeneratedInjector;
import com.talrivo.onlinedoc.modules.authentication.signin.SignInFragment_GeneratedInjector;
import com.talrivo.onlinedoc.modules.authentication.signup.SignUpFragment_GeneratedInjector;
import com.talrivo.onlinedoc.modules.authentication.viewModels.ForgotPass.ForgotPassVM_HiltModules;
import com.talrivo.onlinedoc.modules.authentication.viewModels.signin.LoginVM_HiltModules;
import com.talrivo.onlinedoc.modules.authentication.viewModels.signup.SignUpVM_HiltModules;
import com.talrivo.onlinedoc.modules.chat.ConnectionUsers_GeneratedInjector;
import com.talrivo.onlinedoc.modules.chat.chatDetail.Chat_GeneratedInjector;
import com.talrivo.onlinedoc.modules.chat.chatDetail.viewModels.MessageVM_HiltModules;
import com.talrivo.onlinedoc.modules.chat.viewModels.ChatViewModel_HiltModules;
import com.talrivo.onlinedoc.modules.clinics.AllGroups_GeneratedInjector;
import com.talrivo.onlinedoc.modules.clinics.contact.AddNewContacts_GeneratedInjector;
import com.talrivo.onlinedoc.modules.clinics.contact.viewmodel.CreateNewContactVM_HiltModules;
import com.talrivo.onlinedoc.modules.clinics.createNew.AddCatagories_GeneratedInjector;
import com.talrivo.onlinedoc.modules.clinics.createNew.CreateNewGroup_GeneratedInjector;
import com.talrivo.onlinedoc.modules.clinics.createNew.viewModels.CreateGroupVM_HiltModules;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.AdminGroupSetting_GeneratedInjector;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.UserGroup_GeneratedInjector;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.DeleteThreadVM_HiltModules;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.GroupThreadVM_HiltModules;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels.ThreadNotificationVM_HiltModules;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.UsersInGroup_GeneratedInjector;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.viewModel.ClinicUsersVM_HiltModules;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.viewModel.OtherUserVM_HiltModules;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.viewModel.RemoveUserFromGroupVM_HiltModules;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.BecomeAdminVM_HiltModules;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.DeleteGroupVM_HiltModules;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.GroupInfoVM_HiltModules;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.LeaveGroupVM_HiltModules;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.UpdateGroupSettingVM_HiltModules;
import com.talrivo.onlinedoc.modules.clinics.groupEmail.GroupEmail_GeneratedInjector;
import com.talrivo.onlinedoc.modules.clinics.groupEmail.viewModels.GroupEmailVM_HiltModules;
import com.talrivo.onlinedoc.modules.clinics.viewModels.AllGroupsViewModel_HiltModules;
import com.talrivo.onlinedoc.modules.clinics.viewModels.JoinGroupVM_HiltModules;
import com.talrivo.onlinedoc.modules.clinics.viewModels.UpdateGroupMembershipStatusVM_HiltModules;
import com.talrivo.onlinedoc.modules.dashboard.HomeDashboard_GeneratedInjector;
import com.talrivo.onlinedoc.modules.dashboard.RecentSearches_GeneratedInjector;
import com.talrivo.onlinedoc.modules.dashboard.viewModel.SearchBehaviourVM_HiltModules;
import com.talrivo.onlinedoc.modules.dashboard.viewModel.VisitedGroupsVM_HiltModules;
import com.talrivo.onlinedoc.modules.invitation.SelectUsers_GeneratedInjector;
import com.talrivo.onlinedoc.modules.invitation.SendInvitation_GeneratedInjector;
import com.talrivo.onlinedoc.modules.invitation.viewModels.InvitationVM_HiltModules;
import com.talrivo.onlinedoc.modules.invitation.viewModels.SelectUserViewModel_HiltModules;
import com.talrivo.onlinedoc.modules.notification.viewModels.NotificationVM_HiltModules;
import com.talrivo.onlinedoc.modules.thread.newThread.Create_GeneratedInjector;
import com.talrivo.onlinedoc.modules.thread.newThread.viewModels.ClinicWithCategoryVM_HiltModules;
import com.talrivo.onlinedoc.modules.thread.newThread.viewModels.CreateThreadVM_HiltModules;
import com.talrivo.onlinedoc.modules.thread.threadDetail.SelectedThread_GeneratedInjector;
import com.talrivo.onlinedoc.modules.thread.threadDetail.ViewVideo_GeneratedInjector;
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.viewModels.CommentVM_HiltModules;
import com.talrivo.onlinedoc.modules.thread.threadDetail.viewModels.DeleteAttachmentVM_HiltModules;
import com.talrivo.onlinedoc.modules.thread.threadDetail.viewModels.ThreadDetailVM_HiltModules;
import com.talrivo.onlinedoc.modules.thread.threadNotification.ThreadWithNotification_GeneratedInjector;
import com.talrivo.onlinedoc.modules.thread.threadNotification.viewModels.ThreadWithNotificationViewModel_HiltModules;
import com.talrivo.onlinedoc.modules.userProfile.AccountSetting_GeneratedInjector;
import com.talrivo.onlinedoc.modules.userProfile.UserProfile_GeneratedInjector;
import com.talrivo.onlinedoc.modules.userProfile.userGroups.GroupHistory_GeneratedInjector;
import com.talrivo.onlinedoc.modules.userProfile.userInformation.AdditionalInfo_GeneratedInjector;
import com.talrivo.onlinedoc.modules.userProfile.userInformation.BasicInformation_GeneratedInjector;
import com.talrivo.onlinedoc.modules.userProfile.userInformation.ContactInformation_GeneratedInjector;
import com.talrivo.onlinedoc.modules.userProfile.userInformation.WebsitesVisit_GeneratedInjector;
import com.talrivo.onlinedoc.modules.userProfile.userThreads.ThreadHisVM_HiltModules;
import com.talrivo.onlinedoc.modules.userProfile.userThreads.ThreadHistory_GeneratedInjector;
import com.talrivo.onlinedoc.modules.userProfile.viewModels.ChangePassVM_HiltModules;
import com.talrivo.onlinedoc.modules.userProfile.viewModels.DeleteProfileVM_HiltModules;
import com.talrivo.onlinedoc.modules.userProfile.viewModels.DisableProfileVM_HiltModules;
import com.talrivo.onlinedoc.modules.userProfile.viewModels.GroupHistoryViewModel_HiltModules;
import com.talrivo.onlinedoc.modules.userProfile.viewModels.UpdateInactivityTimeVM_HiltModules;
import com.talrivo.onlinedoc.modules.userProfile.viewModels.UserInfoVM_HiltModules;
import com.talrivo.onlinedoc.modules.userProfile.webLinks.viewModels.CreateWebLinkVM_HiltModules;
import com.talrivo.onlinedoc.modules.userProfile.webLinks.viewModels.DeleteLinkVM_HiltModules;
import com.talrivo.onlinedoc.modules.userProfile.webLinks.viewModels.GetLinksVM_HiltModules;
import com.talrivo.onlinedoc.modules.users.MainUserGroup_GeneratedInjector;
import com.talrivo.onlinedoc.modules.users.viewModel.AllSysUsersAndFriendsVM_HiltModules;
import com.talrivo.onlinedoc.modules.users.viewModel.FriendRequestVM_HiltModules;
import com.talrivo.onlinedoc.rest.BaseFragment_GeneratedInjector;
import com.talrivo.onlinedoc.viewModels.DirectUploadFileVM_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace: Dagger reads the annotated nested types, and the short names
 * SingletonC, ActivityC and the rest are how the components refer to one another.
 */
public final class OnlineDoc_HiltComponents {
  /**
   * The private, empty constructor stops the holder from being instantiated; every member is a
   * static nested class or interface.
   */
  private OnlineDoc_HiltComponents() {
  }

  /**
   * Any component that lists this module in its modules gets ServiceC as a child; SingletonC lists
   * it, so services are injected from a subcomponent that can see every singleton binding.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Makes ActivityRetainedC a child of whichever component installs it; only SingletonC does, so
   * retained components inherit all singleton bindings.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the retained-component builder under Hilt's own type, which the builder entry point
     * implemented by SingletonC then returns to the retained-component manager.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, so ActivityC sits below the retained component, and
   * activity bindings can use retained and singleton bindings but not the other way round.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager obtains this builder through ActivityComponentBuilderEntryPoint,
     * which ActivityRetainedC implements; without the binding that entry point would have nothing
     * to return and Dagger would reject the graph.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * ViewModelC is installed by ActivityRetainedC, making it a sibling of ActivityC rather than its
   * child, so a view model can depend on retained and singleton bindings but never on
   * activity-level ones.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Hilt's view model factory asks for a fresh ViewModelC through this builder for each view
     * model it creates, so bindings inside ViewModelC are not shared between view models.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ActivityC lists this module, so each FragmentC hangs below an activity component and sees
   * every activity, retained and singleton binding.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager reaches this builder through FragmentComponentBuilderEntryPoint on
     * ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * ViewC is also a child of ActivityC, so views built with it see activity-level bindings but
   * none that belong to a fragment.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * ViewComponentManager gets this builder through ViewComponentBuilderEntryPoint, implemented
     * by ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * FragmentC installs this module, so a ViewWithFragmentC sits under a fragment component and
   * inherits its bindings as well as all ancestors'.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Returned through ViewWithFragmentComponentBuilderEntryPoint, which FragmentC implements, to
     * the view-component manager.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements OnlineDoc_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Declares no modules of its own, so a service only receives what SingletonC and its modules
   * provide.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Each BindsModule puts one view model into the map that HiltViewModelFactory reads through
   * ViewModelFactoriesEntryPoint, and HiltWrapper_HiltViewModelFactory_ViewModelModule adds the
   * factory's own supporting bindings. The same 47 view model names appear as KeyModule entries in
   * ActivityRetainedC, so when adding or removing a view model keep both lists in step. Order
   * inside the modules array has no effect on Dagger.
   */
  @Subcomponent(
      modules = {
          AllGroupsViewModel_HiltModules.BindsModule.class,
          AllSysUsersAndFriendsVM_HiltModules.BindsModule.class,
          BecomeAdminVM_HiltModules.BindsModule.class,
          ChangePassVM_HiltModules.BindsModule.class,
          ChatViewModel_HiltModules.BindsModule.class,
          ClinicUsersVM_HiltModules.BindsModule.class,
          ClinicWithCategoryVM_HiltModules.BindsModule.class,
          CommentVM_HiltModules.BindsModule.class,
          CreateGroupVM_HiltModules.BindsModule.class,
          CreateNewContactVM_HiltModules.BindsModule.class,
          CreateThreadVM_HiltModules.BindsModule.class,
          CreateWebLinkVM_HiltModules.BindsModule.class,
          DeleteAttachmentVM_HiltModules.BindsModule.class,
          DeleteGroupVM_HiltModules.BindsModule.class,
          DeleteLinkVM_HiltModules.BindsModule.class,
          DeleteProfileVM_HiltModules.BindsModule.class,
          DeleteThreadVM_HiltModules.BindsModule.class,
          DirectUploadFileVM_HiltModules.BindsModule.class,
          DisableProfileVM_HiltModules.BindsModule.class,
          ForgotPassVM_HiltModules.BindsModule.class,
          FriendRequestVM_HiltModules.BindsModule.class,
          GetLinksVM_HiltModules.BindsModule.class,
          GroupEmailVM_HiltModules.BindsModule.class,
          GroupHistoryViewModel_HiltModules.BindsModule.class,
          GroupInfoVM_HiltModules.BindsModule.class,
          GroupThreadVM_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InvitationVM_HiltModules.BindsModule.class,
          JoinGroupVM_HiltModules.BindsModule.class,
          LeaveGroupVM_HiltModules.BindsModule.class,
          LoginVM_HiltModules.BindsModule.class,
          MessageVM_HiltModules.BindsModule.class,
          NotificationVM_HiltModules.BindsModule.class,
          OtherUserVM_HiltModules.BindsModule.class,
          RemoveUserFromGroupVM_HiltModules.BindsModule.class,
          SearchBehaviourVM_HiltModules.BindsModule.class,
          SelectUserViewModel_HiltModules.BindsModule.class,
          SendInviteViewModel_HiltModules.BindsModule.class,
          SignUpVM_HiltModules.BindsModule.class,
          ThreadDetailVM_HiltModules.BindsModule.class,
          ThreadHisVM_HiltModules.BindsModule.class,
          ThreadNotificationVM_HiltModules.BindsModule.class,
          ThreadWithNotificationViewModel_HiltModules.BindsModule.class,
          UpdateGroupMembershipStatusVM_HiltModules.BindsModule.class,
          UpdateGroupSettingVM_HiltModules.BindsModule.class,
          UpdateInactivityTimeVM_HiltModules.BindsModule.class,
          UserInfoVM_HiltModules.BindsModule.class,
          VisitedGroupsVM_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Extends ViewModelComponentBuilder so that ViewModelCBuilderModule can bind it under the Hilt
    // type the factory asks for.
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Combines three roles: one KeyModule per view model, matching the BindsModule list in
   * ViewModelC entry for entry; the retained-lifecycle module backing
   * ActivityRetainedLifecycleEntryPoint; and ActivityCBuilderModule plus ViewModelCBuilderModule,
   * which make ActivityC and ViewModelC its children. Those two builder modules sit in the middle
   * of the list, which changes nothing because Dagger ignores module order.
   */
  @Subcomponent(
      modules = {
          AllGroupsViewModel_HiltModules.KeyModule.class,
          AllSysUsersAndFriendsVM_HiltModules.KeyModule.class,
          BecomeAdminVM_HiltModules.KeyModule.class,
          ChangePassVM_HiltModules.KeyModule.class,
          ChatViewModel_HiltModules.KeyModule.class,
          ClinicUsersVM_HiltModules.KeyModule.class,
          ClinicWithCategoryVM_HiltModules.KeyModule.class,
          CommentVM_HiltModules.KeyModule.class,
          CreateGroupVM_HiltModules.KeyModule.class,
          CreateNewContactVM_HiltModules.KeyModule.class,
          CreateThreadVM_HiltModules.KeyModule.class,
          CreateWebLinkVM_HiltModules.KeyModule.class,
          DeleteAttachmentVM_HiltModules.KeyModule.class,
          DeleteGroupVM_HiltModules.KeyModule.class,
          DeleteLinkVM_HiltModules.KeyModule.class,
          DeleteProfileVM_HiltModules.KeyModule.class,
          DeleteThreadVM_HiltModules.KeyModule.class,
          DirectUploadFileVM_HiltModules.KeyModule.class,
          DisableProfileVM_HiltModules.KeyModule.class,
          ForgotPassVM_HiltModules.KeyModule.class,
          FriendRequestVM_HiltModules.KeyModule.class,
          GetLinksVM_HiltModules.KeyModule.class,
          GroupEmailVM_HiltModules.KeyModule.class,
          GroupHistoryViewModel_HiltModules.KeyModule.class,
          GroupInfoVM_HiltModules.KeyModule.class,
          GroupThreadVM_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          InvitationVM_HiltModules.KeyModule.class,
          JoinGroupVM_HiltModules.KeyModule.class,
          LeaveGroupVM_HiltModules.KeyModule.class,
          LoginVM_HiltModules.KeyModule.class,
          MessageVM_HiltModules.KeyModule.class,
          NotificationVM_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          OtherUserVM_HiltModules.KeyModule.class,
          RemoveUserFromGroupVM_HiltModules.KeyModule.class,
          SearchBehaviourVM_HiltModules.KeyModule.class,
          SelectUserViewModel_HiltModules.KeyModule.class,
          SendInviteViewModel_HiltModules.KeyModule.class,
          SignUpVM_HiltModules.KeyModule.class,
          ThreadDetailVM_HiltModules.KeyModule.class,
          ThreadHisVM_HiltModules.KeyModule.class,
          ThreadNotificationVM_HiltModules.KeyModule.class,
          ThreadWithNotificationViewModel_HiltModules.KeyModule.class,
          UpdateGroupMembershipStatusVM_HiltModules.KeyModule.class,
          UpdateGroupSettingVM_HiltModules.KeyModule.class,
          UpdateInactivityTimeVM_HiltModules.KeyModule.class,
          UserInfoVM_HiltModules.KeyModule.class,
          VisitedGroupsVM_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Extends ActivityRetainedComponentBuilder so the @Binds in ActivityRetainedCBuilderModule
    // type-checks.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Implements injectors for four activities, MainActivity, MainDashboard,
   * ResetPasswordFlowActivity and SplashActivity; an activity needs its injector listed here to be
   * given an injection method. DefaultViewModelFactories.ActivityEntryPoint and the creator entry
   * point give activities Hilt's view model factory, and the two builder entry points let
   * fragments and views build their child components from here.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      MainDashboard_GeneratedInjector,
      ResetPasswordFlowActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Extends ActivityComponentBuilder, the type ActivityCBuilderModule binds it to.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Carries one injector interface per injectable fragment, 47 in all, including BaseFragment, and
   * adds DefaultViewModelFactories.FragmentEntryPoint so fragments get the same Hilt-aware view
   * model factory as activities. Its only module is the builder module for ViewWithFragmentC. A
   * fragment missing from this list has no injection method on the fragment component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements PdfImgToDocument_GeneratedInjector,
      ScanFragment_GeneratedInjector,
      BtnNotification_GeneratedInjector,
      btn1_GeneratedInjector,
      btn3_GeneratedInjector,
      GlobalSearchedDataFragment_GeneratedInjector,
      SelectGroup_GeneratedInjector,
      GroupEmailPermission_GeneratedInjector,
      SearchFilter_GeneratedInjector,
      EditAttachments_GeneratedInjector,
      ImageViewComment_GeneratedInjector,
      PdfViewer_GeneratedInjector,
      NewChatUser_GeneratedInjector,
      OtherUserProfile_GeneratedInjector,
      ForgotPassword_GeneratedInjector,
      ResendAccountConfirmation_GeneratedInjector,
      ShowLoggedUserList_GeneratedInjector,
      SignInFragment_GeneratedInjector,
      SignUpFragment_GeneratedInjector,
      ConnectionUsers_GeneratedInjector,
      Chat_GeneratedInjector,
      AllGroups_GeneratedInjector,
      AddNewContacts_GeneratedInjector,
      AddCatagories_GeneratedInjector,
      CreateNewGroup_GeneratedInjector,
      AdminGroupSetting_GeneratedInjector,
      UserGroup_GeneratedInjector,
      UsersInGroup_GeneratedInjector,
      GroupEmail_GeneratedInjector,
      HomeDashboard_GeneratedInjector,
      RecentSearches_GeneratedInjector,
      SelectUsers_GeneratedInjector,
      SendInvitation_GeneratedInjector,
      Create_GeneratedInjector,
      SelectedThread_GeneratedInjector,
      ViewVideo_GeneratedInjector,
      ThreadWithNotification_GeneratedInjector,
      AccountSetting_GeneratedInjector,
      UserProfile_GeneratedInjector,
      GroupHistory_GeneratedInjector,
      AdditionalInfo_GeneratedInjector,
      BasicInformation_GeneratedInjector,
      ContactInformation_GeneratedInjector,
      WebsitesVisit_GeneratedInjector,
      ThreadHistory_GeneratedInjector,
      MainUserGroup_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Extends FragmentComponentBuilder so FragmentCBuilderModule can expose it under that type.
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installs no modules, so it adds no bindings and only passes down what FragmentC and its
   * ancestors provide.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Extends ViewWithFragmentComponentBuilder, the type ViewWithFragmentCBuilderModule binds it
     * to.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Also module-free; because its parent is ActivityC, views built here can use activity, retained
   * and singleton bindings but no fragment bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }
}
