/*
 * Creates QuestionnaireImagePrefetcher instances for Dagger from three providers: the context, the
 * app coroutine scope and the dispatcher provider. create wraps the providers in a factory. get
 * reads each provider on every call and hands the values to newInstance, which calls the
 * constructor directly.
 */
package com.galvedex.android.miso.questionnaire.domain.impl.schema.prefetch

import android.content.Context
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

public class QuestionnaireImagePrefetcher_Factory(
    private val context: Provider<Context>,
    private val appCoroutineScope: Provider<CoroutineScope>,
    private val dispatcherProvider: Provider<CoroutineDispatcherProvider>
) : Factory<QuestionnaireImagePrefetcher> {
    /**
     * Each get builds a new prefetcher, and with it a new image loader from the init block.
     */
    override fun `get`(): QuestionnaireImagePrefetcher = newInstance(context.get(),
        appCoroutineScope.get(), dispatcherProvider.get())

    public companion object {
        @JvmStatic
        public fun create(
            context: Provider<Context>,
            appCoroutineScope: Provider<CoroutineScope>,
            dispatcherProvider: Provider<CoroutineDispatcherProvider>
        ): QuestionnaireImagePrefetcher_Factory = QuestionnaireImagePrefetcher_Factory(context,
            appCoroutineScope, dispatcherProvider)

        // Lets callers that already hold the three values skip the providers.
        @JvmStatic
        public fun newInstance(
            context: Context,
            appCoroutineScope: CoroutineScope,
            dispatcherProvider: CoroutineDispatcherProvider
        ): QuestionnaireImagePrefetcher = QuestionnaireImagePrefetcher(context, appCoroutineScope,
            dispatcherProvider)
    }
}
