/*
 * Drives a debug flow that makes the app act as another user account on the current web host, and
 * ends it again. Starting fetches the impersonation page, pulls a hidden form token out of its
 * HTML, posts the form with the target email, then asks the navigation endpoint which email is now
 * impersonated and stores it in default shared preferences. Stopping first checks for an
 * impersonated email through that same query, then calls the stop URL and blanks the stored value.
 * Each network call runs on a newly created single-thread executor, and its result is posted to
 * the context's main looper, where callbacks and toasts run. Results are Success, Failure when the
 * server answered without usable data, or Error when an exception was caught.
 */
package com.galvedex.android.debug.impersonation

import android.app.Application
import android.content.Context
import android.os.Handler
import android.widget.Toast
import androidx.core.content.edit
import com.google.gson.Gson
import com.galvedex.android.util.SharedPreferencesWrapper
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.di.host.WebHost
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * All requests go through the one injected OkHttpClient, and webHost.getUri() is read again for
 * each request, so a host change between steps changes the later URLs.
 */
class ImpersonationManager @Inject constructor(
    private val webHost: WebHost,
    private val application: Application,
    private val okHttpClient: OkHttpClient
) {

    @Suppress("TooGenericExceptionCaught")
    fun startImpersonateUser(email: String, context: Context, callback: (Result<String>) -> Unit) {
        ZLog.debug("impersonateUser ${webHost.getUri()}")
        val impersonateUrl = "${webHost.getUri()}$RL_USER_IMPERSONATE"
        // A new executor is made per request.
        val executorService: ExecutorService = Executors.newSingleThreadExecutor()
        try {
            val request = Request.Builder().url(impersonateUrl).build()
            val call = okHttpClient.newCall(request)
            executorService.execute {
                val response = try {
                    // Blocks the executor thread, not the caller.
                    call.execute()
                } catch (e: IOException) {
                    // A network failure is reported on the main looper like any other result.
                    Handler(context.mainLooper).post {
                        Toast.makeText(context, context.getString(R.string.start_impersonation_error_message), Toast.LENGTH_SHORT).show()
                        callback(Result.Error(e))
                    }
                    return@execute
                }
                val handler = Handler(context.mainLooper)
                // Everything from here runs on the main thread, including reading the response
                // body.
                handler.post {
                    if (response.isSuccessful) {
                        // The regex matches the hidden input named "form:user/Impersonate" and
                        // captures its value up to the next quote, allowing spaces around '='; for
                        // name="form:user/Impersonate" value = "abc1" the captured token is
                        // "abc1".
                        val htmlString = response.body!!.string()
                        // retrieve form tokens from response
                        val regex =
                            "<input type=\"hidden\" name=\"$formToken:$FORM_IMPERSONATE\" value\\s*=\\s*\"([^\"]*)"
                                .toRegex()
                        val matchResult = regex.find(htmlString)!!
                        // Index 1 is the first capture group, the value text; index 0 would be the
                        // whole matched input tag.
                        val token = matchResult.destructured.match.groupValues[1]
                        // An empty value attribute yields an empty token, reported as Failure
                        // without a toast.
                        if (token.isEmpty()) {
                            ZLog.debug("impersonation form token invalid response")
                            callback(Result.Failure)
                        } else {
                            startImpersonate(context, token, email, callback)
                        }
                    } else {
                        // A non-2xx page response ends the flow before any form is posted.
                        ZLog.debug("impersonation form token invalid response")
                        Toast.makeText(
                            context,
                            context.getString(R.string.start_impersonation_error_message),
                            Toast.LENGTH_SHORT
                        ).show()
                        callback(Result.Failure)
                    }
                }
            }
        } catch (e: Exception) {
            // Catches failures from building the request and handing it to the executor. A failed
            // call.execute() is caught on the executor thread instead.
            ZLog.error(e)
            // This catch runs on the caller's thread, so its toast and callback happen there
            // rather than on a posted main-looper task.
            Toast.makeText(
                context,
                context.getString(R.string.start_impersonation_error_message),
                Toast.LENGTH_SHORT
            ).show()
            callback(Result.Error(e))
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private fun startImpersonate(context: Context, formToken: String, email: String, callback: (Result<String>) -> Unit) {
        try {
            val executorService: ExecutorService = Executors.newSingleThreadExecutor()
            // Posts the form's fields: formids names the seven fields that follow, the token goes
            // under "form:user/Impersonate", reservedids names that same key, and submitmode is
            // "submit". Of the seven listed fields only emailAddr carries a value; the rest are
            // sent as empty strings.
            val params = FormBody.Builder()
                .add(FormIds, FORM_IDS_PARAM)
                .add("${Companion.formToken}:$FORM_IMPERSONATE", formToken)
                .add(ReservedIds, "${Companion.formToken}:$FORM_IMPERSONATE")
                .add(SubmitMode, SUBMIT)
                .add(SubmitName, "")
                .add("emailAddr", email)
                .add("zwsid", "")
                .add("screenName", "")
                .add("scAdId", "")
                .add("ticket", "")
                .add("zuid", "")
                .add("encodedZuid", "")
                .build()

            // The form is posted to the sdirect URL, not to the page the token came from.
            val request = Request.Builder()
                .url("${webHost.getUri()}$RL_USER_IMPERSONATE_SDIRECT")
                .post(params)
                .build()

            val call = okHttpClient.newCall(request)

            executorService.execute {
                val response = try {
                    call.execute()
                } catch (e: IOException) {
                    // A network failure is reported on the main looper like any other result.
                    Handler(context.mainLooper).post {
                        Toast.makeText(context, context.getString(R.string.start_impersonation_error_message), Toast.LENGTH_SHORT).show()
                        callback(Result.Error(e))
                    }
                    return@execute
                }
                val handler = Handler(context.mainLooper)
                handler.post {
                    if (response.isSuccessful) {
                        val body = response.body!!.string()
                        ZLog.debug("start impersonation api response ${body}")
                        // A successful POST alone is not treated as success; the nav query
                        // decides, and its result is what the caller's callback receives.
                        getImpersonatingUser(context) {
                            if (it is Result.Success) {
                                // The email is stored only when the nav query returns one.
                                saveImpersonationToPref(it.data)
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.start_user_impersonation_success_message),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                            // Failure and Error from the query reach the caller with no toast,
                            // since getImpersonatingUser shows none.
                            callback(it)
                        }
                    } else {
                        ZLog.debug("start impersonation invalid response")
                        Toast.makeText(
                            context,
                            context.getString(R.string.start_impersonation_error_message),
                            Toast.LENGTH_SHORT
                        ).show()
                        callback(Result.Failure)
                    }
                }
            }
        } catch (e: Exception) {
            ZLog.error(e)
            Toast.makeText(
                context,
                context.getString(R.string.start_impersonation_error_message),
                Toast.LENGTH_SHORT
            ).show()
            callback(Result.Error(e))
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun getImpersonatingUser(context: Context, callback: (Result<String>) -> Unit) {
        try {
            val executorService: ExecutorService = Executors.newSingleThreadExecutor()
            val request = Request.Builder()
                .url("${webHost.getUri()}$RL_AJAX_USER_NAV_ASYNC")
                .build()

            val call = okHttpClient.newCall(request)
            executorService.execute {
                val response = try {
                    call.execute()
                } catch (e: IOException) {
                    // A network failure is reported on the main looper like any other result.
                    Handler(context.mainLooper).post {
                        callback(Result.Error(e))
                    }
                    return@execute
                }
                val handler = Handler(context.mainLooper)
                handler.post {
                    if (response.isSuccessful) {
                        val body = response.body!!.string()
                        ZLog.debug("get impersonation user response ${body}")
                        // impersonationSection may be absent in the JSON, hence the safe call on
                        // the next line.
                        val impersonationResponse = Gson().fromJson(body, ImpersonationUserResponse::class.java)
                        val impersonationEmail = impersonationResponse.impersonationSection?.impersonationEmail
                        // A missing section, a null email, and an empty email all give Failure.
                        if (!impersonationEmail.isNullOrEmpty()) {
                            callback(Result.Success(impersonationEmail))
                        } else {
                            ZLog.debug("get impersonation user invalid response")
                            callback(Result.Failure)
                        }
                    } else {
                        ZLog.debug("get impersonation user invalid response")
                        callback(Result.Failure)
                    }
                }
            }
        } catch (e: Exception) {
            ZLog.error(e)
            callback(Result.Error(e))
        }
    }

    /**
     * edit {} from androidx core applies the change asynchronously by default.
     */
    private fun saveImpersonationToPref(email: String) {
        val sharedPreferences = SharedPreferencesWrapper.getDefaultSharedPreferences(application)
        sharedPreferences.edit {
            putString(PREF_START_IMPERSONATE_KEY, email)
        }
    }

    /**
     * Writes an empty string instead of removing the key, so readers find "" rather than no value.
     */
    private fun clearImpersonation() {
        val sharedPreferences = SharedPreferencesWrapper.getDefaultSharedPreferences(application)
        sharedPreferences.edit {
            putString(PREF_START_IMPERSONATE_KEY, "")
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun stopImpersonateUser(context: Context, callback: (Result<Unit>) -> Unit) {
        // This lambda runs on the main thread, so the stop request's executor is created there.
        getImpersonatingUser(context) {
            // Both Failure and Error from the query end here as Failure with the "not started"
            // toast, so the Error's exception is not passed on.
            if (it is Result.Success) {
                val impersonateUrl = "${webHost.getUri()}$RL_USER_IMPERSONATE_STOP"
                val executorService: ExecutorService = Executors.newSingleThreadExecutor()
                try {
                    val request = Request.Builder().url(impersonateUrl).build()
                    executorService.execute {
                        val response = try {
                            // Unlike the start flow, the call object is created on the executor
                            // thread.
                            okHttpClient.newCall(request).execute()
                        } catch (e: IOException) {
                            // A network failure is reported on the main looper like any other result.
                            Handler(context.mainLooper).post {
                                Toast.makeText(context, context.getString(R.string.stop_impersonation_error_message), Toast.LENGTH_SHORT).show()
                                callback(Result.Error(e))
                            }
                            return@execute
                        }
                        val handler = Handler(context.mainLooper)
                        handler.post {
                            if (response.isSuccessful) {
                                // The stored email is blanked only after the server accepts the
                                // stop request.
                                clearImpersonation()
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.stop_user_impersonation_success_message),
                                    Toast.LENGTH_SHORT
                                ).show()
                                callback(Result.Success(Unit))
                            } else {
                                ZLog.error("impersonate api error")
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.stop_impersonation_error_message),
                                    Toast.LENGTH_SHORT
                                ).show()
                                callback(Result.Failure)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // This catch does not log the exception, unlike the others in this class.
                    Toast.makeText(
                        context,
                        context.getString(R.string.stop_impersonation_error_message),
                        Toast.LENGTH_SHORT
                    ).show()
                    callback(Result.Error(e))
                }
            } else {
                Toast.makeText(
                    context,
                    context.getString(R.string.impersonation_not_started_error_message),
                    Toast.LENGTH_SHORT
                ).show()
                callback(Result.Failure)
            }
        }
    }

    /**
     * Paths are appended directly to webHost.getUri(), so they keep their leading slash.
     */
    companion object {
        private const val RL_USER_IMPERSONATE = "/user/Impersonate.htm"
        private const val RL_USER_IMPERSONATE_SDIRECT = "/user/Impersonate,impersonateForm.sdirect"
        /**
         * Same page as the start URL, with the stop=1 query parameter.
         */
        private const val RL_USER_IMPERSONATE_STOP = "/user/Impersonate.htm?stop=1"
        private const val RL_AJAX_USER_NAV_ASYNC = "/ajax/nav/UserNavAsync.htm?pageframe=true"

        /**
         * Joined with FORM_IMPERSONATE as "form:user/Impersonate", both in the token regex and as
         * the token's field name in the POST.
         */
        private const val formToken = "form"

        private const val FormIds = "formids"
        private const val ReservedIds = "reservedids"
        private const val SubmitMode = "submitmode"
        private const val SubmitName = "submitname"
        private const val SUBMIT = "submit"

        private const val FORM_IMPERSONATE = "user/Impersonate"
        /**
         * Must list the same seven field names that startImpersonate adds after the token fields.
         */
        private const val FORM_IDS_PARAM = "emailAddr,zwsid,screenName,scAdId,ticket,zuid,encodedZuid"

        /**
         * Holds the impersonated email, or "" once impersonation is stopped.
         */
        private const val PREF_START_IMPERSONATE_KEY = "start_user_impersonation"
    }
}
