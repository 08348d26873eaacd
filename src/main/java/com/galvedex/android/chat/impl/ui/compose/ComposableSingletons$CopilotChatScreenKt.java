/*
 * Supplies one shared composable lambda that draws the chat screen's snackbar from a SnackbarData.
 * The lambda is built once in a static field through ComposableLambdaKt, and the getter hands it
 * out, so every caller gets the same instance. On each composition it records whether the data
 * changed and skips its body when Compose allows. Otherwise it reads the type, message and action
 * label from the data's visuals and passes them to StyledSnackbar with a remembered dismiss
 * callback.
 */
package com.galvedex.android.chat.impl.ui.compose;

import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.chat.impl.ui.SnackbarVisualsImpl;
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType;
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbarKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$CopilotChatScreenKt {

    static {
        ReaperInternal.logMethodEntry(-2173038431761353756L);
    }

    @NotNull
    public static final ComposableSingletons$CopilotChatScreenKt INSTANCE = new ComposableSingletons$CopilotChatScreenKt();

    /**
     * The same number serves as the composer key for this lambda and as the key of its trace
     * event.
     */
    @NotNull
    private static Function3<SnackbarData, Composer, Integer, Unit> lambda$654114104 = (Function3<SnackbarData, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(
            654114104,
            false,
            new Function3<SnackbarData, Composer, Integer, Unit>() {
                @Override
                public Unit invoke(@NotNull final SnackbarData data, Composer composer, Integer changed) {
                    int dirty = changed;
                    Intrinsics.checkNotNullParameter(data, "data");
                    // Record whether the snackbar data changed unless the caller already did
                    if ((dirty & 6) == 0) {
                        dirty = (composer.changed(data) ? 4 : 2) | dirty;
                    }
                    // Skip the body when nothing changed and recomposition is not forced
                    if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(654114104, dirty, -1,
                                    "com.galvedex.android.chat.impl.ui.compose.ComposableSingletons$CopilotChatScreenKt.lambda$654114104.<anonymous> (CopilotChatScreen.kt:67)");
                        }
                        // Each cast needs the visuals to be a SnackbarVisualsImpl; any other
                        // SnackbarVisuals makes the cast throw ClassCastException.
                        SnackbarType type = ((SnackbarVisualsImpl) data.getVisuals()).getType();
                        String message = ((SnackbarVisualsImpl) data.getVisuals()).getMessage();
                        String actionLabel = ((SnackbarVisualsImpl) data.getVisuals()).getActionLabel();
                        // Bits 1 to 3 equal to 4 mean the data changed, as with dirty 20, where 20
                        // & 0xe is 4.
                        boolean dataChanged = (dirty & 0xe) == 4;
                        Object onDismiss = composer.rememberedValue();
                        // The dismiss callback closes over data, so it is rebuilt when the data
                        // changes or nothing is stored yet; otherwise the stored instance is
                        // reused across recompositions.
                        if (dataChanged || onDismiss == Composer.Companion.getEmpty()) {
                            onDismiss = new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    data.dismiss();
                                    return Unit.INSTANCE;
                                }
                            };
                            composer.updateRememberedValue(onDismiss);
                        }
                        StyledSnackbarKt.StyledSnackbar_0vH8DBg(
                                type, message, null, actionLabel, null, null, 0.0f, (Function0) onDismiss, composer, 0, 116);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // Skipping leaves the snackbar's earlier output in place.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }
    );

    public ComposableSingletons$CopilotChatScreenKt() {
        ReaperInternal.logMethodEntry(-2173038431761353756L);
    }

    @NotNull
    public final Function3<SnackbarData, Composer, Integer, Unit> getLambda$654114104$impl_release() {
        Function3<SnackbarData, Composer, Integer, Unit> lambda = lambda$654114104;
        return lambda;
    }
}
