package com.galvedex.android.video.playback.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.galvedex.android.video.R;
import com.galvedex.android.video.playback.VideoPlaybackInterface;

/**
 * A fragment that plays media using {@link SimpleExoPlayer}.
 */
public class ExoPlayerFragment extends Fragment implements VideoPlaybackInterface, ExoPlayerPlaybackControlView.ControlDispatcher, ExoPlayer.EventListener {

    /**
     * Keys are prefixed with the canonical class name so they don't collide with other entries in
     * the same Bundle.
     */
    public static final String DEMOPLAYER_CONTENT_TYPE_EXTRA = ExoPlayerFragment.class.getCanonicalName() + ".content_type";
    public static final String DEMOPLAYER_RIGHT_PADDING = ExoPlayerFragment.class.getCanonicalName() + ".media_controller_right_padding";
    public static final String DEMOPLAYER_LOOP_PLAYBACK = ExoPlayerFragment.class.getCanonicalName() + ".loop.playback";
    public static final String DEMOPLAYER_PLAY_ON_START = ExoPlayerFragment.class.getCanonicalName() + ".play_on_start";
    public static final String CURRENT_DEMO_PLAYER_POSITION = ExoPlayerFragment.class.getCanonicalName() + ".player.position";
    public static final String CURRENT_DEMO_PLAYER_PLAY_STATE = ExoPlayerFragment.class.getCanonicalName() + ".player.state";

    private static final String DEMOPLAYER_ARG_CONTENT_URI = ExoPlayerFragment.class.getCanonicalName() + ".content_uri";

    private Uri mContentUri;
    private int mContentType;
    private int mRightPaddingPx;

    private long mPlayerPosition; // current playback position in milliseconds.
    private boolean mPlayerIsPlaying; // inform whether the player is playing.
    private boolean mLoopPlayback; // whether playback loops once the video ends.

    private OrientationEventListener mOrientationEventListener;

    private VideoPlaybackInterface.VideoPlaybackListenerInterface mExoPlayerFragmentListener;

    private SimpleExoPlayer mSimpleExoPlayer;
    private ExoPlayerView mSimpleExoPlayerView;

    /**
     * Creates a new instance created with passed Uri and content type, with a default value
     * (false) for looping and a default value (true) for playOnStart.
     * @param contentUri the content Uri too play
     * @param contentType the content type
     * @param rightPaddingPx the desired padding in pixel on the right for player controls
     * @return A new instance.
     */
    public static ExoPlayerFragment newInstance(final Uri contentUri, final int contentType,
                                                final int rightPaddingPx) {

        return ExoPlayerFragment.newInstance(contentUri, contentType, rightPaddingPx, false, true);
    }

