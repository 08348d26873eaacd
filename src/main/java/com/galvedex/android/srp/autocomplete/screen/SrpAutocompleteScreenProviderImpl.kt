/*
 * Supplies the autocomplete screen through the SrpAutocompleteScreenProvider interface by
 * rendering the SrpAutocompleteScreen composable.
 */
package com.galvedex.android.srp.autocomplete.screen

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.srp.autocomplete.screen.ui.menu.SrpAutocompleteScreen
import javax.inject.Inject

/**
 * Anvil binds this class as the SrpAutocompleteScreenProvider implementation in AppScope.
 */
@ContributesBinding(scope = AppScope::class)
class SrpAutocompleteScreenProviderImpl @Inject constructor() : SrpAutocompleteScreenProvider {
    @Composable
    override fun BuildSrpAutocompleteScreen() {
        SrpAutocompleteScreen()
    }
}
