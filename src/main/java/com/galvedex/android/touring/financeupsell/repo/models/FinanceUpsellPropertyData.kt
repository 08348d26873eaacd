package com.galvedex.android.touring.financeupsell.repo.models

import android.os.Parcelable
import com.galvedex.android.submitflow.repo.models.SubmitFlowPhoto
import kotlinx.parcelize.Parcelize

/**
 * The property shown on the finance upsell page: its price text and an optional photo.
 */
@Parcelize
public data class FinanceUpsellPropertyData(
    public val price: String,
    public val propertyPhoto: SubmitFlowPhoto?,
) : Parcelable
