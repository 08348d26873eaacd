/*
 * Checks when search filter pill refinements must be fetched again. The use case compares the
 * inputs derived from the current filter, and the filter's rental-only flag, with those stored
 * from the last fetch. The repository fake stores only those two values, and all its other members
 * return null, empty values or nothing.
 */
package com.galvedex.android.home.search.filter.pills.usecase

import com.apollographql.apollo.api.Optional
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.pills.repository.SearchFilterPillsRepository
import com.galvedex.android.home.search.filter.pills.ui.state.ActiveFilterPillState
import com.galvedex.android.home.search.refinement.input.usecase.GetSearchRefinementActiveFilterInputs
import com.galvedex.android.home.search.refinement.zggraph.GuidedSearchGetRefinementsQuery.ActiveRefinement
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchFilterInput
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HasFilterStateInputChangedUseCaseTest {

    private class LastFetch(
        override val lastSearchFilterInput: List<PropertySearchFilterInput>,
        override val lastSearchIncludeOnlyRentals: Boolean,
    ) : SearchFilterPillsRepository {
        override val activeFilterPillsCount: StateFlow<Int?> = MutableStateFlow(null)
        override val activeFilterPills = LinkedHashMap<ActiveFilterPillState, ActiveRefinement>()
        override fun getActiveFilterPillWithId(id: String): IndexedValue<ActiveRefinement>? = null
        override suspend fun refreshActiveRefinements() = Unit
        override fun removeFilterPill(id: String): ActiveRefinement? = null
        override fun updateExpandState(id: String, expanded: Boolean) = Unit
        override fun viewedFilterPill(id: String) = Unit
        override fun resetViewedState() = Unit
        override suspend fun clearAllPills() = Unit
    }

    private fun county(id: Int) = PropertySearchFilterInput(countyId = Optional.present(id))

    /**
     * The derived-inputs fake ignores the filter and returns the given list, so each test sets the
     * current inputs directly.
     */
    private fun useCase(last: LastFetch, current: List<PropertySearchFilterInput>) =
        HasFilterStateInputChangedUseCase(last, object : GetSearchRefinementActiveFilterInputs {
            override fun invoke(filter: HomeSearchFilter) = current
        })

    @Test
    fun sameInputsAndRentalFlagNeedNoRefetch() {
        val filter = HomeSearchFilter()
        val last = LastFetch(listOf(county(7)), filter.isIncludeOnlyRental)
        // Inputs compare by value: two separately built inputs for county 7 count as the same.
        assertFalse(useCase(last, listOf(county(7)))(filter))
    }

    @Test
    fun otherInputsOrAnotherRentalFlagRefetch() {
        val filter = HomeSearchFilter()
        // A changed county with the same flag triggers a refetch.
        assertTrue(useCase(LastFetch(listOf(county(7)), filter.isIncludeOnlyRental), listOf(county(8)))(filter))
        // The same inputs with the flag flipped also trigger one, so the flag is compared on its
        // own.
        assertTrue(useCase(LastFetch(listOf(county(7)), !filter.isIncludeOnlyRental), listOf(county(7)))(filter))
    }
}
