package com.galvedex.android.hdp.framework.ui.datachip.state

import com.galvedex.android.hdp.framework.ui.TextState

/**
 * A data chip that shows a text instead of a price.
 */
data class TextInfoState(val textState: TextState) : DataChipInfoState
