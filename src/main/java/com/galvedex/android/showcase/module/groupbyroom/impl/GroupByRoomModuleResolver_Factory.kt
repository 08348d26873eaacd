/*
 * Dagger factory for GroupByRoomModuleResolver. It holds one Provider per constructor dependency,
 * and each get() call asks every provider for an instance and passes them to newInstance, so every
 * call builds a new resolver.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl

import com.galvedex.android.showcase.module.groupbyroom.impl.statebuilder.GroupByRoomStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(names = ["KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"])
public class GroupByRoomModuleResolver_Factory(
  private val roomsStateBuilder: Provider<GroupByRoomStateBuilder>,
  private val roomHeaderModuleFactory: Provider<RoomHeaderModuleFactory>,
  private val roomPanoModuleFactory: Provider<RoomPanoModuleFactory>,
  private val roomImageListModuleFactory: Provider<RoomImageListModuleFactory>,
) : Factory<GroupByRoomModuleResolver> {
  /**
   * Dependencies are fetched when get() is called, not when the factory is created, so each call
   * sees whatever the providers supply at that moment.
   */
  public override fun `get`(): GroupByRoomModuleResolver =
      newInstance(roomsStateBuilder.get(), roomHeaderModuleFactory.get(),
          roomPanoModuleFactory.get(), roomImageListModuleFactory.get())

  public companion object {
    // Only wraps the providers; no dependency is resolved until get() is called.
    @JvmStatic
    public fun create(roomsStateBuilder: Provider<GroupByRoomStateBuilder>,
        roomHeaderModuleFactory: Provider<RoomHeaderModuleFactory>,
        roomPanoModuleFactory: Provider<RoomPanoModuleFactory>,
        roomImageListModuleFactory: Provider<RoomImageListModuleFactory>):
        GroupByRoomModuleResolver_Factory = GroupByRoomModuleResolver_Factory(roomsStateBuilder,
        roomHeaderModuleFactory, roomPanoModuleFactory, roomImageListModuleFactory)

    // Builds a resolver straight from ready instances, without going through any provider.
    @JvmStatic
    public fun newInstance(roomsStateBuilder: GroupByRoomStateBuilder,
        roomHeaderModuleFactory: RoomHeaderModuleFactory,
        roomPanoModuleFactory: RoomPanoModuleFactory,
        roomImageListModuleFactory: RoomImageListModuleFactory): GroupByRoomModuleResolver =
        GroupByRoomModuleResolver(roomsStateBuilder, roomHeaderModuleFactory,
        roomPanoModuleFactory, roomImageListModuleFactory)
  }
}
