package com.galvedex.android.showcase.module.groupbyroom.impl.state

import androidx.compose.runtime.Stable
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.defaultIdentifier

/**
 * Domain part that holds active tab selection for a room.
 */
@Stable
data class TabStateDomainPart(
    private val roomId: String,
    val roomTab: RoomTab
) : DomainPart {
    /**
     * Combining the class identifier with roomId gives each room its own tab selection. The
     * companion lets callers build the same key without an instance.
     */
    override val identifier: String = identifierForRoomId(roomId)

    companion object {
        /**
         * Returns the domain part identifier for [roomId].
         */
        fun identifierForRoomId(roomId: String): String =
            "${defaultIdentifier(TabStateDomainPart::class)} $roomId"
    }
}
