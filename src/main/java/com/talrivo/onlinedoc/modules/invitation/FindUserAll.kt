/*
 * Pairs a nullable user name with a nullable numeric id.
 */
package com.talrivo.onlinedoc.modules.invitation

data class FindUserAll(
    val userName: String?,
    val id: Int?
)
