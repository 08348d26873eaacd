/*
 * Declares the Hilt view-model component, whose entry point lets Hilt's view-model factory find
 * the view models it can create.
 */
package com.galvedex.android.rentals;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract class RentalsApplication_HiltComponents$ViewModelC implements ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint,
    GeneratedComponent {
  
}
