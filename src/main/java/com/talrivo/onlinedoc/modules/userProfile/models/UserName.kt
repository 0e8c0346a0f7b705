package com.talrivo.onlinedoc.modules.userProfile.models

// Never sent or parsed; only destructured, and the caller needs non-null names for ifBlank.
data class UserName(val firstName: String, val lastName: String)
