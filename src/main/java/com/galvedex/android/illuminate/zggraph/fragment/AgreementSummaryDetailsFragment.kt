/*
 * Holds the typed result of a GraphQL fragment for an agreement summary: an optional BuyerName,
 * whose required Label carries the text, and an optional GenericBody text. Each class is a plain
 * immutable holder that logs a fixed identifier to ReaperInternal.logMethodEntry on every
 * construction and once when its companion initializes.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 1)
data class AgreementSummaryDetailsFragment(
  val buyerName: BuyerName?,
  val genericBody: GenericBody?
) : Executable.Data {
  init {
    ReaperInternal.logMethodEntry(8306315327633540106L)
  }

  companion object {
    init {
      ReaperInternal.logMethodEntry(8306315327633540106L)
    }
  }
  @StabilityInferred(parameters = 1)
  data class Label(
    val text: String
  ) {
    init {
      ReaperInternal.logMethodEntry(355678931038790326L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(355678931038790326L)
      }
    }
  }

  @StabilityInferred(parameters = 1)
  data class GenericBody(
    val text: String
  ) {
    init {
      ReaperInternal.logMethodEntry(-9061411074820173408L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-9061411074820173408L)
      }
    }
  }

  /**
   * label is non-null, so a BuyerName that is present always has a Label with text, and only the
   * BuyerName itself can be absent.
   */
  @StabilityInferred(parameters = 1)
  data class BuyerName(
    val label: Label
  ) {
    init {
      ReaperInternal.logMethodEntry(8934835744435361624L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(8934835744435361624L)
      }
    }
  }
}
