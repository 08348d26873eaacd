/*
 * Dagger factory for HasSeenAbadHelper that holds one Provider for each constructor dependency.
 * create wraps those providers in a factory, and newInstance builds a helper from values that are
 * already resolved. get reads every provider and then delegates to newInstance, so each call
 * yields a new helper.
 */
package com.galvedex.android.miso.questionnaire.domain.impl.helpers

import android.content.Context
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.feature.econsent.Econsent
import com.galvedex.android.webservices.ZuidProvider
import dagger.internal.Factory
import javax.inject.Provider

public class HasSeenAbadHelper_Factory(
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val econsent: Provider<Econsent>,
  private val context: Provider<Context>,
  private val zuidProvider: Provider<ZuidProvider>,
) : Factory<HasSeenAbadHelper> {
  /**
   * The providers are read again on every get, so any reuse of the dependencies depends on how
   * those providers are scoped.
   */
  public override fun `get`(): HasSeenAbadHelper = newInstance(dispatcherProvider.get(),
      econsent.get(), context.get(), zuidProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      dispatcherProvider: Provider<CoroutineDispatcherProvider>,
      econsent: Provider<Econsent>,
      context: Provider<Context>,
      zuidProvider: Provider<ZuidProvider>,
    ): HasSeenAbadHelper_Factory = HasSeenAbadHelper_Factory(dispatcherProvider, econsent, context,
      zuidProvider)

    @JvmStatic
    public fun newInstance(
      dispatcherProvider: CoroutineDispatcherProvider,
      econsent: Econsent,
      context: Context,
      zuidProvider: ZuidProvider,
    ): HasSeenAbadHelper = HasSeenAbadHelper(dispatcherProvider, econsent, context, zuidProvider)
  }
}
