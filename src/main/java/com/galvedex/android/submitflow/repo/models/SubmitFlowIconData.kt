package com.galvedex.android.submitflow.repo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An icon of a submit flow form and the color theme it is tinted with (none: the content color).
 */
@Parcelize
data class SubmitFlowIconData(
    val icon: SubmitFlowIcon,
    val colorTheme: SubmitFlowAppearanceEnum?,
) : Parcelable
