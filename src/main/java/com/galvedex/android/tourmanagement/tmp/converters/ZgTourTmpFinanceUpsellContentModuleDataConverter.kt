package com.galvedex.android.tourmanagement.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TourViewFinanceUpsellContentFragment
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpFinanceUpsellContentModuleData
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpHeaderModuleData
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

/**
 * Converts the finance upsell module: its heading text with the content as the styled subheading.
 * The fragment carries no photo or logo.
 */
class ZgTourTmpFinanceUpsellContentModuleDataConverter :
    GtaCoreGqlDataConverter<TourViewFinanceUpsellContentFragment, ZgTourTmpFinanceUpsellContentModuleData> {
    override fun convert(data: TourViewFinanceUpsellContentFragment): ZgTourTmpFinanceUpsellContentModuleData =
        ZgTourTmpFinanceUpsellContentModuleData(
            propertyPhoto = null,
            logo = null,
            heading = ZgTourTmpHeaderModuleData(
                headerText = data.heading?.tmpTextModuleFragment?.text ?: "",
                subheadingData = ZgTourTmpTextDataConverter().convert(data.content?.tmpTextModuleFragment),
            ),
        )
}
