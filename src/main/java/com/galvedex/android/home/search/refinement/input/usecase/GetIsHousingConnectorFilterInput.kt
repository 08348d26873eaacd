/*
 * A filter-input getter contributed to the app scope's multibinding set; it turns the filter's
 * show-only-housing-connector flag into one refinement input.
 */
package com.galvedex.android.home.search.refinement.input.usecase

import com.apollographql.apollo.api.Optional
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchFilterInput
import javax.inject.Inject

/**
 * Sends the housing connector refinement while the filter shows only housing connector homes.
 */
@ContributesMultibinding(scope = AppScope::class)
class GetIsHousingConnectorFilterInput @Inject constructor() : GetFilterInput {
    override fun invoke(filter: HomeSearchFilter): PropertySearchFilterInput? =
        if (filter.isShowOnlyHousingConnectorHomes) {
            PropertySearchFilterInput(hasHousingConnector = Optional.present(true))
        } else {
            // Null means this getter adds nothing, so the input never carries hasHousingConnector
            // set to false.
            null
        }
}
