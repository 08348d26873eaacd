/*
 * Builds RentalsActivityNavigatorUtilImpl objects for Dagger from six dependency providers. create
 * wraps the providers, and get resolves every provider at call time and passes the results to
 * newInstance, which calls the constructor. Nothing is cached here, so each get call yields a new
 * instance built from whatever the providers return at that moment.
 */
package com.galvedex.android.rentals;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.appshell.AppShellLauncher;
import com.galvedex.android.rentals.messaging.inbox.screens.RentalMessagesActivityLaunchable;
import com.galvedex.android.settings.licenses.LicensesLauncher;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher;
import com.galvedex.android.webservices.di.host.WebHost;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RentalsActivityNavigatorUtilImpl_Factory implements Factory<RentalsActivityNavigatorUtilImpl> {
    private final Provider<AppShellLauncher> appShellLauncherProvider;
    private final Provider<REUIAnalyticsInterface> analyticsInterfaceProvider;
    private final Provider<HomeDetailsLauncher> homeDetailsLauncherProvider;
    private final Provider<RentalMessagesActivityLaunchable> launchableProvider;
    private final Provider<LicensesLauncher> licensesLauncherProvider;
    private final Provider<WebHost> webHostProvider;

    /**
     * Private, so instances come only from create. The parameter order follows the constructor's
     * argument order, not the order in which the fields are declared.
     */
    private RentalsActivityNavigatorUtilImpl_Factory(Provider<WebHost> webHostProvider, Provider<AppShellLauncher> appShellLauncherProvider, Provider<LicensesLauncher> licensesLauncherProvider, Provider<REUIAnalyticsInterface> analyticsInterfaceProvider, Provider<HomeDetailsLauncher> homeDetailsLauncherProvider, Provider<RentalMessagesActivityLaunchable> launchableProvider) {
        ReaperInternal.logMethodEntry(-7976877107091132459L);
        this.webHostProvider = webHostProvider;
        this.appShellLauncherProvider = appShellLauncherProvider;
        this.licensesLauncherProvider = licensesLauncherProvider;
        this.analyticsInterfaceProvider = analyticsInterfaceProvider;
        this.homeDetailsLauncherProvider = homeDetailsLauncherProvider;
        this.launchableProvider = launchableProvider;
    }

    @Override
    public RentalsActivityNavigatorUtilImpl get() {
        // Each provider's get runs on every call, in constructor-argument order from web host to
        // messages launchable. Whether dependencies are shared across instances is therefore
        // decided by each provider's own scoping.
        return newInstance(this.webHostProvider.get(), this.appShellLauncherProvider.get(), this.licensesLauncherProvider.get(), this.analyticsInterfaceProvider.get(), this.homeDetailsLauncherProvider.get(), this.launchableProvider.get());
    }

    public static RentalsActivityNavigatorUtilImpl_Factory create(Provider<WebHost> webHostProvider, Provider<AppShellLauncher> appShellLauncherProvider, Provider<LicensesLauncher> licensesLauncherProvider, Provider<REUIAnalyticsInterface> analyticsInterfaceProvider, Provider<HomeDetailsLauncher> homeDetailsLauncherProvider, Provider<RentalMessagesActivityLaunchable> launchableProvider) {
        return new RentalsActivityNavigatorUtilImpl_Factory(webHostProvider, appShellLauncherProvider, licensesLauncherProvider, analyticsInterfaceProvider, homeDetailsLauncherProvider, launchableProvider);
    }

    /**
     * Public so a caller that already holds resolved dependencies can build the object without
     * providers; get also delegates here.
     */
    public static RentalsActivityNavigatorUtilImpl newInstance(WebHost webHost, AppShellLauncher appShellLauncher, LicensesLauncher licensesLauncher, REUIAnalyticsInterface analyticsInterface, HomeDetailsLauncher homeDetailsLauncher, RentalMessagesActivityLaunchable launchable) {
        return new RentalsActivityNavigatorUtilImpl(webHost, appShellLauncher, licensesLauncher, analyticsInterface, homeDetailsLauncher, launchable);
    }
}
