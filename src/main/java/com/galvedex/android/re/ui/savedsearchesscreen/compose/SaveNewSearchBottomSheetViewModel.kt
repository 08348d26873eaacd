/*
 * Bottom-sheet view model for saving a new search. It carries two callbacks that the sheet invokes
 * to submit the save or to edit the filter, and it leaves state and dismissal to
 * BottomSheetViewModel.
 */
package com.galvedex.android.re.ui.savedsearchesscreen.compose

import com.galvedex.android.saved.search.presentation.SaveNewSearchEvent
import com.galvedex.android.ui.base.viewmodel.BottomSheetViewModel
import com.galvedex.android.ui.base.viewmodel.IBottomSheetState

class SaveNewSearchBottomSheetViewModel(
    state: IBottomSheetState,
    onDismissDone: (() -> Unit)?,
    val saveNewSearchEvent: (SaveNewSearchEvent.SubmitSaveNewSearchEvent) -> Unit,
    val editFilterEvent: (SaveNewSearchEvent.EditFilterEvent) -> Unit
) : BottomSheetViewModel(
    state,
    onDismissDone,
    true
)
