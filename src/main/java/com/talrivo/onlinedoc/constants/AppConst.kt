/*
 * Shared intent keys, type names, size values and a checked/unchecked color pair, held in a
 * companion object so callers read them without an instance.
 */
package com.talrivo.onlinedoc.constants

import android.graphics.Color

class AppConst {
    companion object {
        val DOC_TYPE = "docType"
        /**
         * Matched to colors by index, so the checked state maps to green and the unchecked state
         * to dark gray, in the form a ColorStateList takes.
         */
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked)
        )

        val colors = intArrayOf(
            Color.GREEN, Color.DKGRAY
        )

        val THREAD_ID = "thread_id"
        val BUNDLE = "bundle"
        val SEARCHED_DATA = "search_Data"
        val OTHER_USER_ID = "otherUserId"
        val GROUP_ID = "groupId"

        val NAME = "name"
        val TYPE = "type"

        val HEADER_OR_LIMIT__SIZE_ONE = 1
        val HEADER_OR_LIMIT__SIZE_TWO = 2
        val HEADER_OR_LIMIT_SIZE_THREE = 3
        val HEADER_OR_LIMIT_SIZE_FOUR = 4

        val THREADS = "thread"

        val COMMENTS = "comment"

        val USERS = "user"

        val GROUPS = "clinic"

        val FILES = "file"

        val siteKey = "YOUR_RECAPTCHA_SITE_KEY"

    }

}
