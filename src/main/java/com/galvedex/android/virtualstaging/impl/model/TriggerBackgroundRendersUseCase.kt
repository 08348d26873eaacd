/*
 * Sends a background render request for a photo variant at most once per distinct combination of
 * photo, room type, style and variant. Each combination is recorded in an in-memory set after the
 * request call returns, so the record lasts only as long as this instance.
 */
package com.galvedex.android.virtualstaging.impl.model

import androidx.compose.runtime.internal.StabilityInferred

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class TriggerBackgroundRendersUseCase @Inject constructor(
    private val triggerBackgroundRendersApi: TriggerBackgroundRendersApi,
) {
    // a set to track the background renders that have already been triggered
    // the tracking is based on (photoId, vsaiRoomType, vsaiStyleType, variantId)
    private data class BackgroundRenderVariant(
        val photoId: String,
        val vsaiRoomType: String,
        val vsaiStyleType: String?,
        val variantId: Int
    )
    /**
     * Membership uses data class equality, so a null style is a key of its own; the style is part
     * of the key even though it is not passed to the API.
     */
    private val alreadyRequestedVariants = mutableSetOf<BackgroundRenderVariant>()
    private val alreadyRequestedVariantsMutex = Mutex()

    internal suspend fun triggerBackgroundRenders(
        photoId: String,
        vsaiRoomType: String,
        vsaiStyleType: String?,
        variantId: Int
    ) {
        val backgroundRenderVariant = BackgroundRenderVariant(photoId, vsaiRoomType, vsaiStyleType, variantId)

        if (backgroundRenderVariant in alreadyRequestedVariants) return

        triggerBackgroundRendersApi.triggerBackgroundRenders(
            photoId = photoId,
            vsaiRoomType = vsaiRoomType,
            variant = variantId,
        )

        /**
         * The combination is recorded only after the API call returns, so if that call throws, the
         * same variant is requested again on the next call.
         */
        alreadyRequestedVariantsMutex.withLock {
            alreadyRequestedVariants.add(backgroundRenderVariant)
        }
    }
}
