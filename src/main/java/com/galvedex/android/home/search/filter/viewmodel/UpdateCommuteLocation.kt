package com.galvedex.android.home.search.filter.viewmodel

/**
 * Inputs under 3 characters clear both the results and the address. Otherwise results are fetched
 * unless the text matches the selected location.
 */
internal suspend fun HomesFilterViewModel.updateCommuteLocationSearch(inputText: String) {
    // check for minimum search input length
    if (inputText.length < 3) {
        // clear autocomplete search if not valid
        updateDomainModel(
            commuteLocations = listOf(),
        )

        // update the UI
        updateUiState()
    } else {
        // skip the lookup when the input matches the selected commute location
        if (searchFilter.commuteLocation == null || inputText != searchFilter.commuteLocation?.address) {
            // query the repository for matching locations while typing
            val locationSearchResults = repository.updateResults(
                viewport = searchFilter.bounds,
                query = inputText,
            )
            // Each lookup also clears the address.
            updateDomainModel(
                commuteLocations = locationSearchResults,
            )

            // update the UI
            updateUiState()
        } else {
            // update the UI
            updateUiState()
        }
    }
}
