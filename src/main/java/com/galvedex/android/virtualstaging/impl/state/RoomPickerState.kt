/*
 * Holds the room names offered for picking, empty by default.
 */
package com.galvedex.android.virtualstaging.impl.state

data class RoomPickerState(val displayNames: List<String> = emptyList())
