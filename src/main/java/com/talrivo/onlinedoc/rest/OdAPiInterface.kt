/*
 * Declares the Retrofit contract for the app's REST backend. Each method maps one HTTP verb and
 * path to a request: @Body objects are serialized by the converter configured on the Retrofit
 * builder, @Path and @Query arguments go into the URL, and the reply is parsed into the type
 * inside the returned Call. Calling a method sends nothing; the caller must execute or enqueue the
 * Call, and a Call runs only once, so a retry needs clone(). Several endpoints are reached by more
 * than one method with different bodies or reply types. uploadFile is the only method that takes a
 * full URL instead of a path relative to the base URL.
 */
package com.talrivo.onlinedoc.rest

import com.talrivo.onlinedoc.models.DirectUploadModel
import com.talrivo.onlinedoc.models.DirectUploadResponse
import com.talrivo.onlinedoc.modules.authentication.models.LogoutModel
import com.talrivo.onlinedoc.modules.authentication.models.forgotPass.DeleteProfile
import com.talrivo.onlinedoc.modules.authentication.models.forgotPass.ForgotPassModel
import com.talrivo.onlinedoc.modules.authentication.models.forgotPass.ResetPassModel
import com.talrivo.onlinedoc.modules.authentication.models.signin.LoggedUsersModel
import com.talrivo.onlinedoc.modules.authentication.models.signin.ResendConfirmationEmailModel
import com.talrivo.onlinedoc.modules.authentication.models.signin.ResponseLogin
import com.talrivo.onlinedoc.modules.authentication.models.signin.ResponseUpdateRequest
import com.talrivo.onlinedoc.modules.authentication.models.signin.SignInModel
import com.talrivo.onlinedoc.modules.authentication.models.signup.CodeConfirmationModel
import com.talrivo.onlinedoc.modules.authentication.models.signup.CreateUserModel
import com.talrivo.onlinedoc.modules.chat.models.ChatDetailResponse
import com.talrivo.onlinedoc.modules.chat.models.ChatResponse
import com.talrivo.onlinedoc.modules.chat.models.ChatRoomsItem
import com.talrivo.onlinedoc.modules.chat.models.MessageModel
import com.talrivo.onlinedoc.modules.chat.models.MessageModelOnCreation
import com.talrivo.onlinedoc.modules.chat.models.NewChatSearchUser
import com.talrivo.onlinedoc.modules.chat.models.SingleChatRoom
import com.talrivo.onlinedoc.modules.chat.models.UploadContacts
import com.talrivo.onlinedoc.modules.chat.models.VirtualUser
import com.talrivo.onlinedoc.modules.chat.models.VirtualUserResponse
import com.talrivo.onlinedoc.modules.clinics.contact.models.ClinicContact
import com.talrivo.onlinedoc.modules.clinics.contact.models.ContactResponseContacts
import com.talrivo.onlinedoc.modules.clinics.contact.models.ContactsResponseData
import com.talrivo.onlinedoc.modules.clinics.contact.models.SearchContactResponse
import com.talrivo.onlinedoc.modules.clinics.contact.models.ShareContact
import com.talrivo.onlinedoc.modules.clinics.contact.models.UpdateContactResponse
import com.talrivo.onlinedoc.modules.clinics.createNew.models.CreateGroupModel
import com.talrivo.onlinedoc.modules.clinics.createNew.models.ResponseCreateGroup
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.BecomeAdminModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.ClinicModule
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.DisplayTimelineModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupInfoDetailModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.GroupNotificationModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.UpdateGroupModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.UpdateModule
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.UpdateVisibilityGroupModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.UpdateWhoCanApproveMembersModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.FolderThreadsModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ThreadNotificationModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ThreadParamModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ThreadsResponse
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ThreadsSearchResponse
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.ClinicUsersModel
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.MakeAdminResponse
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.MakeUserAdminBody
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.RemoveUserFromGroupModel
import com.talrivo.onlinedoc.modules.clinics.groupEmail.models.GroupEmailModel
import com.talrivo.onlinedoc.modules.clinics.models.JoinGroupModel
import com.talrivo.onlinedoc.modules.clinics.models.ShowAllGroupsModel
import com.talrivo.onlinedoc.modules.clinics.models.UpdateStatusForGroupModel
import com.talrivo.onlinedoc.modules.dashboard.models.LatestSearchesResponse
import com.talrivo.onlinedoc.modules.dashboard.models.MyHistoryGroupsModel
import com.talrivo.onlinedoc.modules.dashboard.models.SearchBody
import com.talrivo.onlinedoc.modules.dashboard.models.SearchCountResponse
import com.talrivo.onlinedoc.modules.dashboard.models.SearchModel
import com.talrivo.onlinedoc.modules.dashboard.models.VisitedGroupsModel
import com.talrivo.onlinedoc.modules.invitation.models.InvitationModel
import com.talrivo.onlinedoc.modules.notification.models.ChatNotificationResponse
import com.talrivo.onlinedoc.modules.notification.models.DocNotificationResponse
import com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicCategory
import com.talrivo.onlinedoc.modules.thread.newThread.models.ClinicWithCategoryResponse
import com.talrivo.onlinedoc.modules.thread.newThread.models.CreateNewCategoryResponse
import com.talrivo.onlinedoc.modules.thread.newThread.models.CreateThreadModel
import com.talrivo.onlinedoc.modules.thread.newThread.models.ShareThreadModel
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.models.CommentModel
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.models.CreateCommentResponse
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.models.ShowCommentResponse
import com.talrivo.onlinedoc.modules.thread.threadDetail.comments.models.ShowDocsResponse
import com.talrivo.onlinedoc.modules.userProfile.models.ChangePassModel
import com.talrivo.onlinedoc.modules.userProfile.models.CreateSecondaryEmail
import com.talrivo.onlinedoc.modules.userProfile.models.EmailListResponse
import com.talrivo.onlinedoc.modules.userProfile.models.UpdateProfileModel
import com.talrivo.onlinedoc.modules.userProfile.models.UpdateTimeModel
import com.talrivo.onlinedoc.modules.userProfile.webLinks.models.CreateWebLinkModel
import com.talrivo.onlinedoc.modules.userProfile.webLinks.models.GetWebLinkModel
import com.talrivo.onlinedoc.modules.users.models.FriendRequestModel
import com.talrivo.onlinedoc.modules.users.models.SystemUserModel
import com.talrivo.onlinedoc.modules.users.models.UsersModel
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit builds the implementation at runtime through a proxy, so the annotations decide each
 * request and the method name does not. The paths have no leading slash, so they are resolved
 * against the base URL's path, which Retrofit requires to end in a slash.
 */
