/*
 * Single callback taking a selection string; it has no default body, so implementers must supply
 * one.
 */
package com.talrivo.onlinedoc.interfaces

interface SeeMore {
    fun selectAndShowData(selection: String)
}
