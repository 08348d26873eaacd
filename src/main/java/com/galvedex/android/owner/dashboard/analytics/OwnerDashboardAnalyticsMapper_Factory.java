/*
 * Builds OwnerDashboardAnalyticsMapper objects from a single injected emitter provider. The create
 * method wraps that provider in a new factory, and get resolves the emitter and hands it to
 * newInstance. Callers that already hold an emitter can call newInstance directly and skip the
 * provider.
 */
package com.galvedex.android.owner.dashboard.analytics;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OwnerDashboardAnalyticsMapper_Factory implements Factory<OwnerDashboardAnalyticsMapper> {

	private final Provider<OwnerDashboardAnalyticsEmitter> ownerDashboardAnalyticEmitterProvider;

	public OwnerDashboardAnalyticsMapper_Factory(
		Provider<OwnerDashboardAnalyticsEmitter> ownerDashboardAnalyticEmitterProvider) {
		ReaperInternal.logMethodEntry(-7411292400161595400L);
		this.ownerDashboardAnalyticEmitterProvider = ownerDashboardAnalyticEmitterProvider;
	}

	@Override
	public OwnerDashboardAnalyticsMapper get() {
		// Every call yields a new mapper, and the emitter it receives is whatever the provider
		// returns right now.
		return newInstance(ownerDashboardAnalyticEmitterProvider.get());
	}

	public static OwnerDashboardAnalyticsMapper_Factory create(
		Provider<OwnerDashboardAnalyticsEmitter> ownerDashboardAnalyticEmitterProvider) {
		return new OwnerDashboardAnalyticsMapper_Factory(ownerDashboardAnalyticEmitterProvider);
	}

	public static OwnerDashboardAnalyticsMapper newInstance(
		OwnerDashboardAnalyticsEmitter ownerDashboardAnalyticEmitter) {
		return new OwnerDashboardAnalyticsMapper(ownerDashboardAnalyticEmitter);
	}
}
