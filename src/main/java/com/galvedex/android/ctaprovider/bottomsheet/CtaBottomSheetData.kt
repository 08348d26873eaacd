package com.galvedex.android.ctaprovider.bottomsheet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Title and text of the bottom sheet shown before a CTA button acts. */
@Parcelize
data class CtaBottomSheetData(
    val title: String,
    val text: String,
) : Parcelable
