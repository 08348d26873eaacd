/*
 * The persistent media tabs resolver with its own data class module over the media tabs, whose
 * composable hands its events to the persistent media tabs event handler.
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
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.MediaTab
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.PersistentMediaTabsDomain
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.PersistentMediaTabsVisibilityDomain
import com.galvedex.android.showcase.module.persistentmediatabs.impl.event.MediaTabLocation
import com.galvedex.android.showcase.module.persistentmediatabs.impl.event.PersistentMediaTabsEventHandler
import com.galvedex.android.showcase.module.persistentmediatabs.impl.ui.PersistentMediaTabs
import javax.inject.Inject

@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class PersistentMediaTabsModuleResolver @Inject constructor(
    private val persistentMediaTabsEventHandler: PersistentMediaTabsEventHandler,
) : ShowcaseModuleResolver {

    override suspend fun resolve(propertyDomain: PropertyDomain): List<HdpModuleType>? {
        // Declared inside resolve so it can reach the injected event handler. Equal tab lists give
        // equal modules.
        data class PersistentMediaTabsModule(
            private val mediaTabs: List<MediaTab>,
        ) : HdpModuleType {
            override val moduleTypeName: String = "PersistentMediaTabsModule"

            @Composable
            override fun GetComposable(
                expansionState: BottomSheetExpansionBehavior,
                eventHandler: (HdpUserEvent) -> Unit,
                modifier: Modifier,
                callback: ((heightDp: Int, heightPx: Int) -> Unit)?,
                onModuleExpanded: (Int) -> Unit,
            ) {
                val scope = LocalShowcaseEventHandlerScope.current
                PersistentMediaTabs(
                    tabs = mediaTabs,
                    location = MediaTabLocation.FLOATING_PILLS,
                    modifier = modifier,
                    onClick = scope.launch { tab: MediaTab ->
                        persistentMediaTabsEventHandler.onMediaTabClicked(tab)
                    }
                )
            }
        }

        // The visibility part is unwrapped the same way. Loading, Error, a missing entry or a part
        // of another type all leave domain null.
        val domain = when (
            val result = propertyDomain.domainPartResults[defaultIdentifier(
                PersistentMediaTabsVisibilityDomain::class
            )]
        ) {
            is DomainPartResult.Success -> result.domainPart as? PersistentMediaTabsVisibilityDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }

        val mediaTabsDomain = when (
            val result = propertyDomain.domainPartResults[defaultIdentifier(
                PersistentMediaTabsDomain::class
            )]
        ) {
            is DomainPartResult.Success -> result.domainPart as? PersistentMediaTabsDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }

        // The check is against true on purpose. Tabs still show when visibility is unknown (null
        // domain) or providerIsVisible is false or null. Only a confirmed true hides them.
        return if (domain?.providerIsVisible != true) {
            mediaTabsDomain
                ?.tabs
                ?.takeIf { it.isNotEmpty() }
                ?.let { listOf(PersistentMediaTabsModule(it)) }
        } else {
            // When providerIsVisible is true this resolver adds no module at all.
            null
        }
    }
}