    /**
     * Creates a new instance created with passed Uri, content type, padding and playback parameter
     * @param contentUri the content Uri too play
     * @param contentType the content type
     * @param rightPaddingPx the desired padding in pixel on the right for player controls
     * @param loop if the video should be looped
     * @param playOnStart if the video should be started after it is done preparing.
     * @return A new instance.
     */
    public static ExoPlayerFragment newInstance(final Uri contentUri, final int contentType,
                                                final int rightPaddingPx, final boolean loop,
                                                final boolean playOnStart) {

        // Values go through the arguments Bundle so they survive the fragment being recreated by
        // the system.
        final ExoPlayerFragment exoPlayerFragment = new ExoPlayerFragment();

        final Bundle args = new Bundle();
        args.putParcelable(DEMOPLAYER_ARG_CONTENT_URI, contentUri);
        args.putInt(DEMOPLAYER_CONTENT_TYPE_EXTRA, contentType);
        args.putInt(DEMOPLAYER_RIGHT_PADDING, rightPaddingPx);
        args.putBoolean(DEMOPLAYER_LOOP_PLAYBACK, loop);
        args.putBoolean(DEMOPLAYER_PLAY_ON_START, playOnStart);
        exoPlayerFragment.setArguments(args);

        return exoPlayerFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle args = getArguments();

        if (args != null) {
            mContentUri = args.getParcelable(DEMOPLAYER_ARG_CONTENT_URI);
            mContentType = args.getInt(DEMOPLAYER_CONTENT_TYPE_EXTRA);
            mRightPaddingPx = args.getInt(DEMOPLAYER_RIGHT_PADDING, 0);
            mLoopPlayback = args.getBoolean(DEMOPLAYER_LOOP_PLAYBACK, false);
            // playOnStart seeds the play state. A saved state below overrides it.
            mPlayerIsPlaying = args.getBoolean(DEMOPLAYER_PLAY_ON_START, true);
        }

        if (savedInstanceState != null) {
            // Position defaults to 0 (start of media) when nothing was saved.
            mPlayerPosition = savedInstanceState.getLong(CURRENT_DEMO_PLAYER_POSITION, 0);
            mPlayerIsPlaying = savedInstanceState.getBoolean(CURRENT_DEMO_PLAYER_PLAY_STATE, true);
        }

    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // Creates the player before onCreateView, so setPlayer there receives an instance.
        if (context instanceof Activity) {
            configurePlayer((Activity) context);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_exo_player, container, false);
        mSimpleExoPlayerView = (ExoPlayerView) rootView.findViewById(R.id.player_view);
        mSimpleExoPlayerView.setPlayer(mSimpleExoPlayer, mPlayerPosition, true);



        final FragmentActivity activity = getActivity();
        if (activity != null) {
            configurePlayerView(activity);
        }

        return rootView;
    }

    /**
     * Adaptive track selection picks video tracks using the bandwidth estimate.
     */
    private void configurePlayer(final Activity activity) {
        // 1. Create a default TrackSelector
        final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        final AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(bandwidthMeter);

        final DefaultTrackSelector trackSelector =
                new DefaultTrackSelector(videoTrackSelectionFactory);
        mSimpleExoPlayer = ExoPlayerFactory.newSimpleInstance(activity, trackSelector);
    }

    private void configurePlayerView(final Activity activity) {
        // onPause releases and nulls the player, so it is rebuilt here when the fragment comes
        // back.
        if (mSimpleExoPlayer == null) {
            configurePlayer(activity);
        }

        final Handler mainHandler = new Handler();
        final DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

        // Produces DataSource instances through which media data is loaded.
        final DefaultDataSourceFactory mediaDataSourceFactory =
                new DefaultDataSourceFactory(activity, Util.getUserAgent(activity,
                        "ZillowAndroidVideo"), bandwidthMeter);

        // This is the MediaSource representing the media to be played.
        final MediaSource videoSource;
        // Type 2 is played as HLS. Every other value goes through the extractor-based source.
        if (mContentType == 2) {
            // The HLS player must call analytics through this mainHandler.
            videoSource = new HlsMediaSource(mContentUri, mediaDataSourceFactory, mainHandler, null);
        } else {
            // Produces Extractor instances for parsing the media data.
            final DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            videoSource = new ExtractorMediaSource(mContentUri,
                    mediaDataSourceFactory, extractorsFactory, null, null);
        }
        mSimpleExoPlayerView.setControlDispatcher(this);
        mSimpleExoPlayerView.setPaddingOnController(0, 0, mRightPaddingPx, 0);

        // Prepare the player with the source.
        mSimpleExoPlayer.setPlayWhenReady(mPlayerIsPlaying);
        // Added before prepare so the state changes it causes reach onPlayerStateChanged.
        mSimpleExoPlayer.addListener(this);
        mSimpleExoPlayer.prepare(videoSource);
    }

    @Override
    public void onResume() {
        android.util.Log.d("Zillow", "ExoPlayerFragment.onResume()");
        super.onResume();
        // The player was released in onPause, so it is recreated and prepared again here.
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            configurePlayerView(activity);
        }

