package com.galvedex.android.hdp.framework.ui.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

interface HdpModuleType {
    /**
     * simpleName is null for anonymous classes, so this name can be null.
     */
    val moduleTypeName: String?
        get() = this::class.simpleName

    /**
     * For a class Foo at index 2 this gives "Foo 2"; a null name gives "null 2".
     */
    fun getHdpUiModuleKey(index: Int): String = "$moduleTypeName $index"

    @Composable
    fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        expanded: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onStateChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    )

    val triggerObject: String?
        get() = null

    @get:Composable
    val hdpUiModuleMargin: Dp
        get() = Constellation.size.spacing.default

    /**
     * Falls back to "unnamed" when moduleTypeName is null.
     */
    fun Modifier.defaultTestTag(): Modifier =
        testTag(moduleTypeName ?: "unnamed")
}
