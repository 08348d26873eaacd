/*
 * Models one pre-approval button as an Apollo Executable.Data value: a nullable icon, a required
 * button style, a required navigation action and a required label. NavAction keeps the raw
 * __typename and one nullable field per action kind, and each of those fields wraps that kind's
 * shared fragment under its own __typename, so readers branch on which field is non-null. Every
 * init block and companion init reports entry through ReaperInternal.logMethodEntry with a fixed
 * constant.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.ZHLButtonStyle
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource

@StabilityInferred(parameters = 1)
data class ZHLPreApprovalStandardButtonFragment(
  val buttonIcon: ZHLRatesSource?,
  val buttonType: ZHLButtonStyle,
  val navAction: NavAction,
  val text: String,
) : Executable.Data {
  init {
      ReaperInternal.logMethodEntry(8714705583192329968L)
  }

  @StabilityInferred(parameters = 1)
  data class NavAction(
    val __typename: String,
    val onZHLUrlNavAction: OnZHLUrlNavAction?,
    val onZHLPreApprovalNavAction: OnZHLPreApprovalNavAction?,
  ) {
    init {
        ReaperInternal.logMethodEntry(7919455787273356530L)
    }

    companion object {
      init {
          ReaperInternal.logMethodEntry(7919455787273356530L)
      }
    }
  }

  @StabilityInferred(parameters = 1)
  data class OnZHLUrlNavAction(
    val __typename: String,
    val zHLUrlNavActionFragment: ZHLUrlNavActionFragment,
  ) {
    init {
        ReaperInternal.logMethodEntry(2651732535697851593L)
    }

    companion object {
      init {
          ReaperInternal.logMethodEntry(2651732535697851593L)
      }
    }
  }

  @StabilityInferred(parameters = 1)
  data class OnZHLPreApprovalNavAction(
    val __typename: String,
    val zHLPreApprovalNavActionFragment: ZHLPreApprovalNavActionFragment,
  ) {
    init {
        ReaperInternal.logMethodEntry(-3825573456705839300L)
    }

    companion object {
      init {
          ReaperInternal.logMethodEntry(-3825573456705839300L)
      }
    }
  }

  companion object {
    init {
        ReaperInternal.logMethodEntry(8714705583192329968L)
    }
  }
}
