/*
 * Dagger factory for SurveyManager. get resolves the SurveyApi provider on each call and passes it
 * to newInstance, so each call constructs a new manager.
 */
package com.galvedex.android.ui.base.util;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.webservices.survey.SurveyApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyManager_Factory implements Factory<SurveyManager> {
  private final Provider<SurveyApi> surveyApiProvider;

  // Private, so create is the only way to obtain a factory.
  private SurveyManager_Factory(Provider<SurveyApi> surveyApiProvider) {
    ReaperInternal.logMethodEntry(1737761254976809353L);
    this.surveyApiProvider = surveyApiProvider;
  }

  @Override
  public SurveyManager get() {
    return newInstance(surveyApiProvider.get());
  }

  // Only stores the provider; SurveyApi is not resolved until get.
  public static SurveyManager_Factory create(Provider<SurveyApi> surveyApiProvider) {
    return new SurveyManager_Factory(surveyApiProvider);
  }

  public static SurveyManager newInstance(SurveyApi surveyApi) {
    return new SurveyManager(surveyApi);
  }
}
