package com.galvedex.android.bdp.pet.policy.ui.impl.module

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.pet.policy.ui.BdpPetPolicyState
import com.galvedex.android.bdp.pet.policy.ui.impl.compose.BdpPetPolicies
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.compose.HubContainer
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * Shows the pet policy hub only for a Success state with at least one policy whose allowed is
 * true. A null allowed counts as not allowed, and Loading or Error draw nothing.
 */
internal class BdpPetPolicyModule(
    private val state: HdpUiStateResult<BdpPetPolicyState>,
) : HdpModuleType {
    override val triggerObject: String = "bdp_pet_policy"

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onSizeChanged: ((height: Int, width: Int) -> Unit)?,
        onModuleExpanded: (moduleIdentifierToScrollTo: Int) -> Unit,
    ) {
        // Binding the subject to a local lets each branch read it as the narrowed result type.
        when (val state = state) {
            is HdpUiStateResult.Loading -> {
                // do nothing for loading skins. Section shows after we know its state (success or error)
            }

            is HdpUiStateResult.Success -> {
                // The hub is only shown when at least one pet type is allowed
                if (state.uiState.policies.any { it.allowed == true }) {
                    HubContainer(
                        modifier,
                        null,
                        eventHandler,
                        header = { Text("Pet Policies") },
                    ) {
                        // The caller's modifier is already applied to HubContainer, so the content
                        // gets a fresh Modifier rather than applying it twice.
                        BdpPetPolicies(
                            state = state.uiState,
                            eventHandler = eventHandler,
                            modifier = Modifier,
                            onSizeChanged = onSizeChanged,
                            scrollToModule = onModuleExpanded
                        )
                    }
                }
            }

            is HdpUiStateResult.Error -> {
                // do nothing for errored skins. Section shows after we know its state (success or error)
            }
        }
    }
}
