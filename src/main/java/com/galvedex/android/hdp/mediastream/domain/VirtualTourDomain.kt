/*
 * Plain value holder for virtual tour data; both URLs are nullable, the flags are not.
 */
package com.galvedex.android.hdp.mediastream.domain

public data class VirtualTourDomain(
    public val hasApprovedThirdPartyVirtualTour: Boolean,
    public val approvedThirdPartyTourUrl: String?,
    public val virtualTourUrl: String?,
    public val virtualTourIsLms: Boolean,
)
