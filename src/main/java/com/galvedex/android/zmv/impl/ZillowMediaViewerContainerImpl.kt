/*
 * Renders the media viewer by pairing each given TabData with the tab viewer registered for its
 * class, then passing those pairs to ZillowMediaTabView. The viewer map is a ViewModel built by
 * the component's factory.
 */
package com.galvedex.android.zmv.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.zmv.TabData
import com.galvedex.android.zmv.ZillowMediaViewerContainer
import com.galvedex.android.zmv.di.ZmvComponentContainer
import javax.inject.Inject
import tangle.viewmodel.compose.tangleViewModel

@ContributesBinding(AppScope::class)
internal class ZillowMediaViewerContainerImpl @Inject constructor() : ZillowMediaViewerContainer {

    @Composable
    override fun Content(vararg tabs: TabData, modifier: Modifier, initialTabIndex: Int) {
        // Reading the component from a ViewModel keeps it alive across recompositions for the
        // hosting ViewModelStoreOwner.
        val component = tangleViewModel<ZmvComponentContainer>().component

        val viewModelFactory = component.zmvViewModelFactory

        val tabMap = viewModel<ZillowMediaViewerTabMap>(factory = viewModelFactory)
        // Tab order follows the arguments; a TabData with no registered viewer throws
        // IllegalArgumentException during composition.
        val tabList = tabs.map { tabMap[it] to it }
        ZillowMediaTabView(tabList, modifier, initialTabIndex)
    }
}
