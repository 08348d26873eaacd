/*
 * Fills the activity's container fragment provider field in the Dagger members injector style:
 * create wraps a Provider, and each injectMembers call takes one value from it and passes it to
 * the static helper, which assigns the field.
 */
package com.galvedex.android.feature.claim.home.view.impl;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.feature.claim.home.view.ClaimHomeContainerFragmentProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ClaimHomePlanActivity_MembersInjector implements MembersInjector<ClaimHomePlanActivity> {
    private final Provider<ClaimHomeContainerFragmentProvider> claimHomeContainerFragmentProvider;

    private ClaimHomePlanActivity_MembersInjector(Provider<ClaimHomeContainerFragmentProvider> claimHomeContainerFragmentProvider) {
        ReaperInternal.logMethodEntry(-2433561011642968500L);
        this.claimHomeContainerFragmentProvider = claimHomeContainerFragmentProvider;
    }

    public static MembersInjector<ClaimHomePlanActivity> create(Provider<ClaimHomeContainerFragmentProvider> provider) {
        return new ClaimHomePlanActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(ClaimHomePlanActivity claimHomePlanActivity) {
        // get() runs on every call, so injecting twice may store different instances unless the
        // binding is scoped.
        injectClaimHomeContainerFragmentProvider(claimHomePlanActivity, this.claimHomeContainerFragmentProvider.get());
    }

    /**
     * Writes the field directly, so that field must not be private; callers may also pass any
     * instance here without a Provider.
     */
    public static void injectClaimHomeContainerFragmentProvider(ClaimHomePlanActivity claimHomePlanActivity, ClaimHomeContainerFragmentProvider claimHomeContainerFragmentProvider) {
        claimHomePlanActivity.claimHomeContainerFragmentProvider = claimHomeContainerFragmentProvider;
    }
}
