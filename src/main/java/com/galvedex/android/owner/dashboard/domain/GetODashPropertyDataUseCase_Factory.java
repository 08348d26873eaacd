/*
 * Assembles GetODashPropertyDataUseCase from eight collaborators: a dispatcher provider, the
 * upsell provider, the owner dashboard remote repository, the URL builder, the eligible-actions
 * helper, the claim-home manager, the property-type helper and the MISO upsell feature manager.
 * Several of these have factories of their own in this package. When their providers are backed by
 * those factories, resolving one use case cascades: building the repository needs its four
 * dependencies, and building the URL builder needs a package name, web host and installation id.
 * Nothing is resolved until get is called.
 */
package com.galvedex.android.owner.dashboard.domain;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider;
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager;
import com.galvedex.android.owner.dashboard.data.OwnerDashboardRemoteRepository;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.upsell.provider.pub.UpsellProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetODashPropertyDataUseCase_Factory implements Factory<GetODashPropertyDataUseCase> {

	private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

	/**
	 * Despite the field name, this holds a Provider of UpsellProvider, so calling get on it yields
	 * the UpsellProvider object itself.
	 */
	private final Provider<UpsellProvider> upsellProvider;

	private final Provider<OwnerDashboardRemoteRepository> ownerDashboardRemoteRepositoryProvider;

	private final Provider<OwnerDashboardUrlBuilder> urlBuilderProvider;

	private final Provider<OwnerDashboardEligibleActionsHelper> eligibleActionHelperProvider;

	private final Provider<ClaimHomeManagerInterface> claimHomeManagerInterfaceProvider;

	private final Provider<OwnerDashboardPropertyTypeHelper> propertyTypeHelperProvider;

	private final Provider<MisoUpsellFeatureManager> misoUpsellFeatureManagerProvider;

	/**
	 * All eight providers are stored without being called, so a provider that fails does so later,
	 * inside get, not here.
	 */
	public GetODashPropertyDataUseCase_Factory(Provider<CoroutineDispatcherProvider> dispatcherProvider,
		Provider<UpsellProvider> upsellProvider,
		Provider<OwnerDashboardRemoteRepository> ownerDashboardRemoteRepositoryProvider,
		Provider<OwnerDashboardUrlBuilder> urlBuilderProvider,
		Provider<OwnerDashboardEligibleActionsHelper> eligibleActionHelperProvider,
		Provider<ClaimHomeManagerInterface> claimHomeManagerInterfaceProvider,
		Provider<OwnerDashboardPropertyTypeHelper> propertyTypeHelperProvider,
		Provider<MisoUpsellFeatureManager> misoUpsellFeatureManagerProvider) {
		ReaperInternal.logMethodEntry(-1627104902254767727L);
		this.dispatcherProvider = dispatcherProvider;
		this.upsellProvider = upsellProvider;
		this.ownerDashboardRemoteRepositoryProvider = ownerDashboardRemoteRepositoryProvider;
		this.urlBuilderProvider = urlBuilderProvider;
		this.eligibleActionHelperProvider = eligibleActionHelperProvider;
		this.claimHomeManagerInterfaceProvider = claimHomeManagerInterfaceProvider;
		this.propertyTypeHelperProvider = propertyTypeHelperProvider;
		this.misoUpsellFeatureManagerProvider = misoUpsellFeatureManagerProvider;
	}

	@Override
	public GetODashPropertyDataUseCase get() {
		// Each call performs eight provider lookups and builds a new use case. Adding a dependency
		// means adding it in the same position to the field list, this constructor, create,
		// newInstance and this call.
		return newInstance(dispatcherProvider.get(), upsellProvider.get(), ownerDashboardRemoteRepositoryProvider.get(), urlBuilderProvider.get(), eligibleActionHelperProvider.get(), claimHomeManagerInterfaceProvider.get(), propertyTypeHelperProvider.get(), misoUpsellFeatureManagerProvider.get());
	}

	public static GetODashPropertyDataUseCase_Factory create(
		Provider<CoroutineDispatcherProvider> dispatcherProvider,
		Provider<UpsellProvider> upsellProvider,
		Provider<OwnerDashboardRemoteRepository> ownerDashboardRemoteRepositoryProvider,
		Provider<OwnerDashboardUrlBuilder> urlBuilderProvider,
		Provider<OwnerDashboardEligibleActionsHelper> eligibleActionHelperProvider,
		Provider<ClaimHomeManagerInterface> claimHomeManagerInterfaceProvider,
		Provider<OwnerDashboardPropertyTypeHelper> propertyTypeHelperProvider,
		Provider<MisoUpsellFeatureManager> misoUpsellFeatureManagerProvider) {
		return new GetODashPropertyDataUseCase_Factory(dispatcherProvider, upsellProvider, ownerDashboardRemoteRepositoryProvider, urlBuilderProvider, eligibleActionHelperProvider, claimHomeManagerInterfaceProvider, propertyTypeHelperProvider, misoUpsellFeatureManagerProvider);
	}

	/**
	 * Called by get, and also callable directly with collaborators that are already built; it does
	 * no lookup of its own.
	 */
	public static GetODashPropertyDataUseCase newInstance(CoroutineDispatcherProvider dispatcher,
		UpsellProvider upsellProvider, OwnerDashboardRemoteRepository ownerDashboardRemoteRepository,
		OwnerDashboardUrlBuilder urlBuilder, OwnerDashboardEligibleActionsHelper eligibleActionHelper,
		ClaimHomeManagerInterface claimHomeManagerInterface,
		OwnerDashboardPropertyTypeHelper propertyTypeHelper,
		MisoUpsellFeatureManager misoUpsellFeatureManager) {
		return new GetODashPropertyDataUseCase(dispatcher, upsellProvider, ownerDashboardRemoteRepository, urlBuilder, eligibleActionHelper, claimHomeManagerInterface, propertyTypeHelper, misoUpsellFeatureManager);
	}
}
