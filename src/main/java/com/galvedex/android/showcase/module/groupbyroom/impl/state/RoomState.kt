package com.galvedex.android.showcase.module.groupbyroom.impl.state

/**
 * The state of one module in a group-by-room list: a room's header, or the content its selected
 * tab shows. The module resolver turns each into the module of its kind.
 */
sealed interface RoomState
