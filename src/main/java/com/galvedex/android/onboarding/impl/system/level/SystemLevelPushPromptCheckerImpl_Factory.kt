/*
 * Supplies SystemLevelPushPromptCheckerImpl objects to a Dagger graph from six dependency
 * providers. The providers are stored at construction and resolved only when get is called, which
 * passes the resolved values through newInstance to the checker's constructor. create and
 * newInstance let callers build the factory or the checker directly.
 */
package com.galvedex.android.onboarding.impl.system.level

import com.galvedex.android.onboarding.experimentation.SystemLevelPushPromptProvider
import com.galvedex.android.onboarding.system.level.SystemLevelPushPromptTelemetry
import com.galvedex.android.onboarding.system.level.analytics.SystemLevelPromptAnalytics
import com.galvedex.android.runtime.permissions.PermissionCheck
import com.galvedex.android.saved.search.data.SavedSearchRepository
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import dagger.internal.Factory
import javax.inject.Provider

class SystemLevelPushPromptCheckerImpl_Factory(
  private val systemLevelPushPromptProvider: Provider<SystemLevelPushPromptProvider>,
  private val loginManager: Provider<LoginManagerInterface>,
  private val savedSearchRepository: Provider<SavedSearchRepository>,
  private val notificationPermission: Provider<PermissionCheck>,
  private val analytics: Provider<SystemLevelPromptAnalytics>,
  private val telemetry: Provider<SystemLevelPushPromptTelemetry>,
) : Factory<SystemLevelPushPromptCheckerImpl> {
  /**
   * Each call resolves all six providers again and builds a new checker, so whether dependencies
   * are shared depends on the providers passed in, not on this method.
   */
  override fun `get`(): SystemLevelPushPromptCheckerImpl {
    return newInstance(systemLevelPushPromptProvider.get(), loginManager.get(),
        savedSearchRepository.get(), notificationPermission.get(), analytics.get(), telemetry.get())
  }

  companion object {
    /**
     * JvmStatic exposes create as a static method on the class for Java callers, not only through
     * the Companion object.
     */
    @JvmStatic
    fun create(
      systemLevelPushPromptProvider: Provider<SystemLevelPushPromptProvider>,
      loginManager: Provider<LoginManagerInterface>,
      savedSearchRepository: Provider<SavedSearchRepository>,
      notificationPermission: Provider<PermissionCheck>,
      analytics: Provider<SystemLevelPromptAnalytics>,
      telemetry: Provider<SystemLevelPushPromptTelemetry>,
    ): SystemLevelPushPromptCheckerImpl_Factory = SystemLevelPushPromptCheckerImpl_Factory(
        systemLevelPushPromptProvider, loginManager, savedSearchRepository, notificationPermission,
        analytics, telemetry)

    /**
     * The argument order must match the checker's constructor, because the values are passed
     * straight through with no checks.
     */
    @JvmStatic
    fun newInstance(
      systemLevelPushPromptProvider: SystemLevelPushPromptProvider,
      loginManager: LoginManagerInterface,
      savedSearchRepository: SavedSearchRepository,
      notificationPermission: PermissionCheck,
      analytics: SystemLevelPromptAnalytics,
      telemetry: SystemLevelPushPromptTelemetry,
    ): SystemLevelPushPromptCheckerImpl = SystemLevelPushPromptCheckerImpl(
        systemLevelPushPromptProvider, loginManager, savedSearchRepository, notificationPermission,
        analytics, telemetry)
  }
}
