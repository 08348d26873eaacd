/*
 * Decides whether the building page shows an expiration banner and supplies its localized text.
 * Anvil binds it into the app scope as the banner state builder.
 */
package com.galvedex.android.hdp.rentals.ui.bdp.expirationbanner

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.rentals.domain.bdp.expirationbanner.BuildingExpirationBannerDomain
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BuildingExpirationBannerStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider
) : BuildingExpirationBannerStateBuilder {

    override fun build(domain: BuildingExpirationBannerDomain): BuildingExpirationBannerState? {
        // All four domain flags must be true. For example, if every flag but
        // isLandlordLiaisonMemberOrRenter is true, the method returns null and no banner is shown.
        return if (
            domain.isScreeningCriteria &&
            domain.hasOnlyRepresentativeFloorPlans &&
            domain.isLandlordLiaisonProgram &&
            domain.isLandlordLiaisonMemberOrRenter
        ) {
            BuildingExpirationBannerState(
                text = stringProvider.getString(R.string.bdp_expiration_banner_text)
            )
        } else {
            null
        }
    }
}
