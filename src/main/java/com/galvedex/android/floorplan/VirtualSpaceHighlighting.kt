package com.galvedex.android.floorplan

import com.galvedex.android.imx.RoomId

/**
 * State for rendering highlighting effects on a virtual space.
 *
 * Use [fromRooms] to obtain the highlighting state for a list of [RoomId] values, or
 * [Highlighted.create] to build it from [HighlightedVirtualSpace] configurations.
 */
sealed interface VirtualSpaceHighlighting {

    /** Indicates that no highlighting should be shown. */
    data object None : VirtualSpaceHighlighting

    /**
     * Highlighting effects to apply to a virtual space.
     *
     * @property spaces A list of [HighlightedVirtualSpace] configurations identifying the specific
     * rooms or areas that should be highlighted. Never empty; [create] returns [None] instead.
     */
    data class Highlighted private constructor(
        val spaces: List<HighlightedVirtualSpace>,
    ) : VirtualSpaceHighlighting {

        companion object {

            /**
             * The constructor is private, so this is the only way to build Highlighted. An empty
             * list always becomes None, which keeps Highlighted.spaces non-empty.
             */
            fun create(spaces: List<HighlightedVirtualSpace>): VirtualSpaceHighlighting {
                return if (spaces.isNotEmpty()) {
                    Highlighted(spaces)
                } else {
                    None
                }
            }
        }
    }

    companion object {

        /**
         * Convenience factory that highlights each of the provided [RoomId] values using
         * [HighlightedVirtualSpace.default].
         *
         * @param rooms the list of [RoomId]s to highlight
         * @return a [Highlighted] state for the rooms, or [None] if [rooms] is empty
         */
        fun fromRooms(
            rooms: List<RoomId>,
        ): VirtualSpaceHighlighting {
            // Each room gets one default space, in input order. Duplicate ids are kept as separate
            // entries, not merged.
            val spacesToHighlight = rooms.map { roomId -> HighlightedVirtualSpace.default(roomId) }
            return Highlighted.create(spacesToHighlight)
        }
    }
}
