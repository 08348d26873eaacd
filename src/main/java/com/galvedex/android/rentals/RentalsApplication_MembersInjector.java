package com.galvedex.android.rentals;

import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.info.RuntimeInfo;
import com.galvedex.android.initialization.EagerlyInitialized;
import com.galvedex.android.reporting.ErrorReporter;
import com.galvedex.android.ui.base.UiTestConfiguration;
import com.galvedex.android.worker.injection.configuration.WorkManagerConfigProvider;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * Static setters that assign RentalsApplication fields directly, so those fields must stay visible
 * within this package. Each call only stores the value; nothing is validated.
 */
public final class RentalsApplication_MembersInjector implements MembersInjector<RentalsApplication> {
    public static void injectWorkManagerConfigProvider(RentalsApplication instance, WorkManagerConfigProvider workManagerConfigProvider) {
        instance.workManagerConfigProvider = workManagerConfigProvider;
    }

    public static void injectErrorReporter(RentalsApplication instance, ErrorReporter errorReporter) {
        instance.errorReporter = errorReporter;
    }

    public static void injectFeatureFlagManager(RentalsApplication instance, FeatureFlagManager featureFlagManager) {
        instance.featureFlagManager = featureFlagManager;
    }

    public static void injectBuildInfo(RentalsApplication instance, BuildInfo buildInfo) {
        instance.buildInfo = buildInfo;
    }

    /**
     * Stores the Provider itself, so the set of EagerlyInitialized objects is not resolved until
     * get is called on it.
     */
    public static void injectEagerlyInitializedSet(RentalsApplication instance, Provider<Set<EagerlyInitialized>> eagerlyInitializedSet) {
        instance.eagerlyInitializedSet = eagerlyInitializedSet;
    }

    public static void injectTelemetry(RentalsApplication instance, Telemetry telemetry) {
        instance.telemetry = telemetry;
    }

    public static void injectUiTestConfiguration(RentalsApplication instance, UiTestConfiguration uiTestConfiguration) {
        instance.uiTestConfiguration = uiTestConfiguration;
    }

    public static void injectRuntimeInfo(RentalsApplication instance, RuntimeInfo runtimeInfo) {
        instance.runtimeInfo = runtimeInfo;
    }
}
