package com.talrivo.onlinedoc.rest

/**
 * Document types the picker offers; the short names are matched against a file's content type.
 */
object MimeTypes {
    const val pdf = "pdf"
    const val word = "word"
    const val excel = "excel"
    const val sheet = "sheet"

    val mimeTypes = arrayOf(
        "application/pdf",
        "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.ms-excel",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
    )
}
