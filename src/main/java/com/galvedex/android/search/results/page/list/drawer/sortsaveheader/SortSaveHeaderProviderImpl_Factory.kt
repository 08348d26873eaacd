/*
 * Supplies SortSaveHeaderProviderImpl instances for dependency injection. create stores a provider
 * of SortDialogContent, and get pulls a SortDialogContent from it on each call and passes it to
 * newInstance.
 */
package com.galvedex.android.search.results.page.list.drawer.sortsaveheader

import com.galvedex.android.dialogs.property.sort.SortDialogContent
import dagger.internal.Factory
import javax.inject.Provider

class SortSaveHeaderProviderImpl_Factory(private val sortDialogContent: Provider<SortDialogContent>) : Factory<SortSaveHeaderProviderImpl> {
    companion object {
        @JvmStatic
        fun create(sortDialogContent: Provider<SortDialogContent>): SortSaveHeaderProviderImpl_Factory {
            return SortSaveHeaderProviderImpl_Factory(sortDialogContent)
        }

        fun newInstance(sortDialogContent: SortDialogContent): SortSaveHeaderProviderImpl {
            return SortSaveHeaderProviderImpl(sortDialogContent)
        }
    }

    override fun get(): SortSaveHeaderProviderImpl {
        // Each call yields a new instance, built with whatever the injected provider returns at
        // that moment.
        return newInstance(sortDialogContent.get())
    }
}
