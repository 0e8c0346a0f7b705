/*
 * Enumerates status constants with no extra state; name() returns each lowercase identifier
 * exactly as written.
 */
package com.talrivo.onlinedoc.Enum

enum class ClinicStatus
{
    requested,
    approved,
    rejected,
    dialog,
    cancelled,
    cancel,
    connect,
    accept,
    message,
    user_deleted,
    user_deactivated,
    leave,
    connected,
    request,
}
