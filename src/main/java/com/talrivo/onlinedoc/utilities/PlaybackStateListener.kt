/*
 * Player listener whose playback-state callback only defers to the interface default.
 */
package com.talrivo.onlinedoc.utilities

import com.google.android.exoplayer2.Player

class PlaybackStateListener : Player.Listener {
    override fun onPlaybackStateChanged(state: Int) {
        super.onPlaybackStateChanged(state)
    }
}
