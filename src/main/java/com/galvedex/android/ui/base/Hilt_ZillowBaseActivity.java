/*
 * Base class for an activity that injects its dependencies once its Context becomes available.
 * Each constructor registers a listener that calls inject(). inject() takes the component from the
 * lazily created ActivityComponentManager, casts it to the injector interface and injects the
 * activity subclass, and its flag turns later calls into no-ops. The default ViewModel factory is
 * also wrapped so that ViewModels can be drawn from the same component.
 */
package com.galvedex.android.ui.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ZillowBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile makes sure the double-checked read in componentManager() sees a fully published
   * manager once another thread has assigned it.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * A private lock object keeps this synchronisation separate from any locking on the activity
   * instance itself.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Creates the component to be returned by {@link #componentManager()}.
   * <p>
   * Override this if you need to provide different construction details.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the {@link ActivityComponentManager} for this.
   * <p>
   * Override {@link #createComponentManager()} if you need to supply a non-default manager.
   */
  public final ActivityComponentManager componentManager() {
    // The first check avoids taking the lock once the manager exists. The second check, made under
    // the lock, stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before the injection call, so a call to inject() made while injection is
    // running does not inject a second time.
    if (!injected) {
      injected = true;
      ((ZillowBaseActivity_GeneratedInjector) generatedComponent()).injectZillowBaseActivity(UnsafeCasts.<ZillowBaseActivity>unsafeCast(this));
    }
  }

  Hilt_ZillowBaseActivity() {
    super();
    // Registering from both constructors means injection runs whenever the activity's context
    // becomes available, whichever constructor the subclass uses.
    _initHiltInternal();
  }

  Hilt_ZillowBaseActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's default factory is passed in as the base, and Hilt's activity factory wraps
    // it.
    return DefaultViewModelFactories.getActivityFactory(Hilt_ZillowBaseActivity.this, super.getDefaultViewModelProviderFactory());
  }
}
