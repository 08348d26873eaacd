/*
 * Hosts a Compose questionnaire screen that a QuestionnaireViewModel drives. onCreate injects
 * dependencies and reads the launch parameters from intent extras. It then sends an init event to
 * the view model and installs back handling that finishes, restarts or steps back, depending on
 * the current page type. Finally it renders QuestionnaireScreen. The companion writes the intent
 * with the same extra keys that onCreate reads, so the two must change together.
 */
package com.galvedex.android.miso.questionnaire.impl

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelLazy
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.compose.common.rememberM3WindowSizeClass
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.miso.questionnaire.analytics.QuestionnaireAnalytics
import com.galvedex.android.miso.questionnaire.impl.navigation.QuestionnaireNavigationRouter
import com.galvedex.android.miso.questionnaire.impl.schema.PageType
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireScreen
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.pub.QuestionnaireLaunchSource
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.extensions.getActivity
import javax.inject.Inject
import kotlin.text.substringAfter
import kotlin.text.substringBefore
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.internal.TangleViewModelFactory

@MemberInject(AppScope::class)
public class MisoQuestionnaireActivity : ZillowBaseActivity() {

    @Inject
    lateinit var navigationRouter: QuestionnaireNavigationRouter

    @Inject
    lateinit var questionnaireAnalytics: QuestionnaireAnalytics

    /**
     * Built through ViewModelLazy over the activity's ViewModelStore, so the same instance is
     * reused across configuration changes. The Tangle factory receives the intent extras as
     * default arguments.
     */
    internal val viewModel: QuestionnaireViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelLazy(
            QuestionnaireViewModel::class,
            { viewModelStore },
            { TangleViewModelFactory(this, intent.extras, defaultViewModelProviderFactory) },
        ).value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else so the lateinit fields are set before the back
        // callback or the content can read them.
        TangleGraph.inject(this)

        super.onCreate(savedInstanceState)

