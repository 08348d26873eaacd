/*
 * Hands out OwnerDashboardPropertyTypeHelper objects built with no arguments. The factory itself
 * is a stateless singleton reached through create, whereas each get or newInstance call returns a
 * separate helper.
 */
package com.galvedex.android.owner.dashboard.domain;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;

public final class OwnerDashboardPropertyTypeHelper_Factory implements Factory<OwnerDashboardPropertyTypeHelper> {

	public OwnerDashboardPropertyTypeHelper_Factory() {
		ReaperInternal.logMethodEntry(-5197939777992384145L);
	}

	@Override
	public OwnerDashboardPropertyTypeHelper get() {
		return newInstance();
	}

	public static OwnerDashboardPropertyTypeHelper_Factory create() {
		return InstanceHolder.INSTANCE;
	}

	public static OwnerDashboardPropertyTypeHelper newInstance() {
		return new OwnerDashboardPropertyTypeHelper();
	}

	private static final class InstanceHolder {
		static {
			ReaperInternal.logMethodEntry(1052280990106925297L);
		}

		/**
		 * Set on first access to InstanceHolder, after its static block has run, so repeated
		 * create calls return this same object.
		 */
		static final OwnerDashboardPropertyTypeHelper_Factory INSTANCE = new OwnerDashboardPropertyTypeHelper_Factory();
	}
}
