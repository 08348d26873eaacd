package com.galvedex.android.tourmanagement.tmp.models

/**
 * The action buttons module of a tour management page: its buttons in display order.
 */
data class ZgTourTmpActionButtonsModuleData(
    val buttons: List<ZgTourTmpActionButtonData>,
) : ZgTourTmpModuleData
