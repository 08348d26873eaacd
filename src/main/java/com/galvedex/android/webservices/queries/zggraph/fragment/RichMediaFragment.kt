/*
 * Holds the rich-media part of a response: a RichMedia value with optional lists of virtual tours
 * and Imx entries, where each list and each entry may be null. Every class logs a fixed id from
 * its init block each time an instance is constructed.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal

public data class RichMediaFragment(
  public val richMedia: RichMedia?,
) : Executable.Data {
  init {
    ReaperInternal.logMethodEntry(376846643478415021L)
  }
  public data class RichMedia(
    public val virtualTour: List<VirtualTour?>?,
    public val imx: List<Imx?>?,
  ) {
    init {
      ReaperInternal.logMethodEntry(-4005723222722551822L)
    }
  }

  public data class VirtualTour(
    public val viewerUrl: String?,
  ) {
    init {
      ReaperInternal.logMethodEntry(204307363396997506L)
    }
  }

  public data class Imx(
    public val revisionId: String?,
    public val viewerUrl: String?,
    public val isLmsTour: Boolean?,
    public val hasLocalizedPhotos: Boolean?,
  ) {
    init {
      ReaperInternal.logMethodEntry(-2438944774585745798L)
    }
  }
}
