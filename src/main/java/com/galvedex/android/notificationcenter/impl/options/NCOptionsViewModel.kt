/*
 * Backs a notification options screen: configure picks an options producer for the category and
 * item and mirrors its emitted states into viewState, while user actions arrive through onEvent.
 * Actions pass through a private channel and are handled one at a time on the IO dispatcher by
 * handleEvent, which writes to the settings or saved search repositories. One-shot UI requests
 * such as dialogs or Dismiss go out through uiEvent. The analytics tracker is always handed the
 * live state flow, so it reads whatever state the producer last emitted.
 */
package com.galvedex.android.notificationcenter.impl.options

import android.content.Context
import androidx.lifecycle.ViewModel
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.notificationcenter.data.NCSettingsRepository
import com.galvedex.android.notificationcenter.impl.NCPermissionStateProvider
import com.galvedex.android.notificationcenter.impl.detail.compose.NCSettingSwitchItemState
import com.galvedex.android.notificationcenter.impl.event.ui.NCUIEvent
import com.galvedex.android.notificationcenter.impl.event.ui.sendShowBeforeOptOut
import com.galvedex.android.notificationcenter.impl.event.ui.sendShowGlobalSettingDialog
import com.galvedex.android.notificationcenter.impl.event.ui.sendShowNotificationPermissionDialog
import com.galvedex.android.notificationcenter.impl.navigation.NCCategory
import com.galvedex.android.notificationcenter.impl.options.producer.NCOptionsProducer
import com.galvedex.android.notifications.data.model.NotificationChannel
import com.galvedex.android.notifications.data.model.NotificationChannelFrequency
import com.galvedex.android.notifications.data.model.NotificationChannelSetting
import com.galvedex.android.notifications.data.model.NotificationSetting
import com.galvedex.android.notifications.util.isON
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.saved.search.data.SavedSearchRepository
import com.galvedex.android.saved.search.data.model.SavedSearch
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlin.properties.ReadOnlyProperty
import tangle.viewmodel.VMInject

