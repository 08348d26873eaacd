/*
 * Drives the notification settings home screen: it publishes screen state through a StateFlow and
 * one-time UI events through a buffered channel. On creation it registers itself as a login
 * listener, then either loads the settings or asks the UI to show login. Loading combines
 * repository settings with the notification permission state and tries remote data first, then the
 * cache, then falls back to an error state. A successful login started by launchLogin reloads the
 * screen, and onCleared removes the listener that init added.
 */
package com.galvedex.android.notificationcenter.impl.home

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.notificationcenter.data.NCSettingsRepository
import com.galvedex.android.notificationcenter.data.model.NCFetchStrategy
import com.galvedex.android.notificationcenter.impl.NCPermissionStateProvider
import com.galvedex.android.notificationcenter.impl.R
import com.galvedex.android.notificationcenter.impl.event.ui.NCMessageType
import com.galvedex.android.notificationcenter.impl.event.ui.NCUIEvent
import com.galvedex.android.notificationcenter.impl.event.ui.sendShowDetail
import com.galvedex.android.notificationcenter.impl.event.ui.sendShowMessage
import com.galvedex.android.notificationcenter.impl.event.ui.sendShowOptions
import com.galvedex.android.notificationcenter.impl.home.mapper.NCHomeUiMapper
import com.galvedex.android.notificationcenter.impl.navigation.NCCategory
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.auth.registration.RegistrationReason
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

