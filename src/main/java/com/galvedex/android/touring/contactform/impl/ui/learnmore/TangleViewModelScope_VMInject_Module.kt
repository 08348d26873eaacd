/*
 * Registers LearnMoreViewModel in a class-keyed ViewModel map in the view model scope and provides
 * it by calling its constructor with the analytics tracker.
 */
package com.galvedex.android.touring.contactform.impl.ui.learnmore

import androidx.lifecycle.ViewModel
import com.galvedex.android.touring.contactform.impl.domain.analytics.ContactFormAnalyticsTracker
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.viewmodel.internal.TangleViewModelScope

@ContributesTo(TangleViewModelScope::class)
@Module
public interface TangleViewModelScope_VMInject_Module {
  @Binds
  @IntoMap
  @ClassKey(LearnMoreViewModel::class)
  fun multibind_LearnMoreViewModel(viewModel: LearnMoreViewModel): ViewModel

  public companion object {
    /**
     * Builds the view model by calling its constructor directly, so any parameter added to that
     * constructor must also be added here.
     */
    @Provides
    public fun provide_LearnMoreViewModel(analyticsTracker: ContactFormAnalyticsTracker): LearnMoreViewModel =
        LearnMoreViewModel(analyticsTracker)
  }
}
