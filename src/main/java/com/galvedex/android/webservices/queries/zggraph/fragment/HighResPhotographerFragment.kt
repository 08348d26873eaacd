/*
 * Holds the nested photographer data as photographers, then highResPhotos, then name and optional
 * URLs. Only name is required, and each enclosing level may be null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

public data class HighResPhotographerFragment(
  public val photographers: Photographers?,
) : Executable.Data {
  public data class Photographers(
    public val highResPhotos: HighResPhotos?,
  )

  public data class HighResPhotos(
    public val name: kotlin.String,
    public val photoUrl: kotlin.String?,
    public val websiteUrl: kotlin.String?,
  )
}
