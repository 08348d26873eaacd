package com.galvedex.android.miso.questionnaire.domain

import com.galvedex.android.miso.questionnaire.view.QuestionnaireConfiguration

/**
 * Provides a way to configure environment specific properties for the questionnaire
 *
 */
public interface QuestionnaireConfigurationStore {
  /**
   * Retrieves the latest configuration
   *
   * @return Configuration
   */
  public fun get(): QuestionnaireConfiguration
}
