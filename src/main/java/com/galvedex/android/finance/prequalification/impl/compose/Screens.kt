package com.galvedex.android.finance.prequalification.impl.compose

import androidx.annotation.StringRes
import com.galvedex.android.finance.prequalification.impl.R

/**
 * The screens the pre-qualification dashboard switches between, each with its app bar title.
 * The dashboard's section cards sit on the secondary (softest) background; the other screens use
 * the neutral one.
 */
enum class Screens(
    @StringRes val title: Int,
    val useSecondaryBg: Boolean,
) {
    Dashboard(R.string.pre_qualification_dashboard_title, true),
    FAQ(R.string.pre_qualification_faq_title, false),
    Contact(R.string.contact_us_app_bar_title, false),
    Loading(R.string.pre_qualification_dashboard_title, false),
    Error(R.string.pre_qualification_dashboard_title, false),
}
