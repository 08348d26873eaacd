/*
 * Binds one UriProvider per backend host, told apart by qualifier annotations, plus a WebHost and
 * its URI as text. Each provider creates a new PreferencesUriProvider over the same
 * SharedPreferences, so the bindings differ only in preference key and default URI.
 */
package com.galvedex.android.webservices.di

import android.content.SharedPreferences
import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.PreferencesUriProvider
import com.galvedex.android.webservices.PreferencesWebHost
import com.galvedex.android.webservices.UriProvider
import com.galvedex.android.webservices.di.host.WebHost
import dagger.Module
import dagger.Provides

@ContributesTo(AppScope::class)
@Module
class UriProviderModule {

    /**
     * Each qualified method passes its own preference key and its own default base URI.
     */
    @ZgAbadUrl
    @Provides fun providesAbadUriProvider(sharedPreferences: SharedPreferences): UriProvider {
        return PreferencesUriProvider(
            sharedPreferences,
            "abad_url_host",
            "https://abad-econsent.internal.example")
    }

    @ZgApiHostUrl
    @Provides fun providesApiHostUriProvider(sharedPreferences: SharedPreferences): UriProvider {
        // Same default as the OAuth host but a different key, so the two are configured apart.
        return PreferencesUriProvider(
            sharedPreferences,
            "secure_apihost_domain",
            "https://zm.service.example")
    }

    @ZgOAuthHost
    @Provides fun providesOAuthUriProvider(sharedPreferences: SharedPreferences): UriProvider {
        return PreferencesUriProvider(
            sharedPreferences,
            "oauth_url_host",
            "https://zm.service.example")
    }

    @Provides fun providesWebHost(sharedPreferences: SharedPreferences): WebHost {
        // This provider is wrapped in PreferencesWebHost rather than bound as a UriProvider, which
        // is why this binding has no qualifier.
        return PreferencesWebHost(
            PreferencesUriProvider(
                sharedPreferences,
                "secure_host_domain",
                "https://www.service.example"))
    }

    /**
     * The web host's base URI, for the builders that take it as text.
     */
    @ZgWebHost
    @Provides fun providesWebHostUri(webHost: WebHost): String {
        // Read when this String is provided, so an injected copy does not follow later changes to
        // the host.
        return webHost.uri
    }

    @ZgGraphGateway
    @Provides fun providesZgGraphUriProvider(sharedPreferences: SharedPreferences): UriProvider {
        return PreferencesUriProvider(
            sharedPreferences,
            "zg_graph_host",
            "https://www.service.example/zg-graph")
    }

    fun providesGdpGraphUriProvider(sharedPreferences: SharedPreferences): UriProvider {
        return PreferencesUriProvider(
            sharedPreferences,
            "gdp_graph_host",
            "https://www.service.example/graphql")
    }

    @ZgMortgageApiUrl
    @Provides fun providesMortgageApiUriProvider(sharedPreferences: SharedPreferences): UriProvider {
        // Like the other hosts, a separate key and default keep the mortgage API apart from the
        // shared service defaults above.
        return PreferencesUriProvider(
            sharedPreferences,
            "mortgage_api_host",
            "https://mortgageapi.service.example")
    }
}
