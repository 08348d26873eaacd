package com.galvedex.android.re.ui.homedetailsscreen;

import com.galvedex.android.data.ImageURL;
import com.galvedex.android.data.VideoURL;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.re.ui.propertydetails.ImagePresenter;
import com.galvedex.android.re.ui.propertydetails.MediaPresenter;
import com.galvedex.android.re.ui.propertydetails.VideoPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Contains utility functions for helping us building our Home Details screen.
 */
public class MediaPresenterUtil {

    private final FeatureFlagManager mFeatureFlagManager;

    @Inject
    public MediaPresenterUtil(FeatureFlagManager featureFlagManager) {
        mFeatureFlagManager = featureFlagManager;
    }

    /**
     * Converts a listing's photos into a mutable list of image presenters, one per url, for the
     * full-screen gallery (callers append a floor plan or tour presenter to it).
     *
     * @param imageUrls                List of image urls, may be null
     * @param searchResultMappableItem Whether the listing is owned (passed on to each presenter)
     * @param isHidden                 Whether the user hid the listing; its photos are still shown
     */
    public List<MediaPresenter> convertToCoilBasedImagePresenterList(List<ImageURL> imageUrls, boolean searchResultMappableItem, boolean isHidden) {
        return convertToImagePresenterList(imageUrls, searchResultMappableItem);
    }

    /**
     * Converts a listing's photos into a list of image presenters, one per url.
     *
     * @param imageUrls                List of image urls, may be null
     * @param searchResultMappableItem Whether the listing is owned (passed on to each presenter)
     * @param isHidden                 Whether the user hid the listing; its photos are still shown
     */
    public List<MediaPresenter> convertToImagePresenterList(List<ImageURL> imageUrls, boolean searchResultMappableItem, boolean isHidden) {
        return convertToImagePresenterList(imageUrls, searchResultMappableItem);
    }

    /**
     * Converts a list of {@link ImageURL}s into a list of {@link MediaPresenter}s
     *
     * @param imageUrls List of image urls
     * @param isHiRes   Specifies if urls are to point to hi res(enabled) or low res(disabled) images
     * @return List of MediaPresenters pointing to images
     */
    public static List<MediaPresenter> convertToImagePresenterList(List<ImageURL> imageUrls, boolean isHiRes) {
        List<MediaPresenter> presenters = new ArrayList<>();
        if (imageUrls == null || imageUrls.size() == 0) {
            return presenters;
        }
        for (ImageURL url : imageUrls) {
            presenters.add(new ImagePresenter(url, isHiRes));
        }
        return presenters;
    }

    /**
     * Converts a list of {@link VideoURL}s into a list of {@link MediaPresenter}s
     *
     * @param videoUrls   List of video urls
     * @param displayMode Specifies which display mode to use
     * @return List of MediaPresenters pointing to videos w.r.t. the given mode
     */
    public static List<MediaPresenter> convertToVideoPresenterList(List<VideoURL> videoUrls, int displayMode) {
        List<MediaPresenter> presenters = new ArrayList<>();
        if (videoUrls == null || videoUrls.size() == 0) {
            return presenters;
        }
        for (VideoURL videoUrl : videoUrls) {
            presenters.add(new VideoPresenter(videoUrl, displayMode));
        }
        return presenters;
    }
}
