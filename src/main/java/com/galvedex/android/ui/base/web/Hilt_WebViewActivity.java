/*
 * Runs member injection for WebViewActivity when a context first becomes available. The
 * constructor registers a listener that calls inject, and the injected flag makes every later call
 * do nothing.
 */
package com.galvedex.android.ui.base.web;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.galvedex.android.ui.base.ZillowBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_WebViewActivity extends ZillowBaseActivity {
  private boolean injected = false;

  Hilt_WebViewActivity() {
    super();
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
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so any repeated or nested call to inject skips
      // the block.
      injected = true;
      ((WebViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectWebViewActivity(UnsafeCasts.<WebViewActivity>unsafeCast(this));
    }
  }
}
