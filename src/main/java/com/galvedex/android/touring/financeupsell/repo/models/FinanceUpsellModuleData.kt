/*
 * Holds the converted finance upsell module as a parcelable value that serves as a
 * SubmitFlowModuleData. Only the clickstream metadata may be null.
 */
package com.galvedex.android.touring.financeupsell.repo.models

import com.galvedex.android.submitflow.repo.models.SubmitFlowComponentClickstreamMetadata
import com.galvedex.android.submitflow.repo.models.SubmitFlowIcon
import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData

import kotlinx.parcelize.Parcelize

@Parcelize
public data class FinanceUpsellModuleData(
    public val title: String,
    public val confirmationMessage: String,
    public val confirmationIcon: SubmitFlowIcon,
    public val propertyData: FinanceUpsellPropertyData,
    public val financingData: FinanceUpsellFinancingData,
    public val clickstreamMetadata: SubmitFlowComponentClickstreamMetadata?,
) : SubmitFlowModuleData
