/*
 * Produces DeleteODashClaimHomeUseCase objects, each wrapping a ClaimHomeUseCase taken from the
 * injected provider. The provider stays unresolved until get runs, so the claim-home use case is
 * looked up once for each use case built rather than once per factory.
 */
package com.galvedex.android.owner.dashboard.domain;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.feature.claimhome.usecase.ClaimHomeUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteODashClaimHomeUseCase_Factory implements Factory<DeleteODashClaimHomeUseCase> {

	private final Provider<ClaimHomeUseCase> claimHomeUseCaseProvider;

	public DeleteODashClaimHomeUseCase_Factory(Provider<ClaimHomeUseCase> claimHomeUseCaseProvider) {
		ReaperInternal.logMethodEntry(2128288547034404253L);
		this.claimHomeUseCaseProvider = claimHomeUseCaseProvider;
	}

	@Override
	public DeleteODashClaimHomeUseCase get() {
		return newInstance(claimHomeUseCaseProvider.get());
	}

	public static DeleteODashClaimHomeUseCase_Factory create(
		Provider<ClaimHomeUseCase> claimHomeUseCaseProvider) {
		return new DeleteODashClaimHomeUseCase_Factory(claimHomeUseCaseProvider);
	}

	/**
	 * Skips the provider, for callers that already hold a ClaimHomeUseCase.
	 */
	public static DeleteODashClaimHomeUseCase newInstance(ClaimHomeUseCase claimHomeUseCase) {
		return new DeleteODashClaimHomeUseCase(claimHomeUseCase);
	}
}
