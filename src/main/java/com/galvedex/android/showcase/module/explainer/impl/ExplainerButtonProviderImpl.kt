/*
 * Fixes an ExplainerState when the provider is built and passes it to the ExplainerButton
 * composable. UI code then supplies only visibility, the event handler and a modifier when it
 * renders.
 */
package com.galvedex.android.showcase.module.explainer.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.showcase.module.explainer.ExplainerButtonProvider
import com.galvedex.android.showcase.module.explainer.ExplainerState
import com.galvedex.android.showcase.module.explainer.impl.ui.ExplainerButton

/**
 * Because this is a data class, two providers built from equal states compare equal.
 */
data class ExplainerButtonProviderImpl(
    private val state: ExplainerState,
) : ExplainerButtonProvider {
    @Composable
    override fun BuildExplainerButton(
        visible: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
    ) {
        ExplainerButton(state, visible, eventHandler, modifier)
    }
}
