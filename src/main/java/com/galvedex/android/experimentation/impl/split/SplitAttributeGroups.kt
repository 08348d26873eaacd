/*
 * Builds the attributes sent to Split to describe this app install: version, app name, platform,
 * OS version, debug and employee build flags, and device model. Each attribute getter creates a
 * fresh SplitAttribute from its source on every read, while appInfo bundles all seven into one
 * group just once, when the object is constructed.
 */
package com.galvedex.android.experimentation.impl.split

import android.os.Build
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.info.BuildVariant
import com.galvedex.android.util.MobileDeviceUtil
import com.galvedex.android.webservices.di.USER_AGENT_APP
import com.galvedex.android.webservices.di.VERSION_NAME
import javax.inject.Inject
import javax.inject.Named

class SplitAttributeGroups @Inject constructor(
    @Named(VERSION_NAME) private val versionName: String,
    @Named(USER_AGENT_APP) private val appName: String,
    private val buildInfo: BuildInfo
) {
    /**
     * appInfo can call the getters declared below during construction because they are computed
     * properties with no backing field that read only constructor values, which are already set.
     */
    val appInfo: SplitAttributeGroup = SplitAttributeGroup(
        listOf(
            appVersion,
            app,
            platform,
            osVersion,
            isDebugBuild,
            deviceModel,
            isEmployeeBuild
        )
    )
    private val none: SplitAttributeGroup = SplitAttributeGroup(emptyList())

    val appVersion: SplitAttribute
        get() = SplitAttribute("app_version", versionName)

    val app: SplitAttribute
        get() = SplitAttribute("app", appName)

    private val osVersion: SplitAttribute
        get() = SplitAttribute("os_version", Build.VERSION.RELEASE)

    val platform: SplitAttribute
        get() = SplitAttribute("platform", "Android")

    private val deviceModel: SplitAttribute
        get() = SplitAttribute("device_model", MobileDeviceUtil.getDeviceModel())

    private val isDebugBuild: SplitAttribute
        get() = SplitAttribute("debug_build", (buildInfo.buildVariant == BuildVariant.DEBUG))

    private val isEmployeeBuild: SplitAttribute
        get() = SplitAttribute("employee_build", buildInfo.isClosedTrackBuild())
}
