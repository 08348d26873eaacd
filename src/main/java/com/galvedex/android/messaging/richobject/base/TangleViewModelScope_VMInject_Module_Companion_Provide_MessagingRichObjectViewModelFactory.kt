/*
 * Wraps the module's companion function in a Factory so the injection graph can build
 * MessagingRichObjectViewModel on demand. The constructor or create keeps the two providers
 * unresolved, and each get call forwards them to the companion provide function. That function
 * delegates to the module and null-checks the result.
 */
package com.galvedex.android.messaging.richobject.base

import com.galvedex.android.messaging.richobject.featureflag.RichObjectsFeature
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class TangleViewModelScope_VMInject_Module_Companion_Provide_MessagingRichObjectViewModelFactory(
    private val richObjectsFeature: Provider<RichObjectsFeature>,
    private val richObjectRepository: Provider<MessagingRichObjectRepository>,
) : Factory<MessagingRichObjectViewModel> {
    /**
     * The providers are passed through here rather than resolved, so every get yields a fresh view
     * model.
     */
    override fun `get`(): MessagingRichObjectViewModel =
            provide_MessagingRichObjectViewModel(richObjectsFeature, richObjectRepository)

    public companion object {
        @JvmStatic
        public fun create(richObjectsFeature: Provider<RichObjectsFeature>,
                richObjectRepository: Provider<MessagingRichObjectRepository>):
                TangleViewModelScope_VMInject_Module_Companion_Provide_MessagingRichObjectViewModelFactory
                = TangleViewModelScope_VMInject_Module_Companion_Provide_MessagingRichObjectViewModelFactory(
                richObjectsFeature, richObjectRepository)

        // checkNotNull throws NullPointerException with the given message if the module returned
        // null.
        @JvmStatic
        public fun provide_MessagingRichObjectViewModel(richObjectsFeature: Provider<RichObjectsFeature>,
                richObjectRepository: Provider<MessagingRichObjectRepository>): MessagingRichObjectViewModel =
                Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_MessagingRichObjectViewModel(richObjectsFeature,
                richObjectRepository), "Cannot return null from a non-@Nullable @Provides method")
    }
}
