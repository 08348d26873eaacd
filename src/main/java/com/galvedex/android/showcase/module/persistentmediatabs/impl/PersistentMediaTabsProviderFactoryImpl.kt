/*
 * Turns the persistent media tabs part of a property domain into a provider that draws the tab
 * pill bar and reports whether it is on screen. create yields a provider only for a successful,
 * non-empty tabs part. The provider's composable measures its own window position after each
 * layout and keeps an in-view flag in remembered state. It sends each change of that flag, plus a
 * final hidden value on disposal, through the shared action handler as a visibility domain part.
 */
package com.galvedex.android.showcase.module.persistentmediatabs.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalWindowInfo

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseAction
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import com.galvedex.android.showcase.module.persistentmediatabs.PersistentMediaTabsProvider
import com.galvedex.android.showcase.module.persistentmediatabs.PersistentMediaTabsProviderFactory
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.MediaTab
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.PersistentMediaTabsDomain
import com.galvedex.android.showcase.module.persistentmediatabs.impl.domain.PersistentMediaTabsVisibilityDomain
import com.galvedex.android.showcase.module.persistentmediatabs.impl.event.MediaTabLocation
import com.galvedex.android.showcase.module.persistentmediatabs.impl.ui.PersistentMediaTabs
import javax.inject.Inject

/**
 * Bound into the Compose view-model scope, so the action handler injected here is the one every
 * provider from this factory reports to.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class PersistentMediaTabsProviderFactoryImpl @Inject constructor(
    private val showcaseActionHandler: ShowcaseActionHandler
) : PersistentMediaTabsProviderFactory {
    override suspend fun create(propertyDomain: PropertyDomain): PersistentMediaTabsProvider? {
        // The part is looked up by the default identifier of the domain class; a missing key gives
        // null.
        val persistentMediaTabsPart =
            propertyDomain.domainPartResults[PersistentMediaTabsDomain::class.defaultIdentifier()]
        val persistentMediaTabsDomain =
            when (persistentMediaTabsPart) {
                is DomainPartResult.Success ->
                    persistentMediaTabsPart.domainPart
                        // The safe cast means a Success holding some other part type yields null
                        // instead of throwing.
                        as? PersistentMediaTabsDomain
                is DomainPartResult.Loading,
                is DomainPartResult.Error,
                null -> null
            }
        // No provider is returned for Loading, Error, a missing part or an empty tab list, so
        // callers must treat null as nothing to show.
        return persistentMediaTabsDomain?.tabs
            ?.takeIf { it.isNotEmpty() }
            ?.let(::PersistentMediaTabsProviderImpl)
    }

    /**
     * Inner so the composable can reach the outer factory's showcaseActionHandler.
     */
    private inner class PersistentMediaTabsProviderImpl(
        private val tabList: List<MediaTab>
    ) : PersistentMediaTabsProvider {
        @Composable
        override fun BuildPersistentMediaTabs(
            eventHandler: (HdpUserEvent) -> Unit,
            modifier: Modifier
        ) {
            // Remembered so the flag survives recomposition; it starts false until the first
            // layout pass measures the bar.
            val isInView = remember { mutableStateOf(false) }
            val windowInfo = LocalWindowInfo.current
            val updatedModifier =
                modifier.onGloballyPositioned { layoutCoordinates ->
                    val screenHeight =
                        windowInfo.containerSize.height
                            .toFloat()
                    // Position and containerSize are both in window pixels, so they can be
                    // compared directly.
                    val componentTop = layoutCoordinates.positionInWindow().y
                    val componentBottom = componentTop + layoutCoordinates.size.height
                    // Any overlap counts as visible: with screen height 2000, a top of -300 and a
                    // height of 200 give a bottom of -100, which is hidden; a top of 1990 is
                    // visible.
                    val visible = componentTop < screenHeight && componentBottom > 0f

                    // The flag is written only when it flips, so the effect keyed on it restarts
                    // only on a real transition.
                    if (visible != isInView.value) {
                        isInView.value = visible
                    }
                }

            PersistentMediaTabs(
                tabs = tabList,
                mediaTabLocation = MediaTabLocation.HERO_CAROUSEL_PILLS,
                modifier = updatedModifier,
                onEvent = eventHandler
            )

            // Updates the visibility domain whenever the pill bar moves into or out of view
            LaunchedEffect(isInView.value) {
                // On first composition the key is false, so a hidden update is sent before any
                // layout, then a visible one once the bar is measured in view.
                if (isInView.value) {
                    showcaseActionHandler.handle(
                        ShowcaseAction.UpdateDomainParts(
                            domainParts = listOf(PersistentMediaTabsVisibilityDomain(isPillBarVisible = true))
                        )
                    )
                } else {
                    showcaseActionHandler.handle(
                        ShowcaseAction.UpdateDomainParts(
                            domainParts = listOf(PersistentMediaTabsVisibilityDomain(isPillBarVisible = false))
                        )
                    )
                }
            }

            // Cleanup: reset visibility when leaving the composition
            DisposableEffect(Unit) {
                // Sending false on disposal leaves the visibility domain at hidden even if the bar
                // was last reported visible.
                onDispose {
                    showcaseActionHandler.handle(
                        ShowcaseAction.UpdateDomainParts(
                            domainParts = listOf(PersistentMediaTabsVisibilityDomain(isPillBarVisible = false))
                        )
                    )
                }
            }
        }
    }
}
