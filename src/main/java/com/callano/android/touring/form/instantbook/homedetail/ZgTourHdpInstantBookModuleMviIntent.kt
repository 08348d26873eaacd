package com.callano.android.touring.form.instantbook.homedetail

/**
 * What the instant-book module tells its view model: it was shown with a module state, or its
 * see-available-times button was clicked.
 */
sealed class ZgTourHdpInstantBookModuleMviIntent {
    data class ImpressionIntent(val moduleState: ZgTourInstantBookModuleState) : ZgTourHdpInstantBookModuleMviIntent()

    object SeeAvailableTimesIntent : ZgTourHdpInstantBookModuleMviIntent()
}
