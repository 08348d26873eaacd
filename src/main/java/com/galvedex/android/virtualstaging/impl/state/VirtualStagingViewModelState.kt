/*
 * Screen state for virtual staging: loading, an Error with no details, or Success. Success holds
 * the config, the pager state, and the photo, variant and feedback maps, and it resolves a photo's
 * chosen display names to service identifiers.
 */
package com.galvedex.android.virtualstaging.impl.state

sealed interface VirtualStagingViewModelState {
    data object Loading : VirtualStagingViewModelState

    data object Error : VirtualStagingViewModelState

    data class Success(
        val vsxConfig: VsxConfig,
        val pagerState: PagerState,
        val photoStateMap: Map<String, PhotoState>,
        val variantMap: Map<VariantKey, Int>,
        val variantFeedbackMap: Map<FeedbackVariantKey, FeedbackButtonsState>,
    ) : VirtualStagingViewModelState {
        /**
         * An unknown photo id falls back to a default PhotoState. A null selected name returns
         * null at once, and any other name is looked up in vsxConfig.
         */
        fun getVsaiStyleTypeForId(photoId: String): String? {
            val stylePhotoDisplayName =
                photoStateMap.getOrDefault(photoId, PhotoState()).selectedStyleDisplayName
            return stylePhotoDisplayName?.let { vsxConfig.getVsaiStyleFromDisplayName(it) }
        }

        /**
         * Same lookup as the style method, but it reads selectedRoomDisplayName and resolves it
         * through the room-type mapping.
         */
        fun getVsaiRoomTypeForId(photoId: String): String? {
            val stylePhotoDisplayName =
                photoStateMap.getOrDefault(photoId, PhotoState()).selectedRoomDisplayName
            return stylePhotoDisplayName?.let { vsxConfig.getVsaiRoomTypeFromDisplayName(it) }
        }

        companion object
    }
}
