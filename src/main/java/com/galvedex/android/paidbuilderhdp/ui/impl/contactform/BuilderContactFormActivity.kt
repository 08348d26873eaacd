/*
 * Hosts a paid builder contact form in an activity. onCreate injects dependencies, reads entry
 * data from the launching intent, asks the activity view model to load the form, and then sets
 * Compose content. BuilderContactFormContent collects the view model's view state and picks one of
 * three screens: a loading shimmer, the same shimmer plus a snackbar carrying an error message, or
 * the form itself. FormContent builds a form view model from the loaded state and passes it the
 * injected telemetry handler. Both the back gesture and the toolbar close icon close that view
 * model before finishing the activity.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.contactform

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.compose.common.LocalConstellationTheme
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.getTopAppBarColors
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.newcon.core.ui.components.NewConLoadingShimmer
import com.galvedex.android.newcon.core.ui.components.NewConLoadingToolbar
import com.galvedex.android.paidbuilderhdp.ui.cache.BuilderContactFormStateCache
import com.galvedex.android.paidbuilderhdp.ui.navigation.EntryContactFormData
import com.galvedex.android.paidbuilderhdp.ui.state.BuilderContactFormViewState
import com.galvedex.android.paidbuilderhdp.ui.state.PaidBuilderContactFormState
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.callano.android.touring.compose.mvi.finish
import javax.inject.Inject
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.activity.tangleViewModel

@MemberInject(AppScope::class)
class BuilderContactFormActivity : AppCompatActivity() {
    /**
     * Field-injected by TangleGraph.inject in onCreate, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var builderContactFormStateCache: BuilderContactFormStateCache

    /**
     * Its trackEvent is passed as a function reference to every form view model created in
     * FormContent.
     */
    @Inject
    lateinit var activityContactFormTelemetryHandler: ActivityContactFormTelemetryHandler

    /**
     * Resolved lazily on first access, which happens in onCreate after injection has run.
     */
    private val activityViewModel: BuilderContactFormActivityViewModel by tangleViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tangle injection
        TangleGraph.inject(this)
        // super.onCreate runs only after injection, so the lateinit fields are already set when
        // anything later in onCreate or in the composition reads them.
        super.onCreate(savedInstanceState)
        // API 33 added the class-typed getParcelableExtra overload, and older versions fall back
        // to the deprecated untyped one. Either returns null when the extra is absent, and that
        // null is passed on unchanged.
        val intialEntryData: EntryContactFormData? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("TANGLE_PARAM_ENTRY_DATA", EntryContactFormData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("TANGLE_PARAM_ENTRY_DATA")
        }
        // Runs on every onCreate, so a recreated activity asks the view model to load again with
        // the same intent data.
        activityViewModel.loadContactFormDataWithEntryData(intialEntryData)
        setContent {
            BuilderContactFormContent(activityViewModel)
        }
    }

    @Composable
    private fun FormContent(state: PaidBuilderContactFormState?) {
        // A Success state whose form state is null shows placeholder text instead of the form.
        if (state == null) {
            Text("Is Null")
        } else {
            val view: View = LocalView.current
            val focusManager = LocalFocusManager.current

            val scrollState = rememberScrollState()
            // Built from this activity, the loaded state, a null third argument and the telemetry
            // callback.
            val viewModel = injectPaidBuilderContactFormViewModel(
                this,
                state,
                null,
                activityContactFormTelemetryHandler::trackEvent,
            )

            // Intercepts system back so the form view model is closed before finish(0) ends the
            // activity.
            BackHandler {
                viewModel.closeForm()
                finish(0)
            }

            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The close icon runs the same sequence as back, but it also clears focus from
                    // any focused field before finishing.
                    StyledTopAppBar(
                        title = state.builderFormVariant.formTitle,
                        modifier = Modifier.testTag("TEST_TAG_BUILDER_CONTACT_FORM_TOOLBAR_TEST"),
                        navigationIconRes = R.drawable.ic_cn_close_native_filled,
                        colors = getTopAppBarColors(Constellation.color.bg.softest),
                        onNavigationClick = {
                            viewModel.closeForm()
                            focusManager.clearFocus()
                            this@BuilderContactFormActivity.finish(0)
                        },
                    )
                    HorizontalLineDivider()
                    // weight(1f) gives this column the height left over after the toolbar and
                    // divider, so only the form scrolls and the toolbar stays fixed.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(scrollState),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        PaidBuilderContactFormScreen(
                            viewModel = viewModel,
                            formPlacement = TourFormPlacement.LIGHTBOX,
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun LoadingContent(nullableString: String? = null, snackbarHostState: SnackbarHostState? = null) {
        // A snackbar is shown only when both a message and a host state are supplied. The Loading
        // branch passes neither, so it renders the shimmer alone.
        if (nullableString != null && snackbarHostState != null) {
            // Keyed on the message text, the effect restarts only when that text changes. For
            // example, a second Error with the same message, arriving while this composable stays
            // in composition, shows no new snackbar.
            LaunchedEffect(nullableString) {
                snackbarHostState.showSnackbar(nullableString)
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            contentAlignment = Alignment.TopStart,
        ) {
            Column {
                NewConLoadingToolbar()
                NewConLoadingShimmer(
                    Modifier.fillMaxSize()
                        .padding(Constellation.size.spacing.default),
                    2,
                )
            }
        }
    }

    @Composable
    private fun BuilderContactFormContent(viewModel: BuilderContactFormActivityViewModel) {
        // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, so
        // updates made in the background appear on return.
        val viewState by viewModel.viewState.collectAsStateWithLifecycle()
        // Remembered so the same host, with its queued snackbars, survives recompositions as
        // viewState switches branches.
        val snackbarHostState = remember { SnackbarHostState() }
        ConstellationThemedSurface(
            modifier = Modifier
                .fillMaxHeight(),
            brand = LocalConstellationTheme.current,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                when (val uiState = viewState) {
                    is BuilderContactFormViewState.Loading -> {
                        LoadingContent()
                    }

                    is BuilderContactFormViewState.Error -> {
                        LoadingContent(
                            nullableString = uiState.message,
                            snackbarHostState = snackbarHostState,
                        )
                    }

                    is BuilderContactFormViewState.Success -> {
                        FormContent(state = uiState.state)
                    }
                }

                // Placed after the when inside the Box, so it draws on top of whichever content
                // branch is shown, anchored to the bottom.
                SnackbarHost(
                    snackbarHostState,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .padding(Constellation.size.spacing.default),
                )
            }
        }
    }

    private companion object
}
