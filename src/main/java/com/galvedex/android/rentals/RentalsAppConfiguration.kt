package com.galvedex.android.rentals

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.webservices.AppConfiguration
import javax.inject.Inject

/**
 * The package and version names sent to the services, as the build info gives them.
 */
@ContributesBinding(AppScope::class)
class RentalsAppConfiguration @Inject constructor(
    private val buildInfo: BuildInfo,
) : AppConfiguration {

    override fun getPackageName(): String = buildInfo.packageName

    override fun getVersionName(): String = buildInfo.versionName
}
