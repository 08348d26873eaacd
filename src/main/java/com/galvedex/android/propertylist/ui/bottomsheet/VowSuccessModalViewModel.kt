/*
 * Bottom sheet view model holding the VOW success modal's state.
 */
package com.galvedex.android.propertylist.ui.bottomsheet

import com.galvedex.android.ui.base.viewmodel.BottomSheetViewModel

class VowSuccessModalViewModel(
    state: VowSuccessModalState,
) : BottomSheetViewModel(state)
