/*
 * Stores per-fee checkbox, counter and dropdown choices for a cost summary card in a DataStore and
 * re-applies them to freshly built card state. loadDiskData has to run first: it fills
 * savedPreferenceMap, which maps each fee name to its position in the stored list.
 * overrideStateWithSavedPrefs changes the state only when that map is non-empty, walking card,
 * cost group and row maps down to each option list. updatePrefs writes one row back under a mutex,
 * and UI state is published per location key in uiStateMap.
 */
package com.galvedex.android.rentalhdp.costsummarycard.ui.impl.viewmodel

import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.hdp.customtabnavigation.LaunchCustomTab
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.rentalhdp.costsummarycard.analytics.CostsAndFeesAnalyticsEvent
import com.galvedex.android.rentalhdp.costsummarycard.analytics.CostsAndFeesAnalyticsUseCase
import com.galvedex.android.rentalhdp.costsummarycard.domain.CardType
import com.galvedex.android.rentalhdp.costsummarycard.domain.CostFeeGroupType
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostState
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardMapState
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardState
import com.galvedex.android.rentalhdp.costsummarycard.ui.ItemCostRowState
import com.galvedex.android.rentalhdp.costsummarycard.ui.ItemCostRowStateOptions
import com.galvedex.android.rentalhdp.costsummarycard.ui.impl.CostSummaryCardUiState
import com.galvedex.android.rentalhdp.costsummarycard.ui.impl.OnRentalLinkClick
import com.galvedex.android.rentalhdp.costsummarycard.ui.impl.datastore.CostSummaryCardPreferences
import com.galvedex.android.rentalhdp.costsummarycard.ui.impl.datastore.CostSummaryFeePreference
import com.galvedex.android.rentalhdp.costsummarycard.ui.impl.util.toFormattedFee
import com.galvedex.android.reporting.ErrorReporter
import java.io.IOException
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

