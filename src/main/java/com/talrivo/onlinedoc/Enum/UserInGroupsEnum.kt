/*
 * Enumerates two constants, Admin and Everyone, with no fields or methods.
 */
package com.talrivo.onlinedoc.Enum

enum class UserInGroupsEnum
{
    Admin,
    Everyone
}
