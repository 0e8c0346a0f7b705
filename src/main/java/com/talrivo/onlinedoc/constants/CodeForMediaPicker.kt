/*
 * Integer codes tell apart the five media-picker actions, while string constants hold MIME type
 * prefixes and the plain-text type.
 */
package com.talrivo.onlinedoc.constants

class CodeForMediaPicker {
    companion object {
        const val PICK_IMAGE_VIDEO = 1
        const val CAPTURE_IMAGE = 2
        const val PICK_FILE = 3
        const val TAKE_VIDEO = 4
        const val SCAN_DOCUMENT = 5
        const val IMAGE = "image"
        const val VIDEO = "video"
        const val APPLICATION = "application"
        const val PLAINTEXT = "text/plain"
    }
}
