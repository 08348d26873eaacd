/*
 * Supplies GroupByRoomPanoStateBuilder instances to dependency injection. Each get() call reads a
 * fresh StringProvider from the held Provider and builds a new builder through newInstance, so
 * instances are never cached here.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl.statebuilder

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.resource.provider.StringProvider
import dagger.internal.Factory
import javax.inject.Provider

public class GroupByRoomPanoStateBuilder_Factory(
  private val stringProvider: Provider<StringProvider>,
) : Factory<GroupByRoomPanoStateBuilder> {
  init {
    ReaperInternal.logMethodEntry(-4647916259273875585L)
  }

  /**
   * Resolves stringProvider at call time rather than at construction, so the Provider's own
   * scoping decides which StringProvider each builder receives.
   */
  override fun `get`(): GroupByRoomPanoStateBuilder {
    return newInstance(stringProvider.get())
  }

  public companion object {
    init {
      ReaperInternal.logMethodEntry(-4647916259273875585L)
    }

    @JvmStatic
    public fun create(stringProvider: Provider<StringProvider>): GroupByRoomPanoStateBuilder_Factory
        = GroupByRoomPanoStateBuilder_Factory(stringProvider)

    @JvmStatic
    public fun newInstance(stringProvider: StringProvider): GroupByRoomPanoStateBuilder =
        GroupByRoomPanoStateBuilder(stringProvider)
  }
}
