package com.galvedex.android.bdp.udp.ui.state

import androidx.annotation.StringRes
import androidx.compose.ui.text.TextStyle

/**
 * A unit details body section: an optional title and disclaimer, then either plain body text or
 * a list of items. A null style falls back to the section's default style.
 */
data class UdpBodyState(
    @StringRes val titleId: Int? = null,
    val titleTextStyle: TextStyle? = null,
    @StringRes val disclaimerId: Int? = null,
    val bodyText: String? = null,
    val bodyTextStyle: TextStyle? = null,
    val bodyItemList: List<UdpBodyItemState> = emptyList(),
)
