/*
 * Holds the parsed result of a GraphQL fragment whose optional attributionInfo carries a nullable
 * mlsId, mlsName and providerLogo, as an Apollo Executable.Data value. Each class logs the same id
 * through ReaperInternal twice: once when the class is initialized, from its companion, and again
 * on every construction.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 1)
public data class AttributionInfo(
  public val attributionInfo: AttributionInfo_2?,
) : Executable.Data {
  @StabilityInferred(parameters = 1)
  public data class AttributionInfo_2(
    public val mlsId: String?,
    public val mlsName: String?,
    public val providerLogo: String?,
  ) {
    init {
      ReaperInternal.logMethodEntry(-4169841633177672050)
    }

    // Printed under the GraphQL type name
    override fun toString(): String =
      "AttributionInfo(mlsId=$mlsId, mlsName=$mlsName, providerLogo=$providerLogo)"

    private companion object {
      init {
        ReaperInternal.logMethodEntry(-4169841633177672050)
      }
    }
  }

  init {
    ReaperInternal.logMethodEntry(1229869965676971296)
  }

  private companion object {
    init {
      ReaperInternal.logMethodEntry(1229869965676971296)
    }
  }
}
