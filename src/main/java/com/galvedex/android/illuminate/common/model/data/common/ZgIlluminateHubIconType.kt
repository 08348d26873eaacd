package com.galvedex.android.illuminate.common.model.data.common

import androidx.annotation.DrawableRes
import com.galvedex.android.constellation.lib.R

/**
 * Icons of hub buttons and bullets with their Constellation drawables; the constant names are the
 * server's icon types.
 */
enum class ZgIlluminateHubIconType(@DrawableRes val iconRes: Int) {
    ARROW_LEFT_OUTLINE(R.drawable.ic_cn_arrow_left_outline),
    ARROW_RIGHT_OUTLINE(R.drawable.ic_cn_arrow_right_outline),
    CHECKMARK_CIRCLE_OUTLINE(R.drawable.ic_cn_checkmark_circle_outline),
    CHEVRON_LEFT_OUTLINE(R.drawable.ic_cn_chevron_left_outline),
    DETAILED_HANDSHAKE(R.drawable.ic_cn_detail_handshake),
    ICON_MESSAGE_OUTLINE(R.drawable.ic_cn_message_outline),
}
