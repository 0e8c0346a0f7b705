/*
 * Holds a user's name, email and picture, each nullable.
 */
package com.talrivo.onlinedoc.modules.invitation

data class User(
    val userName: String?,
    val email: String?,
    val picture: String?
)
