/*
 * Enumerates named constants; each one also holds a success flag and message, set together by
 * ApplicationEnum() and read by STATUS(), shared app-wide because enum constants are singletons.
 */
package com.talrivo.onlinedoc.Enum

enum class ApplicationEnum
{
    SUCCESS,
    FAILURE,
    ERROR,
    requested,
    ALL,
    approved,
    keep,
    doctor,
    healthcare_professional,
    standard_user,
    da,
    en,
    contacts,
    sms,
    email,
    task,
    doc_created,
    doc_edited,
    comment_added,
    file_added,
    thread,
    discard;

    // Reading this before ApplicationEnum() has run on that constant throws
    // UninitializedPropertyAccessException.
    lateinit var message: String
    var success: Boolean= false

    fun ApplicationEnum(isOk: Boolean, message: String)
    {
        this.success = isOk
        this.message = message
    }

    fun STATUS(): Boolean
    {
        return this.success
    }
}
