package com.galvedex.android.submitflow.repo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The tour-upgrade page's answer, sent with the submit flow's next request.
 */
@Parcelize
data class TourUpgradeInputData(
    val isTourUpgradeAccepted: Boolean,
) : Parcelable
