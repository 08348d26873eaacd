/*
 * Dagger entry point installed in the activity component; inject() in the Hilt base class casts
 * the component to this type and calls its single method to fill the activity's fields.
 */
package com.galvedex.android.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ZillowBaseActivity_GeneratedInjector {
  void injectZillowBaseActivity(ZillowBaseActivity zillowBaseActivity);
}
