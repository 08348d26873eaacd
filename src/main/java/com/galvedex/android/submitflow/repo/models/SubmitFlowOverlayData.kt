package com.galvedex.android.submitflow.repo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An overlay (bottom sheet) opened from a link in a submit flow text; [linkIndices] is where the
 * link sits in that text.
 */
@Parcelize
data class SubmitFlowOverlayData(
    val title: String,
    val bodyContent: String,
    val linkIndices: SubmitFlowIndexRange?,
    val clickstreamMetadata: SubmitFlowComponentClickstreamMetadata?,
) : Parcelable
