/*
 * Plays the video whose address arrives in the "url" intent extra in a PlayerView, with a back
 * button that finishes the activity. startPlayer builds a new SimpleExoPlayer on each call, using
 * adaptive track selection, a load control with large buffer windows and a bandwidth meter. It
 * picks an HLS or progressive media source based on the URL. The player is released in onPause and
 * rebuilt in onResume, guided by the playerReleased flag.
 */
package com.alrilio.common.video

import android.net.Uri
import android.os.Bundle
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.alrilio.common.R
import com.alrilio.common.base.NoPresenterBaseActivity
import com.alrilio.common.databinding.ActivityExoPlayerBinding

class ExoPlayerAct : NoPresenterBaseActivity<ActivityExoPlayerBinding>() {

    lateinit var playerView: PlayerView
    lateinit var simpleExoPlayer: SimpleExoPlayer
    /**
     * True only between onPause releasing the player and onResume rebuilding it; it is false on
     * the first resume, so the player created in initView is not built twice.
     */
    private var playerReleased = false

    override fun getLayoutId(): Int {
        return R.layout.activity_exo_player
    }

    override fun initView(savedInstanceState: Bundle?) {
        playerView = mBinding.videoView
        val url = intent.getStringExtra("url")
        // A missing "url" extra throws here, before any player exists.
        startPlayer(url!!)
    }

    fun startPlayer(currUrl: String) {
        val ctx = this
        //Step1  create a default TrackSelector
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(ctx, videoTrackSelectionFactory)
        //Step2  create the player
        //Step2.1 为 ExoPlayer 提供缓冲区
        val loadControl = DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE))
            .setBufferDurationsMs(
                360000,
                600000,
                1000,
                5000
            )
            .setPrioritizeTimeOverSizeThresholds(false)
            .setTargetBufferBytes(C.LENGTH_UNSET)
            .createDefaultLoadControl()
        //Step2.2 create the bandwidth meter
        val bandwidthMeter = DefaultBandwidthMeter.Builder(ctx).build()
        val mRenderersFactory = DefaultRenderersFactory(ctx)
        simpleExoPlayer = SimpleExoPlayer.Builder(ctx, mRenderersFactory)
            .setTrackSelector(trackSelector)//step1
            .setLoadControl(loadControl)//step2.1
            .setBandwidthMeter(bandwidthMeter)//step2.2
            .build()
        //Step3  set playerView to play with SimpleExoPlayer
        playerView.player = simpleExoPlayer
        //Step4.1 create the source instance
        val mediaDataSourceFactory = DefaultDataSourceFactory(ctx,
            Util.getUserAgent(ctx, "同城欢遇"))
        var mediaSource: MediaSource
        // Any URL that contains .m3u8 anywhere, including in its query, is treated as an HLS
        // playlist; every other URL is treated as a progressive file.
        if (currUrl.contains(".m3u8")) { // HLS
            mediaSource = HlsMediaSource.Factory(mediaDataSourceFactory)
                .createMediaSource(Uri.parse(currUrl))

        } else { // Default
            mediaSource = ProgressiveMediaSource.Factory(mediaDataSourceFactory)
                .createMediaSource(Uri.parse(currUrl))
        }
        //Step4.2 prepare simpleExoPlayer with MediaSource
        simpleExoPlayer.prepare(mediaSource, false, true)
        //Step5. play or pause
        simpleExoPlayer.playWhenReady = true
    }

    override fun onPause() {
        super.onPause()
        // Releasing here frees the player while the activity is in the background, and the flag
        // tells onResume to rebuild it.
        simpleExoPlayer.release()
        playerReleased = true
    }

    override fun onResume() {
        super.onResume()
        if (playerReleased) {
            playerReleased = false
            // Reads the same extra as initView, so the rebuilt player plays the same URL.
            startPlayer(intent.getStringExtra("url")!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        simpleExoPlayer.release()
    }

    override fun initListener() {
        super.initListener()
        // The back control finishes the activity directly; the onPause and onDestroy that follow
        // then release the player.
        mBinding.back.setOnClickListener {
            finish()
        }
    }

}
