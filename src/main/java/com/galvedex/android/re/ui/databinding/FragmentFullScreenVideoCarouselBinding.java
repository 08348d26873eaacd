/*
 * Exposes the fifteen id-bearing views of a video page in the full-screen viewer and supplies the
 * static ways to get a binding for R.layout.fragment_full_screen_video_carousel. The fields cover
 * the cover image with its play button, the player containers, the no-sound popup, the processing
 * and private status texts, the attribution text, and the public and private publisher blocks with
 * the image and name. Inflate builds a new tree and bind wraps an existing one. The convenience
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated forms,
 * which hand the layout id to ViewDataBinding.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

/**
 * A video page of the full-screen viewer: the cover image and play button, the player's container, the no-sound popup, the attribution and the publisher panels.
 */
public abstract class FragmentFullScreenVideoCarouselBinding extends ViewDataBinding {
    public final android.widget.TextView noSoundTextPopup;
    public final android.widget.ImageButton playVideo;
    public final android.widget.LinearLayout privateVideoPublisherContainer;
    public final android.widget.TextView privateVideoStatusText;
    public final android.widget.TextView privateVideoSubtitleText;
    public final android.widget.TextView processingVideoContainer;
    public final android.widget.LinearLayout publicVideoPublisherContainer;
    public final android.widget.TextView publishedBy;
    public final com.galvedex.android.re.ui.homedetailsscreen.CircularImageView publisherImage;
    public final android.widget.TextView publisherName;
    public final android.widget.LinearLayout publisherTextContainer;
    public final android.widget.ImageView videoCarouselImage;
    public final android.widget.FrameLayout videoContainer;
    public final android.widget.FrameLayout videoPlayerFragment;
    public final android.widget.TextView virtualTourAttribution;

    /**
     * Takes the fifteen views in alphabetical order of their field names, and the subclass passes
     * its binding array slots 1 to 15 in exactly that order. If one argument is moved, two fields
     * end up with each other's views whenever their types happen to match, with no error raised.
     * Note that processingVideoContainer is a TextView and publisherImage is a CircularImageView.
     * The local field count goes to the base for observable tracking.
     */
    protected FragmentFullScreenVideoCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView noSoundTextPopup, android.widget.ImageButton playVideo, android.widget.LinearLayout privateVideoPublisherContainer, android.widget.TextView privateVideoStatusText, android.widget.TextView privateVideoSubtitleText, android.widget.TextView processingVideoContainer, android.widget.LinearLayout publicVideoPublisherContainer, android.widget.TextView publishedBy, com.galvedex.android.re.ui.homedetailsscreen.CircularImageView publisherImage, android.widget.TextView publisherName, android.widget.LinearLayout publisherTextContainer, android.widget.ImageView videoCarouselImage, android.widget.FrameLayout videoContainer, android.widget.FrameLayout videoPlayerFragment, android.widget.TextView virtualTourAttribution) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noSoundTextPopup = noSoundTextPopup;
        this.playVideo = playVideo;
        this.privateVideoPublisherContainer = privateVideoPublisherContainer;
        this.privateVideoStatusText = privateVideoStatusText;
        this.privateVideoSubtitleText = privateVideoSubtitleText;
        this.processingVideoContainer = processingVideoContainer;
        this.publicVideoPublisherContainer = publicVideoPublisherContainer;
        this.publishedBy = publishedBy;
        this.publisherImage = publisherImage;
        this.publisherName = publisherName;
        this.publisherTextContainer = publisherTextContainer;
        this.videoCarouselImage = videoCarouselImage;
        this.videoContainer = videoContainer;
        this.videoPlayerFragment = videoPlayerFragment;
        this.virtualTourAttribution = virtualTourAttribution;
    }

    public static FragmentFullScreenVideoCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the layout id resolves to this binding type. The new tree is attached to
     * root only when root is non-null and attachToRoot is true.
     */
    @Deprecated
    public static FragmentFullScreenVideoCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentFullScreenVideoCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_full_screen_video_carousel, root, attachToRoot, component);
    }

    public static FragmentFullScreenVideoCarouselBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and without attaching, so a caller such as a fragment's view
     * creation has to attach the returned root itself.
     */
    @Deprecated
    public static FragmentFullScreenVideoCarouselBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentFullScreenVideoCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_full_screen_video_carousel, null, false, component);
    }

    /**
     * Use this when the layout is already inflated. The view should be that layout's root, because
     * the layout id selects the binding that is created.
     */
    public static FragmentFullScreenVideoCarouselBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFullScreenVideoCarouselBinding bind(View view, Object component) {
        return (FragmentFullScreenVideoCarouselBinding) ViewDataBinding.bind(component, view, R.layout.fragment_full_screen_video_carousel);
    }
}
