/*
 * Starts a questionnaire screen from intent extras and passes its back presses and resumes to a
 * QuestionnaireViewModel. onCreate injects dependencies, reads the extras with defaults and
 * derives a hash from the fallback URL. It then sends an init event, installs a back handler that
 * branches on the current page type, and renders QuestionnaireScreen. The companion's launch
 * function writes the same extra keys that onCreate reads, so the two must stay in step.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModelLazy
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.compose.common.rememberM3WindowSizeClass
import com.galvedex.android.hdp.framework.ui.compose.LockPortraitModeOnCompactScreens
import com.galvedex.android.miso.questionnaire.analytics.QuestionnaireAnalytics
import com.galvedex.android.miso.questionnaire.breakdown.impl.views.QuestionnaireScreen
import com.galvedex.android.miso.questionnaire.breakdown.pub.PageType
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireLaunchSource
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.navigation.QuestionnaireNavigationRouter
import com.galvedex.android.ui.base.ZillowBaseActivity
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlin.text.substringAfter
import kotlin.text.substringBefore
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.internal.TangleViewModelFactory

@MemberInject(AppScope::class)
class MisoQuestionnaireActivity : ZillowBaseActivity() {

    // View model created through Tangle's factory, using the intent extras as default arguments.
    internal val viewModel: QuestionnaireViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The view model is built on first access and kept in the activity's viewModelStore, so it
        // outlives configuration changes while this activity instance is reused.
        ViewModelLazy(
            QuestionnaireViewModel::class,
            { viewModelStore },
            { TangleViewModelFactory(this, intent.extras, defaultViewModelProviderFactory) }
        ).value
    }

    @Inject
    lateinit var navigationRouter: QuestionnaireNavigationRouter

    @Inject
    lateinit var questionnaireAnalytics: QuestionnaireAnalytics

    override fun onCreate(bundle: Bundle?) {
        // Injection runs before super.onCreate so navigationRouter and questionnaireAnalytics are
        // set before any lifecycle or composition code can read them.
        TangleGraph.inject(this)
        super.onCreate(bundle)
        // A missing zpid extra becomes Int.MAX_VALUE rather than zero.
        val zpid = intent.getIntExtra(INTENT_EXTRA_ZPID, Int.MAX_VALUE)
        val fallbackUrl = intent.getStringExtra(INTENT_EXTRA_FALLBACK_URL)
        val productSuite = intent.getStringExtra(INTENT_EXTRA_PRODUCT_SUITE) ?: ""
        // On API 33 and up the typed overload is used; on older versions a missing or mismatched
        // value casts to null. Either way a missing source falls back to UNKNOWN.
        val questionnaireLaunchSource = (
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra(
                    INTENT_EXTRA_QUESTIONNAIRE_LAUNCH_SOURCE,
                    QuestionnaireLaunchSource::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(INTENT_EXTRA_QUESTIONNAIRE_LAUNCH_SOURCE) as? QuestionnaireLaunchSource
            }
            ) ?: QuestionnaireLaunchSource.UNKNOWN
        val productComponents: List<String> = intent.getStringArrayListExtra(INTENT_EXTRA_PRODUCT_COMPONENTS)
            ?: listOf()
        val buyboxType = intent.getStringExtra(INTENT_EXTRA_BUYBOX_TYPE) ?: ""
        // The hash is the text after the first "t=" up to the next "&". For a query of ?t=abc&u=1
        // it is "abc". With no "t=", substringAfter returns "", takeIf turns that into null, and
        // the hash becomes "Unknown".
        val hash = fallbackUrl?.substringAfter("t=", "")
            ?.takeIf { it.isNotEmpty() }
            ?.substringBefore("&")
            ?: "Unknown"

        // Without a fallback URL no init event is sent, so the view model starts from whatever
        // state it already holds.
        if (!fallbackUrl.isNullOrEmpty()) {
            viewModel.sendEvent(
                QuestionnaireViewEvent.OnScreenInit(
                    zpid,
                    fallbackUrl,
                    hash,
                    productSuite,
                    productComponents,
                    buyboxType,
                    System.currentTimeMillis(),
                    questionnaireLaunchSource
                )
            )
        }
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val viewState = viewModel.viewState.value
                    val pageType = viewState.page.pageType
                    // AddressConfirmation and Unknown pages close the activity. Termination pages
                    // restart the flow by re-sending the startup init event with a fresh
                    // timestamp. Every other page is stepped back by the view model.
                    when (pageType) {
                        PageType.AddressConfirmation,
                        PageType.Unknown -> finish()
                        PageType.MovingPartnersTermination,
                        PageType.AddressConfirmationTermination -> {
                            // This uses the same guard as at startup, so with no URL a back press
                            // on a termination page does nothing.
                            if (!fallbackUrl.isNullOrEmpty()) {
                                viewModel.sendEvent(
                                    QuestionnaireViewEvent.OnScreenInit(
                                        zpid,
                                        fallbackUrl,
                                        hash,
                                        productSuite,
                                        productComponents,
                                        buyboxType,
                                        System.currentTimeMillis(),
                                        questionnaireLaunchSource
                                    )
                                )
                            }
                        }
                        else -> viewModel.sendEvent(QuestionnaireViewEvent.OnBack)
                    }
                }
            }
        )
        setContent {
            CompositionLocalProvider(
                LocalSafeM3WindowSizeClass provides LocalActivity.current?.let {
                    rememberM3WindowSizeClass(it)
                }
            ) {
                LockPortraitModeOnCompactScreens()
                // The lambda lets the screen close the activity itself.
                QuestionnaireScreen(
                    viewModel,
                    navigationRouter,
                    { finish() }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This fires on every resume, including the first one right after onCreate, so the view
        // model sees it after the init event.
        viewModel.sendEvent(QuestionnaireViewEvent.OnViewResumed)
    }

    companion object {
        /**
         * Each key is prefixed with the class's simple name, for example
         * "MisoQuestionnaireActivity.INTENT_EXTRA_ZPID".
         */
        val INTENT_EXTRA_ZPID = "${MisoQuestionnaireActivity::class.java.simpleName}.INTENT_EXTRA_ZPID"
        val INTENT_EXTRA_FALLBACK_URL = "${MisoQuestionnaireActivity::class.java.simpleName}.INTENT_EXTRA_FALLBACK_URL"
        val INTENT_EXTRA_PRODUCT_SUITE = "${MisoQuestionnaireActivity::class.java.simpleName}.INTENT_EXTRA_PRODUCT_SUITE"
        val INTENT_EXTRA_PRODUCT_COMPONENTS = "${MisoQuestionnaireActivity::class.java.simpleName}.INTENT_EXTRA_PRODUCT_COMPONENTS"
        val INTENT_EXTRA_BUYBOX_TYPE = "${MisoQuestionnaireActivity::class.java.simpleName}.INTENT_EXTRA_BUYBOX_TYPE"
        val INTENT_EXTRA_QUESTIONNAIRE_LAUNCH_SOURCE =
            "${MisoQuestionnaireActivity::class.java.simpleName}.INTENT_EXTRA_QUESTIONNAIRE_LAUNCH_SOURCE"

        fun launch(
            context: Context,
            zpid: Int,
            fallbackUrl: String,
            productSuite: String?,
            productComponents: List<String>?,
            buyboxType: String?,
            questionnaireLaunchSource: QuestionnaireLaunchSource
        ) {
            val intent = Intent(context, MisoQuestionnaireActivity::class.java)
            intent.putExtra(INTENT_EXTRA_ZPID, zpid)
            intent.putExtra(INTENT_EXTRA_FALLBACK_URL, fallbackUrl)
            // productSuite and buyboxType may be null here, and onCreate reads a null back as "".
            intent.putExtra(INTENT_EXTRA_PRODUCT_SUITE, productSuite)
            intent.putExtra(INTENT_EXTRA_QUESTIONNAIRE_LAUNCH_SOURCE, questionnaireLaunchSource)
            // A null component list is stored as an empty ArrayList, which is the type
            // getStringArrayListExtra reads back.
            intent.putStringArrayListExtra(INTENT_EXTRA_PRODUCT_COMPONENTS, ArrayList(productComponents ?: listOf()))
            intent.putExtra(INTENT_EXTRA_BUYBOX_TYPE, buyboxType)
            // FLAG_ACTIVITY_NEW_TASK allows starting the activity from a context that is not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
