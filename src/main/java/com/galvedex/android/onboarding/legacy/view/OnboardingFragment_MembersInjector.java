/*
 * Injects the single font manager field of an OnboardingFragment. create stores the provider, and
 * each injectMembers call fetches a value and passes it to injectFontManager, which assigns the
 * fragment's fontManager field directly.
 */
package com.galvedex.android.onboarding.legacy.view;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.font.FontManagerInterface;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  private final Provider<FontManagerInterface> fontManagerProvider;

  private OnboardingFragment_MembersInjector(Provider<FontManagerInterface> fontManagerProvider) {
ReaperInternal.logMethodEntry(7964513650888042538L);    this.fontManagerProvider = fontManagerProvider;
  }

  public static MembersInjector<OnboardingFragment> create(
      Provider<FontManagerInterface> fontManagerProvider) {
    return new OnboardingFragment_MembersInjector(fontManagerProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    // A fresh get on every call; the provider decides whether fragments share one font manager.
    injectFontManager(instance, fontManagerProvider.get());
  }

  public static void injectFontManager(OnboardingFragment instance,
      FontManagerInterface fontManager) {
    instance.fontManager = fontManager;
  }
}