class NCHomeViewModel @VMInject constructor(
    private val uiMapper: NCHomeUiMapper,
    private val errorReporter: ErrorReporter,
    private val ncSettingsRepository: NCSettingsRepository,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val stringProvider: StringProvider,
    private val permissionStateProvider: NCPermissionStateProvider,
    private val ncHomeAnalyticsTracker: NCHomeAnalyticsTracker,
    private val loginManagerInterface: LoginManagerInterface,
    viewModelScopeDelegate: ReadOnlyProperty<ViewModel, CoroutineScope>
) : ViewModel(), LoginManagerInterface.LoginListener {
    /**
     * The scope comes from the injected delegate, so every launch and launchIn in this class runs
     * in whatever scope that delegate returns.
     */
    private val viewModelScope: CoroutineScope by viewModelScopeDelegate

    private val _state: MutableStateFlow<NCHomeViewState> = MutableStateFlow(NCHomeViewState.Loading)
    val state: StateFlow<NCHomeViewState> = _state

    /**
     * Events sent before the UI starts collecting are held, up to the buffer capacity, rather than
     * lost. With receiveAsFlow, each event goes to only one collector.
     */
    private val _uiEvent = Channel<NCUIEvent>(Channel.BUFFERED)
    internal val uiEvent: Flow<NCUIEvent> = _uiEvent.receiveAsFlow()

    init {
        // The listener is registered before the login check so that onLoginEnd can trigger a load
        // once the user signs in.
        loginManagerInterface.addListener(this)
        viewModelScope.launch {
            if (loginManagerInterface.isUserLoggedIn) {
                getHome()
            } else {
                // No load starts here, so the state stays Loading until a successful login reloads
                // it.
                _uiEvent.send(NCUIEvent.ShowLogin)
            }
        }
    }

    override fun onLoginEnd(result: Int, requestCode: Int, activity: Activity?) {
        // The request code has to match the 20000 that launchLogin passes, so results from logins
        // started elsewhere are ignored.
        viewModelScope.launch {
            // Reload the settings once the login started from this screen succeeds
            if (requestCode == 20000 && result == Activity.RESULT_OK) {
                getHome()
            }
        }
    }

    override fun onLogoutEnd() {}

    fun launchLogin(context: FragmentActivity?) {
        // With a null activity, the method returns without starting login.
        context ?: return
        loginManagerInterface.launchLogin(
            context,
            RegistrationReason.NOTIFICATION_PAGE,
            20000
        )
    }

    override fun onCleared() {
        super.onCleared()
        loginManagerInterface.removeListener(this)
    }

    fun onRetryClicked() {
    }

    fun onItemClicked(item: NCListItem) {
        viewModelScope.launch {
            // Both branches request the same subscription analytics. They differ only in
            // navigation: GlobalSettings opens the options screen, and every other category opens
            // the detail screen.
            when (item.ncCategory) {
                NCCategory.GlobalSettings -> {
                    ncHomeAnalyticsTracker.getUserNotificationSetting {
                        ncHomeAnalyticsTracker.trackSubscriptions(item.ncCategory, it)
                    }
                    _uiEvent.sendShowOptions(item.ncCategory)
                }
                else -> {
                    ncHomeAnalyticsTracker.getUserNotificationSetting {
                        ncHomeAnalyticsTracker.trackSubscriptions(item.ncCategory, it)
                    }
                    _uiEvent.sendShowDetail(item.ncCategory)
                }
            }
        }
    }

    fun onBannerDismiss() {
        // This has an effect only in the Success state. A later emission of the combined flow
        // replaces the whole state and recomputes the banner from the permission state.
        _state.updatePermissionBannerState(showPermissionBanner = false)
    }

    fun onPermissionChanged(isGranted: Boolean) {
        ncHomeAnalyticsTracker.trackEnablePushNotificationsTapped(isGranted)
        // The provider's permission flow is combined in getAllSettings, so a refresh there can
        // re-emit updated items and banner visibility.
        permissionStateProvider.updateNotificationPermissionState()
    }

    /**
     * onStart sets Loading before the first emission. Any exception from the settings or
     * permission flows ends this collection and hands over to the cache path. flowOn moves the
     * operators above it onto the io dispatcher.
     */
    private fun getHome() {
        getAllSettings(strategy = NCFetchStrategy.Remote)
            .onStart { _state.update { NCHomeViewState.Loading } }
            .onEach { data ->
                _state.update { NCHomeViewState.Success(data) }
            }
            .catch {
                getCachedHome()
            }
            .flowOn(coroutineDispatcherProvider.io)
            .launchIn(viewModelScope)
    }

    private fun getCachedHome() {
        // Each emission from the cache shows the cached data and also posts the loading-error
        // message.
        getAllSettings(strategy = NCFetchStrategy.Cache)
            .onEach { data ->
                _uiEvent.sendShowMessage(
                    message = stringProvider.getString(R.string.ncr_home_screen_error_loading_settings),
                    type = NCMessageType.Error
                )
                _state.update { NCHomeViewState.Success(data) }
            }
            .catch { exception ->
                _uiEvent.sendShowMessage(
                    message = stringProvider.getString(R.string.ncr_home_screen_error_loading_settings_without_cache),
                    type = NCMessageType.Error
                )
                _state.update { NCHomeViewState.Error }
                errorReporter.logException(exception)
            }
            .flowOn(coroutineDispatcherProvider.io)
            .launchIn(viewModelScope)
    }

    /**
     * combine emits nothing until both flows have emitted once, and it emits again whenever either
     * one changes. Example: a permission value of true gives showPermissionBanner false, while
     * false shows the banner.
     */
    private fun getAllSettings(strategy: NCFetchStrategy) =
        combine(
            ncSettingsRepository.getAllSettings(strategy),
            permissionStateProvider.getNotificationPermissionState()
        ) { setting, showPermission ->
            NCHomeViewData(
                items = uiMapper.map(setting, showPermission),
                showPermissionBanner = !showPermission
            )
        }

    /**
     * The method reads the public state, which is the same object as this receiver, and copies
     * viewData with only the banner flag replaced.
     */
    private fun MutableStateFlow<NCHomeViewState>.updatePermissionBannerState(showPermissionBanner: Boolean) {
        val currentState = state.value
        if (currentState is NCHomeViewState.Success) {
            this.update {
                NCHomeViewState.Success(
                    viewData = currentState.viewData.copy(showPermissionBanner = showPermissionBanner)
                )
            }
        }
    }

    /**
     * This forwards to the tracker and leaves the view state unchanged.
     */
    fun trackSummary() {
        ncHomeAnalyticsTracker.trackSummary()
    }

    fun trackEnableInSettings() {
        ncHomeAnalyticsTracker.trackEnableInSettings()
    }

    companion object
}
