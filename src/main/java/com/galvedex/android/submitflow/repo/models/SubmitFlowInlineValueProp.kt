package com.galvedex.android.submitflow.repo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The value proposition an inline submit flow module shows: a text beside an optional illustration.
 */
@Parcelize
data class SubmitFlowInlineValueProp(
    val text: String,
    val illustration: SubmitFlowIllustration?,
) : Parcelable
