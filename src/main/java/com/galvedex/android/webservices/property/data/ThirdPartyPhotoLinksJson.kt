/*
 * Holds three optional link strings, for satellite, street view and street view metadata, any of
 * which may be null.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ThirdPartyPhotoLinksJson(
  public val satelliteLink: String?,
  public val streetViewLink: String?,
  public val streetViewMetadataLink: String?
)
