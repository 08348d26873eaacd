/*
 * Debug screen state for viewing and overriding string feature flags. Events passed to onEvent go
 * through a channel and are folded by scan into a SplitOverrideState, which is published to
 * viewState. Two holder fields pick which manager and override pair every list build and override
 * write uses. switchClient swaps that pair between the installation-id objects and the ZUID
 * objects. Every branch that changes an override, environment, query or client rebuilds the item
 * list, so headers and counts match the current values.
 */
package com.galvedex.android.debug.experiments

import androidx.lifecycle.ViewModel
import com.galvedex.android.debug.experiments.SplitOverrideState.BottomSheet
import com.galvedex.android.debug.experiments.SplitOverrideState.ListItem
import com.galvedex.android.debug.experiments.SplitOverrideState.SnackBar
import com.galvedex.android.experimentation.FeatureFlag
import com.galvedex.android.experimentation.FeatureFlagEnvironment
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.FeatureFlagOverride
import com.galvedex.android.experimentation.ZuidFeatureFlagManager
import com.galvedex.android.experimentation.ZuidFeatureFlagOverride
import com.galvedex.android.experimentation.type.StringFeatureFlag
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

/**
 * The coroutine scope comes from the supplied delegate, and init launches the event pipeline in
 * it.
 */
class SplitOverrideViewModel(
    private val featureFlagOverride: FeatureFlagOverride,
    private val featureFlagManager: FeatureFlagManager,
    private val zuidFeatureFlagManager: ZuidFeatureFlagManager,
    private val zuidFeatureFlagOverride: ZuidFeatureFlagOverride,
    private val loginManagerInterface: LoginManagerInterface,
    viewModelScopeDelegate: ReadOnlyProperty<ViewModel, CoroutineScope>
) : ViewModel() {

    /**
     * A default Channel is a rendezvous channel, so send suspends until the pipeline takes the
     * event.
     */
    private val _events = Channel<SplitOverrideEvent>()

    /**
     * Starts empty; the first full load from the null event in init replaces it.
     */
    private val _state = MutableStateFlow(SplitOverrideState())
    val viewState: StateFlow<SplitOverrideState>
        get() = _state.asStateFlow()

    private val viewModelScope by viewModelScopeDelegate
    private val environments = listOf(FeatureFlagEnvironment.QA, FeatureFlagEnvironment.PROD)
    private val featureFlagClient = listOf(FeatureFlagClient.INSTALLATION_ID, FeatureFlagClient.ZUID)

    /**
     * The holders start on the installation-id pair, and all reads and writes go through them, so
     * a client switch changes the target of every later event.
     */
    private var featureFlagManagerHolder: FeatureFlagManager = this.featureFlagManager
    private var featureFlagOverrideHolder: FeatureFlagOverride = this.featureFlagOverride
    private var userId: String = this.featureFlagOverride.clientKey

    init {
        // buffer keeps at most one pending event and drops older ones while scan is busy, so quick
        // searches "a", "ab", "abc" may reduce to "abc". distinctUntilChanged skips states equal
        // to the previous one.
        _events.consumeAsFlow()
            .buffer(1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
            .onStart<SplitOverrideEvent?> {
                // A null event triggers the initial full load
                emit(null)
            }
            .scan(SplitOverrideState()) { state: SplitOverrideState, event: SplitOverrideEvent? ->
                return@scan when (event) {
                    is SplitOverrideEvent.AddOverrideSplit -> {
                        state.copy(bottomSheet = BottomSheet.Add)
                    }

                    is SplitOverrideEvent.ClickItem -> {
                        // The temporary key only carries the name, so the edit sheet shows the
                        // current override, or else the observed treatment.
                        state.copy(bottomSheet = asEdit(TempSplitKey(event.key).asAdjustedSplitData()))
                    }

                    SplitOverrideEvent.DismissDetail -> {
                        state.copy(bottomSheet = BottomSheet.None)
                    }

                    is SplitOverrideEvent.OverrideSplit -> {
                        updateSplitOverride(state, event.key, event.newValue, event.newConfig)
                    }

                    is SplitOverrideEvent.ResetSplit -> {
                        resetSplitOverride(state, event.key)
                    }

                    is SplitOverrideEvent.Search -> {
                        highlightSplitsWithQuery(state, event.query)
                    }

                    // Full rebuild with an empty query. Targeting defaults to the first client,
                    // installation id.
                    null -> {
                        SplitOverrideState(
                            items = buildSplitList(""),
                            environmentOptions = environments.map { it.name },
                            targetingOptions = featureFlagClient.map { it.value },
                            selectedTargeting = featureFlagClient[0].value
                        )
                    }

                    is SplitOverrideEvent.SelectOption -> {
                        // selectedOption indexes environments: 0 is QA, 1 is PROD.
                        updateSplitEnvironment(state, environments[event.selectedOption])
                    }

                    is SplitOverrideEvent.SelectSplitTargetingOption -> {
                        // Returns a fresh state, so any highlighted query and open bottom sheet
                        // are dropped.
                        switchClient(featureFlagClient[event.selectedOption])
                    }

                    is SplitOverrideEvent.ShowSnackbarWarning -> {
                        state.copy(snackbar = SnackBar.Warning(event.message))
                    }
                }
            }
            .distinctUntilChanged()
            .onEach { _state.emit(it) }
            .launchIn(viewModelScope)
    }

    /**
     * An override value wins over the observed treatment. If only a config is overridden, value
     * falls back to the observed treatment, but the item still counts as overridden.
     */
    private suspend fun FeatureFlag<String>.asAdjustedSplitData(): ListItem.FeatureFlag {
        val (anOverrideValue, anOverrideConfig) = featureFlagOverrideHolder.getOverrideValue(this) ?: Pair(null, null)
        val observedValue = featureFlagOverrideHolder.observedTreatments[trialName]

        return ListItem.FeatureFlag(
            key = trialName,
            value = anOverrideValue ?: observedValue,
            config = anOverrideConfig,
            overridden = anOverrideValue != null || anOverrideConfig != null // True only if the override value or config isn't null
        )
    }

    private fun asEdit(
        listItem: ListItem.FeatureFlag
    ) = BottomSheet.Edit(listItem.key, listItem.value, listItem.config, listItem.overridden)

    /**
     * Launching lets callers send without suspending, even though the channel send suspends.
     */
    fun onEvent(event: SplitOverrideEvent) {
        viewModelScope.launch {
            _events.send(event)
        }
    }

    /**
     * Changes the environment on whichever manager is currently held, then rebuilds with the
     * remembered query so the filter stays applied.
     */
    private suspend fun updateSplitEnvironment(
        state: SplitOverrideState,
        featureFlagEnvironment: FeatureFlagEnvironment
    ): SplitOverrideState {
        featureFlagManagerHolder.updateEnvironment(featureFlagEnvironment)
        return state.copy(
            items = buildSplitList(state.highlightedText)
        )
    }

    /**
     * For ZUID without a logged-in user, the holders stay as they were, the selected targeting is
     * reported as installation id, and a warning event is queued. That warning is folded into the
     * state after this result.
     */
    private suspend fun switchClient(client: FeatureFlagClient): SplitOverrideState {
        var defaultTargeting = client.value
        when (client) {
            FeatureFlagClient.INSTALLATION_ID -> {
                featureFlagManagerHolder = featureFlagManager
                featureFlagOverrideHolder = featureFlagOverride
                userId = featureFlagOverride.clientKey
            }
            FeatureFlagClient.ZUID -> {
                if (loginManagerInterface.isUserLoggedIn) {
                    featureFlagManagerHolder = zuidFeatureFlagManager
                    featureFlagOverrideHolder = zuidFeatureFlagOverride
                    userId = zuidFeatureFlagOverride.clientKey
                } else {
                    defaultTargeting = FeatureFlagClient.INSTALLATION_ID.value
                    _events.send(SplitOverrideEvent.ShowSnackbarWarning("You must be logged in to use ZUID"))
                }
            }
        }
        return SplitOverrideState(
            items = buildSplitList(""),
            environmentOptions = environments.map { it.name },
            targetingOptions = featureFlagClient.map { it.value },
            selectedTargeting = defaultTargeting
        )
    }

    /**
     * Storing the query as highlightedText makes later rebuilds from overrides, resets and
     * environment changes keep the same filter.
     */
    private suspend fun highlightSplitsWithQuery(
        state: SplitOverrideState,
        query: String
    ): SplitOverrideState {
        return state.copy(
            items = buildSplitList(query),
            highlightedText = query,
            bottomSheet = BottomSheet.None
        )
    }

    /**
     * Writes value and config through the held override object, then rebuilds the list and closes
     * the sheet.
     */
    private suspend fun updateSplitOverride(
        state: SplitOverrideState,
        key: String,
        value: String,
        config: String
    ): SplitOverrideState {
        featureFlagOverrideHolder.overrideFeatureFlagWithConfig(
            TempSplitKey(key),
            value,
            config
        )
        return state.copy(
            items = buildSplitList(state.highlightedText),
            bottomSheet = BottomSheet.None
        )
    }

    /**
     * Clears the override for this name on the held override object. The item then moves back to
     * the defaults group on rebuild.
     */
    private suspend fun resetSplitOverride(state: SplitOverrideState, key: String): SplitOverrideState {
        featureFlagOverrideHolder.clearFeatureFlagOverride(TempSplitKey(key))
        return state.copy(
            items = buildSplitList(state.highlightedText),
            bottomSheet = BottomSheet.None
        )
    }

    /**
     * Row order is environment, targeting, then the overridden group and then the default group,
     * each under a header with its size. Each group is filtered by query and sorted by name. For
     * example, with keys b, a, c, where only a is overridden, and an empty query, the rows are
     * Environment, Targeting, OverridesHeader(1), a, DefaultsHeader(2), b, c.
     */
    private suspend fun buildSplitList(query: String): List<ListItem> {
        val treatments = featureFlagOverrideHolder.observedTreatments
        val defaultTreatments = featureFlagOverrideHolder.getAllKeys()
            .filter { it.trialName.containsQuery(query) }
            .sortedBy { it.trialName }
            .map {
                val (overrideValue: String?, overrideConfig: String?) = featureFlagOverrideHolder.getOverrideValue(it) ?: Pair(null, null)
                ListItem.FeatureFlag(
                    key = it.trialName,
                    value = overrideValue ?: treatments[it.trialName],
                    config = overrideConfig,
                    overridden = overrideValue != null || overrideConfig != null
                )
            }
        return buildList {
            add(ListItem.Environment(environment = featureFlagManagerHolder.environment.name))
            add(ListItem.Targeting(userId = userId))
            val overridden = defaultTreatments.filter { it.overridden }
            val defaults = defaultTreatments.filter { !it.overridden }
            // A header is added only when its group has items, so an empty group leaves no header
            // row.
            if (overridden.isNotEmpty()) {
                add(ListItem.OverridesHeader(overridden.size))
            }
            addAll(overridden)
            if (defaults.isNotEmpty()) {
                add(ListItem.DefaultsHeader(defaults.size))
            }
            addAll(defaults)
        }
    }

    /**
     * True when the flag name holds [query], ignoring case; an empty query matches every name.
     */
    private fun String.containsQuery(query: String): Boolean = contains(query, ignoreCase = true)

    /**
     * Wraps a bare flag name so it can be passed where a flag is expected. As a data class, two
     * instances with the same name are equal.
     */
    private data class TempSplitKey(override val trialName: String) : StringFeatureFlag
}
