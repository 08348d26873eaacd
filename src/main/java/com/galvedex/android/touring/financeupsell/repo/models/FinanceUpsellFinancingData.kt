package com.galvedex.android.touring.financeupsell.repo.models

import android.os.Parcelable
import com.galvedex.android.submitflow.repo.models.SubmitFlowCtaButtonData
import com.galvedex.android.submitflow.repo.models.SubmitFlowPhoto
import kotlinx.parcelize.Parcelize

/**
 * The financing offer on the finance upsell page; [logo] is the finance partner's logo, null when
 * there is none.
 */
@Parcelize
public data class FinanceUpsellFinancingData(
    public val title: String,
    public val messageText: String,
    public val logo: SubmitFlowPhoto?,
    public val primaryCTA: SubmitFlowCtaButtonData,
    public val finePrint: String,
) : Parcelable
