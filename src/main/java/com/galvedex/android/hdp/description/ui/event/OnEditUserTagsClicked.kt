package com.galvedex.android.hdp.description.ui.event

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** The edit link of the user's tags on the home was tapped. */
data object OnEditUserTagsClicked : HdpUserEvent
