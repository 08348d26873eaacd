/*
 * Supplies InstantBookTourFormModuleStateBuilder instances, whose only dependency is an
 * instant-book tour time formatter. The formatter provider is stored at construction and queried
 * on each get(), which returns a new builder every time. TourFormModuleTypeBuilder_Factory takes a
 * provider of this builder as one of its inputs.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms;

import com.emergetools.reaper.ReaperInternal;
import com.callano.android.touring.form.instantbook.homedetail.InstantBookTourTimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A {@link Factory} for {@link InstantBookTourFormModuleStateBuilder}.
 */
public final class InstantBookTourFormModuleStateBuilder_Factory implements Factory<InstantBookTourFormModuleStateBuilder> {
  private final Provider<InstantBookTourTimeFormatter> timeFormatterProvider;

  public InstantBookTourFormModuleStateBuilder_Factory(
      Provider<InstantBookTourTimeFormatter> timeFormatterProvider) {
    ReaperInternal.logMethodEntry(-4531394678670870854L);
    this.timeFormatterProvider = timeFormatterProvider;
  }

  @Override
  public InstantBookTourFormModuleStateBuilder get() {
    // The provider is asked anew on each call, so it alone decides whether successive builders
    // share one formatter.
    return newInstance(timeFormatterProvider.get());
  }

  public static InstantBookTourFormModuleStateBuilder_Factory create(
      Provider<InstantBookTourTimeFormatter> timeFormatterProvider) {
    return new InstantBookTourFormModuleStateBuilder_Factory(timeFormatterProvider);
  }

  public static InstantBookTourFormModuleStateBuilder newInstance(
      InstantBookTourTimeFormatter timeFormatter) {
    return new InstantBookTourFormModuleStateBuilder(timeFormatter);
  }
}
