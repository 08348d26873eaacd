/*
 * Supplies GroupByRoomRoomImageListStateBuilder instances to dependency injection from three
 * Providers. These are a StringProvider, a VirtualStagingButtonProvider and a
 * GroupByRoomVirtualStagingEventMapper. Each get() resolves all three Providers again and hands
 * the results to newInstance, which builds a new builder. The static create and newInstance let
 * callers build the factory or the builder without an instance.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl.statebuilder

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.showcase.module.groupbyroom.impl.events.GroupByRoomVirtualStagingEventMapper
import com.galvedex.android.virtualstaging.VirtualStagingButtonProvider
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Holds Providers rather than resolved values, so nothing is resolved until get() runs.
 */
public class GroupByRoomRoomImageListStateBuilder_Factory(
  private val stringProvider: Provider<StringProvider>,
  private val virtualStagingButtonProvider: Provider<VirtualStagingButtonProvider>,
  private val virtualStagingEventMapper: Provider<GroupByRoomVirtualStagingEventMapper>,
) : Factory<GroupByRoomRoomImageListStateBuilder> {
  init {
    ReaperInternal.logMethodEntry(3682958931901001664L)
  }

  /**
   * Resolves the three Providers in constructor-parameter order, and newInstance passes them
   * through in that same order.
   */
  override fun `get`(): GroupByRoomRoomImageListStateBuilder = newInstance(
      stringProvider.get(),
      virtualStagingButtonProvider.get(),
      virtualStagingEventMapper.get()
  )

  public companion object {
    init {
      ReaperInternal.logMethodEntry(3682958931901001664L)
    }

    @JvmStatic
    public fun create(
      stringProvider: Provider<StringProvider>,
      virtualStagingButtonProvider: Provider<VirtualStagingButtonProvider>,
      virtualStagingEventMapper: Provider<GroupByRoomVirtualStagingEventMapper>,
    ): GroupByRoomRoomImageListStateBuilder_Factory
        = GroupByRoomRoomImageListStateBuilder_Factory(stringProvider,
        virtualStagingButtonProvider, virtualStagingEventMapper)

    // Builds the builder directly from already-resolved dependencies and does no Provider lookup.
    @JvmStatic
    public fun newInstance(
      stringProvider: StringProvider,
      virtualStagingButtonProvider: VirtualStagingButtonProvider,
      virtualStagingEventMapper: GroupByRoomVirtualStagingEventMapper,
    ): GroupByRoomRoomImageListStateBuilder =
        GroupByRoomRoomImageListStateBuilder(stringProvider,
        virtualStagingButtonProvider, virtualStagingEventMapper)
  }
}
