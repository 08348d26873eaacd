/*
 * Backs the claim-home upsell dialog. Its state is built once from the optional item, and a button
 * click either dismisses the dialog or records analytics and then claims the home. Claiming runs
 * on the IO dispatcher, shows the loading flag and then hides it, and ends in one navigation
 * event: details on success, or an error. If the user is not logged in, it starts the login flow
 * on the main dispatcher instead and claims again from the login callback.
 */
package com.galvedex.android.feature.claimhome.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.claim.home.analytics.ClaimHomeAnalytics
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomesDataRepository
import com.galvedex.android.feature.claimhome.upsell.compose.ClaimHomeUpsellDialogButtonType
import com.galvedex.android.feature.claimhome.upsell.navigation.NavigationEvent
import com.galvedex.android.feature.claimhome.upsell.state.ClaimHomeUpsellDialogState
import com.galvedex.android.feature.claimhome.upsell.state.ClaimHomeUpsellDialogStateBuilder
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeLoginUseCase
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase
import com.galvedex.android.ui.base.exception.property.claim.UserNotLoggedInException
import com.galvedex.android.ui.base.mappable.MappableItem
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClaimedHomesUpsellDialogViewModel @AssistedInject constructor(
    @Assisted private val mappableItem: MappableItem?,
    private val claimHomeUseCase: ClaimHomeUseCase,
    private val claimHomeLoginUseCase: ClaimHomeLoginUseCase,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val claimHomeUpsellDialogStateBuilder: ClaimHomeUpsellDialogStateBuilder,
    private val claimHomeAnalytics: ClaimHomeAnalytics,
    private val activityProvider: ActivityProvider,
) : ViewModel() {
    /**
     * Built once at construction from the item, which may be null; afterwards only the loading
     * flag is changed, through setLoadingIndicatorVisibility.
     */
    private val _claimHomeUpsellDialogState: MutableStateFlow<ClaimHomeUpsellDialogState> = MutableStateFlow(
        claimHomeUpsellDialogStateBuilder.build(mappableItem)
    )
    val claimHomeUpsellDialogState: StateFlow<ClaimHomeUpsellDialogState> = _claimHomeUpsellDialogState.asStateFlow()

    /**
     * Events are one-shot: with replay 0 a later collector sees none of them, and an event sent
     * while nothing collects is lost. The single buffer slot with DROP_OLDEST means emit never
     * suspends, so if two events arrive before the collector runs, only the newer one is kept.
     */
    private val _navigationEvent: MutableSharedFlow<NavigationEvent> = MutableSharedFlow(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val navigationEvent: SharedFlow<NavigationEvent> = _navigationEvent.asSharedFlow()

    fun handleClickEvents(buttonType: ClaimHomeUpsellDialogButtonType) {
        when (buttonType) {
            ClaimHomeUpsellDialogButtonType.IM_THE_OWNER -> {
                // track
                mappableItem?.let {
                    claimHomeAnalytics.trackClaimHomeModal()
                    when (it.saleStatus) {
                        // FOR_SALE and the RECENTLY_SOLD/ZESTIMATE pair each record their own
                        // claimed-home event through the foreground activity; any other status
                        // records only the two general events around this block.
                        SaleStatus.FOR_SALE ->
                            activityProvider.useForegroundActivity { activity ->
                                claimHomeAnalytics.trackClaimedFSHome(activity)
                            }

                        SaleStatus.RECENTLY_SOLD,
                        SaleStatus.ZESTIMATE ->
                            activityProvider.useForegroundActivity { activity ->
                                claimHomeAnalytics.trackClaimedNFSHome(activity)
                            }

                        else -> {
                            // do nothing
                        }
                    }
                    claimHomeAnalytics.trackClaimedHome()
                    // claim
                    claimHome(it)
                }
            }
            // Same path as an explicit dismiss.
            ClaimHomeUpsellDialogButtonType.IM_NOT_THE_OWNER ->
                onDismiss()
        }
    }

    fun onDismiss() {
        // Launched in a coroutine because emit is a suspend function.
        viewModelScope.launch {
            _navigationEvent.emit(NavigationEvent.Dismiss)
        }
    }

    /**
     * Public so the login callback can call it again; each call starts its own coroutine, so
     * repeated clicks can run claims side by side.
     */
    fun claimHome(mappableItem: MappableItem) {
        viewModelScope.launch(dispatcherProvider.io) {
            setLoadingIndicatorVisibility(shouldShow = true)
            when (val claimHomeResult = claimHomeUseCase.claimHome(mappableItem)) {
                is ClaimedHomesDataRepository.ClaimHomeResult.Success -> {
                    // The loading flag is cleared in both result branches before any navigation
                    // event, so the dialog never stays in its loading state.
                    setLoadingIndicatorVisibility(shouldShow = false)
                    _navigationEvent.emit(NavigationEvent.NavigateToDetails(mappableItem))
                }
                is ClaimedHomesDataRepository.ClaimHomeResult.Error -> {
                    setLoadingIndicatorVisibility(shouldShow = false)
                    if (claimHomeResult.exception is UserNotLoggedInException) {
                        // login must be launched on the main thread; claiming is retried afterwards
                        withContext(dispatcherProvider.main) {
                            // If login succeeds but the repository still reports the user as not
                            // logged in, this callback claims again and the login flow is launched
                            // once more.
                            claimHomeLoginUseCase.launchLoginFlow {
                                claimHome(mappableItem)
                            }
                        }
                    } else {
                        // Any other failure goes to the UI unchanged, inside the ShowError event.
                        _navigationEvent.emit(NavigationEvent.ShowError(claimHomeResult.exception))
                    }
                }
            }
        }
    }

    /**
     * Takes the item as the constructor does: null when the dialog has none.
     */
    @AssistedFactory
    interface Factory {
        fun create(mappableItem: MappableItem?): ClaimedHomesUpsellDialogViewModel
    }

    /**
     * Copies the current state so that only showLoadingIndicator changes and the other fields are
     * kept.
     */
    private suspend fun setLoadingIndicatorVisibility(shouldShow: Boolean) {
        // On a MutableStateFlow, emit only sets the value and never suspends, so the change shows
        // at once even though the caller runs on the IO dispatcher.
        _claimHomeUpsellDialogState.emit(
            claimHomeUpsellDialogState.value.copy(showLoadingIndicator = shouldShow)
        )
    }
}
