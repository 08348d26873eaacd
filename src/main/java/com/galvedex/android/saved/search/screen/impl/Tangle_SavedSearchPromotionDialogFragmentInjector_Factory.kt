/*
 * Builds the injector object for the promotion dialog fragment from a provider of its members
 * injector. create wraps that provider once, and each get call resolves the provider anew and
 * hands the result to newInstance.
 */
package com.galvedex.android.saved.search.screen.impl

import dagger.MembersInjector
import dagger.internal.Factory
import javax.inject.Provider

class Tangle_SavedSearchPromotionDialogFragmentInjector_Factory(private val injector: Provider<MembersInjector<SavedSearchPromotionDialogFragment>>) : Factory<Tangle_SavedSearchPromotionDialogFragmentInjector> {
    companion object {
        @JvmStatic
        fun create(injector: Provider<MembersInjector<SavedSearchPromotionDialogFragment>>): Tangle_SavedSearchPromotionDialogFragmentInjector_Factory {
            return Tangle_SavedSearchPromotionDialogFragmentInjector_Factory(injector)
        }

        @JvmStatic
        fun newInstance(injector: MembersInjector<SavedSearchPromotionDialogFragment>): Tangle_SavedSearchPromotionDialogFragmentInjector {
            return Tangle_SavedSearchPromotionDialogFragmentInjector(injector)
        }
    }

    override fun get(): Tangle_SavedSearchPromotionDialogFragmentInjector {
        // A fresh injector instance is returned on every call; nothing is cached here.
        return newInstance(injector.get())
    }
}
