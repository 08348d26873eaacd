/*
 * Turns a search filter's keyword list into text-field state by joining the keywords with commas,
 * and passes the reset flag through unchanged.
 */
package com.galvedex.android.home.search.filter.common.statebuilder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.common.state.EditTextFilterState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class KeywordsStateBuilderImpl @Inject constructor() : KeywordsStateBuilder {
    override fun build(filter: HomeSearchFilter, isReset: Boolean): EditTextFilterState {
        // reduceOrNull returns null for an empty list, which falls back to ""; ["red", "blue"]
        // becomes "red, blue", and a single keyword stays as it is.
        return EditTextFilterState(
            text = filter.keywords.reduceOrNull { commaSeparated, keyword ->
                "$commaSeparated, $keyword"
            } ?: "",
            isReset = isReset,
        )
    }
}
