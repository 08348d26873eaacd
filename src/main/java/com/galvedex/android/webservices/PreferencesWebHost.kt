package com.galvedex.android.webservices

import com.galvedex.android.webservices.di.host.WebHost

/**
 * The WebHost whose URI comes from a preferences-backed UriProvider.
 */
class PreferencesWebHost(private val uriProvider: UriProvider) : WebHost {
    override fun getUri(): String = uriProvider.uri
}
