/*
 * Enumerates five priority constants; their ordinals follow declaration order, not any severity
 * ranking.
 */
package com.talrivo.onlinedoc.Enum

enum class Priority
{
    notice,
    important,
    critical,
    normal,
    noPriority
}
