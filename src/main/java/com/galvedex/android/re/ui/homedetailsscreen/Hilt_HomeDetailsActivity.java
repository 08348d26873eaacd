/*
 * Base class for HomeDetailsActivity that performs its Hilt field injection once, when the
 * activity's context first becomes available. It casts itself to the generated component holder
 * and hands the activity to HomeDetailsActivity_GeneratedInjector.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.galvedex.android.ui.base.ZillowBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_HomeDetailsActivity extends ZillowBaseActivity {
  private boolean injected = false;

    Hilt_HomeDetailsActivity() {
        super();
        _initHiltInternal();
    }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener () {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag keeps a second call, from the listener or a subclass, from injecting the activity
    // twice.
    if (!injected) {
      injected = true;
      ((HomeDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectHomeDetailsActivity(UnsafeCasts.<HomeDetailsActivity>unsafeCast(this));
    }
  }
}
