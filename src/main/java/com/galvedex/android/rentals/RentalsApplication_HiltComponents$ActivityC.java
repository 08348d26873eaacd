/*
 * Declares the Hilt activity-scoped component type. Implementing each listed activity injector
 * interface lets it fill those activities' injected members. Its entry points give activities
 * default view-model factories and builders for FragmentC components. It has no body of its own,
 * since the listed interfaces supply all of its methods.
 */
package com.galvedex.android.rentals;

import com.galvedex.android.feature.claimhome.realtimebuyerpower.RtbpActivity_GeneratedInjector;
import com.galvedex.android.re.ui.MainTabActivity_GeneratedInjector;
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity_GeneratedInjector;
import com.galvedex.android.ui.base.ZillowBaseActivity_GeneratedInjector;
import com.galvedex.android.ui.base.web.WebViewActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class RentalsApplication_HiltComponents$ActivityC implements RtbpActivity_GeneratedInjector,
    MainTabActivity_GeneratedInjector,
    HomeDetailsActivity_GeneratedInjector,
    ZillowBaseActivity_GeneratedInjector,
    WebViewActivity_GeneratedInjector,
    ActivityComponent,
    DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent {
  
}
