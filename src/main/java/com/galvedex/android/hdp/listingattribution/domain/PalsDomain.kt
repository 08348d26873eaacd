/*
 * Holds an optional name and id; both default to null.
 */
package com.galvedex.android.hdp.listingattribution.domain

data class PalsDomain(
        val name: String? = null,
        val id: String? = null
)
