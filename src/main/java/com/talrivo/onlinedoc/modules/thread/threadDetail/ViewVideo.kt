/*
 * Plays the video URIs passed in the "video" argument list as one ExoPlayer playlist inside the
 * layout's PlayerView, after clearing the logo and menu from the host tab's toolbar. The player
 * lives only between resume and pause. onPause saves the position, window and play state, then
 * releases the player. onViewCreated or onResume rebuilds it through initializePlayer, which seeks
 * back to the saved spot. The single PlaybackStateListener created in onCreate is attached to each
 * new player and detached before release.
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.btnsPage.btn1
import com.talrivo.onlinedoc.btnsPage.btn2
import com.talrivo.onlinedoc.btnsPage.btn3
import com.talrivo.onlinedoc.btnsPage.btn4
import com.talrivo.onlinedoc.utilities.PlaybackStateListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ViewVideo : Hilt_ViewVideo() {
    /**
     * Attached to each player built in initializePlayer and removed in releasePlayer.
     */
    private var playbackStateListener: PlaybackStateListener? = null
    private var player: SimpleExoPlayer? = null
    /**
     * These three are written by releasePlayer and read by initializePlayer, so a pause and resume
     * continues at the same window and millisecond. They start as play, first item, 0 ms.
     */
    private var playWhenReady = true
    private var currentWindow = 0
    private var playbackPosition: Long = 0

    var fullscreen = false
    lateinit var fullscreenButton: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playbackStateListener = PlaybackStateListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()

        // The fullscreen icon is looked up inside the PlayerView's own layout, then hidden.
        fullscreenButton = requireView().findViewById<PlayerView>(R.id.playerView)
            .findViewById(R.id.exo_fullscreen_icon)
        fullscreenButton.visibility = View.GONE

        val video = arguments?.getStringArrayList("video")


        // The !! throws if the screen was opened without a "video" string list argument.
        initializePlayer(requireContext(), video!!)

    }

    private fun setUpToolbar() {
        // This cast throws unless the screen is hosted directly by a NavHostFragment.
        val navHostFragment = parentFragment as NavHostFragment
        // Tabs are told apart by the simple class name of the NavHostFragment's parent. Any other
        // host yields null, leaving the toolbar untouched.
        val navHostFragmentNameParent = navHostFragment.parentFragment?.javaClass?.simpleName
        // Pick the toolbar of the tab hosting this navigation graph
        val toolbar: Toolbar? = when (navHostFragmentNameParent) {
            "btn1" -> (navHostFragment.parentFragment as btn1).toolbar
            "btn2" -> (navHostFragment.parentFragment as btn2).toolbarChat
            "btn3" -> (navHostFragment.parentFragment as btn3).toolbarUserGroup
            "btn4" -> (navHostFragment.parentFragment as btn4).toolbarprofile
            else -> null
        }
        toolbar?.apply {
            logo = null
            menu.clear()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_view_video, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Pausing discards the player entirely, after its position has been saved.
        releasePlayer()
    }

    override fun onResume() {
        super.onResume()
        // This is skipped on the first resume because onViewCreated already built the player.
        // After a pause, player is null, so a new one is made.
        if (player == null) initializePlayer(requireContext(), arguments?.getStringArrayList("video")!!)
    }

    private fun initializePlayer(context: Context, videos: ArrayList<String>) {
        // An existing player is reused. A new one caps video track selection at standard
        // definition sizes.
        if (player == null) {
            val trackSelector = DefaultTrackSelector(context)
            trackSelector.setParameters(
                trackSelector.buildUponParameters().setMaxVideoSizeSd()
            )
            player = SimpleExoPlayer.Builder(context)
                .setTrackSelector(trackSelector)
                .build()
        }
        requireView().findViewById<PlayerView>(R.id.playerView).player = player
        // Each URI becomes one playlist item in argument order, so window index N is the N-th list
        // entry.
        for (video in videos) {
            val mediaItem = MediaItem.fromUri(video)
            player!!.addMediaItem(mediaItem)
        }
        player!!.playWhenReady =playWhenReady
        // For example, window 1 at 42000 ms resumes the second video 42 s in. The first start is
        // window 0 at 0.
        player!!.seekTo(currentWindow,playbackPosition)
        playbackStateListener?.let {
            player!!.addListener(it)
        }
        player!!.prepare()
        if (playWhenReady) player!!.play()
    }

    private fun releasePlayer() {
        if (player != null) {
            // State is read before release(), while the player can still report it.
            playbackPosition = player!!.currentPosition
            currentWindow = player!!.currentWindowIndex
            playWhenReady = player!!.playWhenReady
            playbackStateListener?.let {
                player!!.removeListener(it)
            }
            player!!.release()
            player = null
        }
    }


}
