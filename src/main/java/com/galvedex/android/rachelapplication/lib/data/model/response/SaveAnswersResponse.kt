package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** The reply to saving answers; only its arrival is used. */
@Keep
class SaveAnswersResponse
