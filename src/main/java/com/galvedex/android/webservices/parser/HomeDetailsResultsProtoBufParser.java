/*
 * Converts a home details protobuf result into a HomeDetailsData holding the page template JSON
 * string, images, videos, instant offer data and one virtual tour URL. The template string is
 * required, and throws when absent. Every other part is optional: missing media becomes empty
 * lists, and a missing offer or tour becomes null. Each helper method converts one nested message,
 * and video conversion reuses the image conversion for cover images.
 */
package com.galvedex.android.webservices.parser;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvedex.android.data.HomeDetailsData;
import com.galvedex.android.data.ImageURL;
import com.galvedex.android.data.InstantOfferData;
import com.galvedex.android.data.VideoURL;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.webservices.exception.ResponseParsingException;
import com.galvedex.mobile.webservices.HomeDetails;
import com.galvedex.mobile.webservices.PropertyImageResults;
import com.galvedex.mobile.webservices.VideoDetailsResults;
import com.galvedex.mobile.webservices.VrModelDisplayDetailsResults;

import java.util.ArrayList;
import java.util.List;

public class HomeDetailsResultsProtoBufParser {

    public static HomeDetailsData convertHomeDetailsDataFromHomeDetails(@NonNull HomeDetails.HomeDetailsResult homeDetailsResult)
            throws ResponseParsingException {
        String hdpTemplateJsonString;
        List<ImageURL> propertyImages;
        List<VideoURL> videoUrls;
        InstantOfferData iOffer;
        String virtualTourUrl;


        // Both checks are needed: the presence check catches an unset field, and isEmpty catches
        // one set to an empty string.
        if (!homeDetailsResult.hasHdpTemplateJsonString() ||
                StringUtil.isEmpty(homeDetailsResult.getHdpTemplateJsonString())) {
            // throw if the HDP template JSON string is missing or empty
            throw new ResponseParsingException("HDP template JSON string is missing!");
        }

        hdpTemplateJsonString = homeDetailsResult.getHdpTemplateJsonString();

        // The media sub-messages are read without presence checks. An unset message returns its
        // default instance with empty lists, so the conversions below give empty lists and a null
        // tour URL.
        HomeDetails.HomeMediaDetails mediaResults = homeDetailsResult.getMediaDetails();

        PropertyImageResults.PropertyImageResult propImageResults = mediaResults.getImageResults();
        VideoDetailsResults.VideoDetailsResult videoDetailResults = mediaResults.getVideoResults();
        VrModelDisplayDetailsResults.VrModelDisplayDetailsResult vrModelDisplayResults = mediaResults.getVrModelDisplayResults();
        HomeDetails.InstantOffer iOfferResults = homeDetailsResult.getInstantOffer();

        propertyImages = convertImageURL(propImageResults);
        videoUrls = convertVideoURL(videoDetailResults);
        iOffer = convertToInstantOfferData(iOfferResults);
        virtualTourUrl = convertToVirtualTourUrl(vrModelDisplayResults);

        HomeDetailsData homeDetailsData = new HomeDetailsData(hdpTemplateJsonString, propertyImages,
                videoUrls, iOffer, virtualTourUrl);

        return homeDetailsData;

    }

    /**
     * Keeps server order. An empty or unset image list gives an empty list, never null.
     */
    @NonNull
    private static List<ImageURL> convertImageURL(@NonNull PropertyImageResults.PropertyImageResult propertyImageResult) {
        List<ImageURL> rv = new ArrayList<ImageURL>();

        if (propertyImageResult.getImagesCount() > 0) {
            for (PropertyImageResults.Image currImage : propertyImageResult.getImagesList()) {
                rv.add(convertPropertyImageToImageURL(currImage));
            }
        }

        return rv;
    }

    /**
     * Uses presence checks for the optional fields: an absent private flag becomes false and an
     * absent subject becomes null. The ID and URLs are copied as given, and the fifth argument is
     * always null.
     */
    @NonNull
    private static ImageURL convertPropertyImageToImageURL(@NonNull PropertyImageResults.Image pImage) {
        ImageURL rv;
        rv = new ImageURL(
                pImage.getImageId(),
                pImage.getUrl(),
                pImage.getHighResUrl(),
                pImage.hasIsPrivate() ? pImage.getIsPrivate() : false,
                null,
                pImage.hasSubject() ? pImage.getSubject() : null
        );

        return rv;
    }

    /**
     * Maps each listed status to the constant with the same name. Any value the switch does not
     * list falls through, and the method returns null.
     */
    private static VideoURL.VideoStatus convertVideoStatusTypeToVideoStatus(@NonNull VideoDetailsResults.Video.VideoStatusType videoStatus) {
        VideoURL.VideoStatus rv = null;
        switch (videoStatus) {
            case DRAFT:
                rv = VideoURL.VideoStatus.DRAFT;
                break;
            case PUBLIC:
                rv = VideoURL.VideoStatus.PUBLIC;
                break;
            case PROCESSING:
                rv = VideoURL.VideoStatus.PROCESSING;
                break;
            case PRIVATE:
                rv = VideoURL.VideoStatus.PRIVATE;
                break;
            case DELETED:
                rv = VideoURL.VideoStatus.DELETED;
                break;
            case ERROR:
                rv = VideoURL.VideoStatus.ERROR;
                break;
        }

        return rv;
    }

    /**
     * Builds one VideoURL per video in server order. The cover image goes through the same
     * conversion as property images, and the status can be null when it has no mapping.
     */
    @NonNull
    private static List<VideoURL> convertVideoURL(@NonNull VideoDetailsResults.VideoDetailsResult videoDetails) {
        List<VideoURL> videoUrls = new ArrayList<VideoURL>();

        if (videoDetails.getVideosCount() > 0) {
            for (VideoDetailsResults.Video video : videoDetails.getVideosList()) {
                String streamUrl = video.getHlsStreamUrl();

                videoUrls.add(new VideoURL(
                        streamUrl,
                        convertPropertyImageToImageURL(video.getCoverImage()),
                        video.getPublisherImageUrl(),
                        video.getCreateDateTime(),
                        video.getPublisherName(),
                        convertVideoStatusTypeToVideoStatus(video.getStatus()),
                        video.getVideoIdEncoded(),
                        video.getIsVideoCreator()));
            }
        }

        return videoUrls;
    }

    /**
     * Returns the viewer URL of the first model whose status is PUBLIC, or null when the list is
     * empty or has no public model. For example, models with statuses non-public, PUBLIC, PUBLIC
     * give the second model's URL.
     */
    @Nullable
    private static String convertToVirtualTourUrl(@NonNull VrModelDisplayDetailsResults.VrModelDisplayDetailsResult vrModelDisplayResults) {
        String viewerUrl = null;

        if (vrModelDisplayResults.getVrModelsCount() > 0) {
            for (VrModelDisplayDetailsResults.VrModel currentVR : vrModelDisplayResults.getVrModelsList()) {
                if (VrModelDisplayDetailsResults.VrModel.StatusType.PUBLIC == currentVR.getStatusType()) {
                    viewerUrl = currentVR.getViewerUrl();
                    // find the first viewable VR and break the loop
                    break;
                }
            }
        }

        return viewerUrl;
    }

    @Nullable
    private static InstantOfferData convertToInstantOfferData(
            final HomeDetails.InstantOffer iOfferResult) {
        // Null when the offer is null or its URL is empty.
        if (null == iOfferResult
                || StringUtil.isEmpty(iOfferResult.getInstantOfferUrl())) {
            return null;
        }

        return new InstantOfferData(iOfferResult.getInstantOfferUrl());
    }
}
