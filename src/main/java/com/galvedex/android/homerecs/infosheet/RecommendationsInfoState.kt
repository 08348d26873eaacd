package com.galvedex.android.homerecs.infosheet

import com.galvedex.android.compose.bottomsheet.BottomSheetInfoState

/**
 * The recommendations info bottom sheet, titled [title].
 */
class RecommendationsInfoState(
    override val title: String,
) : BottomSheetInfoState()
