package com.galvedex.android.re.ui.homerecs.data

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.libs.mvvm.ZListItem

data class UpdatesTabCollectionItem(
    val collectionId: String,
    var title: String,
    var description: String?,
    var notificationCount: Int?,
    var homeFilter: HomeSearchFilter?,
    val homes: MutableLiveData<List<ZListItem>>
) : UpdatesTabItem() {
    val isLoaded = MutableLiveData(false)

    // Allows refreshing an individual home's data within a collection
    val refreshHomeAtIndex = ObservableInt()
    var isDeletable = false
    var isSelectedForDelete = false
    var isInDeleteMode = false
    var isTracked = false
    var isScrolled = false

    /**
     * Looks the home up by zpid (a building by its building zpid) and publishes its position so
     * the bound view can refresh that one card. Does nothing while homes has no value.
     */
    fun refreshHomeCard(homeToRefresh: UpdatesTabPropertyItem) {
        homes.value?.let { updatedList ->
            val homeIndex = updatedList.filterIsInstance<UpdatesTabPropertyItem>().indexOfFirst {
                if (homeToRefresh.zpid == null) it.buildingZpid == homeToRefresh.buildingZpid else it.zpid == homeToRefresh.zpid
            }
            refreshHomeAtIndex.set(homeIndex)
            // Trigger a change even if it would be the same
            refreshHomeAtIndex.notifyChange()
        }
    }

    /**
     * Only collectionId is compared, so changes to title, counts or homes do not count as changed
     * contents.
     */
    override fun isContentsSameAs(oldItem: ZListItem): Boolean {
        return if (oldItem is UpdatesTabCollectionItem) {
            oldItem.collectionId == this@UpdatesTabCollectionItem.collectionId
        } else {
            false
        }
    }
}
