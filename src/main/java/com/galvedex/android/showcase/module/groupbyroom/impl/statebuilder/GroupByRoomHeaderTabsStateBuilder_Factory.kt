/*
 * Dagger factory for the dependency-free GroupByRoomHeaderTabsStateBuilder, kept as a single
 * object that returns a new builder from every get call.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava"
)
@StabilityInferred(parameters = 1)
public object GroupByRoomHeaderTabsStateBuilder_Factory : Factory<GroupByRoomHeaderTabsStateBuilder>
    {
  override fun `get`(): GroupByRoomHeaderTabsStateBuilder = newInstance()

  /**
   * Returns this shared object, since there are no providers to capture.
   */
  @JvmStatic
  public fun create(): GroupByRoomHeaderTabsStateBuilder_Factory = this

  @JvmStatic
  public fun newInstance(): GroupByRoomHeaderTabsStateBuilder = GroupByRoomHeaderTabsStateBuilder()
}
