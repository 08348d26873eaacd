/*
 * Declares the four staging outcomes the handler reacts to, and each data variant carries the
 * photoId it concerns.
 */
package com.galvedex.android.virtualstaging.impl.event

/**
 * Represents staging events that drive the state flow of the feature. [VirtualStagingEventHandlerImpl] handles
 * these events and updates [com.galvedex.android.virtualstaging.impl.state.VirtualStagingViewModelState] accordingly.
 */
internal sealed interface StagingEvent : VirtualStagingEvent {
    /**
     * Carries no payload, so one shared instance serves every dispatch.
     */
    data object OnSwipeToRevealTutorialDisplayed : StagingEvent
    data class OnStagingInProgress(val photoId: String, val timeRemaining: Long) : StagingEvent
    data class OnStagingSucceeded(val photoId: String, val photoUrl: String) : StagingEvent
    data class OnStagingFailed(val photoId: String, val throwable: Throwable) : StagingEvent
}
