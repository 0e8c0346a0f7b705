// Stand-in for Oops-No-Internet's ConnectionCallback (org.imaginativeworld.oopsnointernet): told of each connectivity change.
package org.imaginativeworld.oopsnointernet.callbacks

interface ConnectionCallback {
    fun hasActiveConnection(hasActiveConnection: Boolean)
}
