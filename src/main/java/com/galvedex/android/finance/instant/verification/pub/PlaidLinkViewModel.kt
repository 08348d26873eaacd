package com.galvedex.android.finance.instant.verification.pub

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.StateFlow

/**
 * Links a bank account through Plaid Link: [onCreate] registers the result launcher while the
 * activity is created, [onLaunchPlaidLink] starts Link with a link token, and [plaidLinkResult]
 * reports how the last Link session ended.
 */
abstract class PlaidLinkViewModel : ViewModel() {

    abstract val plaidLinkResult: StateFlow<PlaidLinkStatus>

    abstract fun onCreate(componentActivity: ComponentActivity)

    abstract fun onLaunchPlaidLink(plaidToken: String)

    /** The outcome of a Plaid Link session; [Initial] until a session has ended. */
    sealed class PlaidLinkStatus {
        object Initial : PlaidLinkStatus()
        object Success : PlaidLinkStatus()
        object Error : PlaidLinkStatus()
    }

    interface Factory : ViewModelProvider.Factory
}
