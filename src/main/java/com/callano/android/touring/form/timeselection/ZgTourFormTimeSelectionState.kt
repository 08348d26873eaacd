package com.callano.android.touring.form.timeselection

import com.callano.android.gtacore.mvi.GtaCoreMviState
import com.callano.android.touring.components.datetimepicker.ZgTourDateTimePickerAdapter
import com.callano.android.touring.components.datetimepicker.compose.models.ZgTourDateTimePickerData

sealed class ZgTourFormTimeSelectionState : GtaCoreMviState {

    object InitialState : ZgTourFormTimeSelectionState()

    /**
     * [selectedDateTime] reads the view model's current picker selection each time it is called.
     */
    class PreparedState(
        val adapter: ZgTourDateTimePickerAdapter,
        val selectedDateTime: () -> ZgTourDateTimePickerData
    ) : ZgTourFormTimeSelectionState()
}
