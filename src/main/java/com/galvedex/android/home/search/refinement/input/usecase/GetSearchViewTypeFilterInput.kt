/*
 * Builds the custom "views" filter input from the city, mountain, park and water view flags on
 * HomeSearchFilter. invoke collects the view types whose flag is set. If there are any, it wraps
 * their count as minimumValue in a GenericCustomFilterInput keyed by CustomFilters.VIEWS.id. With
 * no view selected it returns null, so GetSearchRefinementActiveFilterInputsImpl leaves the views
 * filter out.
 */
package com.galvedex.android.home.search.refinement.input.usecase

import com.apollographql.apollo.api.Optional
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.refinement.CustomFilters
import com.galvedex.android.webservices.queries.zggraph.type.GenericCustomFilterInput
import com.galvedex.android.webservices.queries.zggraph.type.GenericSearchFilterInput
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchFilterInput
import com.galvedex.android.webservices.queries.zggraph.type.SearchViewType.CITY
import com.galvedex.android.webservices.queries.zggraph.type.SearchViewType.MOUNTAIN
import com.galvedex.android.webservices.queries.zggraph.type.SearchViewType.PARK
import com.galvedex.android.webservices.queries.zggraph.type.SearchViewType.WATER
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
public class GetSearchViewTypeFilterInput @Inject constructor() : GetFilterInput {
    public override fun invoke(filter: HomeSearchFilter): PropertySearchFilterInput? {
        return buildList {
            if (filter.hasCityView) add(CITY)
            if (filter.hasMountainView) add(MOUNTAIN)
            if (filter.hasParkView) add(PARK)
            if (filter.hasWaterView) add(WATER)
        }.takeIf {
            // With no view flag set, the list is empty and the whole result is null.
            it.isNotEmpty()
        }?.let {
            // Only the count of selected views is sent, not which ones. For example, city and
            // water give minimumValue 2, the same as mountain and park.
            PropertySearchFilterInput(
                custom = Optional.present(
                    GenericCustomFilterInput(
                        customFilterId = CustomFilters.VIEWS.id,
                        filters = GenericSearchFilterInput(
                            minimumValue = Optional.present(it.count()),
                        ),
                    ),
                ),
            )
        }
    }
}