        // When no zpid extra is present, the value defaults to Integer.MAX_VALUE.
        val zpid = intent.getIntExtra(INTENT_EXTRA_ZPID, Integer.MAX_VALUE)
        val fallbackURL = intent.getStringExtra(INTENT_EXTRA_FALLBACK_URL)
        val productSuite = intent.getStringExtra(INTENT_EXTRA_PRODUCT_SUITE) ?: ""
        // API 33 and later use the typed overload, while older versions use the deprecated untyped
        // one. A missing extra or one of the wrong type falls back to UNKNOWN.
        val launchSource = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            (intent.getSerializableExtra(
                INTENT_EXTRA_QUESTIONNAIRE_LAUNCH_SOURCE,
                QuestionnaireLaunchSource::class.java
            ) as? QuestionnaireLaunchSource)
        } else {
            @Suppress("DEPRECATION")
            (intent.getSerializableExtra(INTENT_EXTRA_QUESTIONNAIRE_LAUNCH_SOURCE) as? QuestionnaireLaunchSource)
        } ?: QuestionnaireLaunchSource.UNKNOWN
        val productComponents =
            intent.getStringArrayListExtra(INTENT_EXTRA_PRODUCT_COMPONENTS) ?: emptyList<String>()
        // A missing buybox type becomes an empty string. For a fallback URL ending in
        // ?a=1&t=abc&b=2, the tracking value below takes the text after the first t= up to the
        // next &, giving abc.
        val buyboxType = intent.getStringExtra(INTENT_EXTRA_BUYBOX_TYPE) ?: ""
        // Value of the "t" query parameter of the fallback URL, or "Unknown" when absent
        val buyboxTypeTracking = fallbackURL?.substringAfter("t=", "")?.takeIf { it.isNotEmpty() }
                ?.substringBefore("&") ?: "Unknown"
        // The init event is sent only when there is a fallback URL, stamped with the current time.
        // Without one the view model receives no init from here.
        if (!fallbackURL.isNullOrEmpty()) {
            viewModel.sendEvent(QuestionnaireViewEvent.OnScreenInit(zpid, fallbackURL, buyboxTypeTracking, productSuite, productComponents, buyboxType, System.currentTimeMillis(), launchSource))
        }

        // Tied to this activity's lifecycle and enabled from the start, so every back press comes
        // here instead of the default handling.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val screenState = viewModel.viewState.value
                    // On the address confirmation page or an unknown page, back leaves the
                    // questionnaire.
                    if (screenState.page.pageType == PageType.AddressConfirmation || screenState.page.pageType == PageType.Unknown) {
                        finish()
                    } else if (screenState.page.pageType == PageType.MovingPartnersTermination ||
                            screenState.page.pageType == PageType.AddressConfirmationTermination
                    ) {
                        // Termination pages restart the flow by re-sending init with the values
                        // captured in onCreate and a fresh timestamp. With no fallback URL, back
                        // does nothing on these pages.
                        if (!fallbackURL.isNullOrEmpty()) {
                            viewModel.sendEvent(QuestionnaireViewEvent.OnScreenInit(zpid, fallbackURL, buyboxTypeTracking, productSuite, productComponents, buyboxType, System.currentTimeMillis(), launchSource))
                        }
                    } else {
                        // Every other page lets the view model step back itself.
                        viewModel.sendEvent(QuestionnaireViewEvent.OnBack)
                    }
                }
            },
        )

        setContent {
            // Supplies the host activity's window size class to the content, or null when
            // getActivity finds no activity.
            CompositionLocalProvider(LocalSafeM3WindowSizeClass provides getActivity(LocalContext.current)?.rememberM3WindowSizeClass()) {
                // The lambda lets the screen close this activity.
                QuestionnaireScreen(viewModel, navigationRouter, { finish() })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including the first one right after onCreate.
        viewModel.sendEvent(QuestionnaireViewEvent.OnViewResumed)
    }

    public companion object {
        /**
         * Each key is prefixed with the class's simple name.
         */
        public val INTENT_EXTRA_ZPID: String =
            "${MisoQuestionnaireActivity::class.java.simpleName}.INTENT_EXTRA_ZPID"
        public val INTENT_EXTRA_FALLBACK_URL: String =
            "${MisoQuestionnaireActivity::class.java.simpleName}.INTENT_EXTRA_FALLBACK_URL"
        public val INTENT_EXTRA_PRODUCT_SUITE: String =
            "${MisoQuestionnaireActivity::class.java.simpleName}.INTENT_EXTRA_PRODUCT_SUITE"
        public val INTENT_EXTRA_PRODUCT_COMPONENTS: String =
            "${MisoQuestionnaireActivity::class.java.simpleName}.INTENT_EXTRA_PRODUCT_COMPONENTS"
        public val INTENT_EXTRA_BUYBOX_TYPE: String =
            "${MisoQuestionnaireActivity::class.java.simpleName}.INTENT_EXTRA_BUYBOX_TYPE"
        public val INTENT_EXTRA_QUESTIONNAIRE_LAUNCH_SOURCE: String =
            "${MisoQuestionnaireActivity::class.java.simpleName}.INTENT_EXTRA_QUESTIONNAIRE_LAUNCH_SOURCE"

        /**
         * A null productComponents is stored as an empty list. Null productSuite and buyboxType
         * are stored as null extras, which onCreate reads back as empty strings. NEW_TASK lets a
         * context that is not an activity start this screen.
         */
        public fun launch(context: Context, zpid: Int, fallbackUrl: String, productSuite: String?, productComponents: List<String>?, buyboxType: String?, questionnaireLaunchSource: QuestionnaireLaunchSource) {
            Intent(context, MisoQuestionnaireActivity::class.java).apply {
                putExtra(INTENT_EXTRA_ZPID, zpid)
                putExtra(INTENT_EXTRA_FALLBACK_URL, fallbackUrl)
                putExtra(INTENT_EXTRA_PRODUCT_SUITE, productSuite)
                putExtra(INTENT_EXTRA_QUESTIONNAIRE_LAUNCH_SOURCE, questionnaireLaunchSource)
                putStringArrayListExtra(INTENT_EXTRA_PRODUCT_COMPONENTS, ArrayList(productComponents ?: emptyList<String>()))
                putExtra(INTENT_EXTRA_BUYBOX_TYPE, buyboxType)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }.also {
                context.startActivity(it)
            }
        }
    }
}
