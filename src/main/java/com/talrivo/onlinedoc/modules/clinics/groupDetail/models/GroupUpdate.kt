/*
 * Mutable holder pairing a nullable id and name with a FileData image.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.models

data class GroupUpdate(
    var id: Int? = null,
    var name: String? = null,
    var image: FileData? = null
)
