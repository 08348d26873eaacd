/*
 * Fills the contact form fragment's injected properties by assignment. A graph calls create with
 * four Providers. injectMembers then asks each Provider for a value and hands it to the matching
 * companion setter, which writes that fragment property. The setters can also be called alone to
 * set a single dependency.
 */
package com.callano.android.touring.form.instantbook.contactform

import com.galvedex.android.submitflow.intent.SubmitFlowIntentProvider
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import com.callano.android.touring.questionnaire.TourQuestionnaireIntentProvider
import com.callano.android.touring.util.SubmitFlowInputConverter
import dagger.MembersInjector
import javax.inject.Provider

/**
 * The Providers are kept unresolved, so every injectMembers call fetches values from them again.
 * Whether repeated calls get the same instance depends on each Provider's binding.
 */
class ZgTourFormInstantBookContactFormFragment_MembersInjector(
    private val submitFlowInputConverter: Provider<SubmitFlowInputConverter>,
    private val submitFlowIntentProvider: Provider<SubmitFlowIntentProvider>,
    private val questionnaireIntentProvider: Provider<TourQuestionnaireIntentProvider>,
    private val featureFlags: Provider<TourFeatureFlags>
) : MembersInjector<ZgTourFormInstantBookContactFormFragment> {

    /**
     * Assigns in a fixed order: converter, submit flow intent provider, questionnaire intent
     * provider, then feature flags. If one Provider throws, the properties after it stay unset.
     */
    override fun injectMembers(instance: ZgTourFormInstantBookContactFormFragment) {
        injectSubmitFlowInputConverter(instance, submitFlowInputConverter.get())
        injectSubmitFlowIntentProvider(instance, submitFlowIntentProvider.get())
        injectQuestionnaireIntentProvider(instance, questionnaireIntentProvider.get())
        injectFeatureFlags(instance, featureFlags.get())
    }

    companion object {
        @JvmStatic
        fun create(
            submitFlowInputConverter: Provider<SubmitFlowInputConverter>,
            submitFlowIntentProvider: Provider<SubmitFlowIntentProvider>,
            questionnaireIntentProvider: Provider<TourQuestionnaireIntentProvider>,
            featureFlags: Provider<TourFeatureFlags>
        ): MembersInjector<ZgTourFormInstantBookContactFormFragment> {
            return ZgTourFormInstantBookContactFormFragment_MembersInjector(
                submitFlowInputConverter,
                submitFlowIntentProvider,
                questionnaireIntentProvider,
                featureFlags
            )
        }

        /**
         * Each inject function writes one property directly, so those fragment properties must
         * stay non-private and settable.
         */
        @JvmStatic
        fun injectSubmitFlowInputConverter(
            instance: ZgTourFormInstantBookContactFormFragment,
            submitFlowInputConverter: SubmitFlowInputConverter
        ) {
            instance.submitFlowInputConverter = submitFlowInputConverter
        }

        @JvmStatic
        fun injectSubmitFlowIntentProvider(
            instance: ZgTourFormInstantBookContactFormFragment,
            submitFlowIntentProvider: SubmitFlowIntentProvider
        ) {
            instance.submitFlowIntentProvider = submitFlowIntentProvider
        }

        @JvmStatic
        fun injectQuestionnaireIntentProvider(
            instance: ZgTourFormInstantBookContactFormFragment,
            questionnaireIntentProvider: TourQuestionnaireIntentProvider
        ) {
            instance.questionnaireIntentProvider = questionnaireIntentProvider
        }

        @JvmStatic
        fun injectFeatureFlags(
            instance: ZgTourFormInstantBookContactFormFragment,
            featureFlags: TourFeatureFlags
        ) {
            instance.featureFlags = featureFlags
        }
    }
}
