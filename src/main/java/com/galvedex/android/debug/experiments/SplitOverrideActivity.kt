/*
 * Hosts the Compose override screen by building a Tangle-created view model, collecting its state
 * and passing actions and back navigation to the screen.
 */
package com.galvedex.android.debug.experiments

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import tangle.viewmodel.internal.TangleViewModelFactory

/**
 * UI for debug menu that enables user to set an experiment override.
 */
public class SplitOverrideActivity : AppCompatActivity() {
  protected override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      // The view model lives in the activity's ViewModelStore, so it survives configuration
      // changes; the factory receives the intent extras and default factory.
      val viewModel: SplitOverrideViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelLazy(
            SplitOverrideViewModel::class,
            { viewModelStore },
            {
              TangleViewModelFactory.invoke(
                  this@SplitOverrideActivity,
                  intent.extras,
                  defaultViewModelProviderFactory,
              )
            },
        ).value
      }
      // Collection pauses while the lifecycle is below STARTED.
      val viewState by viewModel.viewState.collectAsStateWithLifecycle()
      SplitOverrideScreen(
          viewState,
          viewModel::onEvent,
          { onBackPressedDispatcher.onBackPressed() },
      )
    }
  }
}
