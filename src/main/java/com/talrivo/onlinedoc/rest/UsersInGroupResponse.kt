package com.talrivo.onlinedoc.rest

// No member is read anywhere, and a data class needs at least one.
class UsersInGroupResponse
