package com.galvedex.android.abad.viewmodel

import com.galvedex.android.abad.data.model.AbadViewData

/**
 * What the ABAD screen shows: the loaded document, if any, and whether a load is running.
 */
data class ViewState(
    val isLoading: Boolean = false,
    val abadViewData: AbadViewData? = null
)
