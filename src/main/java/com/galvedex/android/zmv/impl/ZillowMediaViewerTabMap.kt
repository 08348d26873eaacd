/*
 * Holds a map of tab viewers keyed by TabData class, contributed as a ViewModel multibinding in
 * ZmvAnvilScope, and resolves each TabData to its viewer.
 */
package com.galvedex.android.zmv.impl

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.zmv.TabData
import com.galvedex.android.zmv.ZillowMediaTab
import com.galvedex.android.zmv.di.ZmvAnvilScope
import javax.inject.Inject

@ContributesMultibinding(ZmvAnvilScope::class, boundType = ViewModel::class)
internal class ZillowMediaViewerTabMap @Inject constructor(
    private val viewers: Map<Class<out TabData>, @JvmSuppressWildcards ZillowMediaTab>
) : ViewModel() {
    /**
     * The lookup uses the exact runtime class, so a subclass of a registered TabData type finds no
     * entry and throws.
     */
    operator fun get(index: TabData) = viewers[index::class.java]
        ?: throw IllegalArgumentException("No Tab viewer registered for ${index::class.java}")
}
