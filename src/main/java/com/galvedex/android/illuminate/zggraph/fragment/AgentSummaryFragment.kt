/*
 * Holds the typed result of a GraphQL fragment as immutable nested data classes: an optional
 * AgentName button, whose optional Action wraps an AgentActionFragment with its __typename, and an
 * optional Body text. Each class passes one fixed identifier to ReaperInternal.logMethodEntry from
 * both its instance init block and its companion init block.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.TourViewIcon
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonEmphasis
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonIconPosition
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonTone
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonType

@StabilityInferred(parameters = 1)
data class AgentSummaryFragment(
  val agentName: AgentName?,
  val body: Body?
) : Executable.Data {
  /**
   * Runs on every construction, copy() included, so the identifier is logged once per instance.
   */
  init {
    ReaperInternal.logMethodEntry(2088076340510470345L)
  }

  /**
   * Runs once when the class is initialized and reuses the instance block's identifier, so the log
   * shows both class loading and each construction.
   */
  companion object {
    init {
      ReaperInternal.logMethodEntry(2088076340510470345L)
    }
  }
  @StabilityInferred(parameters = 1)
  data class AgentName(
    val action: Action?,
    val emphasis: TourViewModuleButtonEmphasis?,
    val icon: TourViewIcon?,
    val iconPosition: TourViewModuleButtonIconPosition?,
    val tone: TourViewModuleButtonTone?,
    val type: TourViewModuleButtonType?
  ) {
    init {
      ReaperInternal.logMethodEntry(-8146911561386741279L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-8146911561386741279L)
      }
    }
  }

  /**
   * __typename is required and names the concrete GraphQL type behind the action.
   */
  @StabilityInferred(parameters = 1)
  data class Action(
    val __typename: String,
    val agentActionFragment: AgentActionFragment
  ) {
    init {
      ReaperInternal.logMethodEntry(1083915937845710303L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(1083915937845710303L)
      }
    }
  }

  /**
   * Since text is non-null, a missing body shows up as a null Body, never as a null text.
   */
  @StabilityInferred(parameters = 1)
  data class Body(
    val text: String
  ) {
    init {
      ReaperInternal.logMethodEntry(-4656252255582421187L)
    }

    companion object {
      init {
        ReaperInternal.logMethodEntry(-4656252255582421187L)
      }
    }
  }
}
