/*
 * Keeps a TabLayout of indicators in step with an ImageAdapter's item count whenever the adapter
 * reports a full data change. Both are held through weak references; if either one has been
 * cleared, onChanged does nothing.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import java.lang.ref.WeakReference

@StabilityInferred(parameters = 0)
internal class ImageAdapterDataObserver constructor(
    private val imageAdapter: WeakReference<ImageAdapter>,
    private val tabLayout: WeakReference<TabLayout>,
) : RecyclerView.AdapterDataObserver() {

    // Rebuilds the tab indicators so there is one per image and resets to the first one
    override fun onChanged() {
        tabLayout.get()?.let { tabLayout ->
            imageAdapter.get()?.let { imageAdapter ->
                tabLayout.removeAllTabs()
                // Tabs are added with setSelected false, so adding them selects none of them. The
                // selection is made once, after the loop.
                for (i in 0 until imageAdapter.itemCount) {
                    val tab: TabLayout.Tab = tabLayout.newTab()
                    tabLayout.addTab(tab, false)
                }
                tabLayout.selectTab(tabLayout.getTabAt(0))
                tabLayout.scrollX = 0
            }
        }
    }
}
