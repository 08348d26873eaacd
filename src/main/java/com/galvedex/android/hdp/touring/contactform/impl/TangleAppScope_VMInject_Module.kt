/*
 * Registers InlineContactFormViewModel's class in a Dagger set contributed to TangleAppScope, the
 * set of view model classes Tangle can create.
 */
package com.galvedex.android.hdp.touring.contactform.impl

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
public object TangleAppScope_VMInject_Module {
  @Provides
  @IntoSet
  public fun provide_InlineContactFormViewModelKey(): Class<out ViewModel> =
      InlineContactFormViewModel::class.java
}
