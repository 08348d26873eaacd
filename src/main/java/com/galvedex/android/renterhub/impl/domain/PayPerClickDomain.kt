/*
 * Holds an optional mobile flag, URL and text, each nullable.
 */
package com.galvedex.android.renterhub.impl.domain

data class PayPerClickDomain(
    val mobile: Boolean?,
    val url: String?,
    val text: String?
)
