/*
 * Dagger factory that builds CommonQuestionsRepositoryImpl from two providers. get resolves both
 * providers on every call and passes them to newInstance. Each get therefore returns a new
 * repository with its own scope and state flow.
 */
package com.galvedex.android.copilot.chat.commonquestions.repository

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.copilot.chat.service.domain.CommonQuestionsDataStore
import dagger.internal.Factory
import javax.inject.Provider

class CommonQuestionsRepositoryImpl_Factory(
  private val dispatcherProvider: Provider<CoroutineDispatcherProvider>,
  private val commonQuestionsDataSource: Provider<CommonQuestionsDataStore>
) : Factory<CommonQuestionsRepositoryImpl> {
  override fun get(): CommonQuestionsRepositoryImpl {
    return newInstance(dispatcherProvider.get(), commonQuestionsDataSource.get())
  }

  companion object {
    /**
     * JvmStatic makes create a static method on the factory class for Java callers.
     */
    @JvmStatic
    fun create(dispatcherProvider: Provider<CoroutineDispatcherProvider>,
        commonQuestionsDataSource: Provider<CommonQuestionsDataStore>):
        CommonQuestionsRepositoryImpl_Factory =
        CommonQuestionsRepositoryImpl_Factory(dispatcherProvider, commonQuestionsDataSource)

    /**
     * newInstance builds the repository directly from already resolved dependencies.
     */
    @JvmStatic
    public fun newInstance(dispatcherProvider: CoroutineDispatcherProvider,
        commonQuestionsDataSource: CommonQuestionsDataStore): CommonQuestionsRepositoryImpl =
        CommonQuestionsRepositoryImpl(dispatcherProvider, commonQuestionsDataSource)
  }
}