interface OdAPiInterface {

    /**
     * ResponseLogin is also the reply type of codeConfirmation, inActivityTime, updateUserInfo,
     * getUserData and getOtherUserData, so one parsing path can serve login and any later profile
     * refresh.
     */
    @POST("users/login")
    fun loginUser(@Body user: SignInModel): Call<ResponseLogin>


    @POST("users/create_virtual_user")
    fun createVirtualUser(@Body user: VirtualUser): Call<SingleChatRoom>

    /**
     * deactivateProfile and deleteProfile take the same body type and reply type and differ only
     * in path, so an edit to either path string changes which action the server performs.
     */
    @POST("users/deactivate_user")
    fun deactivateProfile(@Body forgotPassModel: DeleteProfile): Call<Message>

    @POST("users/delete_user")
    fun deleteProfile(@Body forgotPassModel: DeleteProfile): Call<Message>


    @POST("users/verify_user_phone_code")
    fun codeConfirmation(@Body confirmCode: CodeConfirmationModel): Call<ResponseLogin>

    /**
     * This POST goes to the bare "users" collection. The GET methods below use "users/me" and
     * "users/{id}" under the same prefix.
     */
    @POST("users")
    fun createNewUser(@Body user: CreateUserModel): Call<ForgotPasswordResponse>

