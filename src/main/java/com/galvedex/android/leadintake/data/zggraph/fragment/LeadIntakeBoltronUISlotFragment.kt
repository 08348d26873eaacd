/*
 * Models a slot whose concrete type is named by __typename. The nullable onBoltronUISlotItems can
 * hold a typename paired with a LeadIntakeBoltronUISlotItemsFragment, so a slot may consist of its
 * __typename alone.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
data class LeadIntakeBoltronUISlotFragment(
  val __typename: String,
  val onBoltronUISlotItems: OnBoltronUISlotItems?,
) : Executable.Data {
  /**
   * Value for the slot-items case. Both of its fields are required, so whenever it is present it
   * always carries its fragment.
   */
  @StabilityInferred(parameters = 0)
  data class OnBoltronUISlotItems(
    val __typename: String,
    val leadIntakeBoltronUISlotItemsFragment: LeadIntakeBoltronUISlotItemsFragment,
  ) {
    companion object {
      init {
        ReaperInternal.logMethodEntry(9213496300670011343L)
      }
    }
    init {
      ReaperInternal.logMethodEntry(9213496300670011343L)
    }
  }

  /**
   * Logs the outer class's own identifier once per class load. This is separate from the nested
   * class's identifier.
   */
  companion object {
    init {
      ReaperInternal.logMethodEntry(-5394773248413215987L)
    }
  }
  init {
    ReaperInternal.logMethodEntry(-5394773248413215987L)
  }
}
