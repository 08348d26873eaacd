/*
 * Bundles a video player view's display settings into one immutable value that @Parcelize lets
 * travel through a Bundle or saved instance state. Every property has a default, so callers can
 * set only what they need with named arguments or copy(). The defaults are: controller on, shown
 * on interaction, toggled by tap, animated, buffering indicator always visible, FIT resizing, a
 * 5000 ms controller timeout and a black shutter.
 */
package com.galvedex.android.video.playerview

import android.graphics.Color
import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

/**
 * Set of display options for VideoPlayerView
 *
 * @property useController: Whether to display an in-built video playback control UI overlay
 * @property autoShowControls: If set, the controller will automatically be shown when the user interacts with the view
 * @property hideControlsOnTouch: If set, the controller will be shown or hidden only if the user taps on the video content
 * @property controllerAnimationEnabled: If set, the controller will animate when hidden/shown
 * @property bufferingVisibility: Handle visibility of buffering indicator at different conditions
 * @property resizeMode: ResizeMode for video playback content
 * @property controllerTimeoutMs: Controller timeout duration (if tap to show/hide enabled)
 * @property shutterBackgroundColor: Shutter view (used while player loads) background color
 */
@Parcelize
data class PlayerViewOptions(
    val useController: Boolean = true,
    val autoShowControls: Boolean = true,
    val hideControlsOnTouch: Boolean = true,
    val controllerAnimationEnabled: Boolean = true,
    val bufferingVisibility: BufferingVisibility = BufferingVisibility.SHOW_ALWAYS,
    val resizeMode: ResizeMode = ResizeMode.FIT,
    val controllerTimeoutMs: Int = 5000,
    @ColorInt val shutterBackgroundColor: Int = Color.BLACK,
) : Parcelable {
    /**
     * The empty companion object lets extensions be declared on PlayerViewOptions.Companion and
     * then called as PlayerViewOptions.name().
     */
    companion object
}
