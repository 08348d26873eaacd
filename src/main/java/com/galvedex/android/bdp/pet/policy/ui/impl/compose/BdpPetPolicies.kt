package com.galvedex.android.bdp.pet.policy.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import com.galvedex.android.bdp.pet.policy.ui.BdpPetPolicyState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The pets the building allows, each with its limits and fees; a kind it does not allow, or does
 * not say of, is left out. Reports its size to [onSizeChanged] (height, then width).
 */
@Composable
internal fun BdpPetPolicies(
    state: BdpPetPolicyState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
    onSizeChanged: ((height: Int, width: Int) -> Unit)? = null,
    scrollToModule: (moduleIdentifierToScrollTo: Int) -> Unit = {},
) {
    Column(
        modifier = modifier.onSizeChanged { onSizeChanged?.invoke(it.height, it.width) },
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
    ) {
        state.policies.filter { it.allowed == true }.forEach { policy ->
            Text(text = policy.title, style = Constellation.textStyle.bodyBold)
            policy.details.forEach { detail ->
                Text(text = detail, style = Constellation.textStyle.body)
            }
        }
    }
}
