/*
 * Dagger members injector that fills the contact fragment's two injectable properties: the inline
 * module repo and the questionnaire intent provider. Callers get an instance from create with the
 * two providers, then call injectMembers on each fragment, which takes one value from each
 * provider and assigns it through the static inject helpers.
 */
package com.callano.android.touring.form.standard.contactform

import com.callano.android.touring.form.di.InlineModuleRepo
import com.callano.android.touring.questionnaire.TourQuestionnaireIntentProvider
import dagger.MembersInjector
import javax.inject.Provider

class ZgTourFormStandardContactFragment_MembersInjector(
    private val hdpModuleRepo: Provider<InlineModuleRepo>,
    private val questionnaireIntentProvider: Provider<TourQuestionnaireIntentProvider>
): MembersInjector<ZgTourFormStandardContactFragment> {

  companion object {
    @JvmStatic
    fun create(hdpModuleRepo: Provider<InlineModuleRepo>, questionnaireIntentProvider: Provider<TourQuestionnaireIntentProvider>):
            MembersInjector<ZgTourFormStandardContactFragment> {
        return ZgTourFormStandardContactFragment_MembersInjector(hdpModuleRepo, questionnaireIntentProvider)
    }

    /**
     * Lets a value be assigned without an injector instance; it simply writes onto the fragment's
     * property and replaces any earlier value.
     */
    @JvmStatic
    fun injectHdpModuleRepo(instance: ZgTourFormStandardContactFragment, hdpModuleRepo: InlineModuleRepo):
            Unit {
        instance.hdpModuleRepo = hdpModuleRepo
    }

    @JvmStatic
    fun injectQuestionnaireIntentProvider(instance: ZgTourFormStandardContactFragment,
      questionnaireIntentProvider: TourQuestionnaireIntentProvider): Unit {
        instance.questionnaireIntentProvider = questionnaireIntentProvider
    }
  }

  /**
   * Calls get on each provider at every injection, so whether fragments share a value depends on
   * how that provider is bound.
   */
  override fun injectMembers(instance: ZgTourFormStandardContactFragment): Unit {
      ZgTourFormStandardContactFragment_MembersInjector.injectHdpModuleRepo(instance,
        hdpModuleRepo.get())
      ZgTourFormStandardContactFragment_MembersInjector.injectQuestionnaireIntentProvider(instance,
        questionnaireIntentProvider.get())
  }
}
