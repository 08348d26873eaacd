/*
 * Declares the application-wide Hilt component. It injects RentalsApplication, exposes
 * RtbpModuleUtil's entry point and builds ActivityRetainedC components.
 */
package com.galvedex.android.rentals;

import com.galvedex.android.feature.claimhome.realtimebuyerpower.util.RtbpModuleUtil;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class RentalsApplication_HiltComponents$SingletonC implements RtbpModuleUtil.UpsellModuleUtilEntryPoint,
    RentalsApplication_GeneratedInjector,
    ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
    GeneratedComponent {
  
}
