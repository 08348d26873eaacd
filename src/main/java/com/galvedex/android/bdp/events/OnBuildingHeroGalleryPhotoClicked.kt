/*
 * User event carrying the optional URL of a tapped hero gallery photo.
 */
package com.galvedex.android.bdp.events

data class OnBuildingHeroGalleryPhotoClicked(val url: String? = null) : BdpUserEvent
