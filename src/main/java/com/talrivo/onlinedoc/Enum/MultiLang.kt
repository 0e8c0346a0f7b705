/*
 * Enumerates two constants, ENG and DK, carrying no data or behavior.
 */
package com.talrivo.onlinedoc.Enum

enum class MultiLang
{
    ENG,
    DK
}
