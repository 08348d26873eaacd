package com.galvedex.android.hdp.framework.ui.datachip.state

import com.galvedex.android.hdp.framework.ui.TextState

/**
 * A value followed by its unit, such as "2" and " bd", with an optional tooltip.
 */
data class TextWithSuffix(
    val text: TextState,
    val suffix: String? = null,
    val tooltipText: String? = null,
)
