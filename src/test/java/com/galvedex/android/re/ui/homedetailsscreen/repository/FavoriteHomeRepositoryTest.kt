package com.galvedex.android.re.ui.homedetailsscreen.repository

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomeAction
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface.SavedHomesType
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.webservices.savedhomes.FavoritePropertyApi.IFavoritePropertyApiCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The favorite status follows the manager: seeded at initialize, then moved by adds and removes of that home. */
class FavoriteHomeRepositoryTest {

    private class Manager(private val favorites: Set<MappableItemID>) : FavoriteHomeManagerInterface {
        val listeners = mutableSetOf<SaveHomeManagerInterface.SavedHomesListener>()
        override fun isFavorite(id: MappableItemID) = id in favorites
        override fun addListener(listener: SaveHomeManagerInterface.SavedHomesListener) { listeners += listener }
        override fun removeListener(listener: SaveHomeManagerInterface.SavedHomesListener) { listeners -= listener }

        override fun updateFavoriteHomes(callback: IFavoritePropertyApiCallback) = Unit
        override val favoriteIds: Array<MappableItemID> get() = favorites.toTypedArray()
        override val favoriteCount: Int get() = favorites.size
        override fun isFavorite(zpid: Int) = false
        override fun isMuted(zpid: Int) = false
        override fun muteFavoriteHomeNotification(zpid: Int) = Unit
        override fun saveFavoriteHome(mappableItemID: MappableItemID, activity: FragmentActivity, callback: IFavoritePropertyApiCallback, buildingCallback: ((Boolean) -> Unit)?) = Unit
        override fun removeFavoriteHome(mappableItemID: MappableItemID, activity: Activity, callback: IFavoritePropertyApiCallback, buildingCallback: ((Boolean) -> Unit)?) = Unit
        override fun removeFavoriteHomeList(idList: Array<MappableItemID>, callback: IFavoritePropertyApiCallback) = Unit
        override fun removeHomes(idList: Array<MappableItemID>) = Unit
        override fun saveFavoriteHomeId(mappableItemId: MappableItemID, activity: FragmentActivity, callback: IFavoritePropertyApiCallback) = Unit
        override fun requestSavedHomesData() = Unit
        override fun invalidateHomeData() = Unit
        override fun getSavedHomesType() = SavedHomesType.FAVORITE
        override fun removeSavedHomeList(idList: Array<MappableItemID>) = Unit
    }

    private val home = HomeMapItemId(1)
    private val otherHome = HomeMapItemId(2)

    @Test
    fun addsAndRemovesOfTheSelectedHomeMoveTheStatus() {
        val manager = Manager(favorites = emptySet())
        val repository = FavoriteHomeRepository(manager, ZGTelemetry)
        repository.initialize(home)
        val status = repository.observeFavoriteHomeStatus()!!
        assertEquals(false, status.value)

        val listener = manager.listeners.single()
        listener.onSavedHomesAdded(listOf(otherHome), SavedHomesType.FAVORITE, SavedHomeAction.ADD)
        assertEquals(false, status.value)
        listener.onSavedHomesAdded(listOf(HomeMapItemId(1)), SavedHomesType.FAVORITE, SavedHomeAction.ADD)
        assertEquals(true, status.value)
        listener.onSavedHomesRemoved(listOf(home), SavedHomesType.FAVORITE, SavedHomeAction.DELETE)
        assertEquals(false, status.value)
    }

    @Test
    fun aFavoriteHomeStartsFavoriteAndClearingLetsGo() {
        val manager = Manager(favorites = setOf(home))
        val repository = FavoriteHomeRepository(manager, ZGTelemetry)
        repository.initialize(home)
        assertEquals(true, repository.observeFavoriteHomeStatus()!!.value)

        repository.onCleared()
        assertTrue(manager.listeners.isEmpty())
        assertNull(repository.observeFavoriteHomeStatus())
    }
}
