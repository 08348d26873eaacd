package com.galvedex.android.ui.base.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.analytics.IdentityInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.util.App
import com.galvedex.android.webservices.InstallationIdProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * The identity analytics reports: the installation id as the device guid, and the signed-in
 * user's zuid, read from its provider on each access so it follows sign-in and sign-out.
 */
@ContributesBinding(AppScope::class)
class Identity @Inject constructor(
    private val installationIdProvider: InstallationIdProvider,
    private val zuidProvider: Provider<String>,
) : IdentityInterface {

    override val guid: String?
        get() = installationIdProvider.installationId

    override val zuid: String?
        get() = zuidProvider.get()

    @ContributesTo(AppScope::class)
    interface Injector {
        fun identity(): Identity
    }

    companion object {
        @JvmStatic
        fun getInstance(): Identity =
            com.galvedex.android.dagger.Injector.injector(App.application, Injector::class.java).identity()
    }
}
