/*
 * Single callback with no arguments or return value, whose action each implementer defines.
 */
package com.talrivo.onlinedoc.interfaces

interface OnError {
    fun performActionOnError()
}
