/*
 * Dagger factory that creates SplitAttributeGroups from three providers for the version name, app
 * name and BuildInfo.
 */
package com.galvedex.android.experimentation.impl.split

import com.galvedex.android.info.BuildInfo
import dagger.internal.Factory
import javax.inject.Provider

class SplitAttributeGroups_Factory(
  private val versionName: Provider<String>,
  private val appName: Provider<String>,
  private val buildInfo: Provider<BuildInfo>,
) : Factory<SplitAttributeGroups> {
  /**
   * Each call reads every provider again and builds a new SplitAttributeGroups; this factory
   * caches nothing.
   */
  override fun `get`(): SplitAttributeGroups = newInstance(versionName.get(), appName.get(),
      buildInfo.get())

  companion object {
    @JvmStatic
    public fun create(
      versionName: Provider<String>,
      appName: Provider<String>,
      buildInfo: Provider<BuildInfo>,
    ): SplitAttributeGroups_Factory = SplitAttributeGroups_Factory(versionName, appName, buildInfo)

    // newInstance skips the providers and calls the constructor directly with already-resolved
    // values.
    @JvmStatic
    public fun newInstance(
      versionName: String,
      appName: String,
      buildInfo: BuildInfo,
    ): SplitAttributeGroups = SplitAttributeGroups(versionName, appName, buildInfo)
  }
}
