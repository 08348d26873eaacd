/*
 * Maps the search filter's move-in date and its flag for leaving out listings without a move-in
 * date into the move-in date filter state, adding display text for the date.
 */
package com.galvedex.android.home.search.filter.rentals.statebuilder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.rentals.ui.moveindatefilters.state.MoveInDateFiltersState
import java.time.format.DateTimeFormatter
import javax.inject.Inject

/**
 * The date text is written as the filter summary writes it (MM/dd/yyyy); no date gives no text.
 */
@ContributesBinding(AppScope::class)
class MoveInDateFiltersStateBuilderImpl @Inject constructor() : MoveInDateFiltersStateBuilder {

    /**
     * The date and the flag are passed through unchanged. Only the text is derived from the date,
     * so a null date always gives empty text.
     */
    override fun build(filter: HomeSearchFilter): MoveInDateFiltersState =
        MoveInDateFiltersState(
            moveInDate = filter.moveInDate,
            moveInDateText = filter.moveInDate?.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")) ?: "",
            excludeNullMoveInDates = filter.excludeNullMoveInDates,
        )
}
