/*
 * Supplies OwnerDashboardAnalyticsEmitter instances for dependency injection by holding one
 * provider per constructor argument. Each get call asks both providers for a value at that moment
 * and passes them to newInstance, so every call builds a fresh emitter. Whether the analytics
 * interface or telemetry objects are shared between emitters depends on how their own providers
 * are scoped.
 */
package com.galvedex.android.owner.dashboard.analytics;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OwnerDashboardAnalyticsEmitter_Factory implements Factory<OwnerDashboardAnalyticsEmitter> {

	private final Provider<ZillowAnalyticsInterface> analyticsInterfaceProvider;

	private final Provider<Telemetry> telemetryProvider;

	public OwnerDashboardAnalyticsEmitter_Factory(
		Provider<ZillowAnalyticsInterface> analyticsInterfaceProvider,
		Provider<Telemetry> telemetryProvider) {
		ReaperInternal.logMethodEntry(-2636969812495911903L);
		this.analyticsInterfaceProvider = analyticsInterfaceProvider;
		this.telemetryProvider = telemetryProvider;
	}

	@Override
	public OwnerDashboardAnalyticsEmitter get() {
		// The analytics interface is fetched first and telemetry second, lining up with
		// newInstance's parameter order.
		return newInstance(analyticsInterfaceProvider.get(), telemetryProvider.get());
	}

	public static OwnerDashboardAnalyticsEmitter_Factory create(
		Provider<ZillowAnalyticsInterface> analyticsInterfaceProvider,
		Provider<Telemetry> telemetryProvider) {
		return new OwnerDashboardAnalyticsEmitter_Factory(analyticsInterfaceProvider, telemetryProvider);
	}

	public static OwnerDashboardAnalyticsEmitter newInstance(ZillowAnalyticsInterface analyticsInterface,
		Telemetry telemetry) {
		return new OwnerDashboardAnalyticsEmitter(analyticsInterface, telemetry);
	}
}
