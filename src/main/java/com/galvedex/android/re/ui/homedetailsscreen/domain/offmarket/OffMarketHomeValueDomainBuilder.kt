/*
 * Converts an off-market home value fragment into an OffMarketHomeValueDomain. Only the home type
 * goes through the injected HomeTypeBuilder; every other field is copied over as given.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket

import com.galvedex.android.hdp.hometype.HomeTypeBuilder
import com.galvedex.android.off.market.hdp.domain.pub.OffMarketHomeValueDomain
import com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment
import javax.inject.Inject

class OffMarketHomeValueDomainBuilder @Inject constructor(
    private val homeTypeBuilder: HomeTypeBuilder
) {
    fun convertToDomain(hdpOffMarketHomeValueModuleFragment: HdpOffMarketHomeValueModuleFragment): OffMarketHomeValueDomain {
        // The arguments are positional, so their order must match the OffMarketHomeValueDomain
        // constructor. Reordering either side could silently swap values of matching type, such as
        // bedrooms and bathrooms.
        return OffMarketHomeValueDomain(
            hdpOffMarketHomeValueModuleFragment.zpid,
            homeTypeBuilder.convertToHomeInfoHomeType(hdpOffMarketHomeValueModuleFragment.homeType),
            hdpOffMarketHomeValueModuleFragment.zestimate,
            hdpOffMarketHomeValueModuleFragment.zestimateLowPercent,
            hdpOffMarketHomeValueModuleFragment.zestimateHighPercent,
            hdpOffMarketHomeValueModuleFragment.zestimateMinus30,
            hdpOffMarketHomeValueModuleFragment.livingAreaValue,
            hdpOffMarketHomeValueModuleFragment.listingDataSource,
            hdpOffMarketHomeValueModuleFragment.bedrooms,
            hdpOffMarketHomeValueModuleFragment.bathrooms,
            hdpOffMarketHomeValueModuleFragment.yearBuilt,
        )
    }
}
