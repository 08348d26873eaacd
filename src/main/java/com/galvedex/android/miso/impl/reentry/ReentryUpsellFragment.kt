/*
 * Builds the deprecated reentry upsell screen from launch arguments. onAttach injects the view
 * model factory. onCreateView then reads a MisoReentrySerializedData from the arguments bundle,
 * passes its three fields to that factory, and hosts ReentryUpsellContent in a ComposeView. Every
 * event from the content goes to the view model's sendEvent. Arguments must be set before the view
 * is created, because requireArguments throws when they are missing.
 */
package com.galvedex.android.miso.impl.reentry

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.miso.impl.reentry.view.ReentryUpsellContent
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.extensions.BundleUtils
import com.galvedex.android.util.placement.AppSurfaceId
import java.io.Serializable
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

@Deprecated("Deprecated")
@MemberInject(AppScope::class)
class ReentryUpsellFragment : Fragment() {

    @Inject
    internal lateinit var reentryUpsellViewModelFactory: ReentryUpsellViewModel.Factory

    override fun onAttach(context: Context) {
        // Injection must run here so the lateinit factory is set before onCreateView reads it;
        // otherwise that read throws UninitializedPropertyAccessException.
        TangleGraph.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val launchArguments = requireArguments()
        // The non-null cast throws if the helper returns null or an object of another type, so a
        // missing or wrong extra crashes view creation.
        val serializedData = BundleUtils.getSerializableHelper(
            launchArguments,
            EXTRA_MISO_REENTRY_SERIALIZED_DATA,
            MisoReentrySerializedData::class.java
        ) as MisoReentrySerializedData
        val viewModel: ReentryUpsellViewModel = with(serializedData) {
            reentryUpsellViewModelFactory.create(
                homeMapItem,
                appSurfaceId,
                entryActionLink
            )
        }
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle rather than on window
            // detach, so it does not outlive the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ConstellationThemedSurface(Modifier, false) {
                    // Keyed on viewModel, the same lambda is kept across recompositions, so
                    // ReentryUpsellContent does not get a new callback each time.
                    val onEvent: (ReentryUpsellViewEvent) -> Unit = remember(viewModel) {
                        { event -> viewModel.sendEvent(event) }
                    }

                    ReentryUpsellContent(
                        false,
                        onEvent
                    )
                }
            }
        }
    }

    companion object {
        // Argument key holding the serialized launch data
        const val EXTRA_MISO_REENTRY_SERIALIZED_DATA = "EXTRA_MISO_REENTRY_SERIALIZED_DATA"
    }

    /**
     * Serializable so it can travel in the arguments Bundle; Java serialization then requires each
     * field's runtime value to be serializable too.
     */
    data class MisoReentrySerializedData(
        val homeMapItem: HomeMapItem,
        val appSurfaceId: AppSurfaceId,
        val entryActionLink: String?
    ) : Serializable {
        companion object {
            /**
             * A fixed id stops serialization from deriving one from the class shape, so saved
             * bundles still read back after compatible class changes.
             */
            private const val serialVersionUID: Long = 79031124697263529L
        }
    }
}
