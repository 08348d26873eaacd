package com.galvedex.android.leadintake.domain.state