    @POST("users/forgot_password")
    fun forgotPassword(@Body forgotPassModel: ForgotPassModel): Call<ForgotPasswordResponse>

    /**
     * This uses the same body type as resendAccountConfirmation, so one model instance can drive
     * either call, depending only on the path.
     */
    @POST("users/reactivate_user")
    fun reActivateAccount(@Body confirmationEmail: ResendConfirmationEmailModel): Call<ForgotPasswordResponse>

    @POST("users/change_password")
    fun updatePassword(@Body data: ChangePassModel): Call<ForgotPasswordResponse>

    @POST("users/reset_password")
    fun resetForgotPassword(@Body resetPassModel: ResetPassModel): Call<ForgotPasswordResponse>

    @POST("users/resend_confirmation_email")
    fun resendAccountConfirmation(@Body confirmationEmail: ResendConfirmationEmailModel): Call<ForgotPasswordResponse>

    @POST("users/logged_user_list")
    fun usersAllCount(@Body loggedUsersModel: LoggedUsersModel): Call<UserAlCountResponse>

    @PUT("users/set_inactivity_limit")
    fun inActivityTime(@Body data: UpdateTimeModel): Call<ResponseLogin>

    @PUT("users/update")
    fun updateUserInfo(@Body user: UpdateProfileModel): Call<ResponseLogin>

    @POST("users/logout")
    fun deleteAppToken(@Body logoutModel: LogoutModel): Call<ForgotPasswordResponse>

    @GET("users/me")
    fun getUserData(): Call<ResponseLogin>

    @GET("users/friends")
    fun getUserFriendList(@Query("page") page: Int?, @Query("search") search: String?, @Query("limit") limit : Int = 20): Call<UsersModel>

    /**
     * Unlike getUserFriendList, limit has no default here, so every caller must pass it.
     */
    @GET("users/all_system_users")
    fun userList(@Query("page") page: Int?, @Query("search") search: String?, @Query("limit") limit : Int): Call<SystemUserModel>
    @GET("users/{id}")
    fun getOtherUserData(@Path("id") id: Int?): Call<ResponseLogin>

    /**
     * The listing parameters travel as a JSON body on a POST, so paging and filter values live in
     * ThreadParamModel rather than in query parameters.
     */
    @POST("clinics/index")
    fun getGroupsThreads(@Body threadModel : ThreadParamModel) : Call<ThreadsResponse>

    @POST("users/check_chat_room")
    fun checkChatRoomStatus(@Body virtualUser : VirtualUser) : Call<VirtualUserResponse>

    @POST("clinics/search")
    fun getSearchThreads(@Body searchData: SearchModel): Call<ThreadsSearchResponse>

    @POST("clinics/search_count")
    fun searchCount(@Body search: SearchBody): Call<SearchCountResponse>


    @GET("chat_rooms/show/{id}")
    fun showSingleChatRoom(@Path("id") id: Int?): Call<ChatRoomsItem>

    @GET("docs/{threadId}")
    fun getThreadDetail(@Path("threadId") threadId: Int?): Call<ClinicDocsItem>

    @GET("app_versions")
    fun checkVersionOfApp(): Call<ForceUpdateResponse>

    /**
     * getUserContacts hits the same endpoint with a default limit of 25 and a different reply
     * type, and getContacts defaults to page 1 and limit 150. Which of the two is called decides
     * how the same JSON is parsed.
     */
    @GET("clinic_contacts/showv2")
    fun getContacts(@Query("page") page: Int = 1, @Query("limit") limit: Int = 150): Call<NewChatSearchUser>


    @GET("thread/detail/{threadId}")
    fun threadDetail(@Path("threadId") threadId: Int?): Call<ResultThreadDetail>

    /**
     * An empty search string is not null, so it is still sent as "search=" with no value. page has
     * no default and must always be given.
     */
    @GET("clinics/get_all_clinic_listing_mobile")
    fun getHistoryGroups(@Query("page") page: Int, @Query("search") search: String = "",@Query("limit") limit : Int = 10): Call<MyHistoryGroupsModel>

