/*
 * Turns a failure thrown by a Retrofit call of the rental application into its Result: no
 * connection (an IOException) is a NetworkError, an HTTP error status is an ApiError with the
 * status message, and anything else is an ApiError without body.
 */
package unnamed

import com.galvedex.android.rachelapplication.lib.data.model.enums.ErrorCode
import com.galvedex.android.rachelapplication.lib.data.model.response.ErrorResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import java.io.IOException
import retrofit2.HttpException

fun handleRetrofitErrors(throwable: Throwable): Result<Nothing> =
    when (throwable) {
        is IOException -> Result.NetworkError
        is HttpException -> Result.ApiError(ErrorResponse(throwable.message(), ErrorCode.GENERIC))
        else -> Result.ApiError(null)
    }
