/*
 * Carries a video, its carousel index and the carousel's size as fragment arguments, so they
 * survive the system recreating the fragment, and turns them into a sized cover image when the
 * view is built. Build it through createInstance, since onCreateView calls requireArguments, which
 * throws when there are no arguments.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.galvedex.android.data.ImageURL;
import com.galvedex.android.data.VideoURL;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.controls.ProgressImageView;

/**
 * A video's page in the listing page's carousel: its cover image, sized to the carousel, under a
 * play icon. Tapping the page opens the full-screen viewer, where the video plays.
 */
public class VideoCarouselFragment extends Fragment {
    private static final String ARG_VIDEO_URL = "video_carousel_video_url";
    private static final String ARG_CAROUSEL_INDEX = "video_carousel_index";
    private static final String ARG_HEIGHT = "video_carousel_height";
    private static final String ARG_WIDTH = "video_carousel_width";

    public static VideoCarouselFragment createInstance(VideoURL videoURL, int carouselIndex,
                                                       int containerHeight, int containerWidth) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_VIDEO_URL, videoURL);
        args.putInt(ARG_CAROUSEL_INDEX, carouselIndex);
        args.putInt(ARG_HEIGHT, containerHeight);
        args.putInt(ARG_WIDTH, containerWidth);
        VideoCarouselFragment fragment = new VideoCarouselFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_video_carousel, container, false);
        Bundle args = requireArguments();
        int height = args.getInt(ARG_HEIGHT);
        int width = args.getInt(ARG_WIDTH);
        // A missing size reads as 0, and a dimension of 0 or below keeps the layout's own size;
        // for example, 0 by 400 is ignored.
        if (height > 0 && width > 0) {
            // Replaces the params the inflater derived from container with a fixed width and
            // height in pixels.
            rootView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        }
        ProgressImageView cover = rootView.findViewById(R.id.video_carousel_image);
        // CENTER_CROP fills the fixed box and crops whatever overflows, so covers of other aspect
        // ratios are not letterboxed.
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        VideoURL videoURL = args.getParcelable(ARG_VIDEO_URL);
        // A null at any step (no video, no cover, or no URL) skips the request below, and so does
        // an empty URL.
        ImageURL coverImage = videoURL == null ? null : videoURL.getCoverImageURL();
        String url = coverImage == null ? null
                : coverImage.getImageURL(ZillowBaseApplication.getInstance().useHighResImage(true, true));
        if (url != null && !url.isEmpty()) {
            cover.requestImage(url);
        }
        return rootView;
    }
}
