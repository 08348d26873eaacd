package com.galvedex.android.off.market.hdp.view.impl.hubandspoke

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * [HdpModuleType] wrapper that reuses the [delegate]'s composable and behavior
 * and only changes the reported module type name.
 */
internal class ComparableHomesModule(private val delegate: HdpModuleType) : HdpModuleType {
    /**
     * Only this name differs from the delegate. The module key, composable, margin and
     * trigger object all come from the delegate, so it looks and behaves the same.
     */
    override val moduleTypeName: String = "ComparableHomesModule"

    override fun getHdpUiModuleKey(index: Int): String {
        return delegate.getHdpUiModuleKey(index)
    }

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onStateChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        delegate.GetComposable(expansionState, eventHandler, modifier, onStateChanged, onModuleExpanded)
    }

    @Composable
    override fun getHdpUiModuleMargin(): Dp {
        return delegate.getHdpUiModuleMargin()
    }

    /**
     * Forwarded so the trigger object matches the delegate's.
     */
    override val triggerObject: String?
        get() = delegate.triggerObject
}
