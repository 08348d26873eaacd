/*
 * Loads the home loans dashboard from the repository, caches it, and turns it into a UI state
 * exposed through StateFlows, along with a has-loan flag and two feature-flag values. Every load
 * goes through fetchDashboardView, which reuses the cached dashboard when there is one and
 * otherwise shows Loading before calling the repository. A repository failure and a directive that
 * cannot be resolved both end in MissingData. An auth change or a new buying-power event clears
 * the cache and forces a fresh load, and onCleared detaches the event bus and auth callbacks.
 */
package com.galvedex.android.finance.impl.ui.compose.homeloansmodular

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zg.android.auth.pub.AuthError
import com.galvedex.android.eventing.BuyAbilityEvent
import com.galvedex.android.eventing.ZhlEventBus
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation
import com.galvedex.android.features.zillow.account.screen.pub.featureflags.AccountScreenBooleanFeatureFlags
import com.galvedex.android.finance.featureflags.HomeLoansFeatureFlag
import com.galvedex.android.finance.impl.handler.HomeLoansTelemetryEventHandler
import com.galvedex.android.finance.impl.repository.HomeLoansModuleRepository
import com.galvedex.android.finance.impl.resolver.directive.DirectiveResolver
import com.galvedex.android.finance.impl.ui.compose.components.HomeLoansToolbarEvent
import com.galvedex.android.finance.impl.ui.models.HomeLoansUiState
import com.galvedex.android.finance.resolver.data.HomeLoansDashboardView
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthService
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.zillow.account.analytics.ZillowAccountAnalyticsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

public class HomeLoansModularViewModel(
    private val homeLoansModuleRepository: HomeLoansModuleRepository,
    private val directiveResolver: DirectiveResolver,
    private val homeLoansTelemetryEventHandler: HomeLoansTelemetryEventHandler,
    private val authService: ZgIlluminateAuthService,
    private val zhlEventBus: ZhlEventBus,
    private val featureFlagManager: FeatureFlagManager,
    private val navigationManager: NavigationManager,
    private val accountScreenNavigation: AccountScreenNavigation,
    private val zillowAccountAnalyticsUseCase: ZillowAccountAnalyticsUseCase,
) : ViewModel() {

    /**
     * Cached dashboard; while null, the next fetch goes to the repository instead of replaying
     * this value.
     */
    private var homeLoansDashboardView: HomeLoansDashboardView? = null
    private val _hasLoan: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Stays null until the first fetch launched after construction assigns a state.
     */
    private val _uiState: MutableStateFlow<HomeLoansUiState?> = MutableStateFlow(null)
    private val _visualRefreshEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Stays false until the asynchronous flag lookup started in init completes.
     */
    public val isAccountPageDiscoverabilityEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)

    public val hasLoan: StateFlow<Boolean> = _hasLoan.asStateFlow()
    public val uiState: StateFlow<HomeLoansUiState?> = _uiState.asStateFlow()
    public val visualRefreshEnabled: StateFlow<Boolean> = _visualRefreshEnabled.asStateFlow()

    init {
        homeLoansTelemetryEventHandler.enterHighValueFlow()
        // Drop the cached dashboard and reload it whenever the signed-in user changes
        authService.setAuthChangedListener {
            homeLoansDashboardView = null
            fetchDashboardView()
        }
        startBuyingPowerChangesListener()
        checkAccountPageDiscoverabilityEnabled()
    }

    /**
     * The visual refresh flag is read again on each call, before any content is emitted. A cache
     * hit skips Loading, so a cached reload goes straight to content.
     */
    public fun fetchDashboardView() {
        viewModelScope.launch {
            checkVisualRefreshEnabled()
            homeLoansDashboardView?.let {
                onSuccessFetchingDashboardView(it)
                return@launch
            }
            // Loading is set only on the repository path, right before the suspending call.
            _uiState.value = HomeLoansUiState.Loading
            fetchDashboardViewInternal()
        }
    }

    public fun onScreenLoaded() {
        homeLoansTelemetryEventHandler.onScreenLoaded()
    }

    public fun logOAuthEvent(authErrorType: AuthError) {
        homeLoansTelemetryEventHandler.logOAuthEvent(authErrorType)
    }

    override fun onCleared() {
        zhlEventBus.clearListeners()
        // Replaced with a no-op so that later auth changes no longer trigger fetches on this
        // cleared instance.
        authService.setAuthChangedListener { }
    }

    private suspend fun fetchDashboardViewInternal() {
        val result = homeLoansModuleRepository.getFinanceDashboardView()
        result.onSuccess {
            onSuccessFetchingDashboardView(it)
        }

        // A Result is either a success or a failure, so exactly one of the two handlers runs.
        result.exceptionOrNull()?.let {
            onFailureFetchingDashboardView()
        }
    }

    private suspend fun onSuccessFetchingDashboardView(
        homeLoansDashboardView: HomeLoansDashboardView
    ) {
        // The loan flag is updated before the directive is resolved, so it reflects the data even
        // when the result is MissingData.
        setHasLoan(homeLoansDashboardView.metadata.hasLoan)

        // The dashboard is cached before resolving, so a dashboard that resolves to Error is
        // reused on later fetches and gives MissingData again until an auth change or a
        // buying-power event clears it.
        this.homeLoansDashboardView = homeLoansDashboardView
        when (val status = directiveResolver.resolve(homeLoansDashboardView)) {
            is DirectiveResolver.Status.Error -> {
                _uiState.value = HomeLoansUiState.MissingData
            }

            is DirectiveResolver.Status.Success -> {
                _uiState.value = HomeLoansUiState.ModularContent(status.homeLoansModule)
            }
        }
    }

    private fun setHasLoan(hasLoan: Boolean) {
        _hasLoan.value = hasLoan
    }

    private fun onFailureFetchingDashboardView() {
        _uiState.value = HomeLoansUiState.MissingData
    }

    private fun startBuyingPowerChangesListener() {
        viewModelScope.launch {
            zhlEventBus
                .events
                .filterIsInstance<BuyAbilityEvent>()
                .distinctUntilChanged { old, new -> old.uuid == new.uuid }
                .collect {
                    // Clearing the cache first makes fetchDashboardView take the repository path
                    // instead of replaying the old dashboard.
                    homeLoansDashboardView = null
                    fetchDashboardView()
                }
        }
    }

    /**
     * This is a suspend function, so it completes before the cache check in the same coroutine.
     */
    private suspend fun checkVisualRefreshEnabled() {
        _visualRefreshEnabled.value =
            featureFlagManager
                .getFeatureFlag(HomeLoansFeatureFlag.ANDROID_HOME_LOANS_TAB_VISUAL_REFRESH)
    }

    private fun checkAccountPageDiscoverabilityEnabled() {
        viewModelScope.launch {
            isAccountPageDiscoverabilityEnabled.value = featureFlagManager
                .getFeatureFlag(AccountScreenBooleanFeatureFlags.ZILLOW_ANDROID_ACCOUNT_PAGE_DISCOVERABILITY)
        }
    }

    /**
     * The profile click is tracked with the home loans tab as its source, and then the app
     * navigates to the account activity.
     */
    fun onToolbarEvent(homeLoansToolbarEvent: HomeLoansToolbarEvent) {
        when(homeLoansToolbarEvent){
            HomeLoansToolbarEvent.AccountSettingsClicked -> {
                zillowAccountAnalyticsUseCase.trackClickProfileIconClick("home_loans_tab")
                navigationManager.navigate(accountScreenNavigation.getZillowAccountActivityNavigationCommand())
            }
        }
    }
}
