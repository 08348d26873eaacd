package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * `fragment ImxFragment on Property { richMedia { imx { isLmsTour viewerUrl revisionId } } }`:
 * the listing's IMX (immersive media) tours. Both the list and its entries may be null.
 */
public data class ImxFragment(
  public val richMedia: RichMedia?,
) : Executable.Data {
  public data class RichMedia(
    public val imx: List<Imx?>?,
  )

  public data class Imx(
    public val isLmsTour: Boolean?,
    public val viewerUrl: String?,
    public val revisionId: String?,
  )
}
