package com.galvedex.android.showcase.module.groupbyroom.impl.statebuilder

import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.showcase.domain.RoomInfo
import com.galvedex.android.showcase.domain.ShowcaseMediaInfo
import com.galvedex.android.showcase.module.groupbyroom.impl.R

/** Returns true if this [RoomInfo] represents an exterior room. */
internal fun RoomInfo.isExteriorRoom(): Boolean = floorId.isNullOrEmpty()

/**
 * Adapts from a [ShowcaseMediaInfo] to a [MediaImageState], a representation used for parts of the
 * UI.
 */
internal fun ShowcaseMediaInfo.toMediaImageState(
    stringProvider: StringProvider,
    altString: String,
): MediaImageState =
    MediaImageState(
        photoUrl = url,
        id = id,
        contentDescription = alt ?: altString,
        onClickLabel = stringProvider.getString(R.string.showcase_hdp_room_view_description),
    )
