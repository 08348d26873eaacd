/*
 * Loads the items of one property component and turns them into the state of the condition details
 * screen. The component id, type, label, phase and previous-phase flag come from the navigation
 * route in SavedStateHandle and are fixed at construction. uiState starts as Loading and changes
 * only after load() is called and the repository returns. On success, each item is mapped using
 * either its current or its previous-phase data, and only Repair or Cosmetic items are kept. Each
 * failure kind maps to its own string resource.
 */
package com.galvedex.android.property.condition.impl.ui.conditiondetails

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.galvedex.android.property.condition.impl.R
import com.galvedex.android.property.condition.impl.data.repositories.pub.ComponentRepository
import com.galvedex.android.property.condition.impl.data.response.AttributeType
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionPhase
import com.galvedex.android.property.condition.impl.ui.conditiondetails.state.ComponentConditionDetails
import com.galvedex.android.property.condition.impl.ui.conditiondetails.state.ComponentConditionDetailsItem
import com.galvedex.android.property.condition.impl.ui.conditiondetails.state.ConditionDetailsScreenState
import com.galvedex.android.property.condition.impl.ui.items.overview.state.ItemStatus
import com.galvedex.android.property.condition.impl.util.toComponentType
import com.callano.networking.models.RepoResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

public class ConditionDetailsScreenViewModel internal constructor(
    public val repository: ComponentRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * toRoute decodes the typed destination from the saved navigation arguments, and the fields
     * below are all derived from it.
     */
    private val conditionDetailsDestination: ConditionDetailsDestination =
        savedStateHandle.toRoute<ConditionDetailsDestination>()

    private val propertyComponentId = conditionDetailsDestination.propertyComponentId

    private val spaceType = conditionDetailsDestination.componentType.toComponentType()

    private val spaceLabel = conditionDetailsDestination.componentLabel

    /**
     * This is null when the route's phase string matches no entry's backendName.
     */
    public val propertyConditionPhase: PropertyConditionPhase? = PropertyConditionPhase.entries.firstOrNull {
        it.backendName == conditionDetailsDestination.phase
    }

    public val usePreviousPhase: Boolean = conditionDetailsDestination.usePreviousPhase

    /**
     * Each load() call launches a separate coroutine, so overlapping calls each write a state, and
     * whichever finishes last wins.
     */
    private val _uiState = MutableStateFlow<ConditionDetailsScreenState>(ConditionDetailsScreenState.Loading)

    public val uiState: StateFlow<ConditionDetailsScreenState> = _uiState.asStateFlow()

    public fun load() {
        viewModelScope.launch {
            // The coroutine runs in viewModelScope, so the request is cancelled when the ViewModel
            // is cleared.
            val result = repository.getPropertyComponentItems(propertyComponentId, true, true)
            when (result) {
                is RepoResult.Content -> {
                    val details =
                        ComponentConditionDetails(
                            componentType = spaceType,
                            conditionName = spaceLabel ?: "",
                            items =
                                result.data
                                    .map {
                                        // One flag chooses both the attribute source and the image
                                        // source, so notes, cost and photos always come from the
                                        // same phase; with usePreviousPhase true, both the
                                        // previous-phase lists are used.
                                        val items = if (usePreviousPhase) it.previousPhaseAttributes else it.attributes
                                        val images = (if (usePreviousPhase) it.previousPhaseImages else it.images)

                                        // Null lists or missing attributes produce empty strings
                                        // or an empty photo list. When several attributes share a
                                        // type, only the first Comment or ReplacementCost is used.
                                        ComponentConditionDetailsItem(
                                            label = it.displayName ?: "",
                                            condition = it.itemStatus,
                                            notes = items?.firstOrNull { it.type == AttributeType.Comment }?.value ?: "",
                                            photoUrls = images?.map { Uri.parse(it.imageUrl) } ?: emptyList(),
                                            replacementCost = items?.firstOrNull { it.type == AttributeType.ReplacementCost }?.value ?: "",
                                        )
                                    }.filter {
                                        // Only items that need repair or cosmetic work are listed.
                                        it.condition == ItemStatus.Repair || it.condition == ItemStatus.Cosmetic
                                    },
                        )
                    // Filtering happens after mapping, so when no item is Repair or Cosmetic, the
                    // screen shows Content with an empty list rather than an error.
                    _uiState.value = ConditionDetailsScreenState.Content(details)
                }

                // The two failure branches differ only in the message resource shown.
                RepoResult.Error -> {
                    _uiState.value = ConditionDetailsScreenState.Error(R.string.pcr_something_went_wrong)
                }

                RepoResult.NetworkError -> {
                    _uiState.value = ConditionDetailsScreenState.Error(R.string.pcr_network_error)
                }
            }
        }
    }
}
