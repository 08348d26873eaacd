/*
 * Declares the Hilt fragment-scoped component type. Implementing each of the seven fragment
 * injector interfaces lets it fill the injected members of the Rtbp edit, facts, learn-more and
 * module fragments, a homes list, an upsell module and a web view fragment. Its FragmentEntryPoint
 * supplies those fragments' default view-model factories. Instances come from the builder that
 * ActivityC exposes.
 */
package com.galvedex.android.rentals;

import com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments.RtbpEditFragment_GeneratedInjector;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments.RtbpFactsFragment_GeneratedInjector;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments.RtbpLearnMoreFragment_GeneratedInjector;
import com.galvedex.android.feature.claimhome.realtimebuyerpower.fragments.RtbpModuleFragment_GeneratedInjector;
import com.galvedex.android.feature.claimhome.yourhomes.YourHomesListFragmentV2_GeneratedInjector;
import com.galvedex.android.feature.claimhome.zestoffersupsell.ZestOffersUpsellModuleFragment_GeneratedInjector;
import com.galvedex.android.ui.base.ZillowWebViewFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class RentalsApplication_HiltComponents$FragmentC implements RtbpEditFragment_GeneratedInjector,
    RtbpFactsFragment_GeneratedInjector,
    RtbpLearnMoreFragment_GeneratedInjector,
    RtbpModuleFragment_GeneratedInjector,
    YourHomesListFragmentV2_GeneratedInjector,
    ZestOffersUpsellModuleFragment_GeneratedInjector,
    ZillowWebViewFragment_GeneratedInjector,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint,
    GeneratedComponent {
  
}
