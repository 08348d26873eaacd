/*
 * Base view model of the GTA core screens. GtaCoreBaseFragment observes its two event streams and
 * shows each dialog and snackbar event once.
 */
package com.callano.android.gtacore.base

import androidx.lifecycle.ViewModel
import com.callano.android.gtacore.dialog.GtaCoreDialogData
import com.callano.android.gtacore.livedata.GtaCoreLiveDataEvent
import com.callano.android.gtacore.messaging.GtaCoreSnackbarData

open class GtaCoreBaseViewModel : ViewModel() {

    val dialogDataEvent: GtaCoreLiveDataEvent<GtaCoreDialogData> = GtaCoreLiveDataEvent()

    val snackbarDataEvent: GtaCoreLiveDataEvent<GtaCoreSnackbarData> = GtaCoreLiveDataEvent()
}
