/*
 * Builds a QuestionnaireAnalyticsMapper from three dependencies: an analytics emitter, the
 * questionnaire configuration store and a timestamp utility. get resolves all three providers and
 * hands the values to newInstance, which calls the mapper constructor directly. create mirrors the
 * constructor and stores the providers without resolving them. The resulting mapper is what
 * QuestionnaireAnalyticsReducer_Factory consumes.
 */
package com.galvedex.android.miso.questionnaire.impl.analytics;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.miso.questionnaire.analytics.QuestionnaireAnalytics;
import com.galvedex.android.miso.questionnaire.analytics.extensions.TimeStampUtility;
import com.galvedex.android.miso.questionnaire.impl.QuestionnaireConfigurationStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuestionnaireAnalyticsMapper_Factory implements Factory<QuestionnaireAnalyticsMapper> {
    private final Provider<QuestionnaireAnalytics> analyticEmitterProvider;

    private final Provider<QuestionnaireConfigurationStore> configurationStoreProvider;

    private final Provider<TimeStampUtility> timeStampUtilityProvider;

    public QuestionnaireAnalyticsMapper_Factory(Provider<QuestionnaireAnalytics> analyticEmitterProvider,
            Provider<QuestionnaireConfigurationStore> configurationStoreProvider,
            Provider<TimeStampUtility> timeStampUtilityProvider) {
        ReaperInternal.logMethodEntry(928638532500821077L);
        this.analyticEmitterProvider = analyticEmitterProvider;
        this.configurationStoreProvider = configurationStoreProvider;
        this.timeStampUtilityProvider = timeStampUtilityProvider;
    }

    @Override
    public QuestionnaireAnalyticsMapper get() {
        // The three providers are resolved left to right on every call, so each get builds a new
        // mapper. Whether the emitter, store and utility are shared between mappers depends on how
        // those providers are bound.
        return newInstance(analyticEmitterProvider.get(), configurationStoreProvider.get(), timeStampUtilityProvider.get());
    }

    public static QuestionnaireAnalyticsMapper_Factory create(Provider<QuestionnaireAnalytics> analyticEmitterProvider,
            Provider<QuestionnaireConfigurationStore> configurationStoreProvider,
            Provider<TimeStampUtility> timeStampUtilityProvider) {
        return new QuestionnaireAnalyticsMapper_Factory(analyticEmitterProvider, configurationStoreProvider, timeStampUtilityProvider);
    }

    /**
     * Lets callers build a mapper from already resolved values, skipping providers entirely. The
     * argument order matches the mapper constructor: emitter, configuration store, timestamp
     * utility.
     */
    public static QuestionnaireAnalyticsMapper newInstance(QuestionnaireAnalytics analyticEmitter,
            QuestionnaireConfigurationStore configurationStore, TimeStampUtility timeStampUtility) {
        return new QuestionnaireAnalyticsMapper(analyticEmitter, configurationStore, timeStampUtility);
    }
}
