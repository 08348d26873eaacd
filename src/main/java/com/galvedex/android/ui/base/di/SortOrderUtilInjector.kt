/*
 * Anvil contributes this interface to the AppScope component, so get can look up an implementation
 * for a Context and read ServerSortOrder and the app's SortOrderUtil from it.
 */
package com.galvedex.android.ui.base.di

import android.content.Context
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.dagger.Injector
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.ui.base.util.SortOrderUtil

@ContributesTo(AppScope::class)
interface SortOrderUtilInjector {
    val serverSortOrder: ServerSortOrder
    fun sortOrderUtil(): SortOrderUtil
    companion object {
        @JvmStatic
        fun get(context: Context): SortOrderUtilInjector =
            Injector.injector(context, SortOrderUtilInjector::class.java)
    }
}
