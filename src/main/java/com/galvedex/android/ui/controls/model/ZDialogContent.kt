package com.galvedex.android.ui.controls.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import java.io.Serializable

/**
 * What a Z dialog shows, as resource ids (null leaves the part out), whether it has a close button
 * and whether back or a tap outside dismisses it. Passed to the dialog in its arguments bundle.
 */
data class ZDialogContent(
    @DrawableRes val topIconId: Int? = null,
    @StringRes val titleId: Int? = null,
    @StringRes val subHeaderId: Int? = null,
    @StringRes val descriptionId: Int? = null,
    @StringRes val positiveTextId: Int? = null,
    @StringRes val negativeTextId: Int? = null,
    val showCloseButton: Boolean = false,
    val dismissOnBackOrTapOutside: Boolean = true,
) : Serializable
