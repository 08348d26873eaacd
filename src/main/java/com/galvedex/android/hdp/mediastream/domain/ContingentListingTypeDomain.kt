package com.galvedex.android.hdp.mediastream.domain

/**
 * The contingency state of a pending listing, as shown on the media stream.
 */
enum class ContingentListingTypeDomain {
    ACCEPTING_BACKUPS,
    CONTINGENT,
    UNDER_CONTRACT,
}
