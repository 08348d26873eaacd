/*
 * Builds OMP components either for a placement or from a V2 message, and is bound through Anvil as
 * the app-scope OmpComponentProvider. Placement requests give the inbox placement an
 * ArticleResourceList from its provider, and every other placement an UnknownOmpComponent. A V2
 * message produces at most one component, which comes from OmpV2ComponentFactory.
 */
package com.galvedex.android.omp

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.omp.components.UnknownOmpComponent
import com.galvedex.android.omp.components.resources.ArticleResourceList
import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2
import javax.inject.Inject

import javax.inject.Provider

@ContributesBinding(scope = AppScope::class)
class OmpComponentProviderImpl @Inject constructor(
    private val inboxComponentProvider: Provider<ArticleResourceList>,
    private val unknownOmpComponentProvider: Provider<UnknownOmpComponent>,
    private val ompV2ComponentFactory: OmpV2ComponentFactory
) : OmpComponentProvider {

    override fun buildComponent(forPlacement: PlacementIdentifier): OmpComponent {
       return when(forPlacement) {
            PlacementIdentifier.InboxIAPlacement -> inboxComponentProvider.get()
            else -> unknownOmpComponentProvider.get()
        }
    }

    override fun buildPropertyComponent(ompMessage: OmpPropertyFragmentV2.OmpV2Message?): List<OmpComponent> {
        // Only build a component when some placement decision carries a selected message
        ompMessage ?: return emptyList()
        // The decision found here serves only as a guard and is discarded. The whole message goes
        // to the factory, so a selection in any decision, not only the first, yields one
        // component.
        ompMessage.placementGroupDecision.placementDecisions.find { it.selectedMessage != null } ?: return emptyList()
        return listOf(
            buildComponentFromMessage(ompMessage)
        )
    }

    private fun buildComponentFromMessage(ompMessage: OmpPropertyFragmentV2.OmpV2Message): OmpComponent {
        return ompV2ComponentFactory.buildComponent(ompMessage)
    }


}