    /**
     * limit has a default but comes before search, which has none, so a caller who wants the
     * default limit must name the argument. For example, allGroups(1, search = "x") yields
     * ?page=1&limit=10&search=x. A null page or search is dropped from the query.
     */
    @GET("clinics/get_all_clinic_listing_web")
    fun allGroups(@Query("page") page: Int?,@Query("limit") limit : Int? = 10 ,@Query("search") search: String?): Call<ShowAllGroupsModel>


    @GET("clinics/{id}")
    fun groupInformation(@Path("id") id: Int): Call<GroupInfoDetailModel>

    @POST("clinics")
    fun createNewGroup(@Body createGroupModel: CreateGroupModel): Call<ResponseCreateGroup>

    /**
     * The reply is parsed into GroupInfoDetailModel, the same type groupInformation returns, so
     * the updated group can replace the cached detail directly.
     */
    @PUT("clinics/{id}")
    fun updateGroup(@Path("id") id: Int?, @Body updateGroupModel: UpdateGroupModel): Call<GroupInfoDetailModel>


    @POST("clinic_users/join_clinic")
    fun joinGroup(@Body joinGroupModel: JoinGroupModel): Call<ForgotPasswordResponse>

    @POST("clinic_users/remove_users_from_group")
    fun groupMembershipStatus(@Body removeUserFromGroupModel: RemoveUserFromGroupModel): Call<ForgotPasswordResponse>

    /**
     * makeNewAdmin sends a different body type to this same PUT endpoint and parses the reply as
     * MakeAdminResponse. The body type chosen decides which fields the server receives.
     */
    @PUT("clinic_users/update_clinic_user_status")
    fun statusForGroupMembership(@Body updateStatusForGroupModel: UpdateStatusForGroupModel): Call<ForgotPasswordResponse>

    @PUT("clinic_users/toggle_display_timeline")
    fun updateGroupThreadStatusForTimeLine(@Body displayTimelineModel: DisplayTimelineModel): Call<ForgotPasswordResponse>

    /**
     * The group id is carried in the path. The body holds only the setting being changed, and the
     * same pattern is used by updateGroupVisibility and updateModule.
     */
    @PUT("clinics/update_clinic_approve_member/{id}")
    fun updateWhoCanApprove(@Path("id") id: Int, @Body updateWhoCanApproveMembersModel: UpdateWhoCanApproveMembersModel): Call<ForgotPasswordResponse>

    @PUT("clinics/update_clinic_visibility/{id}")
    fun updateGroupVisibility(@Path("id") id: Int, @Body updateVisibilityGroupModel: UpdateVisibilityGroupModel): Call<ForgotPasswordResponse>

    @PUT("clinic_modules/{id}")
    fun updateModule(@Path("id") id: Int, @Body clinicModule: ClinicModule): Call<UpdateModule>


    @DELETE("clinics/{id}")
    fun deleteGroup(@Path("id") id: Int?): Call<ForgotPasswordResponse>

    @PUT("clinic_users/update_clinic_user_status")
    fun makeNewAdmin(@Body makeUserAdminBody: MakeUserAdminBody): Call<MakeAdminResponse>

    @POST("clinics/become_admin")
    fun becomeAdmin(@Body becomeAdminModel: BecomeAdminModel): Call<BecomeAdminResponse>

    /**
     * The url argument fills a single path segment. Retrofit percent-encodes it, so a "/" inside
     * the value becomes %2F rather than adding segments, and a null value fails the request.
     */
    @PUT("doc_notifications/{url}")
    fun groupWithNotificationStatus(@Path("url") url: String?, @Body groupNotificationModel: GroupNotificationModel): Call<ForgotPasswordResponse>

    @GET("clinics/visited_clinic_listing")
    fun getVisitedGroups(): Call<VisitedGroupsModel>

    @POST("clinics/leave_clinic")
    fun leaveGroup(@Body becomeAdminModel: BecomeAdminModel): Call<ForgotPasswordResponse>

