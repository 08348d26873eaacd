/*
 * Holds one request header name and an optional value; the interceptor skips null values.
 */
package com.galvedex.android.feature.econsent.network

data class EconsentHeaderData(
    val headerName: String,
    val headerValue: String?,
)
