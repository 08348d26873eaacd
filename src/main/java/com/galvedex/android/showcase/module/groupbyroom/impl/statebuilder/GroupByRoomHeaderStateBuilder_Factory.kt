/*
 * Dagger factory for GroupByRoomHeaderStateBuilder. It holds a Provider for each of the three
 * dependencies and resolves all three each time an instance is requested. Those dependencies are
 * the tabs builder, the floor-plan builder and the string provider. The static create and
 * newInstance pair gives a construction path without reflection.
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
public class GroupByRoomHeaderStateBuilder_Factory(
  private val tabsStateBuilder: Provider<GroupByRoomHeaderTabsStateBuilder>,
  private val floorPlanStateBuilder: Provider<GroupByRoomHeaderFloorPlanStateBuilder>,
  private val stringProvider: Provider<StringProvider>,
) : Factory<GroupByRoomHeaderStateBuilder> {
  /**
   * Resolves the providers in constructor order and returns a fresh builder on every call.
   */
  override fun `get`(): GroupByRoomHeaderStateBuilder = newInstance(tabsStateBuilder.get(),
      floorPlanStateBuilder.get(), stringProvider.get())

  public companion object {
    // Stores the providers only; none is resolved here.
    @JvmStatic
    public fun create(tabsStateBuilder: Provider<GroupByRoomHeaderTabsStateBuilder>,
        floorPlanStateBuilder: Provider<GroupByRoomHeaderFloorPlanStateBuilder>,
        stringProvider: Provider<StringProvider>): GroupByRoomHeaderStateBuilder_Factory =
        GroupByRoomHeaderStateBuilder_Factory(tabsStateBuilder, floorPlanStateBuilder,
        stringProvider)

    // Builds directly from resolved dependencies and is also the path used by get.
    @JvmStatic
    public fun newInstance(tabsStateBuilder: GroupByRoomHeaderTabsStateBuilder,
        floorPlanStateBuilder: GroupByRoomHeaderFloorPlanStateBuilder,
        stringProvider: StringProvider): GroupByRoomHeaderStateBuilder =
        GroupByRoomHeaderStateBuilder(tabsStateBuilder, floorPlanStateBuilder, stringProvider)
  }
}
