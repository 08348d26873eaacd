/*
 * Shows an injected ad card in the homes list. The card is padded to the list's horizontal inset
 * and hidden from accessibility services.
 */
package com.galvedex.android.propertylist.ui.list.items

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.dagger.Injector
import com.galvedex.android.propertylist.ui.adcard.AdCardProviderInjector

@Composable
internal fun HomesListAdCard(
    horizontalPadding: Dp,
    modifier: Modifier,
) {
    // The provider is looked up from the current Context through the AdCardProviderInjector entry
    // point. This lookup runs on every recomposition.
    val provider = Injector.injector(LocalContext.current, AdCardProviderInjector::class.java).adCardProvider
    provider.AdCard(
        modifier
            .padding(
                start = horizontalPadding,
                top = Constellation.size.spacing.tightest,
                end = horizontalPadding,
                bottom = Constellation.size.spacing.tighter,
            )
            .clearAndSetSemantics {
                // clearAndSetSemantics also drops the semantics of the card's children, so screen
                // readers skip the whole ad instead of announcing its parts.
                invisibleToUser()
            },
    )
}
