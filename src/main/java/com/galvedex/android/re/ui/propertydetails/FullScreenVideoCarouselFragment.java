/*
 * Shows one video from a property's carousel full screen: a cover image with a play button, a
 * publisher or status panel chosen by the video's status, and, once playback starts, a child
 * player fragment streaming the video's HLS URL. newInstance packs the video, an autoplay flag and
 * a property id into arguments, which onCreate unpacks. onCreateView then binds the views, picks
 * the status panel, may start playback and, after recreation, re-adopts a player the child
 * fragment manager kept. While the view exists, a settings observer shows a fading "no sound"
 * notice on any system settings change. Player callbacks only forward analytics events keyed by
 * the video's encoded id.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.content.res.Configuration;
import android.database.ContentObserver;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galvedex.android.data.VideoURL;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.homedetailsscreen.CircularImageView;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.ZillowImageRequest;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.video.playback.VideoPlaybackInterface;
import com.galvedex.android.video.playback.ui.ExoPlayerFragment;

/**
 * Implements the playback listener so the player fragment created in startPlayingVideo reports
 * play, pause, seek, full-screen and completion events back here.
 */
public class FullScreenVideoCarouselFragment extends Fragment implements VideoPlaybackInterface.VideoPlaybackListenerInterface{
    private VideoURL mVideoURL;
    private ImageView mHomeImageView;
    private ImageButton mPlayButton;
    private View mRootView;
    private CircularImageView mPublisherImageView;
    private TextView mPublisherNameTextView;
    private View mPublicPublisherContainer;
    private View mPrivatePublisherContainer;
    private View mProcessingVideoContainer;
    private TextView mAttribution;
    private ViewGroup mPublisherContainer;
    private TextView mPublishedByTextView;
    private View mVideoContainer;
    private View mVideoPlayer;
    /**
     * Non-null once playback has started or a restored player was found in onCreateView; onResume,
     * setUserVisibleHint and the root touch listener use it to decide whether the cover stays
     * hidden and whether there is a player to pause.
     */
    private VideoPlaybackInterface mVideoPlayerFragment;
    private TextView mPrivateDateStatusText;
    private TextView mPrivateVideoStatusText;
    /**
     * Autoplay request from the arguments; onCreateView honours it only on first creation and only
     * for a non-PROCESSING video.
     */
    private boolean mPlayVideo;
    private View mNoSoundText;
    private ContentObserver mContentObserver;
    /**
     * Used only by the public thumbnail-click analytics event in startPlayingVideo.
     */
    private int mPropertyId;

    /**
     * Keys are prefixed with the canonical class name so they stay distinct from keys other
     * classes put in the same bundles.
     */
    private static final String ARGS_VIDEO_URL = FullScreenVideoCarouselFragment.class.getCanonicalName()+".video.url";
    private static final String ARG_PLAY_VIDEO = FullScreenVideoCarouselFragment.class.getCanonicalName()+".play.video";
    private static final String ARG_ZPID = FullScreenVideoCarouselFragment.class.getCanonicalName()+".zpid";
    /**
     * Written in onSaveInstanceState as true whenever a player fragment reference exists.
     */
    private static final String BUNDLE_IS_VIDEO_PLAYING = FullScreenVideoCarouselFragment.class.getCanonicalName()+".is.video.playing";

