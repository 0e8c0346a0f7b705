/*
 * Holds a generic API reply; the two constructors differ only in whether message is a String or a
 * String array, and both store result as a Boolean.
 */
package com.talrivo.onlinedoc.rest

class ApiResponse{
    var result: Any?= null
    var success: Boolean = false
    var message: Any?= ""
   var errors: Array<String>? = arrayOf()
    constructor(success:Boolean=false,result:Boolean=false,message:String="",errors:Array<String> = arrayOf()){
        this.result=result
        this.success=success
        this.message=message
        this.errors=errors

    }
    constructor(success:Boolean=false,result:Boolean=false,message:Array<String> = arrayOf<String>(),errors:Array<String> = arrayOf()){
        this.result=result
        this.success=success
        this.message=message
        this.errors=errors

    }

}
