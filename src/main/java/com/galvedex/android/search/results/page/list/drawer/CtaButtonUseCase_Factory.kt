/*
 * Holds providers for the two injected dependencies of CtaButtonUseCase and joins them with a
 * scope that the caller supplies.
 */
package com.galvedex.android.search.results.page.list.drawer

import com.galvedex.android.hdp.touring.contactform.usecase.SRPContactFormNativeLauncherUseCase
import com.galvedex.android.propertycard.cta.RetrieveCtaUseCase
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/**
 * The scope is not injected. Each caller passes one to get().
 */
class CtaButtonUseCase_Factory(
    private val retrieveCtaUseCase: Provider<RetrieveCtaUseCase>,
    private val srpContactFormNativeLauncherUseCase: Provider<SRPContactFormNativeLauncherUseCase>,
) {
    /**
     * Both providers are asked again on every call, and a new use case is constructed each time.
     * Because its init launches a collector, calling get twice with one scope leaves two
     * collectors running in that scope.
     */
    fun get(scope: CoroutineScope): CtaButtonUseCase =
        CtaButtonUseCase(retrieveCtaUseCase.get(), srpContactFormNativeLauncherUseCase.get(), scope)

    companion object {
        // Stores the providers without resolving them, so nothing is obtained until get runs.
        @JvmStatic
        fun create(
            retrieveCtaUseCase: Provider<RetrieveCtaUseCase>,
            srpContactFormNativeLauncherUseCase: Provider<SRPContactFormNativeLauncherUseCase>,
        ): CtaButtonUseCase_Factory = CtaButtonUseCase_Factory(retrieveCtaUseCase, srpContactFormNativeLauncherUseCase)

        // Builds the use case straight from already resolved instances, bypassing the providers.
        @JvmStatic
        fun newInstance(
            retrieveCtaUseCase: RetrieveCtaUseCase,
            srpContactFormNativeLauncherUseCase: SRPContactFormNativeLauncherUseCase,
            scope: CoroutineScope,
        ): CtaButtonUseCase = CtaButtonUseCase(retrieveCtaUseCase, srpContactFormNativeLauncherUseCase, scope)
    }
}
