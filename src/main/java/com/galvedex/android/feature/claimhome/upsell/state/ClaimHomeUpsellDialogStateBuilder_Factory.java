/*
 * Builds ClaimHomeUpsellDialogStateBuilder objects for injection: create wraps a Context provider,
 * and each get call fetches a Context from it and passes it to newInstance, so every call
 * constructs a new builder.
 */
package com.galvedex.android.feature.claimhome.upsell.state;

import android.content.Context;

import com.emergetools.reaper.ReaperInternal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClaimHomeUpsellDialogStateBuilder_Factory implements Factory<ClaimHomeUpsellDialogStateBuilder> {
  private final Provider<Context> contextProvider;

  private ClaimHomeUpsellDialogStateBuilder_Factory(Provider<Context> contextProvider) {
    // Reports entry to Reaper under this constructor's fixed id before the provider field is
    // stored.
    ReaperInternal.logMethodEntry(1518944368030646600L);

    this.contextProvider = contextProvider;
  }

  @Override
  public ClaimHomeUpsellDialogStateBuilder get() {
    return newInstance(contextProvider.get());
  }

  public static ClaimHomeUpsellDialogStateBuilder_Factory create(
      Provider<Context> contextProvider) {
    return new ClaimHomeUpsellDialogStateBuilder_Factory(contextProvider);
  }

  public static ClaimHomeUpsellDialogStateBuilder newInstance(Context context) {
    return new ClaimHomeUpsellDialogStateBuilder(context);
  }
}
