package com.galvedex.android.virtualstaging.impl.state

/**
 * Represents a photo state in the Virtual Staging system.
 * 
 * This sealed interface defines the different states a photo can be in during
 * the virtual staging process.
 */
sealed interface VirtualStagingPhotoState {
    /** Unique identifier for the photo */
    val id: String
    /** URL to the original photo */
    val url: String
    
    /**
     * State for photos that haven't been staged yet.
     * 
     * @property id Unique identifier for the photo
     * @property url URL to the original photo
     */
    data class UnstagedPhotoState(
        override val id: String,
        override val url: String,
    ) : VirtualStagingPhotoState

    /**
     * State for photos that have been successfully staged.
     * 
     * @property id Unique identifier for the photo
     * @property url URL to the original photo
     * @property stagedPhotoUrl URL to the staged version of the photo
     * @property isEligibleForTutorial Whether this photo is eligible for tutorial display
     */
    data class StagedPhotoState(
        override val id: String,
        override val url: String,
        val stagedPhotoUrl: String,
        val isEligibleForTutorial: Boolean,
    ) : VirtualStagingPhotoState

    /**
     * State for photos currently being staged.
     * 
     * @property id Unique identifier for the photo
     * @property url URL to the original photo
     * @property timeRemaining Estimated time remaining for staging completion
     */
    data class LoadingPhotoState(
        override val id: String,
        override val url: String,
        val timeRemaining: Long
    ) : VirtualStagingPhotoState

    /**
     * State for photos that encountered an error during staging.
     * 
     * @property id Unique identifier for the photo
     * @property url URL to the original photo
     */
    data class StagingErrorPhotoState(
        override val id: String,
        override val url: String,
    ) : VirtualStagingPhotoState
}
