/*
 * Bundles an optional ClinicDocsItem, ClinicUsersItem and AllGroupsItem into one mutable value.
 * None has a default, so callers pass all three, using null where one is absent.
 */
package com.talrivo.onlinedoc.rest

import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.models.ClinicDocsItem
import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.models.ClinicUsersItem
import com.talrivo.onlinedoc.modules.clinics.models.AllGroupsItem

data class CombinedThreadsUsersGroups(
    var threads: ClinicDocsItem?,
    var users: ClinicUsersItem?,
    var groups: AllGroupsItem?


)
