/*
 * Builds and holds the application's Hilt singleton component and injects the application before
 * it starts. The supplier builds SingletonC with a context module wrapping this application.
 * onCreate fetches that component, casts it to the application injector (SingletonC implements
 * that interface) and fills RentalsApplication's fields.
 */
package com.galvedex.android.rentals;

import com.galvedex.android.re.ui.REUILibraryApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_RentalsApplication extends REUILibraryApplication
    implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerRentalsApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_RentalsApplication.this))
              .build();
        }
      });

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    RentalsApplication_GeneratedInjector injector = 
        (RentalsApplication_GeneratedInjector) generatedComponent();
    UnsafeCasts.unsafeCast(this);
    
    // Injection runs before super.onCreate, so injected fields are set before the base
    // application's startup code runs; the cast requires this object to be a RentalsApplication.
    injector.injectRentalsApplication((RentalsApplication) this);
    super.onCreate();
  }
}
