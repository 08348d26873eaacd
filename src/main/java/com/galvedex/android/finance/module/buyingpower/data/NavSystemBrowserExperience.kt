/*
 * Pairs a call-to-action URL with a private auth assurance level, so only the URL can be read from
 * outside.
 */
package com.galvedex.android.finance.module.buyingpower.data

import com.galvedex.android.webservices.queries.zggraph.type.ZHLAuthAssuranceLevel

data class NavSystemBrowserExperience(
    val ctaUrl: String,
    private val authAssuranceLevel: ZHLAuthAssuranceLevel,
)
