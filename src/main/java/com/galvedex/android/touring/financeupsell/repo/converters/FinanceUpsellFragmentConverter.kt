package com.galvedex.android.touring.financeupsell.repo.converters

import com.galvedex.android.submitflow.repo.converters.SubmitFlowClickstreamDataConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowCtaConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowIconConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowPhotoConverter
import com.galvedex.android.submitflow.repo.models.SubmitFlowIcon
import com.galvedex.android.touring.financeupsell.repo.models.FinanceUpsellFinancingData
import com.galvedex.android.touring.financeupsell.repo.models.FinanceUpsellModuleData
import com.galvedex.android.touring.financeupsell.repo.models.FinanceUpsellPropertyData
import com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

public class FinanceUpsellFragmentConverter(
    private val submitFlowClickstreamDataConverter: SubmitFlowClickstreamDataConverter,
    private val submitFlowPhotoConverter: SubmitFlowPhotoConverter,
    private val submitFlowIconConverter: SubmitFlowIconConverter,
    private val submitFlowCtaConverter: SubmitFlowCtaConverter,
) : GtaCoreGqlDataConverter<FinanceUpsellFragment, FinanceUpsellModuleData> {
    /**
     * A missing price becomes an empty string rather than null. For the photo and the partner
     * logo, only the first format entry is used. An icon the converter does not know becomes
     * SubmitFlowIcon.Unknown. If the photo, the logo or its format list is
     * missing or empty, null goes to the photo converter. The icon, CTA and clickstream
     * conversions all pass the same "financeUpsellPage" tag, so keep these in step when editing.
     * The financing text fields and primaryCTA are read without null handling.
     */
    override fun convert(data: FinanceUpsellFragment): FinanceUpsellModuleData =
        FinanceUpsellModuleData(
            title = data.title,
            confirmationMessage = data.confirmationMessage,
            confirmationIcon = submitFlowIconConverter.convert(data.confirmationIcon, "financeUpsellPage") ?: SubmitFlowIcon.Unknown,
            propertyData =
                FinanceUpsellPropertyData(
                    price = data.property.price ?: "",
                    propertyPhoto =
                        submitFlowPhotoConverter.convert(
                            data.property.propertyPhoto?.format?.firstOrNull()?.submitFlowImageFormatFragment,
                        ),
                ),
            financingData =
                FinanceUpsellFinancingData(
                    finePrint = data.financing.finePrint,
                    logo =
                        submitFlowPhotoConverter.convert(
                            data.financing.logo?.format?.firstOrNull()?.submitFlowImageFormatFragment,
                        ),
                    messageText = data.financing.messageText,
                    primaryCTA =
                        submitFlowCtaConverter.convert(data.financing.primaryCTA.submitFlowCTAFragment, "financeUpsellPage"),
                    title = data.financing.title,
                ),
            clickstreamMetadata = submitFlowClickstreamDataConverter.convert(data.clickstreamMetadata.submitFlowComponentClickstreamMetadataFragment, "financeUpsellPage"),
        )
}
