/*
 * Launches Plaid Link from an activity and publishes the outcome as a StateFlow of
 * PlaidLinkStatus. onCreate must run first, while the activity is being created, to register the
 * result launcher. onLaunchPlaidLink then builds a handler from the link token and starts it, and
 * the result callback sets Success or Error. The Factory returns the single injected view model
 * instead of constructing a new one.
 */
package com.galvedex.android.finance.instant.verification.impl

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import com.plaid.link.FastOpenPlaidLink
import com.plaid.link.Plaid
import com.plaid.link.PlaidHandler
import com.plaid.link.linkTokenConfiguration
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkSuccess
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.finance.instant.verification.pub.PlaidLinkViewModel
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@ContributesBinding(AppScope::class)
class PlaidLinkViewModelImpl @Inject constructor(
    private val application: Application
) : PlaidLinkViewModel() {

    /**
     * Assigned only in onCreate, so calling onLaunchPlaidLink before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var linkAccountToPlaid: ActivityResultLauncher<PlaidHandler>
    private val _plaidLinkResult = MutableStateFlow<PlaidLinkStatus>(PlaidLinkStatus.Initial)
    override val plaidLinkResult: StateFlow<PlaidLinkStatus> = _plaidLinkResult.asStateFlow()

    @ContributesBinding(AppScope::class)
    class Factory @Inject constructor(private val viewModel: PlaidLinkViewModel) : PlaidLinkViewModel.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = viewModel as T
    }

    override fun onCreate(componentActivity: ComponentActivity) {
        linkAccountToPlaid = componentActivity.registerForActivityResult(
            FastOpenPlaidLink()
        ) {
            when (it) {
                is LinkSuccess -> {
                    _plaidLinkResult.value = PlaidLinkStatus.Success
                }

                is LinkExit -> {
                    _plaidLinkResult.value = PlaidLinkStatus.Error
                }
            }
        }
    }

    override fun onLaunchPlaidLink(plaidToken: String) {
        // A StateFlow drops a value equal to its current one, so resetting to Initial here lets a
        // second Success after an earlier Success still reach collectors.
        _plaidLinkResult.value = PlaidLinkStatus.Initial
        val configuration = linkTokenConfiguration {
            token = plaidToken
        }

        val plaidHandler = Plaid.create(application, configuration)
        linkAccountToPlaid.launch(plaidHandler)
    }
}
