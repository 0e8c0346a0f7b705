/*
 * Enumerates three roles; ordinals follow declaration order, so User sorts before Admin.
 */
package com.talrivo.onlinedoc.Enum

enum class UserRole
{
    SuperAdmin,
    User,
    Admin
}
