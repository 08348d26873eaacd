/*
 * Puts a TmpZgGraphRepo and a TmpModuleProviders into an existing ZgTourTmpRescheduleFragment by
 * assigning its properties, as a Dagger MembersInjector. injectMembers pulls one value from each
 * Provider and passes it through the static setters. Callers that already hold the values can use
 * those setters on their own.
 */
package com.galvedex.android.tourmanagement.tmp.reschedule

import com.galvedex.android.tourmanagement.tmp.di.TmpModuleProviders
import com.galvedex.android.tourmanagement.tmp.repo.TmpZgGraphRepo
import dagger.MembersInjector
import javax.inject.Provider

class ZgTourTmpRescheduleFragment_MembersInjector(
    private val zgGraphRepo: Provider<TmpZgGraphRepo>,
    private val tmpModuleProviders: Provider<TmpModuleProviders>
) : MembersInjector<ZgTourTmpRescheduleFragment>  {

    /**
     * Both providers are read again on every call, the repo first and then the module providers,
     * so what gets set depends on how each provider is scoped. Nothing checks whether the fields
     * were already set.
     */
    override fun injectMembers(instance: ZgTourTmpRescheduleFragment) {
        injectZgGraphRepo(instance, zgGraphRepo.get())
        injectTmpModuleProviders(instance, tmpModuleProviders.get())
    }


    companion object {

        @JvmStatic
        fun create(
            zgGraphRepo: Provider<TmpZgGraphRepo>,
            tmpModuleProviders: Provider<TmpModuleProviders>
        ): MembersInjector<ZgTourTmpRescheduleFragment> =
            ZgTourTmpRescheduleFragment_MembersInjector(zgGraphRepo, tmpModuleProviders)


        @JvmStatic
        @Suppress("NAME_SHADOWING")
        fun injectZgGraphRepo(instance: ZgTourTmpRescheduleFragment, zgGraphRepo: TmpZgGraphRepo) {
            instance.zgGraphRepo = zgGraphRepo
        }


        @JvmStatic
        @Suppress("NAME_SHADOWING")
        fun injectTmpModuleProviders(instance: ZgTourTmpRescheduleFragment, tmpModuleProviders: TmpModuleProviders) {
            instance.tmpModuleProviders = tmpModuleProviders
        }
    }
}
