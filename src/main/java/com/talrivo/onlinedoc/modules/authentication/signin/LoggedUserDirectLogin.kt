/*
 * Serializable data holder for a user's email, password, name and picture, plus two counts and an
 * ID that default to empty strings.
 */
package com.talrivo.onlinedoc.modules.authentication.signin

import java.io.Serializable

data class LoggedUserDirectLogin(
  var userEmail: String?,
  var userPass: String?,
  var userName: String?,
  var userPicture: String?,
  var messageCount: String = "",
  var otherNotificationCount: String = "",
  var userID: String = ""
) : Serializable
