/*
 * Dagger factory that builds SortSaveHeaderStateBuilder from two providers. It resolves both
 * providers on every get call, so each call returns a new builder. Creating the factory and first
 * loading its companion each log a method entry with fixed ids.
 */
package com.galvedex.android.search.results.page.list.drawer.sortsaveheader

import android.app.Application

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface

import dagger.internal.Factory

import javax.inject.Provider

class SortSaveHeaderStateBuilder_Factory(
    private val application: Provider<Application>,
    private val searchFilterManager: Provider<SearchFilterManagerInterface>
) : Factory<SortSaveHeaderStateBuilder> {
    init {
        ReaperInternal.logMethodEntry(-8437593385258563365L)
    }

    public override fun `get`(): SortSaveHeaderStateBuilder =
        newInstance(application.`get`(), searchFilterManager.`get`())

    public companion object {
        init {
            ReaperInternal.logMethodEntry(-8437593385258563365L)
            ReaperInternal.logMethodEntry(-7237307390490945575L)
        }

        // Only stores the providers; nothing is resolved until get is called.
        @JvmStatic
        public fun create(application: Provider<Application>,
                searchFilterManager: Provider<SearchFilterManagerInterface>):
                SortSaveHeaderStateBuilder_Factory =
            SortSaveHeaderStateBuilder_Factory(application, searchFilterManager)

        // Takes values that are already resolved; get passes them in the order application, then
        // filter manager.
        @JvmStatic
        public fun newInstance(application: Application,
                searchFilterManager: SearchFilterManagerInterface): SortSaveHeaderStateBuilder =
            SortSaveHeaderStateBuilder(application, searchFilterManager)
    }
}
