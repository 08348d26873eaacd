/*
 * Sets the warning dialog's view model factory field for Dagger. injectMembers reads the provider
 * on each injection and hands the value to the static setter. The field must be set before the
 * dialog's viewModel delegate first runs, because that delegate reads it.
 */
package com.galvedex.zdocs.upload.ui.warning;

import com.galvedex.zdocs.common.viewmodel.ViewModelFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dialog view model factory.
 */
public final class UploadInProgressWarningDialogFragment_MembersInjector implements MembersInjector<UploadInProgressWarningDialogFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public UploadInProgressWarningDialogFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UploadInProgressWarningDialogFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new UploadInProgressWarningDialogFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UploadInProgressWarningDialogFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UploadInProgressWarningDialogFragment instance, ViewModelFactory viewModelFactory) {
    // The field is assigned directly, so viewModelFactory must not be private in the dialog.
    instance.viewModelFactory = viewModelFactory;
  }
}
