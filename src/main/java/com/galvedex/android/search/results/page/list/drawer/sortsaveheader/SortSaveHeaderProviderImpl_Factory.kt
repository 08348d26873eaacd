/*
 * Supplies SortSaveHeaderProviderImpl instances for dependency injection. create stores providers
 * of SortDialogContent and SortOrderUtil, and get pulls one of each on each call and passes them to
 * newInstance.
 */
package com.galvedex.android.search.results.page.list.drawer.sortsaveheader

import com.galvedex.android.dialogs.property.sort.SortDialogContent
import com.galvedex.android.ui.base.util.SortOrderUtil
import dagger.internal.Factory
import javax.inject.Provider

class SortSaveHeaderProviderImpl_Factory(
    private val sortDialogContent: Provider<SortDialogContent>,
    private val sortOrderUtil: Provider<SortOrderUtil>,
) : Factory<SortSaveHeaderProviderImpl> {
    companion object {
        @JvmStatic
        fun create(
            sortDialogContent: Provider<SortDialogContent>,
            sortOrderUtil: Provider<SortOrderUtil>,
        ): SortSaveHeaderProviderImpl_Factory {
            return SortSaveHeaderProviderImpl_Factory(sortDialogContent, sortOrderUtil)
        }

        @JvmStatic
        fun newInstance(sortDialogContent: SortDialogContent, sortOrderUtil: SortOrderUtil): SortSaveHeaderProviderImpl {
            return SortSaveHeaderProviderImpl(sortDialogContent, sortOrderUtil)
        }
    }

    override fun get(): SortSaveHeaderProviderImpl {
        // Each call yields a new instance, built with whatever the injected provider returns at
        // that moment.
        return newInstance(sortDialogContent.get(), sortOrderUtil.get())
    }
}
