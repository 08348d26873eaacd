/*
 * Bottom sheet view model for the rollup card tooltip's state.
 */
package com.galvedex.android.propertylist.ui.bottomsheet

import com.galvedex.android.ui.base.viewmodel.BottomSheetViewModel

class RollupCardToolTipViewModel(
    state: RollupCardToolTipState,
) : BottomSheetViewModel(state)
