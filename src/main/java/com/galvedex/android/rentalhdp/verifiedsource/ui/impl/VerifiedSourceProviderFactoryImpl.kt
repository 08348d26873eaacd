/*
 * Binds the verified source provider factory for the app scope.
 */
package com.galvedex.android.rentalhdp.verifiedsource.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.verifiedsource.ui.VerifiedSourceProvider
import com.galvedex.android.rentalhdp.verifiedsource.ui.VerifiedSourceProviderFactory
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class VerifiedSourceProviderFactoryImpl @Inject constructor() : VerifiedSourceProviderFactory {
    /**
     * The same VerifiedSourceProviderImpl reference is returned on every call; no new provider is
     * created.
     */
    override fun createVerifiedSourceProvider(): VerifiedSourceProvider = VerifiedSourceProviderImpl
}