    /**
     * This path starts with "group/" while the other membership calls use "clinics" or
     * "clinic_users".
     */
    @GET("group/users/{id}")
    fun userInGroup(@Path("id") id: Int): Call<UsersInGroupResponse>

    /**
     * id is typed Any? and is turned into text by Retrofit's string conversion, which is
     * toString() by default, so an Int or a String both work. A null id fails the request. page
     * and search are dropped when null, while limit defaults to 10.
     */
    @GET("clinics/{id}/clinic_users")
    fun clinicUsers(@Path("id") id: Any?, @Query("page") page: Int?,
                    @Query("limit") limit : Int? = 10, @Query("search") search: String?): Call<ClinicUsersModel>

    @GET("clinic_users/show_all_group_request_users")
    fun getRequestedUsersForJoinGroups(): Call<ClinicUsersModel>

    @POST("doc_comments")
    fun createComment(@Body commentModel: CommentModel): Call<CreateCommentResponse>

    @POST("messages")
    fun createMessage(@Body messageModel: MessageModelOnCreation): Call<MessageModel>

    /**
     * This uses PATCH with the same body type as createMessage, so the server receives the full
     * MessageModelOnCreation for an edit.
     */
    @PATCH("messages/{id}")
    fun updateMessage(@Path("id") id: Int,@Body messageModel: MessageModelOnCreation): Call<MessageModel>

    @DELETE("messages/{id}")
    fun deleteMessage(@Path("id") id: Int): Call<ForgotPasswordResponse>

    @DELETE("chat_rooms/delete_chat_room/{id}")
    fun deleteChat(@Path("id") id: Int?): Call<ForgotPasswordResponse>

    @PUT("doc_comments/{id}")
    fun editComment(@Path("id") id: Int, @Body commentModel: CommentModel): Call<CreateCommentResponse>

    @DELETE("doc_comments/{id}")
    fun deleteComment(@Path("id") id: Int): Call<ForgotPasswordResponse>

    @DELETE("{path}/delete_attachment/{signId}")
    fun deleteAttachment(@Path("signId") signId : String? , @Path("path") path : String?): Call<ForgotPasswordResponse>

    /**
     * page is required while limit defaults to 10. Each page is a separate request, so the caller
     * tracks which page comes next.
     */
    @GET("messages/{id}")
    fun getChatRoomDetail(@Path("id") id: Int,@Query("page") page: Int,
                          @Query("limit") limit : Int = 10): Call<ChatDetailResponse>

    /**
     * search defaults to an empty string, which is still sent as "search=". limit defaults to 50.
     */
    @GET("chat_rooms")
    fun getChatRooms(@Query("page") page: Int,
                    @Query("search")search : String = "",
                     @Query("limit") limit : Int = 50): Call<ChatResponse>

    /**
     * showDocs and showComments read different paths under doc_comments and share the same paging
     * defaults of page 1 and limit 5.
     */
    @GET("doc_comments/show_files/{id}")
    fun showDocs(@Path("id") id: Int,@Query("page") page: Int = 1,
                 @Query("limit") limit : Int = 5): Call<ShowDocsResponse>

    @GET("doc_comments/{id}")
    fun showComments(@Path("id") id: Int,@Query("page") page: Int = 1,
                     @Query("limit") limit : Int = 5): Call<ShowCommentResponse>

    /**
     * This is a form-encoded POST, so the fields are sent as doc_id=…&clinic_id=…. Retrofit omits
     * a field whose value is null rather than sending it empty. The overload further down with a
     * single Int sends DELETE docs/{id} instead, and Kotlin picks between them by argument count
     * and types.
     */
    @FormUrlEncoded
    @POST("thread/delete")
    fun deleteThread(@Field("doc_id") doc_id: Int?, @Field("clinic_id") clinic_id: Int?): Call<ForgotPasswordResponse>

    @GET("user_emails")
    fun getSecondaryEmail() : Call<EmailListResponse>