        if (mSimpleExoPlayerView != null) {
            // Restores the position and play state captured in onPause.
            mSimpleExoPlayerView.setPlayer(mSimpleExoPlayer, mPlayerPosition, mPlayerIsPlaying);
        }
    }

    @Override
    public void onPause() {
        android.util.Log.d("Zillow", "ExoPlayerFragment.onPause()");
        // Save the current video position for receiver.
        if (mSimpleExoPlayer != null) {
            // Read before release, since the player is discarded below. These fields are the only
            // record once it is null.
            mPlayerPosition = mSimpleExoPlayer.getCurrentPosition();
            mPlayerIsPlaying = mSimpleExoPlayer.getPlayWhenReady();

            mSimpleExoPlayer.release();
            // Nulled so every other method sees the player is gone and skips it.
            mSimpleExoPlayer = null;
        }

        if (mSimpleExoPlayerView != null) {
            mSimpleExoPlayerView.hideController();
        }

        if (mOrientationEventListener != null) {
            mOrientationEventListener.disable();
            mOrientationEventListener = null;
        }

        super.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (mSimpleExoPlayerView != null) {
            // Landscape is shown full screen. Any other orientation is not.
            final boolean isFullScreen = getResources().getConfiguration().orientation ==
                    Configuration.ORIENTATION_LANDSCAPE;
            mSimpleExoPlayerView.setFullScreen(isFullScreen);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // A live player is the source of truth. After onPause the fields hold the values captured
        // before release.
        if (mSimpleExoPlayer != null) {
            outState.putLong(CURRENT_DEMO_PLAYER_POSITION, mSimpleExoPlayer.getCurrentPosition());
        } else {
            outState.putLong(CURRENT_DEMO_PLAYER_POSITION, mPlayerPosition);
        }

        if (mSimpleExoPlayer != null) {
            outState.putBoolean(CURRENT_DEMO_PLAYER_PLAY_STATE, mSimpleExoPlayer.getPlayWhenReady());
        } else {
            outState.putBoolean(CURRENT_DEMO_PLAYER_PLAY_STATE, mPlayerIsPlaying);
        }
    }

    /**
     * Sets the VideoPlaybackListenerInterface
     *
     * @param listener the delegate
     */
    @Override
    public void setListener(VideoPlaybackInterface.VideoPlaybackListenerInterface listener) {
        mExoPlayerFragmentListener = listener;
    }

    /**
     * Hides media controller.
     */
    @Override
    public void hideMediaController() {
        if (mSimpleExoPlayerView != null) {
            mSimpleExoPlayerView.hideController();
        }
    }

    /**
     * Pauses the video
     *
     */
    @Override
    public void pause() {
        if (mSimpleExoPlayer != null) {
            mPlayerIsPlaying = false;
            mSimpleExoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void seekTo(long msec) {
        if (mSimpleExoPlayer != null) {
            mSimpleExoPlayer.seekTo(msec);
        }
    }

    /**
     * Returns the video position
     *
     * @return the current playback position, or 0 if there is no player
     */
    @Override
    public long getVideoPosition() {
        // Only going to return position if exoplayer instance is still in existence.
        if (mSimpleExoPlayer != null) {
            return mSimpleExoPlayer.getCurrentPosition();
        } else {
            // There is no player before onAttach or after onPause, so 0 is returned then.
            return 0;
        }
    }

    /**
     * Called when setPlayWhenReady is triggered . By clicking the pause
     * button or reaching the end of the video
     *
     * @param player         the exoplayer instance
     * @param playWhenReady  boolean
     * @return               always true
     */
    @Override
    public boolean dispatchSetPlayWhenReady(ExoPlayer player, boolean playWhenReady) {
        // Stored so the user's choice survives onPause and is reapplied when the player reaches
        // STATE_READY.
        mPlayerIsPlaying = playWhenReady;
        player.setPlayWhenReady(playWhenReady);

        if (playWhenReady) {
            // Codes are mapped to listener calls in notifyExoplayerListener: 1 resumed, 2 paused.
            notifyExoplayerListener((byte) 1);
        } else {
            notifyExoplayerListener((byte) 2);
        }

        return true;
    }

    /**
     * Called when  the seek position is changed by clicking on the seekbar
     *
     * @param player        the exoplayer instance
     * @param windowIndex   based on user interaction we want to play certain window index
     * @param positionMs    based on user interaction we want to play the video from certain position
     * @return              always true
     */
    @Override
    public boolean dispatchSeekTo(ExoPlayer player, int windowIndex, long positionMs) {
        player.seekTo(windowIndex, positionMs);
        // Code 4 reports seekbar interaction.
        notifyExoplayerListener((byte) 4);
        return true;
    }

    /**
     * Sends necessary updates to VideoPlaybackListener interface
     *
     * @param updateType flag for what type of update we are dispatching
     */
    private void notifyExoplayerListener(byte updateType) {

        // Without a listener every update is dropped. Unknown codes are ignored below.
        if (mExoPlayerFragmentListener == null) {
            return;
        }

        switch (updateType) {
            // Codes: 1 resumed, 2 paused, 3 restarted from beginning, 4 seekbar used, 5 full
            // screen clicked, 6 full video watched.
            case 1:
                mExoPlayerFragmentListener.playerResumed();
                break;
            case 2:
                mExoPlayerFragmentListener.playerPaused();
                break;
            case 3:
                mExoPlayerFragmentListener.playerStartPlayingFromBeginning();
                break;
            case 4:
                mExoPlayerFragmentListener.playerSeekbarInteractedWith();
                break;
            case 5:
                mExoPlayerFragmentListener.playerFullScreenClicked();
                break;
            case 6:
                mExoPlayerFragmentListener.playerFullVideoWatched();
                break;
            default:
                break;
        }
    }

    /**
     * Sets whether user can see video or not
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only hiding is handled. Becoming visible again does not show the controls.
        if (!isVisibleToUser) {
            /* If the fragment isn't visible anymore, hide the controller */
            if (mSimpleExoPlayerView != null) {
                mSimpleExoPlayerView.hideController();
            }
        }
    }

    @Override
    public void onDestroy() {
        // onPause may already have released and nulled the player.
        if (mSimpleExoPlayer != null) {
            mSimpleExoPlayer.release();
        }

        mSimpleExoPlayer = null;
        super.onDestroy();
    }

    /**
     * The remaining player events are not used by this fragment.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Log.d("Zillow", "playWhenReady= " + playWhenReady + ", playbackState=" + playbackState);

        if (playbackState == ExoPlayer.STATE_ENDED) {
            if (mSimpleExoPlayer != null) {
                // Rewinds to the start on every end, looped or not.
                mSimpleExoPlayer.seekTo(0);
            }
            if (mLoopPlayback) {
                // For looping the play state is left unchanged, so playback continues from the
                // start.
                notifyExoplayerListener((byte) 3);
            } else {
                if (mSimpleExoPlayer != null) {
                    // The listener is detached while playback is stopped so this call's state
                    // callback does not re-enter this method while still ended.
                    mSimpleExoPlayer.removeListener(this);
                    mSimpleExoPlayer.setPlayWhenReady(false);
                    mSimpleExoPlayer.addListener(this);
                    // Kept false so the next STATE_READY leaves the video paused.
                    mPlayerIsPlaying = false;
                }
            }

            // Sent on every end of the video, including each looped pass.
            notifyExoplayerListener((byte) 6);

        } else if (playbackState == ExoPlayer.STATE_READY) {
            if (mSimpleExoPlayer != null) {
                // Reapplies the stored play state each time the player becomes ready, e.g. after
                // prepare in onResume.
                mSimpleExoPlayer.setPlayWhenReady(mPlayerIsPlaying);
            }
        }
        // The duration is reported on every state change while a player exists, not only when
        // ready.
        if (mExoPlayerFragmentListener != null) {
            if (mSimpleExoPlayer != null) {
                mExoPlayerFragmentListener.playerReady(mSimpleExoPlayer.getDuration());
            }
        }

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }

    @Override
    public void onPositionDiscontinuity() {

    }
}
