/*
 * Declares one suspending lookup of claimed homes; the Continuation parameter and Object return
 * follow Kotlin's suspend-function calling convention.
 */
package com.galvedex.android.feature.claimhome.repository;

import com.galvedex.android.feature.claimhome.realtimebuyerpower.models.RtbpClaimedHome;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ClaimedHomeRepository {
    public Object getRtbpClaimedHomes(boolean z, Continuation<? super List<RtbpClaimedHome>> continuation);
}
