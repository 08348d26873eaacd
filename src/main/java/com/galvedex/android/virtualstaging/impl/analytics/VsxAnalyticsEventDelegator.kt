/*
 * Turns virtual staging screen actions into VsxAnalyticsEvent values and sends them to one
 * handler, chosen by the session's analytics entry point. Each public method builds one event, or
 * picks one of two by a boolean. It attaches the session manager's vsxAnalyticsDetails as read at
 * the time of that call. The handler is looked up once, on the first event, so the entry point
 * should be set before any method runs. When no handler is registered under that key, every method
 * does nothing.
 */
package com.galvedex.android.virtualstaging.impl.analytics

import com.galvedex.android.virtualstaging.analytics.VsxAnalyticsEventHandler
import com.galvedex.android.virtualstaging.event.VsxAnalyticsEvent
import com.galvedex.android.virtualstaging.impl.model.VsxAnalyticsSessionManager
import javax.inject.Inject

public class VsxAnalyticsEventDelegator @Inject constructor(
    private val vsxAnalyticsEventHandlerMap: Map<String, @JvmSuppressWildcards VsxAnalyticsEventHandler>,
    private val vsxAnalyticsSessionManager: VsxAnalyticsSessionManager
) {
    /**
     * The entry point is read on first access and the result, including null, is cached for this
     * instance. A later change of entry point in the session manager does not switch handlers.
     */
    private val analyticsEventHandler: VsxAnalyticsEventHandler? by lazy {
        vsxAnalyticsEventHandlerMap[vsxAnalyticsSessionManager.getAnalyticsEntryPoint()]
    }

    public fun onStagedPhotoFeedbackSubmitted(
        photoId: String,
        vsaiStyleType: String,
        isLiked: Boolean
    ) {
        // isLiked=true sends OnStagedPhotoLiked and false sends OnStagedPhotoDisliked. Both carry
        // the same photo id, style and details.
        analyticsEventHandler?.handle(
            if (isLiked) {
                VsxAnalyticsEvent.OnStagedPhotoLiked(
                    photoId = photoId,
                    vsaiStyleType = vsaiStyleType,
                    analyticsDetails = vsxAnalyticsSessionManager.vsxAnalyticsDetails
                )
            } else {
                VsxAnalyticsEvent.OnStagedPhotoDisliked(
                    photoId = photoId,
                    vsaiStyleType = vsaiStyleType,
                    analyticsDetails = vsxAnalyticsSessionManager.vsxAnalyticsDetails
                )
            }
        )
    }

    public fun onRoomTypeSelected(
        photoId: String,
        vsaiRoomType: String,
    ) {
        // The event is built only as the argument of a safe call, so nothing is constructed when
        // no handler exists.
        analyticsEventHandler?.handle(
            VsxAnalyticsEvent.OnRoomTypeSelected(
                photoId = photoId,
                vsaiRoomType = vsaiRoomType,
                analyticsDetails = vsxAnalyticsSessionManager.vsxAnalyticsDetails
            )
        )
    }

    public fun onStyleSelected(
        photoId: String,
        vsaiStyleType: String,
    ) {
        analyticsEventHandler?.handle(
            VsxAnalyticsEvent.OnStyleSelected(
                photoId = photoId,
                vsaiStyleType = vsaiStyleType,
                analyticsDetails = vsxAnalyticsSessionManager.vsxAnalyticsDetails
            )
        )
    }

    public fun onRegenerateClicked(
        photoId: String,
        vsaiStyleType: String,
    ) {
        analyticsEventHandler?.handle(
            VsxAnalyticsEvent.OnRegenerateClicked(
                photoId = photoId,
                vsaiStyleType = vsaiStyleType,
                analyticsDetails = vsxAnalyticsSessionManager.vsxAnalyticsDetails
            )
        )
    }

    public fun onCurtainDragged(
        photoId: String,
        vsaiStyleType: String,
        isRevealingStagedPhoto: Boolean,
    ) {
        // true builds the event for revealing the staged photo and false the one for revealing the
        // original. Both carry identical fields.
        analyticsEventHandler?.handle(
            if (isRevealingStagedPhoto) {
                VsxAnalyticsEvent.OnCurtainDraggedToRevealStagedPhoto(
                    photoId = photoId,
                    vsaiStyleType = vsaiStyleType,
                    analyticsDetails = vsxAnalyticsSessionManager.vsxAnalyticsDetails
                )
            } else {
                VsxAnalyticsEvent.OnCurtainDraggedToRevealOriginalPhoto(
                    photoId = photoId,
                    vsaiStyleType = vsaiStyleType,
                    analyticsDetails = vsxAnalyticsSessionManager.vsxAnalyticsDetails
                )
            }
        )
    }

    public fun onStagedPhotoLoaded(
        photoId: String,
        vsaiStyleType: String,
        variantId: Int,
        timeElapsed: Long,
    ) {
        // variantId and timeElapsed are forwarded unchanged, so their units and meaning are
        // whatever the caller supplies.
        analyticsEventHandler?.handle(
            VsxAnalyticsEvent.OnStagedPhotoLoaded(
                photoId = photoId,
                vsaiStyleType = vsaiStyleType,
                variantId = variantId,
                timeElapsed = timeElapsed,
                analyticsDetails = vsxAnalyticsSessionManager.vsxAnalyticsDetails
            )
        )
    }

    public fun onDialogClosedWhileLoadingPhoto(
        photoId: String
    ) {
        analyticsEventHandler?.handle(
            VsxAnalyticsEvent.OnDialogClosedWhileLoadingPhoto(
                photoId = photoId,
                analyticsDetails = vsxAnalyticsSessionManager.vsxAnalyticsDetails
            )
        )
    }

    // Emits the analytics event for dialog closed action after staged photo is loaded into view
    public fun onDialogClosedAfterPhotoLoaded(
        photoId: String?
    ) {
        // Unlike the other methods, photoId may be null here, and it is passed through as null.
        analyticsEventHandler?.handle(
            VsxAnalyticsEvent.OnDialogClosedAfterPhotoLoaded(
                photoId = photoId,
                analyticsDetails = vsxAnalyticsSessionManager.vsxAnalyticsDetails
            )
        )
    }

    public fun onStagedPhotoErrorDisplayed(
        photoId: String,
        variantId: Int,
        vsaiRoomType: String?,
        timeElapsed: Long,
    ) {
        // vsaiRoomType is nullable and forwarded as given, alongside the variant and elapsed time.
        analyticsEventHandler?.handle(
            VsxAnalyticsEvent.OnStagedPhotoErrorDisplayed(
                photoId = photoId,
                variantId = variantId,
                vsaiRoomType = vsaiRoomType,
                timeElapsed = timeElapsed,
                analyticsDetails = vsxAnalyticsSessionManager.vsxAnalyticsDetails
            )
        )
    }
}