class NCOptionsViewModel @VMInject constructor(
    private val producers: Map<NCOptionsType, @JvmSuppressWildcards Provider<NCOptionsProducer>>,
    private val ncSettingsRepository: NCSettingsRepository,
    private val searchesRepository: SavedSearchRepository,
    private val errorReporter: ErrorReporter,
    private val appShellLauncher: AppShellLauncher,
    private val permissionStateProvider: NCPermissionStateProvider,
    private val ncOptionsAnalyticsTracker: NCOptionsAnalyticsTracker,
    coroutineDispatcherProvider: CoroutineDispatcherProvider,
    viewModelScopeDelegate: ReadOnlyProperty<ViewModel, CoroutineScope>,
) : ViewModel() {

    /**
     * Every coroutine launched here runs in the scope returned by the injected delegate, so its
     * lifetime is decided by that delegate rather than by this class.
     */
    private val viewModelScope: CoroutineScope by viewModelScopeDelegate

    /**
     * Stays Loading until a producer chosen in configure emits its first state.
     */
    private val _viewStateFlow = MutableStateFlow<NCOptionsViewState>(NCOptionsViewState.Loading)
    val viewState: StateFlow<NCOptionsViewState>
        get() = _viewStateFlow.asStateFlow()

    /**
     * Rendezvous channel: a send suspends until the pipeline in init takes the event, which is why
     * onEvent launches a coroutine to send.
     */
    private val _events = Channel<NCOptionsEvent>()

    /**
     * Buffered so that handleEvent can post UI requests without waiting on a collector;
     * receiveAsFlow hands each event to just one collector.
     */
    private val _uiEvent = Channel<NCUIEvent>(Channel.BUFFERED)
    internal val uiEvent = _uiEvent.receiveAsFlow()

    init {
        // consumeAsFlow lets this flow be collected only once, so this pipeline is the sole reader
        // of _events. With buffer(Channel.UNLIMITED), while handleEvent is busy every waiting
        // event is kept in order: three quick toggles during a slow update are all queued.
        // flowOn moves handleEvent onto the IO dispatcher, and exceptions are reported to
        // errorReporter.
        _events
            .consumeAsFlow()
            .buffer(Channel.UNLIMITED)
            // The leading null is only a start marker and is dropped by filterNotNull.
            .onStart<NCOptionsEvent?> { emit(null) }
            .filterNotNull()
            .onEach(::handleEvent)
            .catch { errorReporter.logException(it) }
            .flowOn(coroutineDispatcherProvider.io)
            .launchIn(viewModelScope)
    }

    fun onEvent(event: NCOptionsEvent) {
        // Launched so the caller returns at once instead of suspending on the rendezvous channel.
        viewModelScope.launch { _events.send(event) }
    }

    fun configure(
        category: NCCategory,
        itemId: String,
    ) {
        // An Unknown type or a type with no registered provider falls back to a producer with an
        // empty flow, so viewState stays Loading.
        val producer = producers[getOptionType(category = category, itemId = itemId)]?.get() ?: NCOptionsProducer {
            emptyFlow()
        }

        // Each call starts a new collection in viewModelScope that copies every produced state
        // into _viewStateFlow.
        producer.produceState(itemId)
            .onEach { _viewStateFlow.value = it }
            .catch {
                errorReporter.logException(it)
                // After a producer failure the screen is asked to close instead of staying on a
                // stale or Loading state.
                _uiEvent.send(NCUIEvent.Dismiss)
            }
            .launchIn(viewModelScope)
    }

    fun showSavedSearch(context: Context, id: String) {
        appShellLauncher.launchSavedSearchList(context = context, savedSearchId = id)
    }

    /**
     * Also reached from the OnDevicePushSettingChanged event, so a device-level push change
     * refreshes the same permission state.
     */
    fun onPermissionChanged() {
        permissionStateProvider.updateNotificationPermissionState()
    }

    private suspend fun handleEvent(event: NCOptionsEvent) {
        when (event) {
            is NCOptionsEvent.NotificationSettingChanged -> {
                handleNotificationSettingChanged(
                    category = event.category,
                    savedSearch = event.savedSearch,
                    setting = event.setting,
                )
                // Tracked in its own coroutine, so analytics does not hold up the next queued
                // event.
                viewModelScope.launch {
                    ncOptionsAnalyticsTracker.trackGlobalToggles(ncOptionsEvent = event, viewState = _viewStateFlow)
                }
            }

            is NCOptionsEvent.FrequencyChanged -> searchesRepository.updateSavedSearchFrequency(
                enrollmentId = event.enrollmentId,
                statusType = event.statusType,
                setting = event.setting,
            )

            is NCOptionsEvent.OnDevicePushSettingChanged -> onPermissionChanged()

            is NCOptionsEvent.OnGlobalSettingChanged -> {
                // The channel is always set to ON here, whatever state the event carries; last()
                // waits for the update flow to complete before the next event is handled.
                val setting = NotificationSetting(
                    channel = event.channel,
                    state = NotificationChannelSetting.ON,
                )
                ncSettingsRepository.updateGlobalSetting(setting).last()
            }

            is NCOptionsEvent.OnSectionSettingClicked -> {
                // Only Enabled changes a setting; the other states show a dialog asking the user
                // to turn on the global channel or the device permission first.
                when (event.settingSwitchItemState) {
                    NCSettingSwitchItemState.GlobalEmailOff -> {
                        ncOptionsAnalyticsTracker.trackEnableNotificationsFromZillow(
                            isEmail = true,
                            viewState = _viewStateFlow,
                        )
                        _uiEvent.sendShowGlobalSettingDialog(NotificationChannel.EMAIL)
                    }

                    NCSettingSwitchItemState.GlobalPushOff -> {
                        ncOptionsAnalyticsTracker.trackEnableNotificationsFromZillow(
                            isEmail = false,
                            viewState = _viewStateFlow,
                        )
                        _uiEvent.sendShowGlobalSettingDialog(NotificationChannel.MOBILE_PUSH_NOTIFICATION)
                    }

                    NCSettingSwitchItemState.NotificationsPermissionOff -> {
                        _uiEvent.sendShowNotificationPermissionDialog()
                    }

                    NCSettingSwitchItemState.Enabled -> {
                        handleNotificationSettingChanged(
                            category = event.setting.categoryType,
                            savedSearch = event.savedSearch,
                            setting = event.setting.setting,
                        )
                    }
                }
            }
        }
    }

    private suspend fun handleNotificationSettingChanged(
        category: NCCategory,
        savedSearch: SavedSearch?,
        setting: NotificationSetting,
    ) {
        // The state is rebuilt through getChannelSettingState from setting.isON(), so the value
        // written depends only on whether the incoming setting counts as on.
        val newSetting = setting.copy(
            state = getChannelSettingState(shouldBeOn = setting.isON()),
        )

        // Without a saved search, the change goes to the global setting or to the category; a
        // category whose toCategoryType() is null is ignored.
        if (savedSearch == null) {
            if (category.isGlobal()) {
                updateGlobalSetting(setting = newSetting)
            } else {
                category.toCategoryType()?.let { categoryType ->
                    ncSettingsRepository.updateCategorySettings(categoryType, newSetting).last()
                }
            }
        } else {
            // The frequency update receives the incoming setting, while updateSavedSearch receives
            // newSetting with its recomputed state.
            updateSavedSearchFrequency(savedSearch = savedSearch, setting = setting)

            searchesRepository.updateSavedSearch(
                savedSearch = savedSearch,
                setting = newSetting,
            )
        }
    }

    private suspend fun updateGlobalSetting(setting: NotificationSetting) {
        // Turning a global channel off is not written here; the UI is asked to show its opt-out
        // prompt first. Turning it on is written directly, and last() waits for completion.
        if (setting.state == NotificationChannelSetting.OFF) {
            _uiEvent.sendShowBeforeOptOut(setting.channel)
        } else {
            ncSettingsRepository.updateGlobalSetting(setting).last()
        }
    }

    private suspend fun updateSavedSearchFrequency(
        savedSearch: SavedSearch,
        setting: NotificationSetting,
    ) {
        // Returns without doing anything unless the setting needs an instant frequency; the saved
        // search itself is still updated by the caller.
        if (!setting.shouldSetInstantChannelFrequency()) return

        // Shadows the parameter, so the request carries the frequency mapped by
        // getChannelSettingFrequency.
        val setting = setting.copy(
            frequency = getChannelSettingFrequency(setting.frequency),
        )

        searchesRepository.updateSavedSearchFrequency(
            enrollmentId = savedSearch.encodedSubscriptionEnrollmentId,
            statusType = savedSearch.statusType,
            setting = setting,
        )
    }

    /**
     * HomeMatches with a blank itemId, such as "" or "  ", maps to HomeMatches, and any other
     * itemId maps to HomeMatchesWithSavedSearch. GlobalSettings maps to Global, and every other
     * category maps to Unknown.
     */
    internal fun getOptionType(category: NCCategory, itemId: String): NCOptionsType = when (category) {
        NCCategory.HomeMatches -> {
            if (itemId.isBlank()) {
                NCOptionsType.HomeMatches
            } else {
                NCOptionsType.HomeMatchesWithSavedSearch
            }
        }

        NCCategory.GlobalSettings -> NCOptionsType.Global
        else -> NCOptionsType.Unknown
    }

    /**
     * Passes the live state flow so the tracker reads the current view state when it records the
     * event.
     */
    fun trackSavedSearchRadioButtonChanged(frequency: NotificationChannelFrequency, isForSale: Boolean) {
        ncOptionsAnalyticsTracker.trackSavedSearchRadioButtonChanged(
            frequency = frequency,
            isForSale = isForSale,
            viewState = _viewStateFlow,
        )
    }

    /**
     * Same pattern as above, for taps on the notification prompt.
     */
    fun trackNotificationPromptOptionTapped(isEmail: Boolean, isNotNow: Boolean) {
        ncOptionsAnalyticsTracker.trackNotificationPromptOptionTapped(
            isEmail = isEmail,
            isNotNow = isNotNow,
            viewState = _viewStateFlow
        )
    }
}
