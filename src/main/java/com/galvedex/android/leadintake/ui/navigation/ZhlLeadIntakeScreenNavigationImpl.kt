/*
 * Supplies the app-scoped implementation of the lead intake screen contract. It wraps the screen
 * flow in a branded themed surface, passes the ingress and navigation callback straight through,
 * and fires the optional show and hide callbacks once, as the screen enters and leaves
 * composition.
 */
package com.galvedex.android.leadintake.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.leadintake.ZhlLeadIntakeIngress
import com.galvedex.android.leadintake.ZhlLeadIntakeNavigation
import com.galvedex.android.leadintake.ZhlLeadIntakeScreenNavigation
import com.galvedex.android.leadintake.ui.screens.ZhlLeadIntakeScreensFlow
import javax.inject.Inject

@ContributesBinding(AppScope::class)
public class ZhlLeadIntakeScreenNavigationImpl @Inject constructor() : ZhlLeadIntakeScreenNavigation {

    @Composable
    override fun LeadIntakeScreen(
        ingress: ZhlLeadIntakeIngress,
        onShow: (() -> Unit)?,
        onHide: (() -> Unit)?,
        onNavigate: (ZhlLeadIntakeNavigation) -> Unit,
    ) {
        ConstellationThemedSurface(brand = ConstellationThemeBrand.Zillow) {
            ZhlLeadIntakeScreensFlow(
                ingress = ingress,
                onNavigate = onNavigate,
            )
        }
        // Keyed on Unit, so onShow runs once on first composition and not on recomposition, and a
        // null callback is skipped.
        LaunchedEffect(Unit) { onShow?.invoke() }
        // onHide runs once when this composable leaves composition, pairing with onShow above.
        DisposableEffect(Unit) { onDispose { onHide?.invoke() } }
    }
}
