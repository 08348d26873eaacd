package com.callano.android.touring.form.instantbook.homedetail

/**
 * The instant-book module's view model state: the module is ready as soon as it shows.
 */
sealed class ZgTourHdpInstantBookModuleMviState {
    object ReadyState : ZgTourHdpInstantBookModuleMviState()
}
