/*
 * Reads the viewed home, app surface and market-control extras from the fragment's arguments,
 * builds a view model through an injected factory, and renders it with Compose. Injection in
 * onAttach must finish before onCreateView uses the factory. State then flows from
 * viewModel.viewState into MisoUpsellContent, and user events flow back through
 * viewModel.sendEvent.
 */
package com.galvedex.android.miso.impl.upsell

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.miso.impl.upsell.view.MisoUpsellContent
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.extensions.BundleUtils
import com.galvedex.android.util.placement.AppSurfaceId
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

/**
 * A Fragment that displays the Miso upsell content for a viewed home.
 */
@Deprecated("")
@MemberInject(AppScope::class)
class MisoUpsellFragment : Fragment() {

    /**
     * Set by TangleGraph.inject in onAttach; as a lateinit field, reading it before attach throws.
     */
    @Inject
    internal lateinit var misoUpsellViewModelFactory: MisoUpsellViewModel.Factory

    override fun onAttach(context: Context) {
        // Runs before any later callback, so the factory is ready by the time onCreateView reads
        // it.
        TangleGraph.inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireArguments throws if the fragment has no bundle, and the non-null cast fails if
        // this key is absent, so both serializable extras are required.
        val viewedHomeMapItem = BundleUtils.getSerializableHelper(
            requireArguments(),
            "EXTRA_MISO_VIEWED_HOME_MAP_ITEM",
            HomeMapItem::class.java
        ) as HomeMapItem
        val appSurfaceId = BundleUtils.getSerializableHelper(
            requireArguments(),
            "EXTRA_MISO_APP_SURFACE_ID",
            AppSurfaceId::class.java
        ) as AppSurfaceId
        // These string extras are optional and reach the factory as null when missing.
        val entryActionLink =
            requireArguments().getString("EXTRA_MISO_MARKET_CONTROL_ENTRY_ACTION_LINK")
        val productSuite = requireArguments().getString("EXTRA_MISO_MARKET_CONTROL_PRODUCT_SUITE")
        // A missing list becomes an empty list, so the factory never receives null components.
        val productComponents =
            requireArguments().getStringArrayList("EXTRA_MISO_MARKET_CONTROL_PRODUCT_COMPONENTS")
        val buyboxType = requireArguments().getString("EXTRA_MISO_MARKET_CONTROL_BUYBOX_TYPE")
        val viewModel = misoUpsellViewModelFactory.create(
            viewedHomeMapItem,
            appSurfaceId,
            entryActionLink,
            productSuite,
            productComponents?.toList() ?: emptyList(),
            buyboxType,
        )
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view tree's lifecycle, so it follows the
            // fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                ConstellationThemedSurface(Modifier, false) {
                    // Collection pauses while the lifecycle is below STARTED and resumes
                    // afterwards.
                    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
                    // Keyed on viewModel, so recompositions reuse the same function reference
                    // instead of passing MisoUpsellContent a new one each time.
                    val onEvent = remember(viewModel) { viewModel::sendEvent }
                    MisoUpsellContent(
                        viewState = viewState,
                        sendEvent = onEvent,
                    )
                }
            }
        }
    }

    companion object
}
