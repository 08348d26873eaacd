package com.galvedex.android.hiddenhomes.model

import com.galvedex.android.data.HomeInfo

/**
 * One hidden home: its HomeInfo and the time it was hidden (the query's hiddenDateTime), when
 * known.
 */
data class HiddenHomeDetails(
    val homeInfo: HomeInfo,
    val hiddenDateTime: Any?
)
