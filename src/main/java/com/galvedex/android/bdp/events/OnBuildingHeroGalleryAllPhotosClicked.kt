package com.galvedex.android.bdp.events

/**
 * A tap on the hero gallery's all-photos entry.
 */
object OnBuildingHeroGalleryAllPhotosClicked : BdpUserEvent
