package com.galvedex.android.search.header.ui

import javax.inject.Inject

/**
 * Hands out the search header's provider.
 */
class SearchHeaderProviderFactory @Inject constructor() {
    fun createSearchHeaderProvider(): SearchHeaderProvider = SearchHeaderProviderImpl()
}
