/*
 * Builds the User-Agent header from the injected app token, the configured version name and the
 * device part held as a constant on the web-service client; the version is read from the
 * configuration on every call.
 */
package com.galvedex.android.webservices

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.di.USER_AGENT_APP
import javax.inject.Inject
import javax.inject.Named

/**
 * The User-Agent that the webservice client sends: "<app>/<version> (Android <release>, <brand> <model>)".
 */
@ContributesBinding(AppScope::class)
class UserAgentProviderImpl @Inject constructor(
    @Named(USER_AGENT_APP) private val userAgentApp: String,
    private val appConfiguration: AppConfiguration,
) : UserAgentProvider {
    /**
     * With an app token of Foo and a version name of 1.2, the result is Foo/1.2 followed by a
     * space and the device part.
     */
    override fun getUserAgent(): String =
        "$userAgentApp/${appConfiguration.versionName} ${ZillowWebServiceClient.USER_AGENT_DEVICE}"
}
