package com.galvedex.android.submitflow.repo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The tour times picked on the request-tour page, in the order they were picked.
 */
@Parcelize
data class TourRequestFormInputData(
    val requestedTourTimes: List<SubmitFlowRequestedTourTime>,
) : Parcelable
