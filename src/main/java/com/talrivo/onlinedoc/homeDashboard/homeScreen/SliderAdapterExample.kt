/*
 * Fills a swipeable slider with attached files. Files whose content type starts with "image" are
 * loaded through the fragment's image loader, and every other file plays in an ExoPlayer view.
 * Each slide shows a "current/total" counter, and taps open either an image viewer over the image
 * files alone or a full-screen video screen. Each holder keeps at most one player:
 * initializePlayer builds one only when none exists, and releasePlayer saves the playback state
 * and frees it.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.net.toUri
import androidx.navigation.findNavController
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.talrivo.onlinedoc.R
import com.talrivo.onlinedoc.modules.clinics.groupDetail.models.FileData
import com.talrivo.onlinedoc.rest.BaseFragment
import com.talrivo.onlinedoc.utilities.PlaybackStateListener
import com.smarteist.autoimageslider.SliderViewAdapter
import javax.inject.Inject

class SliderAdapterExample @Inject constructor(
    val docFiles: List<FileData>,
    private val baseFragment: BaseFragment
    ) :
    SliderViewAdapter<SliderAdapterExample.SliderAdapterVH>() {

    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
        // Inflating with a null parent means the layout_ attributes on the row's root are not
        // applied against the slider's container.
        val inflate: View = LayoutInflater.from(parent.context).inflate(R.layout.multiple_image_grid_row, null)
        return SliderAdapterVH(inflate)
    }

    override fun onBindViewHolder(viewHolder: SliderAdapterVH?, position: Int) {
        val docFile: FileData = docFiles[position]
        //Hide counter layout if only one attachment found
        if(docFiles.size > 1){ viewHolder?.imageCountLayout?.visibility = View.VISIBLE }else{ viewHolder?.imageCountLayout?.visibility = View.GONE }

        // With three files, the slide at position 0 shows "1/" in imageCounter and "3" in
        // totalImages.
        viewHolder?.docFileSize?.text = docFiles.size.toString()

        viewHolder?.imageCounter?.text = (position+1).toString()+"/"

        // A content type such as "video/mp4" yields "video". A null content type yields null and,
        // like any type other than image, takes the player branch.
        val extension = docFile.contentType?.split("/")?.first()

        if(extension == "image"){
            // releasePlayer returns at once when there is no player, so calling it twice is
            // harmless. Here it frees a player left from a video this reused holder showed before.
            viewHolder?.releasePlayer()
            viewHolder?.imageViewBackground?.visibility = View.VISIBLE
            viewHolder?.playerView?.visibility = View.GONE
            viewHolder?.releasePlayer()
            viewHolder?.imageViewBackground?.visibility=View.VISIBLE
            // The slide shows mediumUrl, while the click below passes each file's image field to
            // the viewer.
            baseFragment.loadImage(docFile.mediumUrl.toString(), R.drawable.imageplaceholder, viewHolder!!.imageViewBackground)

            viewHolder.imageViewBackground.setOnClickListener { view ->
                //Filter out the attachments of type images in order arrive out desire position in adapter slider
                val filterdImages: ArrayList<String> = arrayListOf()
                // For example, files [video, image a, image b] give ["a", "b"], and tapping image
                // b passes position 1. If two files share one image string, indexOf returns the
                // first of them.
                for (files in docFiles){
                    val type = files.contentType?.split("/")?.first()
                    if(type ==  "image"){
                        filterdImages.add(files.image.toString())
                    }
                }
                val bundle = Bundle().apply {
                    putInt("position", filterdImages.indexOf(docFile.image.toString()))
                    putStringArrayList("commentImages", filterdImages)
                }
                view.findNavController().navigate(R.id.action_global_imageViewComment, bundle)
            }
        }else{
            viewHolder?.imageViewBackground?.visibility = View.GONE
            viewHolder?.playerView?.visibility = View.VISIBLE
            // The old player is paused, released and cleared first, so initializePlayer below
            // builds a new SimpleExoPlayer for this file.
            viewHolder?.playerView?.player?.pause()
            viewHolder?.player?.release()
            viewHolder?.player = null
            viewHolder?.releasePlayer()
            viewHolder?.imageViewBackground?.scaleType = ImageView.ScaleType.CENTER_INSIDE

            viewHolder?.initializePlayer(viewHolder.context!!, docFile.image.toString())

            viewHolder?.fullscreenButton?.setOnClickListener {
                val bundle = Bundle().apply {
                    // The video screen gets a one-element list that holds this file's image string
                    // as its source.
                    putStringArrayList("video", arrayListOf(docFile.image.toString()))
                }

                it.findNavController().navigate(R.id.action_global_viewVideo,bundle)
            }


        }


    }

    override fun getCount(): Int {
        //slider view count could be dynamic size
        return docFiles.size
    }

    /**
     * Holds the slide's views and at most one player. The saved window, position and
     * play-when-ready values outlive each player, so the next one can start from them.
     */
    class SliderAdapterVH(itemView: View) : ViewHolder(itemView) {
        //Image views
            var imageViewBackground: ImageView = itemView.findViewById(R.id.multipleImageGrid)
            var imageCounter: TextView = itemView.findViewById(R.id.imageCounter)
            var docFileSize: TextView = itemView.findViewById(R.id.totalImages)
            var imageCountLayout: LinearLayout = itemView.findViewById(R.id.imageCountLayout)

        //Video Player
            var player: SimpleExoPlayer? = null
            var playerView: PlayerView = itemView.findViewById(R.id.video)
            private var playWhenReady = true
            private var currentWindow = 0
            private var playbackPosition: Long = 0
            var context: Context? = itemView.context
            var fullscreenButton: ImageView = playerView.findViewById(R.id.exo_fullscreen_icon)

            // Listener implementation
            private var playbackStateListener: PlaybackStateListener? = PlaybackStateListener()

            init {
                // A slide leaves the window when its page is dropped or the screen is closed; its
                // player is released then, and a later bind builds a new one.
                playerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {}
                    override fun onViewDetachedFromWindow(v: View) = releasePlayer()
                })
            }

            /**
             * Copies the position, window index and play-when-ready flag from the player before
             * releasing it. It then sets player to null so that the next initializePlayer builds a
             * fresh instance.
             */
            fun releasePlayer() {
                if (player != null) {
                    playbackPosition = player!!.currentPosition
                    currentWindow = player!!.currentWindowIndex
                    playWhenReady = player!!.playWhenReady
                    playbackStateListener?.let { player!!.removeListener(it) }
                    player!!.release()
                    player = null
                }
            }


            /**
             * toString is the media URI string. A new player is built only when none exists, and
             * its track selector caps video at standard definition. An existing player is reused
             * with the new media item.
             */
            fun initializePlayer(context: Context, toString: String) {
                if (player == null) {
                    // 1. Create a default TrackSelector
                    val trackSelector = DefaultTrackSelector(context)
                    // 2. Update the track selector to limit to standard-definition
                    trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd())
                    // 3. Create a player
                    player = SimpleExoPlayer.Builder(context)
                        .setTrackSelector(trackSelector).build()
                }
                // 4. Bind the player to the view.
                playerView.player = player
                // The media item to be played.
                val mediaItem = MediaItem.fromUri(toString.toUri())

                // Set the media item on the player.
                player!!.setMediaItem(mediaItem);
                // Starts from the window and position last saved by releasePlayer. A freshly made
                // holder starts at window 0, position 0.
                player!!.seekTo(currentWindow, playbackPosition)
                player!!.prepare()
                playerView.setOnClickListener {
                }
            }


    }
}
