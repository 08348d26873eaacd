/*
 * Produces a QuestionnaireAnalyticsReducer from a provider of QuestionnaireAnalyticsMapper. get
 * resolves the mapper and passes it to newInstance. Construction and create only store the
 * provider.
 */
package com.galvedex.android.miso.questionnaire.impl.analytics;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuestionnaireAnalyticsReducer_Factory implements Factory<QuestionnaireAnalyticsReducer> {
    private final Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider;

    public QuestionnaireAnalyticsReducer_Factory(
            Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider) {
        ReaperInternal.logMethodEntry(-2113581825276695967L);
        this.analyticsMapperProvider = analyticsMapperProvider;
    }

    @Override
    public QuestionnaireAnalyticsReducer get() {
        // Each call resolves a mapper and wraps it in a new reducer. Through
        // QuestionnaireAnalyticsMapper_Factory, that means a fresh mapper per reducer unless the
        // mapper binding is scoped.
        return newInstance(analyticsMapperProvider.get());
    }

    public static QuestionnaireAnalyticsReducer_Factory create(
            Provider<QuestionnaireAnalyticsMapper> analyticsMapperProvider) {
        return new QuestionnaireAnalyticsReducer_Factory(analyticsMapperProvider);
    }

    public static QuestionnaireAnalyticsReducer newInstance(
            QuestionnaireAnalyticsMapper analyticsMapper) {
        return new QuestionnaireAnalyticsReducer(analyticsMapper);
    }
}
