/*
 * Dagger factory that creates GroupByRoomHeaderFloorPlanStateBuilder instances. It takes the
 * StringProvider from a Provider at creation time, so each instance gets whatever that Provider
 * returns at that moment.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava"
)
@StabilityInferred(parameters = 0)
public class GroupByRoomHeaderFloorPlanStateBuilder_Factory(
  private val stringProvider: Provider<StringProvider>,
) : Factory<GroupByRoomHeaderFloorPlanStateBuilder> {
  /**
   * Each call builds a new builder and does not cache it, so any scoping is left to the Provider
   * or the component.
   */
  override fun `get`(): GroupByRoomHeaderFloorPlanStateBuilder =
      newInstance(stringProvider.get())

  public companion object {
    // Only wraps the Provider; nothing is resolved until get is called.
    @JvmStatic
    public fun create(stringProvider: Provider<StringProvider>): GroupByRoomHeaderFloorPlanStateBuilder_Factory =
        GroupByRoomHeaderFloorPlanStateBuilder_Factory(stringProvider)

    // Direct construction path used by get, with an already resolved StringProvider.
    @JvmStatic
    public fun newInstance(stringProvider: StringProvider):
        GroupByRoomHeaderFloorPlanStateBuilder = GroupByRoomHeaderFloorPlanStateBuilder(stringProvider)
  }
}
