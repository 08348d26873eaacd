package com.galvedex.android.callscheduler.ui.mapper

import com.galvedex.android.buyingpower.resolver.resolve
import com.galvedex.android.callscheduler.ui.components.models.CbsIcon
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceAndroidConstellation8Icon

/**
 * The Constellation drawable of a server icon, as the buying power screens draw the same icons;
 * an unknown icon gives null.
 */
internal fun ZHLExperienceAndroidConstellation8Icon.toIcon(): CbsIcon? = resolve()?.let { CbsIcon(it.icon) }
