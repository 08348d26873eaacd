/*
 * Supplies GroupByRoomStateBuilder instances to Dagger through its Factory interface, holding
 * providers for the header, room image list and pano builders. Each get call pulls one instance
 * from every provider and hands them to newInstance, which calls the constructor directly; create
 * only wraps the three providers.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl.statebuilder

import dagger.internal.Factory
import javax.inject.Provider

public class GroupByRoomStateBuilder_Factory(
    private val headerStateBuilder: Provider<GroupByRoomHeaderStateBuilder>,
    private val imageListStateBuilder: Provider<GroupByRoomRoomImageListStateBuilder>,
    private val panoStateBuilder: Provider<GroupByRoomPanoStateBuilder>,
) : Factory<GroupByRoomStateBuilder> {
    /**
     * Nothing is cached here, so every call builds a new GroupByRoomStateBuilder; whether its
     * dependencies are shared depends on what each provider returns.
     */
    override fun `get`(): GroupByRoomStateBuilder = newInstance(
        headerStateBuilder.`get`(),
        imageListStateBuilder.`get`(),
        panoStateBuilder.`get`(),
    )

    public companion object {
        @JvmStatic
        public fun create(
            headerStateBuilder: Provider<GroupByRoomHeaderStateBuilder>,
            imageListStateBuilder: Provider<GroupByRoomRoomImageListStateBuilder>,
            panoStateBuilder: Provider<GroupByRoomPanoStateBuilder>,
        ): GroupByRoomStateBuilder_Factory = GroupByRoomStateBuilder_Factory(
            headerStateBuilder,
            imageListStateBuilder,
            panoStateBuilder,
        )

        // Arguments are passed by position, so their order must match the GroupByRoomStateBuilder
        // constructor.
        @JvmStatic
        public fun newInstance(
            headerStateBuilder: GroupByRoomHeaderStateBuilder,
            imageListStateBuilder: GroupByRoomRoomImageListStateBuilder,
            panoStateBuilder: GroupByRoomPanoStateBuilder,
        ): GroupByRoomStateBuilder = GroupByRoomStateBuilder(
            headerStateBuilder,
            imageListStateBuilder,
            panoStateBuilder,
        )
    }
}