    /**
     * State goes into the argument Bundle rather than fields so the platform can hand it back when
     * it recreates the fragment. For example, newInstance(video, true, 42) yields a fragment whose
     * onCreate sets mVideoURL, mPlayVideo = true and mPropertyId = 42.
     */
    public static FullScreenVideoCarouselFragment newInstance(VideoURL videoURL, boolean playVideo, int propertyId){
        FullScreenVideoCarouselFragment fragment = new FullScreenVideoCarouselFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_VIDEO_URL, videoURL);
        args.putBoolean(ARG_PLAY_VIDEO, playVideo);
        args.putInt(ARG_ZPID, propertyId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateView and nearly every helper dereference mVideoURL, so the fragment must be
        // built through newInstance with a non-null video.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mVideoURL = (VideoURL) bundle.getParcelable(ARGS_VIDEO_URL);
            mPlayVideo = bundle.getBoolean(ARG_PLAY_VIDEO);
            mPropertyId = bundle.getInt(ARG_ZPID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_full_screen_video_carousel, container, false);
        mRootView = binding.getRoot();
        mHomeImageView = (ImageView) mRootView.findViewById(R.id.video_carousel_image);
        // The cover URL variant comes from the application's resolution setting and is requested
        // only when the video has a cover image.
        boolean useHiResImage  = ZillowBaseApplication.getInstance().useHighResImage(true, true);
        String photoURL = null;
        if (mVideoURL.getCoverImageURL() != null) {
            photoURL = mVideoURL.getCoverImageURL().getImageURL(useHiResImage);
        }

        // A null or empty URL skips the download and leaves the image view as the layout defines
        // it.
        if (photoURL != null && !photoURL.isEmpty()) {
            ZillowImageRequest.Builder imageRequestBuilder = new ZillowImageRequest.Builder();
            imageRequestBuilder.loadUrl(photoURL);
            imageRequestBuilder.into(mHomeImageView);
            ZillowImageRequest zillowImageRequest = imageRequestBuilder.build();
            ZillowBaseApplication.getInstance().downloadImage(zillowImageRequest);
        }

        mPublicPublisherContainer = mRootView.findViewById(R.id.public_video_publisher_container);
        mPrivatePublisherContainer = mRootView.findViewById(R.id.private_video_publisher_container);
        mProcessingVideoContainer = mRootView.findViewById(R.id.processing_video_container);
        mVideoContainer = mRootView.findViewById(R.id.video_container);
        mPublisherContainer = (ViewGroup) mRootView.findViewById(R.id.publisher_text_container);
        mPublisherImageView = (CircularImageView) mRootView.findViewById(R.id.publisher_image);
        mPublisherNameTextView = (TextView) mRootView.findViewById(R.id.publisher_name);
        mPublishedByTextView = (TextView) mRootView.findViewById(R.id.published_by);
        mPrivateDateStatusText = (TextView) mRootView.findViewById(R.id.private_video_subtitle_text);
        mPrivateVideoStatusText = (TextView) mRootView.findViewById(R.id.private_video_status_text);
        // Must run after every container and text field above is assigned, because it toggles and
        // fills them according to the video status.
        setupPublisherView();

        // Container that startPlayingVideo makes visible and into which it adds or replaces the
        // child player.
        mVideoPlayer = mRootView.findViewById(R.id.video_player_fragment);

        mPlayButton = (ImageButton) mRootView.findViewById(R.id.play_video);
        mPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPlayingVideo();
            }
        });

        mNoSoundText = mRootView.findViewById(R.id.no_sound_text_popup);
        mAttribution = (TextView) mRootView.findViewById(R.id.virtual_tour_attribution);

        // Autoplay only without saved state, because on recreation the restore branch below deals
        // with any existing player. PROCESSING videos are excluded, since setupPublisherView has
        // just hidden their video container.
        if (savedInstanceState == null && mPlayVideo && !VideoURL.VideoStatus.PROCESSING.equals(mVideoURL.getVideoStatus())) {
            startPlayingVideo();
        }

        // Restore path. If the field is still set, this same instance is recreating its view, so
        // its player is paused and the cover stays hidden. Otherwise the child manager is asked
        // for a player it restored in the container: one found is re-adopted as
        // mVideoPlayerFragment; if none, the cover, play button and attribution are shown.
        if (savedInstanceState != null) {
            if (mVideoPlayerFragment != null) {
                mVideoPlayerFragment.pause();
                hideViewsWhenPlaying();
            } else {
                FragmentManager fragmentManager = getChildFragmentManager();
                Fragment findVideoFragment = fragmentManager.findFragmentById(R.id.video_player_fragment);
                if (findVideoFragment != null) {
                    mVideoPlayerFragment = (VideoPlaybackInterface) findVideoFragment;
                    hideViewsWhenPlaying();
                    // Runs the child manager's pending transactions so the restored player is
                    // attached before the view is returned.
                    fragmentManager.executePendingTransactions();
                }else{
                    showVideoDecoratorViews();
                }
            }
        }
        // Paired with the unregister in onDestroyView, so the observer lives exactly as long as
        // this view.
        registerContentObserver();

        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterContentObserver();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // True whenever a player reference exists, whether it is playing or paused.
        outState.putBoolean(BUNDLE_IS_VIDEO_PLAYING, mVideoPlayerFragment != null);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //Handle publisher visibility
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            setPublisherViewVisibility(true);
        }else{
            setPublisherViewVisibility(false);
        }
    }

    /**
     * Pushes the notice down when the vertically centred content leaves less than a status bar's
     * height above it. Example: display height 1920, taller content height 1800, so titleBarHeight
     * = (1920 - 1800) / 2 = 60; with a 72 px status bar the top padding grows by 12 px beyond the
     * base dimension.
     */
    public void setNoSoundPadding(){

        if (mNoSoundText != null && mVideoContainer != null){
            int topPadding = getResources().getDimensionPixelSize(R.dimen.no_sound_margin_top);

            // Takes the taller of the video and publisher text containers, so the gap estimate
            // reflects whichever content reaches higher.
            int maxVideoHeight = Math.max(mVideoContainer.getHeight(), mPublisherContainer.getHeight());

            Point point = new Point();
            (getActivity()).getWindowManager().getDefaultDisplay().getSize(point);
            // Half the leftover screen height, i.e. the space above content assumed to be centred
            // vertically.
            int titleBarHeight = (point.y - maxVideoHeight) / 2;

            int statusBarHeight = DisplayUtilities.getStatusBarHeight(getActivity());

            if (titleBarHeight < statusBarHeight){
                topPadding += (statusBarHeight - titleBarHeight);
            }

            // Set top padding for no sound text
            mNoSoundText.setPadding(mNoSoundText.getPaddingLeft(), topPadding,
                    mNoSoundText.getPaddingRight(), mNoSoundText.getPaddingBottom());

        }

    }


    /**
     * Each call builds a fresh player for the HLS stream and registers this fragment as its
     * listener. It replaces any player already in the container, otherwise adds one, so at most
     * one player occupies it.
     */
    private void startPlayingVideo(){
        mVideoPlayer.setVisibility(View.VISIBLE);
        ExoPlayerFragment videoPlayerFragment = ExoPlayerFragment.newInstance(Uri.parse(mVideoURL.getHLSStreamURL()), 2, 0);
        mVideoPlayerFragment = videoPlayerFragment;
        videoPlayerFragment.setListener(this);
        FragmentManager fragmentManager = getChildFragmentManager();

        if (fragmentManager.findFragmentById(R.id.video_player_fragment) != null){
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.video_player_fragment, videoPlayerFragment);
            fragmentTransaction.commit();
        }else{
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.video_player_fragment, videoPlayerFragment);
            fragmentTransaction.commit();
        }

        // commit is asynchronous; executing now attaches the player before the touch listener and
        // visibility changes below rely on it.
        fragmentManager.executePendingTransactions();

        // Hide the player controls while the user drags across the screen
        if (mRootView != null){
            // Returning true consumes every touch that reaches the root, but only ACTION_MOVE
            // acts, by hiding the player's controls.
            mRootView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_MOVE && mVideoPlayerFragment != null) {
                        mVideoPlayerFragment.hideMediaController();
                    }
                    return true; // Indicate that the event have been consumed.
                }
            });
        }

        // Applies the same orientation rule as onConfigurationChanged to the state at playback
        // start.
        boolean isPortrait = getResources().getConfiguration().orientation ==  Configuration.ORIENTATION_PORTRAIT;
        setPublisherViewVisibility(isPortrait);
        hideViewsWhenPlaying();

        // PUBLIC videos report the click with the property id; every other status goes to the
        // non-public event, which takes only the video id.
        if (VideoURL.VideoStatus.PUBLIC.equals(mVideoURL.getVideoStatus())){
            ZillowBaseApplication.getInstance().getAnalytics().trackVideoThumbnailClickInFullScreenCarouselPublic(mVideoURL.getVideoIdEncoded(), mPropertyId);
        }else{
            REUILibraryApplication.getAppREUIAnalytics().trackVideoThumbnailClickInFullScreenCarouselNonPublic(mVideoURL.getVideoIdEncoded());
        }
    }

    /**
     * Counterpart of hideViewsWhenPlaying; the two toggle the same three views: cover, play button
     * and attribution.
     */
    private void showVideoDecoratorViews(){
        mHomeImageView.setVisibility(View.VISIBLE);
        mPlayButton.setVisibility(View.VISIBLE);
        mAttribution.setVisibility(View.VISIBLE);
    }

    private void hideViewsWhenPlaying(){
        mHomeImageView.setVisibility(View.GONE);
        mPlayButton.setVisibility(View.GONE);
        mAttribution.setVisibility(View.GONE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mVideoPlayerFragment != null){
            mVideoPlayerFragment.hideMediaController();
            mVideoPlayerFragment.pause();
        }
    }

    @Override
    public void onResume() {
        ZLog.debug("FullScreenVideoCarouselFragment.onResume()");
        super.onResume();
        // Brings the cover views back in line with whether a player exists, for example after
        // returning from the background.
        if (mVideoPlayerFragment != null) {
            hideViewsWhenPlaying();
        } else {
            showVideoDecoratorViews();
        }
    }

    @Override
    public void onPause() {
        ZLog.debug("FullScreenVideoCarouselFragment.onPause()");
        super.onPause();
    }

    /**
     * Maps the status to one panel. PUBLIC shows the public container. PUBLIC_OFF_MARKET shows the
     * private container with off-market text. PROCESSING hides the video container and shows only
     * the processing container. Any other status, including PRIVATE or a null status (equals on a
     * constant returns false for null), shows the private container with the private text.
     */
    private void setupPublisherView(){
        if (VideoURL.VideoStatus.PUBLIC.equals(mVideoURL.getVideoStatus())){
            mPublicPublisherContainer.setVisibility(View.VISIBLE);
            mPrivatePublisherContainer.setVisibility(View.GONE);
            mProcessingVideoContainer.setVisibility(View.GONE);
            setupPublisherViewForPublicVideoStatus();
        } else if (VideoURL.VideoStatus.PUBLIC_OFF_MARKET.equals(mVideoURL.getVideoStatus())){
            mPublicPublisherContainer.setVisibility(View.GONE);
            mPrivatePublisherContainer.setVisibility(View.VISIBLE);
            mProcessingVideoContainer.setVisibility(View.GONE);
            setupPublisherViewForPublicOffMarketVideoStatus();
        }else if(VideoURL.VideoStatus.PROCESSING.equals(mVideoURL.getVideoStatus())){
            mVideoContainer.setVisibility(View.GONE);
            mPublicPublisherContainer.setVisibility(View.GONE);
            mPrivatePublisherContainer.setVisibility(View.GONE);
            mProcessingVideoContainer.setVisibility(View.VISIBLE);
        }else{
            mPublicPublisherContainer.setVisibility(View.GONE);
            mPrivatePublisherContainer.setVisibility(View.VISIBLE);
            mProcessingVideoContainer.setVisibility(View.GONE);
            setupPublisherViewForPrivateVideoStatus();
        }
    }

    /**
     * Showing restores only PUBLIC, PRIVATE and PUBLIC_OFF_MARKET containers. PROCESSING keeps
     * its current visibility. Hiding clears both containers for every status.
     */
    private void setPublisherViewVisibility(boolean visible){
        if (visible){
            if (VideoURL.VideoStatus.PUBLIC.equals(mVideoURL.getVideoStatus())){
                mPublicPublisherContainer.setVisibility(View.VISIBLE);
            } else if (VideoURL.VideoStatus.PRIVATE.equals(mVideoURL.getVideoStatus())
                    || VideoURL.VideoStatus.PUBLIC_OFF_MARKET.equals(mVideoURL.getVideoStatus())) {
                mPrivatePublisherContainer.setVisibility(View.VISIBLE);
            }
        }else{
            mPublicPublisherContainer.setVisibility(View.GONE);
            mPrivatePublisherContainer.setVisibility(View.GONE);
        }
    }

    /**
     * With a publisher image URL, the circular image is requested. Without one, the image is
     * hidden and the text container is re-anchored below and left-aligned to the "published by"
     * label, or to the parent's left if that label is missing.
     */
    private void setupPublisherViewForPublicVideoStatus() {
        String imageUrl = mVideoURL.getPublisherImageURL();
        if (mPublisherImageView != null && !StringUtil.isEmpty(imageUrl)) {
            mPublisherImageView.requestImage(imageUrl);
        } else {
            RelativeLayout.LayoutParams layoutParams;
            layoutParams = (RelativeLayout.LayoutParams) mPublisherContainer.getLayoutParams();
            if (layoutParams != null) {
                // An anchor of 0 removes a RelativeLayout rule, detaching the text from the image
                // it sat beside.
                layoutParams.addRule(RelativeLayout.RIGHT_OF, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_TOP, 0);
                layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
                if (mPublishedByTextView != null) {
                    layoutParams.addRule(RelativeLayout.ALIGN_LEFT, mPublishedByTextView.getId());
                    layoutParams.addRule(RelativeLayout.BELOW, mPublishedByTextView.getId());
                    layoutParams.setMargins(0, 0, 0, 0);
                } else {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                }
            }

            mPublisherImageView.setVisibility(View.GONE);
        }

        String publisherName = mVideoURL.getPublisherName();
        // A missing name makes the label and container INVISIBLE rather than GONE, so they keep
        // their space in the layout.
        if (mPublisherNameTextView != null && !StringUtil.isEmpty(publisherName)) {
            mPublisherNameTextView.setText(publisherName);
        } else {
            mPublishedByTextView.setVisibility(View.INVISIBLE);
            mPublisherContainer.setVisibility(View.INVISIBLE);
        }
    }

    private void setupPublisherViewForPrivateVideoStatus() {
        mPrivateVideoStatusText.setText(R.string.full_screen_video_private_status_text);
        // The subtitle format takes three arguments in this order: private title, "uploaded"
        // label, formatted creation date.
        String privateFormattedString = String.format(getResources().getString(R.string.full_screen_video_private_subtitle_format),
                    getResources().getString(R.string.video_item_private_title),
                    getResources().getString(R.string.video_item_private_uploaded),
                    mVideoURL.getFormattedCreationDate());
        mPrivateDateStatusText.setText(privateFormattedString);
        // Lock icon on the left only; the off-market setup below sets no drawable.
        mPrivateDateStatusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lock, 0, 0, 0);
    }

    private void setupPublisherViewForPublicOffMarketVideoStatus() {
        mPrivateVideoStatusText.setText(getResources().getString(R.string.hdp_carousel_video_item_public_offmarket_text));
        // The off-market format takes two arguments: the "uploaded" label, then the formatted
        // creation date.
        String formattedString = String.format(getResources().getString(R.string.full_screen_video_public_offmarket_subtitle_format),
                getResources().getString(R.string.video_item_private_uploaded),
                mVideoURL.getFormattedCreationDate());
        mPrivateDateStatusText.setText(formattedString);
    }


    @Override
    public void playerStartPlayingFromBeginning() {
        // Playback callbacks each forward one analytics event with the video's encoded id.
        REUILibraryApplication.getAppREUIAnalytics().trackVideoPlayedFromBeginning(mVideoURL.getVideoIdEncoded());

    }

    @Override
    public void playerResumed() {
        REUILibraryApplication.getAppREUIAnalytics().trackVideoPlayClick(mVideoURL.getVideoIdEncoded());
    }

    @Override
    public void playerReady(long duration) {
    }

    @Override
    public void playerPaused() {
        REUILibraryApplication.getAppREUIAnalytics().trackVideoPauseClick(mVideoURL.getVideoIdEncoded());
    }

    @Override
    public void playerFullScreenClicked() {
        REUILibraryApplication.getAppREUIAnalytics().trackVideoFullScreenClick(mVideoURL.getVideoIdEncoded());

    }

    @Override
    public void playerFullVideoWatched() {
        REUILibraryApplication.getAppREUIAnalytics().trackVideoEndReached(mVideoURL.getVideoIdEncoded());
    }

    @Override
    public void playerSeekbarInteractedWith() {
        REUILibraryApplication.getAppREUIAnalytics().trackVideoSeekbarTouch(mVideoURL.getVideoIdEncoded());
    }

    /**
     * Register content observer on system settings; any change shows the "No sound" text
     */
    private void registerContentObserver() {
        // The Handler binds to the calling thread's looper, so onChange runs on the main thread,
        // where it may touch views.
        mContentObserver = new ContentObserver (new Handler()) {
            @Override
            public boolean deliverSelfNotifications() {
                return super.deliverSelfNotifications();
            }

            @Override
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
                notifyNoSound();
            }
        };

        // Observing descendants of Settings.System means any system setting change, not only
        // volume, fires the notice.
        getActivity().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, mContentObserver );
    }

    /**
     * Unregister content observer
     */
    private void unregisterContentObserver() {
        getActivity().getContentResolver().unregisterContentObserver(mContentObserver);
        mContentObserver = null;
    }

    /**
     * Show "No sound" text + padding
     */
    public void notifyNoSound() {
        // Show No Sound text anim
        if (isAdded() && mNoSoundText.getVisibility() != View.VISIBLE) {
            // Reached only when attached and the notice is not already visible, so a burst of
            // settings changes during one cycle shows it once.
            setNoSoundPadding();
            mNoSoundText.setVisibility(View.VISIBLE);

            Animation fadeIn = new AlphaAnimation(0, 1);
            fadeIn.setInterpolator(new DecelerateInterpolator());
            fadeIn.setDuration(500);

            // Timeline: fade-in over 500 ms, fade-out starts at 2500 ms and the view goes GONE at
            // 3000 ms.
            final Handler h = new Handler();
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    noVolumeTextFadeOut();
                }
            }, 2500);
            mNoSoundText.startAnimation(fadeIn);
        }
    }

    private void noVolumeTextFadeOut() {
        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.setDuration(500);

        // The view stays VISIBLE until the 500 ms fade-out ends, which keeps notifyNoSound from
        // restarting mid-fade; then the animation is cleared before hiding.
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                mNoSoundText.clearAnimation();
                mNoSoundText.setVisibility(View.GONE);
            }
        }, fadeOut.getDuration());
        mNoSoundText.startAnimation(fadeOut);
    }

}
