/*
 * Wires together the four collaborators that OwnerDashboardRemoteRepository needs: a coroutine
 * dispatcher provider, the Apollo GraphQL client, the MISO upsell feature manager and the OMP
 * monitor. The providers are stored in the constructor and resolved only inside get, so no
 * dependency is requested until a repository is. The static create and newInstance pair gives
 * callers either a provider-backed factory or direct construction from ready objects.
 */
package com.galvedex.android.owner.dashboard.data;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager;
import com.galvedex.android.omp.OmpMonitor;
import com.galvedex.android.webservices.gql.ZillowApolloClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OwnerDashboardRemoteRepository_Factory implements Factory<OwnerDashboardRemoteRepository> {

	private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

	private final Provider<ZillowApolloClient> apolloClientProvider;

	private final Provider<MisoUpsellFeatureManager> misoUpsellFeatureManagerProvider;

	private final Provider<OmpMonitor> ompMonitorProvider;

	public OwnerDashboardRemoteRepository_Factory(Provider<CoroutineDispatcherProvider> dispatcherProvider,
		Provider<ZillowApolloClient> apolloClientProvider,
		Provider<MisoUpsellFeatureManager> misoUpsellFeatureManagerProvider,
		Provider<OmpMonitor> ompMonitorProvider) {
		// This call runs before any field is assigned and receives none of the providers.
		ReaperInternal.logMethodEntry(-963025483347121781L);
		this.dispatcherProvider = dispatcherProvider;
		this.apolloClientProvider = apolloClientProvider;
		this.misoUpsellFeatureManagerProvider = misoUpsellFeatureManagerProvider;
		this.ompMonitorProvider = ompMonitorProvider;
	}

	@Override
	public OwnerDashboardRemoteRepository get() {
		// Four provider lookups happen on each call, evaluated left to right in the same order as
		// the repository constructor's parameters.
		return newInstance(dispatcherProvider.get(), apolloClientProvider.get(), misoUpsellFeatureManagerProvider.get(), ompMonitorProvider.get());
	}

	public static OwnerDashboardRemoteRepository_Factory create(
		Provider<CoroutineDispatcherProvider> dispatcherProvider,
		Provider<ZillowApolloClient> apolloClientProvider,
		Provider<MisoUpsellFeatureManager> misoUpsellFeatureManagerProvider,
		Provider<OmpMonitor> ompMonitorProvider) {
		return new OwnerDashboardRemoteRepository_Factory(dispatcherProvider, apolloClientProvider, misoUpsellFeatureManagerProvider, ompMonitorProvider);
	}

	public static OwnerDashboardRemoteRepository newInstance(CoroutineDispatcherProvider dispatcher,
		ZillowApolloClient apolloClient, MisoUpsellFeatureManager misoUpsellFeatureManager, OmpMonitor ompMonitor) {
		return new OwnerDashboardRemoteRepository(dispatcher, apolloClient, misoUpsellFeatureManager, ompMonitor);
	}
}
