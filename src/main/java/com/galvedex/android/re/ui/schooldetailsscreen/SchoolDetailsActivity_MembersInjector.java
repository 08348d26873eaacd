/*
 * Assigns a SchoolLinkRetriever straight onto a SchoolDetailsActivity's schoolLinkRetriever field
 * through a static helper, with the caller passing both the activity and the value.
 */
package com.galvedex.android.re.ui.schooldetailsscreen;

import com.galvedex.android.schools.details.SchoolLinkRetriever;

import dagger.MembersInjector;

public final class SchoolDetailsActivity_MembersInjector implements MembersInjector<SchoolDetailsActivity> {
  public static void injectSchoolLinkRetriever(SchoolDetailsActivity instance,
      SchoolLinkRetriever schoolLinkRetriever) {
    instance.schoolLinkRetriever = schoolLinkRetriever;
  }
}
