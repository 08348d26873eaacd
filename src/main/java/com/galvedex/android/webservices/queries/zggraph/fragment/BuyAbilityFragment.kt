/*
 * Holds the parsed result of a GraphQL fragment whose optional buyAbilityData carries a chip
 * label, an eligibility flag and two required nested fragment results, hub and spoke. Each nested
 * result sits in a wrapper that also keeps its __typename. Every class logs one id through
 * ReaperInternal on class initialization and again on each construction.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
public data class BuyAbilityFragment(
  public val buyAbilityData: BuyAbilityData?,
) : Executable.Data {
  @StabilityInferred(parameters = 0)
  public data class BuyAbilityData(
    public val chipLabel: String?,
    public val hub: Hub,
    public val spoke: Spoke,
    public val isEligibleProperty: Boolean,
  ) {
    init {
      ReaperInternal.logMethodEntry(8434417144375040183)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(8434417144375040183)
      }
    }
  }

  /**
   * __typename keeps the concrete GraphQL type the server returned, next to the
   * BuyAbilityHubFragment data read from that same object. Spoke has the same shape.
   */
  @StabilityInferred(parameters = 1)
  public data class Hub(
    public val __typename: String,
    public val buyAbilityHubFragment: BuyAbilityHubFragment,
  ) {
    init {
      ReaperInternal.logMethodEntry(-4940292825300072423)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(-4940292825300072423)
      }
    }
  }

  @StabilityInferred(parameters = 0)
  public data class Spoke(
    public val __typename: String,
    public val buyAbilitySpokeFragment: BuyAbilitySpokeFragment,
  ) {
    init {
      ReaperInternal.logMethodEntry(-5569459136095739321)
    }

    private companion object {
      init {
        ReaperInternal.logMethodEntry(-5569459136095739321)
      }
    }
  }

  init {
    ReaperInternal.logMethodEntry(4448061017820941525)
  }

  /**
   * A companion object is created when its outer class is initialized, so this logs once per class
   * load, while the instance init above logs for every new value.
   */
  private companion object {
    init {
      ReaperInternal.logMethodEntry(4448061017820941525)
    }
  }
}
