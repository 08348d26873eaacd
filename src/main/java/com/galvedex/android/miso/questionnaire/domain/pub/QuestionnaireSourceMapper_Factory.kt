/*
 * Supplies QuestionnaireSourceMapper to Dagger as a Factory object whose get builds a new mapper
 * on every call through newInstance.
 */
package com.galvedex.android.miso.questionnaire.domain.pub

import dagger.internal.Factory

object QuestionnaireSourceMapper_Factory : Factory<QuestionnaireSourceMapper> {
  override fun get() : QuestionnaireSourceMapper = newInstance()

  @JvmStatic
  fun create(): QuestionnaireSourceMapper_Factory = this

  @JvmStatic
  fun newInstance() = QuestionnaireSourceMapper()
}
