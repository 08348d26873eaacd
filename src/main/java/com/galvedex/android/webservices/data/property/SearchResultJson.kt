package com.galvedex.android.webservices.data.property

/* base class for SearchResultPropertyGroupJson/SearchResultPropertyJson */
sealed class SearchResultJson(json: SearchResultTypeJson)
