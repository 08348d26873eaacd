/*
 * Defines region autocomplete lookup so callers get a Result of suggestions without depending on
 * how the query runs.
 */
package com.galvedex.android.agentdirectory.search.data.datasource.remote.autocomplete

import com.galvedex.android.webservices.queries.zggraph.AutocompleteQuery

interface LocationDataSourceContract {
    /**
     * Update with new results given some query string, returns the results or a failure holding the error
     */
    suspend fun updateResults(query: String?): Result<List<AutocompleteQuery.Result>?>
}
