/*
 * Turns the GraphQL configuration payload into the app's config state. It copies the base URL,
 * styles, room types and limits into a VsxConfig wrapped in Success, or returns null when the
 * payload is absent.
 */
package com.galvedex.android.virtualstaging.impl.model.builder

import com.galvedex.android.virtualstaging.impl.state.RoomType
import com.galvedex.android.virtualstaging.impl.state.Style
import com.galvedex.android.virtualstaging.impl.state.VirtualStagingConfigState
import com.galvedex.android.virtualstaging.impl.state.VsxConfig
import com.galvedex.android.virtualstaging.zggraph.VirtualStagingConfigQuery
import javax.inject.Inject

class VirtualStagingConfigStateBuilder @Inject constructor() {
    /**
     * A missing configuration gives null rather than an Error state, so callers must handle that
     * case themselves.
     */
    internal fun convert(
        vsxConfiguration: VirtualStagingConfigQuery.VsxConfiguration?,
    ): VirtualStagingConfigState? {
        // The return inside let leaves the function, so the code below runs only when the argument
        // is null.
        vsxConfiguration?.let {
            // Styles and room types keep their payload order and map one to one. Both timing
            // fields are converted with toLong, and backgroundRenderDwellTimeMillis stays null
            // when the payload omits it.
            return VirtualStagingConfigState.Success(
                VsxConfig(
                    baseUrl = it.baseUrl,
                    styles = it.styles.map { style ->
                        Style(
                            displayName = style.displayName,
                            referenceImageUrl = style.referenceImageUrl,
                            vsaiStyle = style.vsaiStyle,
                        )
                    },
                    roomTypes = it.roomTypes.map { roomType ->
                        RoomType(
                            displayName = roomType.displayName,
                            vsaiRoomType = roomType.vsaiRoomType,
                        )
                    },
                    maxVariant = it.maxVariant,
                    pollingTimeoutMillis = it.pollingTimeoutMillis.toLong(),
                    backgroundRenderDwellTimeMillis = it.backgroundRenderDwellTimeMillis?.toLong(),
                ),
            )
        }

        // Reached only when vsxConfiguration is null.
        return null
    }
}