    @DELETE("user_emails/{id}")
    fun deleteSecondaryEmail(@Path("id") id: Int?) : Call<Message>

    @POST("user_emails")
    fun createSecondaryEmail(@Body createSecondaryEmail : CreateSecondaryEmail) : Call<Message>

    /**
     * This shares CreateSecondaryEmail with createSecondaryEmail, so the same object can first add
     * an address and then make it primary.
     */
    @POST("user_emails/switch_primary_email")
    fun switchPrimaryEmail(@Body createSecondaryEmail : CreateSecondaryEmail) : Call<Message>

    @GET("user_web_links")
    fun getWebLinks() : Call<GetWebLinkModel>

    @DELETE("user_web_links/{id}")
    fun deleteWebLink(@Path("id") id: Int) : Call<ForgotPasswordResponse>

    @POST("user_web_links")
    fun createWebLink(@Body createWebLinkModel: CreateWebLinkModel) : Call<ForgotPasswordResponse>

    @GET("search_histories")
    fun getLatestSearches(@Query("page") page: Int,
                          @Query("limit") limit : Int = 10): Call<LatestSearchesResponse>


    @DELETE("search_histories/{id}")
    fun removeSearch(@Path("id") id: Int) : Call<Message>

    /**
     * uploadContacts posts to this same path with UploadContacts and parses a different reply
     * type. The body class passed decides what is sent.
     */
    @POST("clinic_contacts")
    fun createNewContacts(@Body contact :  ContactsResponseData) :  Call<ContactResponseContacts>

    @POST("clinic_contacts")
    fun uploadContacts(@Body uploadContacts :  UploadContacts) :  Call<ForgotPasswordResponse>

    @PUT("clinic_contacts/{id}")
    fun updateClinicContacts(@Path("id") id: Int,@Body clinicContact: ClinicContact): Call<UpdateContactResponse>

    @DELETE("clinic_contacts/{id}")
    fun deleteClinicContacts(@Path("id") id: Int): Call<ForgotPasswordResponse>

    @POST("clinic_contacts/share_contacts")
    fun shareClinicContact(@Body shareContact: ShareContact) : Call<ForgotPasswordResponse>

    /**
     * The clinic id is a required path segment, and paging defaults to page 1 and limit 10.
     */
    @GET("clinic_contacts/{clinic_id}")
    fun getClinicContacts(@Path("clinic_id") clinic_id : Int,@Query("page") page: Int = 1,
                          @Query("limit") limit : Int = 10 ) : Call<ContactResponseContacts>

    /**
     * A null search, which is the default, is left out of the query entirely.
     */
    @GET("clinic_contacts/showv2")
    fun getUserContacts(@Query("page") page: Int,
                        @Query("limit") limit : Int = 25,@Query("search") search: String? = null): Call<ContactResponseContacts>

    @POST("clinic_users/invite_user_to_clinic")
    fun inviteInMyGroup(@Body invitationModel: InvitationModel): Call<ForgotPasswordResponse>

    /**
     * createThread and updateThread share CreateThreadModel, and both parse the reply into
     * ClinicDocsItem, the same type getThreadDetail returns.
     */
    @POST("docs")
    fun createThread(@Body createThreadModel: CreateThreadModel) : Call<ClinicDocsItem>

    @PUT("docs/{id}")
    fun updateThread(@Path("id") id: Int,@Body createThreadModel: CreateThreadModel) : Call<ClinicDocsItem>

    @POST("docs/share_thread")
    fun shareThread(@Body createThreadModel: ShareThreadModel): Call<ClinicDocsItem>

    /**
     * This overload is chosen by a call with one non-null Int. A call with two nullable arguments
     * goes to the form POST above.
     */
    @DELETE("docs/{id}")
    fun deleteThread(@Path("id") id: Int) : Call<ForgotPasswordResponse>

    @GET("clinics/user_clinics_with_categories")
    fun clinicWithCategories() : Call<ClinicWithCategoryResponse>

    @POST("clinic_categories")
    fun createCategories(@Body createNewCategoryModel: ClinicCategory) : Call<CreateNewCategoryResponse>

