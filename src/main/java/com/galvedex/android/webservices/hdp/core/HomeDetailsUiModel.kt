/*
 * Pairs home details data, which may be absent, with an error value that is never null.
 */
package com.galvedex.android.webservices.hdp.core

data class HomeDetailsUiModel(
    val data: HomeDetailsData?,
    val error: HomeDetailsError
)
