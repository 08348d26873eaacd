package com.galvedex.android.virtualstaging.event

import com.galvedex.android.virtualstaging.analytics.VsxAnalyticsDetails

/**
 * What a user did in virtual staging, handed to the analytics handler of the session's entry
 * point together with the session's analytics details.
 */
sealed class VsxAnalyticsEvent(
    val photoId: String?,
    val analyticsDetails: VsxAnalyticsDetails,
) {
    class OnStagedPhotoLiked(
        photoId: String,
        val vsaiStyleType: String,
        analyticsDetails: VsxAnalyticsDetails,
    ) : VsxAnalyticsEvent(photoId, analyticsDetails)

    class OnStagedPhotoDisliked(
        photoId: String,
        val vsaiStyleType: String,
        analyticsDetails: VsxAnalyticsDetails,
    ) : VsxAnalyticsEvent(photoId, analyticsDetails)

    class OnRoomTypeSelected(
        photoId: String,
        val vsaiRoomType: String,
        analyticsDetails: VsxAnalyticsDetails,
    ) : VsxAnalyticsEvent(photoId, analyticsDetails)

    class OnStyleSelected(
        photoId: String,
        val vsaiStyleType: String,
        analyticsDetails: VsxAnalyticsDetails,
    ) : VsxAnalyticsEvent(photoId, analyticsDetails)

    class OnRegenerateClicked(
        photoId: String,
        val vsaiStyleType: String,
        analyticsDetails: VsxAnalyticsDetails,
    ) : VsxAnalyticsEvent(photoId, analyticsDetails)

    class OnCurtainDraggedToRevealStagedPhoto(
        photoId: String,
        val vsaiStyleType: String,
        analyticsDetails: VsxAnalyticsDetails,
    ) : VsxAnalyticsEvent(photoId, analyticsDetails)

    class OnCurtainDraggedToRevealOriginalPhoto(
        photoId: String,
        val vsaiStyleType: String,
        analyticsDetails: VsxAnalyticsDetails,
    ) : VsxAnalyticsEvent(photoId, analyticsDetails)

    class OnStagedPhotoLoaded(
        photoId: String,
        val vsaiStyleType: String,
        val variantId: Int,
        val timeElapsed: Long,
        analyticsDetails: VsxAnalyticsDetails,
    ) : VsxAnalyticsEvent(photoId, analyticsDetails)

    class OnDialogClosedWhileLoadingPhoto(
        photoId: String,
        analyticsDetails: VsxAnalyticsDetails,
    ) : VsxAnalyticsEvent(photoId, analyticsDetails)

    class OnDialogClosedAfterPhotoLoaded(
        photoId: String?,
        analyticsDetails: VsxAnalyticsDetails,
    ) : VsxAnalyticsEvent(photoId, analyticsDetails)

    class OnStagedPhotoErrorDisplayed(
        photoId: String,
        val variantId: Int,
        val vsaiRoomType: String?,
        val timeElapsed: Long,
        analyticsDetails: VsxAnalyticsDetails,
    ) : VsxAnalyticsEvent(photoId, analyticsDetails)
}
