package com.galvedex.android.touring.contactform.impl.ui.loading

import com.callano.android.gtacore.mvi.GtaCoreMviState

/**
 * The loading step has one state: it shows the loader until an action moves the form on.
 */
sealed class ContactFormLoadingState : GtaCoreMviState {
    object LoadingState : ContactFormLoadingState()
}
