/*
 * Holds IMX viewer data for a listing and derives the IMX level.
 */
package com.galvedex.android.hdp.imx.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

data class ImxDomain(
    val viewerUrl: String,
    val revisionId: String,
    val isLmsTour: Boolean,
    val hasLocalizedPhotos: Boolean? = false,
) : DomainPart {
    fun isImx(): Boolean = viewerUrl.isNotEmpty()
    /**
     * Needs a non-empty viewerUrl and hasLocalizedPhotos exactly true; null counts as false.
     */
    fun isImx2(): Boolean = isImx() && hasLocalizedPhotos == true
}
