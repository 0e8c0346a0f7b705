/*
 * Holds a category button label and its highlight flag.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen.groups

data class ButtonName (var name:String,var background:Boolean=false)
