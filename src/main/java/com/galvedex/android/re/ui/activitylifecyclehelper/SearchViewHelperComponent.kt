/*
 * Anvil contributes this interface to the AppScope component, so the app graph exposes these
 * dependencies as plain getters to code that pulls them from that graph.
 */
package com.galvedex.android.re.ui.activitylifecyclehelper

import com.squareup.anvil.annotations.ContributesTo
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.info.RuntimeInfo
import com.galvedex.android.srp.autocomplete.screen.SrpAutocompleteScreenProvider
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface

/**
 * Each property must have a binding somewhere in AppScope, or graph generation fails.
 */
@ContributesTo(AppScope::class)
interface SearchViewHelperComponent {
    val telemetry: Telemetry
    val runtimeInfo: RuntimeInfo
    val srpAutocompleteScreen: SrpAutocompleteScreenProvider
    val savedSearchManager: SaveSearchManagerInterface
}
