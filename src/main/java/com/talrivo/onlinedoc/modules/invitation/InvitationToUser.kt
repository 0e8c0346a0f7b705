/*
 * Collects user names, emails, clinic ids and User records for an invitation; the no-argument
 * constructor starts all four lists empty.
 */
package com.talrivo.onlinedoc.modules.invitation

public data class InvitationToUser (
    var invitationUserNameList :  ArrayList<String>? ,
    var invitationUserEmail : ArrayList<String>? ,
    var clinicId : ArrayList<String>? ,
    var userData : ArrayList<User> ){

    constructor() : this(ArrayList<String>(),ArrayList<String>(),ArrayList<String>(),ArrayList<User>())

}
