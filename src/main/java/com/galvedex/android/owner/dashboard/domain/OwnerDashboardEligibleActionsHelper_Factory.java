/*
 * Creates OwnerDashboardEligibleActionsHelper objects, which take no constructor arguments. The
 * factory has no state, so create always returns one shared instance held in InstanceHolder, while
 * get still builds a new helper each time.
 */
package com.galvedex.android.owner.dashboard.domain;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

public final class OwnerDashboardEligibleActionsHelper_Factory implements Factory<OwnerDashboardEligibleActionsHelper> {

	public OwnerDashboardEligibleActionsHelper_Factory() {
		ReaperInternal.logMethodEntry(-1276871152468632782L);
	}

	@Override
	public OwnerDashboardEligibleActionsHelper get() {
		return newInstance();
	}

	public static OwnerDashboardEligibleActionsHelper_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static OwnerDashboardEligibleActionsHelper newInstance() {
		return new OwnerDashboardEligibleActionsHelper();
	}

	/**
	 * This class is loaded only when create first reads INSTANCE, so the shared factory is built
	 * lazily and exactly once, with JVM class initialization guarding against concurrent first
	 * access.
	 */
	private static final class InstanceHolder {
		static {
			ReaperInternal.logMethodEntry(9223103704763005577L);
		}

		static final OwnerDashboardEligibleActionsHelper_Factory INSTANCE = new OwnerDashboardEligibleActionsHelper_Factory();
	}
}
