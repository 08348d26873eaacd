package com.galvedex.android.webservices.recommendations

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.IGetError

/**
 * The places home recommendations are served for, and the errors a recommendations request ends
 * with.
 */
interface HomeRecommendationsApi {

    enum class HomeRecommendationContext {
        MAP,
        LIST
    }

    enum class HomeRecommendationsApiError(val mErrorCode: Int) : IGetError<Any> {
        SERVER_ERROR(-1);

        override fun getErrorCode(): Int {
            return mErrorCode
        }

        companion object {
            /**
             * An unknown code is logged and becomes SERVER_ERROR, never null.
             */
            fun getErrorByCode(errorCode: Int): HomeRecommendationsApiError {
                for (error in values()) {
                    if (errorCode == error.mErrorCode) {
                        return error
                    }
                }
                ZLog.error("Invalid/untracked error code: $errorCode")
                return SERVER_ERROR
            }
        }
    }
}
