/*
 * Builds OwnerDashboardUrlBuilder from a package name string, a WebHost and an
 * InstallationIdProvider. The three values are resolved together in get, in that order, and passed
 * to the builder's constructor. Each builder therefore holds whatever host and installation-id
 * provider the injected providers return when it is constructed.
 */
package com.galvedex.android.owner.dashboard.domain;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.webservices.InstallationIdProvider;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OwnerDashboardUrlBuilder_Factory implements Factory<OwnerDashboardUrlBuilder> {

	/**
	 * This field is typed only as String, so nothing in this class tells it apart from any other
	 * string value. It is passed through unchecked as the packageName argument.
	 */
	private final Provider<String> packageNameProvider;

	private final Provider<WebHost> webHostProvider;

	private final Provider<InstallationIdProvider> installationIdProvider;

	public OwnerDashboardUrlBuilder_Factory(Provider<String> packageNameProvider,
		Provider<WebHost> webHostProvider, Provider<InstallationIdProvider> installationIdProvider) {
		ReaperInternal.logMethodEntry(4473316425714244547L);
		this.packageNameProvider = packageNameProvider;
		this.webHostProvider = webHostProvider;
		this.installationIdProvider = installationIdProvider;
	}

	@Override
	public OwnerDashboardUrlBuilder get() {
		return newInstance(packageNameProvider.get(), webHostProvider.get(), installationIdProvider.get());
	}

	public static OwnerDashboardUrlBuilder_Factory create(Provider<String> packageNameProvider,
		Provider<WebHost> webHostProvider, Provider<InstallationIdProvider> installationIdProvider) {
		return new OwnerDashboardUrlBuilder_Factory(packageNameProvider, webHostProvider, installationIdProvider);
	}

	public static OwnerDashboardUrlBuilder newInstance(String packageName, WebHost webHost,
		InstallationIdProvider installationIdProvider) {
		return new OwnerDashboardUrlBuilder(packageName, webHost, installationIdProvider);
	}
}