    @DELETE("clinic_categories/{id}")
    fun deleteCategory(@Path("id") id: Int?) : Call<ForgotPasswordResponse>

    @POST("clinic_categories/category_docs")
    fun folderThreads(@Body folderThreadsModel: FolderThreadsModel) : Call<ThreadsResponse>

    /**
     * The argument named id is sent as the page query parameter. limit defaults to 20 but sits
     * before search, which has no default, so search must be passed by name to keep that default.
     * Null values are dropped.
     */
    @GET("docs/my_docs")
    fun getMyThreads(@Query("page") id: Int?,
                     @Query("limit") limit : Int? = 20, @Query("search")  search: String?): Call<ThreadsResponse>

    @GET("chat_rooms/total_chat_room_count")
    fun getAllChatNotifications() : Call<ChatNotificationResponse>

    @GET("doc_notifications/get_user_all_notification_count")
    fun getAllDocNotifications() : Call<DocNotificationResponse>

    @POST("friends")
    fun friendRequest(@Body friendRequestModel: FriendRequestModel): Call<ForgotPasswordResponse>

    @POST("friends/update_request_status")
    fun friendRequestStatus(@Body friendRequestModel: FriendRequestModel): Call<ResponseUpdateRequest>

    /**
     * This overload posts a JSON body to doc_notifications. The three-argument overload below
     * posts form fields to thread/notification instead.
     */
    @POST("doc_notifications")
    fun threadNotification(@Body threadNotificationModel: ThreadNotificationModel): Call<ForgotPasswordResponse>

    /**
     * The fields are typed Any? and sent through Retrofit's string conversion, so numbers and
     * booleans become text. Null fields are omitted from the form.
     */
    @FormUrlEncoded
    @POST("thread/notification")
    fun threadNotification(@Field("doc_id") doc_id: Any?,
                           @Field("clinic_id") clinic_id: Any?,
                           @Field("notification") notification: Any?): Call<ForgotPasswordResponse>

    /**
     * id is sent as page. search defaults to an empty string, which is still sent, whereas a null
     * search is dropped.
     */
    @GET("doc_notifications")
    fun threadWithNotifications(@Query("page") id: Int?, @Query("search")  search: String? = "",
                                @Query("limit") limit : Int = 20): Call<ThreadsWithNotificationResponse>


    /**
     * searchContact calls the same endpoint with only search and parses SearchContactResponse.
     * This method adds paging and parses NewChatSearchUser, so the caller's choice decides the
     * reply model.
     */
    @GET("clinic_contacts/search_contact")
    fun newChatSearchUsers(@Query("page") page: Int?, @Query("search") search: String?,  @Query("limit") limit : Int = 20): Call<NewChatSearchUser>

    @GET("clinic_contacts/search_contact")
    fun searchContact(@Query("search") search: String?): Call<SearchContactResponse>

    /**
     * The upload description goes as the JSON body while clinic_id rides in the query string. A
     * null clinic_id is left out of the URL.
     */
    @POST("direct_uploads")
    fun directUpload(@Body directUploadModel : DirectUploadModel,@Query("clinic_id") clinic_id: Int?) : Call<DirectUploadResponse>

    @PUT
    fun uploadFile(@HeaderMap headers: Map<String, String>, @Url fileUrl: String?, @Body file: RequestBody): Call<Void>

    @POST("thread/multi-file-upload")
    fun uploadCommentOrAttachments(@Body body: RequestBody) : Call<UploadAttachmentsCommentOrChatResponse>

    /**
     * Like uploadCommentOrAttachments, this takes a raw body built by the caller, but its reply is
     * parsed into ForgotPasswordResponse.
     */
    @POST("chat-attachment")
    fun uploadChatAttachment(@Body body: RequestBody) : Call<ForgotPasswordResponse>

    @POST("clinics/send_group_email")
    fun groupEmail(@Body groupEmailModel: GroupEmailModel): Call<ForgotPasswordResponse>

}
