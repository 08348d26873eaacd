/*
 * The media tiles resolver with its own data class module over the tiles, whose composable hands
 * its events to the persistent media tabs event handler.
 */
package com.galvedex.android.showcase.module.persistentmediatabs.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.eventing.LocalShowcaseEventHandlerScope
import com.galvedex.android.showcase.module.features.ShowcaseModuleResolver
import com.galvedex.android.showcase.module.features.toListOrNull
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.MediaTab
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.PersistentMediaTabsDomain
import com.galvedex.android.showcase.module.persistentmediatabs.impl.event.PersistentMediaTabsEventHandler
import com.galvedex.android.showcase.module.persistentmediatabs.impl.ui.tiles.MediaTiles
import javax.inject.Inject

@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class MediaTilesModuleResolver @Inject constructor(
    private val persistentMediaTabsEventHandler: PersistentMediaTabsEventHandler,
) : ShowcaseModuleResolver {

    override suspend fun resolve(propertyDomain: PropertyDomain): List<HdpModuleType>? {
        // Declared inside resolve so it can reach the injected event handler. As a data class,
        // modules built from equal tab lists compare equal.
        data class MediaTilesModule(
            private val tiles: List<MediaTab>,
        ) : HdpModuleType {
            override val moduleTypeName: String = "MediaTilesModule"

            @Composable
            override fun GetComposable(
                expansionState: BottomSheetExpansionBehavior,
                eventHandler: (HdpUserEvent) -> Unit,
                modifier: Modifier,
                callback: ((heightDp: Int, heightPx: Int) -> Unit)?,
                onModuleExpanded: (Int) -> Unit,
            ) {
                // The scope comes from the composition, so clicks on a tile run through the
                // showcase event handler scope in effect where the module is composed.
                val scope = LocalShowcaseEventHandlerScope.current
                MediaTiles(
                    tiles = tiles,
                    onClick = scope.launch { tile: MediaTab ->
                        persistentMediaTabsEventHandler.onMediaTabClicked(tile)
                    }
                )
            }
        }

        // Only a successful result whose part is a PersistentMediaTabsDomain yields tabs. Loading,
        // Error, a missing entry or a part of another type all give null.
        val mediaTabsDomain = when (
            val result = propertyDomain.domainPartResults[defaultIdentifier(
                PersistentMediaTabsDomain::class
            )]
        ) {
            is DomainPartResult.Success -> result.domainPart as? PersistentMediaTabsDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }

        // An empty tab list is treated like a missing domain, so no tiles module is built rather
        // than an empty one.
        val module = mediaTabsDomain
            ?.tabs
            ?.takeIf { it.isNotEmpty() }
            ?.let { MediaTilesModule(it) }

        return toListOrNull(module)
    }
}
