package com.galvedex.android.copilot.richobject.propertycarousel.model

import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState

/**
 * In memory representation of all the relevant data from a Zillow property.
 */
public data class PropertyCarouselItem(
  val zpid: Int,
  val propertyCardState: PropertyCardState,
  val photos: List<String>,
)
