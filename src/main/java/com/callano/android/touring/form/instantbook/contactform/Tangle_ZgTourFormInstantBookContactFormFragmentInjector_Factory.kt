/*
 * Builds the Tangle injector adapter for the contact form fragment as a Dagger Factory. create
 * stores a Provider. Each get call asks that Provider for a MembersInjector and passes it to
 * newInstance.
 */
package com.callano.android.touring.form.instantbook.contactform

import dagger.MembersInjector
import dagger.internal.Factory
import javax.inject.Provider

class Tangle_ZgTourFormInstantBookContactFormFragmentInjector_Factory(
    private val injector: Provider<MembersInjector<ZgTourFormInstantBookContactFormFragment>>
) : Factory<Tangle_ZgTourFormInstantBookContactFormFragmentInjector> {

    override fun get(): Tangle_ZgTourFormInstantBookContactFormFragmentInjector {
        // Nothing is cached, so two get calls return two distinct adapter objects and query the
        // Provider twice.
        return newInstance(injector.get())
    }

    companion object {
        @JvmStatic
        fun create(
            injector: Provider<MembersInjector<ZgTourFormInstantBookContactFormFragment>>
        ): Tangle_ZgTourFormInstantBookContactFormFragmentInjector_Factory {
            return Tangle_ZgTourFormInstantBookContactFormFragmentInjector_Factory(injector)
        }

        /**
         * Takes a MembersInjector that is already resolved, so a caller that holds one can skip
         * the Provider.
         */
        @JvmStatic
        fun newInstance(
            injector: MembersInjector<ZgTourFormInstantBookContactFormFragment>
        ): Tangle_ZgTourFormInstantBookContactFormFragmentInjector {
            return Tangle_ZgTourFormInstantBookContactFormFragmentInjector(injector)
        }
    }
}
