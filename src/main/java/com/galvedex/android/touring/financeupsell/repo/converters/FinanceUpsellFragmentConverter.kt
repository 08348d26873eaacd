package com.galvedex.android.touring.financeupsell.repo.converters

import com.galvedex.android.submitflow.repo.converters.SubmitFlowClickstreamDataConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowCtaConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowIconConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowPhotoConverter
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
     * logo, only the first format entry is used. If the photo, the logo or its format list is
     * missing or empty, null goes to the photo converter. The icon, CTA and clickstream
     * conversions all pass the same "financeUpsellPage" tag, so keep these in step when editing.
     * The financing text fields and primaryCTA are read without null handling.
     */
    override fun convert(data: FinanceUpsellFragment): FinanceUpsellModuleData =
        FinanceUpsellModuleData(
            title = data.title,
            confirmationMessage = data.confirmationMessage,
            confirmationIcon = submitFlowIconConverter.convert(data.confirmationIcon, "financeUpsellPage"),
            propertyData =
                FinanceUpsellPropertyData(
                    propertyPriceText = data.property.price ?: "",
                    propertyPhoto =
                        submitFlowPhotoConverter.convert(
                            data.property.propertyPhoto?.format?.firstOrNull()?.submitFlowImageFormatFragment,
                        ),
                ),
            financingData =
                FinanceUpsellFinancingData(
                    financePrices = data.financing.finePrint,
                    financePartnerLogo =
                        submitFlowPhotoConverter.convert(
                            data.financing.logo?.format?.firstOrNull()?.submitFlowImageFormatFragment,
                        ),
                    financePartnerText = data.financing.messageText,
                    financingCtaData =
                        submitFlowCtaConverter.convert(data.financing.primaryCTA.submitFlowCTAFragment, "financeUpsellPage"),
                    financeTitle = data.financing.title,
                ),
            clickstreamMetadata = submitFlowClickstreamDataConverter.convert(data.clickstreamMetadata.submitFlowComponentClickstreamMetadataFragment, "financeUpsellPage"),
        )
}
