/*
 * Drives the view model only through handleEvent and reads the current value of its state flow. It
 * checks that each CollectionToggled event sets its own collection's flag and leaves the other
 * flag as it was.
 */
package com.galvedex.android.multiplayer.bottom.sheet.impl.ui

import com.galvedex.android.multiplayer.bottom.sheet.impl.ui.event.SaveHomesBottomSheetEvent.CollectionToggled
import com.galvedex.android.multiplayer.bottom.sheet.ui.SaveHomesBottomSheet.CollectionType
import com.galvedex.android.multiplayer.bottom.sheet.ui.SaveHomesBottomSheetState
import org.junit.Assert.assertEquals
import org.junit.Test

class SaveHomesBottomSheetViewModelTest {

    @Test
    fun eachToggleChangesOnlyItsOwnCollection() {
        // The first assertion shows that the personal flag starts unset.
        val viewModel = SaveHomesBottomSheetViewModel()

        viewModel.handleEvent(CollectionToggled(CollectionType.SHARED, true))
        assertEquals(SaveHomesBottomSheetState(isSharedSelected = true, isPersonalSelected = false), viewModel.state.value)

        viewModel.handleEvent(CollectionToggled(CollectionType.PERSONAL, true))
        // Turning shared off after turning personal on must leave personal still selected.
        viewModel.handleEvent(CollectionToggled(CollectionType.SHARED, false))
        assertEquals(SaveHomesBottomSheetState(isSharedSelected = false, isPersonalSelected = true), viewModel.state.value)
    }
}
