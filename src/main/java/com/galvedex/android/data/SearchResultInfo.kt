/*
 * Holds the state, city and zip of a search view, each nullable.
 */
package com.galvedex.android.data

data class SearchResultInfo(val viewState: String?, val viewCity: String?, val viewZip: String?)