public class CostSummaryCardViewModel @Inject constructor(
  private val dataStore: DataStore<CostSummaryCardPreferences>,
  private val errorReporter: ErrorReporter,
  private val coroutineScope: CoroutineScope,
  private val costsAndFeesAnalyticsUseCase: CostsAndFeesAnalyticsUseCase,
  private val hdpEventSharedDataFlows: HdpEventSharedDataFlows,
) : ViewModel() {

  /**
   * Maps a fee name to its index in the stored preference list. Only loadDiskData rewrites it;
   * updatePrefs and buildItemCostRowStateOptions read it to locate stored entries.
   */
  private val savedPreferenceMap = mutableMapOf<String, Int>()

  /**
   * Serializes the read-modify-write in updatePrefs, so two quick updates cannot both read the
   * same list and then overwrite each other's write.
   */
  private val prefsWriteMutex = Mutex()

  /**
   * Keyed by location, or by DEFAULT_UI_KEY when the location is null.
   */
  private val _uiStateMap = MutableStateFlow<Map<String, CostSummaryCardUiState>>(mutableMapOf())
  public val uiStateMap: StateFlow<Map<String, CostSummaryCardUiState>> = _uiStateMap.asStateFlow()

  private val _dataStoreFetched = MutableStateFlow(false)
  /**
   * Becomes true once the first load attempt ends, even when the DataStore emitted nothing.
   */
  public val dataStoreFetched: StateFlow<Boolean> = _dataStoreFetched.asStateFlow()

  public fun onEvent(event: HdpUserEvent) {
    // Only OnRentalLinkClick is handled; any other event is ignored.
    when (event) {
      is OnRentalLinkClick -> {
        // Appends fromApp=true to any existing query, so a url whose query is id=1 ends up with
        // id=1&fromApp=true.
        val finalUrl = Uri.parse(event.url)
          .buildUpon()
          .appendQueryParameter(FROM_APP_QUERY_PARAM, true.toString())
          .build()
          .toString()
        hdpEventSharedDataFlows.addHdpViewModelEventState(
          LaunchCustomTab(
            url = finalUrl
          )
        )
      }
    }
  }

  public fun loadDiskData(isReload: Boolean = false) {
    viewModelScope.launch {
      // Takes one snapshot. When nothing is emitted, the old map is kept and not cleared.
      dataStore.data.firstOrNull()?.let { data ->
        savedPreferenceMap.clear()
        data.costSummaryFeePreferences?.forEachIndexed { index, pref ->
          // If isReload is true then don't check if data is within 90 days
          if (isReload || !(System.currentTimeMillis() - data.timeStamp).isOver90Days()) {
            // Indexes are positions in the stored list, so a repeated feeName keeps the later
            // index. When the stored timestamp is older than 90 days and isReload is false,
            // nothing is indexed and the saved choices are ignored.
            savedPreferenceMap[pref.feeName] = index
          }
        }
      }
      // Set even when no data was read, so observers are not left waiting.
      _dataStoreFetched.value = true
    }
  }

  public fun updatePrefs(row: ItemCostRowState) {
    // Runs on the injected scope rather than viewModelScope, so the write is not tied to this
    // ViewModel being cleared.
    coroutineScope.launch { prefsWriteMutex.withLock {
      // When the stored fee list is null, nothing is written.
      dataStore.data.firstOrNull()?.let { p ->
        p.costSummaryFeePreferences?.let { prefs ->
          val updatedPrefs = prefs.toMutableList()
          // A stale index outside the list bounds becomes null, so the row is appended instead of
          // replacing an unrelated entry.
          val index: Int? = savedPreferenceMap[row.feeName]
            .takeIf { it in prefs.indices }

          val newPref = CostSummaryFeePreference(
            feeName = row.feeName,
            isChecked = row.isChecked,
            counterAmount = row.selectedCount,
            dropDownOptionSelected = row.label.toFormattedFee(),
          )

          if (index != null) {
            updatedPrefs[index] = newPref
          } else {
            updatedPrefs.add(newPref)
          }

          // timeStamp here is whatever the constructor defaults to, and writeData copies it onto
          // the stored value.
          val data = CostSummaryCardPreferences(
            costSummaryFeePreferences = updatedPrefs.toPersistentList(),
          )
          writeData(data)
        }
      }
    } }
  }

  fun overrideStateWithSavedPrefs(state: CostSummaryCardMapState, location: String?) {
    // When the map is empty, the state is published unchanged and synchronously.
    if (savedPreferenceMap.isEmpty()) {
      _uiStateMap.updateState(
        location = location,
        state = CostSummaryCardUiState.Content(mapState = state)
      )
    } else {
      // Launched because rebuilding the rows suspends to read the DataStore.
      viewModelScope.launch {
        _uiStateMap.updateState(
          location = location,
          state = CostSummaryCardUiState.Content(
            mapState = state.copy(
              costSummaryCardStateMap = buildCardStateMap(
                cardMap = state.costSummaryCardStateMap
              )
            )
          )
        )
      }
    }
  }

  /**
   * Forwards the event to the use case unchanged.
   */
  fun trackAnalytics(event: CostsAndFeesAnalyticsEvent) {
    costsAndFeesAnalyticsUseCase.trackEvent(event)
  }

  /**
   * Copies each card, keeping every key, and replaces only its nested cost state map.
   */
  private suspend fun buildCardStateMap(
    cardMap: Map<CardType, CostSummaryCardState>,
  ): Map<CardType, CostSummaryCardState> {
    return buildMap {
      cardMap.forEach { (cardType, cardState) ->
        put(
          key = cardType,
          value = cardState.copy(
            costStateMap = buildCostStateMap(costStateMap = cardState.costStateMap)
          )
        )
      }
    }
  }

  private suspend fun buildCostStateMap(
    costStateMap: Map<CostFeeGroupType, CostState>,
  ): Map<CostFeeGroupType, CostState> {
    return buildMap {
      costStateMap.forEach { (costType, costState) ->
        val newCostState = costState.copy(
          costRowStateMap = buildCostRowStateMap(costRowStateMap = costState.costRowStateMap)
        )
        put(costType, newCostState)
      }
    }
  }

  private suspend fun buildCostRowStateMap(
    costRowStateMap: Map<String, ItemCostRowStateOptions>,
  ): Map<String, ItemCostRowStateOptions> {
    return buildMap {
      costRowStateMap.forEach { (itemFormKey, opt) ->
        val (newOpts, matchingIndex) =
          buildItemCostRowStateOptions(opt.itemCostRowStateOptions)
        val newOpt = opt.copy(
          selectedOptionIndex = matchingIndex.takeIf { it != -1 } ?: 0,
          itemCostRowStateOptions = newOpts,
        )
        put(itemFormKey, newOpt)
      }
    }
  }

  /**
   * Reads the DataStore once per call. It returns the updated options, plus the index of the
   * option whose formatted label equals a saved dropdown value, or -1 when none does.
   */
  private suspend fun buildItemCostRowStateOptions(
    opts: List<ItemCostRowState>,
  ): Pair<List<ItemCostRowState>, Int> {
    val newOpts = mutableListOf<ItemCostRowState>()
    val originalPrefs = dataStore.data.firstOrNull()
    val costSummaryPrefs = originalPrefs?.costSummaryFeePreferences
    // Maps each formatted label to its index. With duplicate labels, the last index is kept.
    val clientDropdownMap = buildMap {
      opts.forEachIndexed { index, itemCostRowStateOption ->
        put(itemCostRowStateOption.label.toFormattedFee(), index)
      }
    }
    var bestIndex = -1
    // When there is no stored list, the options are returned untouched with -1.
    if (costSummaryPrefs == null) return Pair(opts, bestIndex)
    opts.forEach { opt ->
      val prefIndex: Int? = savedPreferenceMap[opt.feeName]
        .takeIf { it in costSummaryPrefs.indices }

      val newOpt = if (prefIndex != null) {
        val savedOpt = costSummaryPrefs[prefIndex]
        // The last matching row wins. For labels A, B and C, where one saved row holds C in
        // formatted form, bestIndex becomes 2.
        clientDropdownMap[savedOpt.dropDownOptionSelected]?.let { bestIndex = it }
        opt.copy(
          isChecked = savedOpt.isChecked,
          selectedCount = savedOpt.counterAmount.coerceAtMost(opt.maxCount)
        )
      } else opt

      newOpts.add(newOpt)
    }
    return Pair(newOpts, bestIndex)
  }

  /**
   * Only an IOException is logged and swallowed; any other exception propagates to the caller.
   */
  private suspend fun writeData(data: CostSummaryCardPreferences) {
    try {
      dataStore.updateData { preference ->
        preference.copy(
          costSummaryFeePreferences = data.costSummaryFeePreferences,
          timeStamp = data.timeStamp
        )
      }
    } catch (e: IOException) {
      errorReporter.logException(e)
    }
  }

  private fun MutableStateFlow<Map<String, CostSummaryCardUiState>>.updateState(
    location: String?,
    state: CostSummaryCardUiState
  ) {
    val key = location ?: DEFAULT_UI_KEY
    // Builds a new map, so collectors see a new value. An existing entry for the key is replaced.
    update { map -> map + (key to state) }
  }

  // The receiver is a duration in milliseconds.
  private fun Long.isOver90Days(): Boolean {
    // Divides by 86,400,000 ms per day, so 8,640,000,000 ms is 100 days and counts as over.
    // Exactly 90.0 days does not, because the comparison is strict.
    val diffDays = this / (1000.0 * 60 * 60 * 24)
    return diffDays > DAYS_UNTIL_DISCARDED_PRESET
  }

  private companion object {
    const val FROM_APP_QUERY_PARAM = "fromApp"
    const val DEFAULT_UI_KEY = "DEFAULT_UI_KEY"
    const val DAYS_UNTIL_DISCARDED_PRESET = 90
  }
}
