/*
 * Runs field injection for MainTabActivity at most once, triggered when the activity's context
 * becomes available.
 */
package com.galvedex.android.re.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.galvedex.android.ui.base.ZillowBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Generated class from Hilt. */
abstract class Hilt_MainTabActivity extends ZillowBaseActivity {
  private boolean injected = false;

  Hilt_MainTabActivity() {
    super();

    // Registering the listener in the constructor makes injection happen as soon as a context
    // exists, without the subclass having to call it.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before the injector is called, so a second trigger, from the listener or a
    // direct call of inject, does nothing.
    if (!injected) {
      injected = true;
      ((MainTabActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectMainTabActivity(UnsafeCasts.<MainTabActivity>unsafeCast(this));
    }
  }
}
