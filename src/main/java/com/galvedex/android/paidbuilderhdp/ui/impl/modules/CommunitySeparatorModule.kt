/*
 * Places a community separator in the media stream: the module holds a community name and an
 * optional builder name, and its composable passes them to CommunitySeparator without using the
 * expansion, event, scroll or margin parameters.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpMediaStreamModuleType

data class CommunitySeparatorModule(private val communityName: String, private val builderName: String?): HdpMediaStreamModuleType {

    override fun getHdpUiModuleKey(index: Int): String {
        // The index keeps keys distinct when one community appears twice, e.g. "Oak" at indexes 3
        // and 7 gives two different keys.
        return "$moduleTypeName $communityName $index"
    }

    @Composable
    override fun getHdpUiModuleMargin(): Dp {
        // Every separator reports the same hairline margin, whatever its names.
        return Dp.Hairline
    }

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        margin: Dp,
        onScroll: ((x: Int, y: Int) -> Unit)?,
        onModuleExpanded: (newExpansion: Int) -> Unit,
    ) {
        CommunitySeparator(
            communityName = communityName,
            builderName = builderName,
            modifier = modifier
        )
    }
}
