/*
 * Builds VowAuthCheckerImpl for Dagger from one Provider per constructor dependency. get() pulls a
 * value from each provider and hands them to newInstance, which calls the constructor directly.
 * create only wraps the six providers into a factory and resolves none of them.
 */
package com.galvedex.android.vow.impl.auth

import com.emergetools.reaper.ReaperInternal
import com.zg.android.auth.android.pub.ZgAuthClient
import com.galvedex.android.cookie.manager.ZillowCookieManager
import com.galvedex.android.cookie.manager.server.ZillowCookieServerChecker
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.ZuidProvider

import dagger.internal.Factory

import javax.inject.Provider

@Suppress(
    "KotlinRedundantDiagnosticSuppress",
    "LocalVariableName",
    "LocalVariableNaming",
    "RemoveRedundantQualifierName",
    "UNUSED_EXPRESSION",
    "UNUSED_VARIABLE",
    "unused",
)
public class VowAuthCheckerImpl_Factory(
  private val zgAuthClient: Provider<ZgAuthClient>,
  private val legacyLoginManager: Provider<LoginManagerInterface>,
  private val zuidProvider: Provider<ZuidProvider>,
  private val cookieSessionExtractor: Provider<CookieSessionExtractor>,
  private val zillowCookieManager: Provider<ZillowCookieManager>,
  private val zgCookieServerChecker: Provider<ZillowCookieServerChecker>,
) : Factory<VowAuthCheckerImpl> {
  /**
   * Every call asks each provider again, so whether dependencies are shared depends on the
   * providers' own scoping. Arguments must follow the constructor's parameter order, including
   * zuidProvider, which the class never reads.
   */
  override fun `get`(): VowAuthCheckerImpl = newInstance(zgAuthClient.get(), legacyLoginManager.get(),
      zuidProvider.get(), cookieSessionExtractor.get(), zillowCookieManager.get(),
      zgCookieServerChecker.get())

  public companion object {
    init {
      // Runs once, when the companion object is first initialized (on the first call to create or
      // newInstance), and passes a fixed identifier to ReaperInternal.
      ReaperInternal.logMethodEntry(-7824090114430480733L)
    }

    // @JvmStatic lets Java callers invoke create and newInstance without going through Companion.
    @JvmStatic
    public fun create(zgAuthClient: Provider<ZgAuthClient>, legacyLoginManager:
        Provider<LoginManagerInterface>, zuidProvider: Provider<ZuidProvider>,
        cookieSessionExtractor: Provider<CookieSessionExtractor>, zillowCookieManager:
        Provider<ZillowCookieManager>, zgCookieServerChecker: Provider<ZillowCookieServerChecker>):
        VowAuthCheckerImpl_Factory = VowAuthCheckerImpl_Factory(zgAuthClient, legacyLoginManager,
        zuidProvider, cookieSessionExtractor, zillowCookieManager, zgCookieServerChecker)

    // Skips the providers entirely; callers pass dependencies that are already built.
    @JvmStatic
    public fun newInstance(
      zgAuthClient: ZgAuthClient,
      legacyLoginManager: LoginManagerInterface,
      zuidProvider: ZuidProvider,
      cookieSessionExtractor: CookieSessionExtractor,
      zillowCookieManager: ZillowCookieManager,
      zgCookieServerChecker: ZillowCookieServerChecker,
    ): VowAuthCheckerImpl = VowAuthCheckerImpl(zgAuthClient, legacyLoginManager, zuidProvider,
        cookieSessionExtractor, zillowCookieManager, zgCookieServerChecker)
  }
}
