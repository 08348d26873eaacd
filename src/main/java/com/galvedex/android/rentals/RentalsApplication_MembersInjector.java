/*
 * Fills the injectable fields of an existing RentalsApplication instead of constructing it.
 * injectMembers resolves seven of the eight providers and writes each result into its matching
 * field through a static helper, one field at a time in a fixed order. The eagerly-initialized set
 * is the exception: the provider itself is stored, so the set is built only when the application
 * asks it for a value. The helpers assign fields directly, so those fields must be accessible from
 * this package.
 */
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

public final class RentalsApplication_MembersInjector implements MembersInjector<RentalsApplication> {
    private final Provider<WorkManagerConfigProvider> workManagerConfigProvider;
    private final Provider<ErrorReporter> errorReporter;
    private final Provider<FeatureFlagManager> featureFlagManager;
    private final Provider<BuildInfo> buildInfo;
    /**
     * Kept as a javax.inject.Provider because it is handed over unresolved, and the application's
     * field holds this provider type.
     */
    private final Provider<Set<EagerlyInitialized>> eagerlyInitializedSet;
    private final Provider<Telemetry> telemetry;
    private final Provider<UiTestConfiguration> uiTestConfiguration;
    private final Provider<RuntimeInfo> runtimeInfo;

    public RentalsApplication_MembersInjector(Provider<WorkManagerConfigProvider> workManagerConfigProvider, Provider<ErrorReporter> errorReporter, Provider<FeatureFlagManager> featureFlagManager, Provider<BuildInfo> buildInfo, Provider<Set<EagerlyInitialized>> eagerlyInitializedSet, Provider<Telemetry> telemetry, Provider<UiTestConfiguration> uiTestConfiguration, Provider<RuntimeInfo> runtimeInfo) {
        this.workManagerConfigProvider = workManagerConfigProvider;
        this.errorReporter = errorReporter;
        this.featureFlagManager = featureFlagManager;
        this.buildInfo = buildInfo;
        this.eagerlyInitializedSet = eagerlyInitializedSet;
        this.telemetry = telemetry;
        this.uiTestConfiguration = uiTestConfiguration;
        this.runtimeInfo = runtimeInfo;
    }

    @Override
    public void injectMembers(RentalsApplication instance) {
        // Each provider's get runs just before its field is set. If one provider throws, the
        // fields before it stay set and the fields after it stay untouched.
        injectWorkManagerConfigProvider(instance, workManagerConfigProvider.get());
        injectErrorReporter(instance, errorReporter.get());
        injectFeatureFlagManager(instance, featureFlagManager.get());
        injectBuildInfo(instance, buildInfo.get());
        // Passes the provider unresolved, which defers creating the set and its members until the
        // application calls get on it.
        injectEagerlyInitializedSet(instance, eagerlyInitializedSet);
        injectTelemetry(instance, telemetry.get());
        injectUiTestConfiguration(instance, uiTestConfiguration.get());
        injectRuntimeInfo(instance, runtimeInfo.get());
    }

    /**
     * The public static helpers let a caller set a single field without holding an injector
     * instance.
     */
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
