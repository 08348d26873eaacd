/*
 * Describes a dialog's optional positive and negative buttons; the positive button's fill color
 * defaults to Brand.
 */
package com.galvedex.android.hdp.framework.ui

import com.galvedex.android.constellation.lib.compose.m3.button.FilledButtonColorType

data class HdpDialogState(
    val positiveButton: DialogButtonState? = null,
    val negativeButton: DialogButtonState? = null,
    val positiveButtonColor: FilledButtonColorType = FilledButtonColorType.Brand
)
