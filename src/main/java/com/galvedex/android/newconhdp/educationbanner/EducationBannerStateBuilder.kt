/*
 * Contract that turns optional banner domain data into a banner type, or into none.
 */
package com.galvedex.android.newconhdp.educationbanner

import com.galvedex.android.newconhdp.educationbanner.domain.EducationBannerDomain

interface EducationBannerStateBuilder {

    fun create(domainPart: EducationBannerDomain?): EducationBannerType?
}
