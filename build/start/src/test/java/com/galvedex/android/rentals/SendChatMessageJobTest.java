package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkLauncherImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkGenerationalId;
import com.galvedex.android.experimentation.FeatureFlagOverride;
import com.galvedex.android.messaging.impl.ui.components.input.InputState;
import com.galvedex.android.messaging.impl.ui.components.input.MessagingInputViewModel;
import com.galvedex.android.messaging.media.config.MediaMessagingFeature;
import com.galvedex.android.messaging.pub.model.MessageText;
import com.galvedex.android.messaging.impl.data.cache.send.MessageStorage;
import com.galvedex.android.messaging.impl.domain.models.QueuedMessage;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import tangle.viewmodel.TangleViewModelComponent;

/**
 * A message sent from a conversation's input (its view model made the way Tangle makes it for the chat
 * screen, media messaging on) is queued for delivery as WorkManager work of its conversation; WorkManager builds
 * SendMessageWorker through the app's worker factory and runs it. For a signed-in renter the worker delivers the
 * message to the stand-in, which stores it in the conversation (send-chat.json), and the message, delivered, leaves the
 * app's one message storage, which the send queue and the worker share (the queue hands a delivered message on once).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class SendChatMessageJobTest {

  private static final String CONVERSATION = "6164421630115060842";

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("send-chat.json");

  @Test
  public void queuedMessageIsDeliveredByTheWorker() throws Exception {
    Started.shell();
    AccountSteps.signIn("renter@example.com", "correct-horse");
    RentalsApplication app = Started.app();
    FeatureFlagOverride flags = (FeatureFlagOverride) app.featureFlagManager;
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
        flags.overrideFeatureFlag(MediaMessagingFeature.Companion.getFeatureFlag(), "on", continuation));
    MessagingInputViewModel input = (MessagingInputViewModel) ((TangleViewModelComponent) app.getComponent())
        .getTangleViewModelMapSubcomponentFactory()
        .create(new SavedStateHandle(Map.of("conversationId", CONVERSATION)))
        .getViewModelProviderMap().get(MessagingInputViewModel.class).get();
    // blank text leaves the input without a validated text for its Send button
    FlowKt.launchIn(input.getStateHolder().getInputState(), ViewModelKt.getViewModelScope(input));
    Object blank = MessageText.Processed.class.getMethod("box-impl", String.class).invoke(null, "  ");
    input.getStateHolder().getOnTextChanged().invoke((MessageText.Processed) blank);
    shadowOf(Looper.getMainLooper()).idle();
    InputState typed = input.getStateHolder().getInputState().getValue();
    assertTrue(typed.toString(), typed instanceof InputState.Invalid && "  ".equals(typed.getText().getValue()));
    // the input's Send button hands over the validated text (a value class, boxed as the composable passes it)
    Object text = MessageText.Validated.class.getMethod("box-impl", String.class).invoke(null, "Is it still available?");
    input.getStateHolder().getOnSendClicked().invoke((MessageText.Validated) text);

    WorkManager workManager = WorkManager.getInstance(app);
    List<WorkInfo> queued = List.of();
    for (int i = 0; i < 300 && queued.isEmpty(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(50);
      queued = workManager.getWorkInfosForUniqueWork("sequential_message_sending_" + CONVERSATION).get();
    }
    assertEquals("the message is queued as its conversation's send work", 1, queued.size());
    WorkInfo send = queued.get(0);
    assertTrue(send.getTags().contains("message_send"));
    // WorkManager's in-process turn (Robolectric's job scheduler only records the job)
    WorkManagerImpl workManagerImpl = WorkManagerImpl.getInstance(app);
    new WorkLauncherImpl(workManagerImpl.getProcessor(), workManagerImpl.getWorkTaskExecutor())
        .startWork(new StartStopToken(new WorkGenerationalId(send.getId().toString(), 0)), null);
    for (int i = 0; i < 600 && !send.getState().isFinished(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(50);
      send = workManager.getWorkInfoById(send.getId()).get();
    }
    // a worker WorkManager could not build (no factory for it) would end FAILED
    assertEquals(WorkInfo.State.SUCCEEDED, send.getState());
    assertNull("the send succeeds: " + send.getOutputData(), send.getOutputData().getString("error"));
    assertTrue("the stand-in holds the message in its conversation", StandIn.server().conversations().stream()
        .filter(c -> CONVERSATION.equals(c.get("conversationId")))
        .anyMatch(c -> String.valueOf(c.get("messages")).contains("Is it still available?")));
    // the queue the input's send use case fed, and the worker updated: the one message storage of the app
    Object queue = field(field(field(input, "sendMessage"), "messageRepository"), "messageQueue");
    MessageStorage storage = (MessageStorage) field(queue, "storage");
    List<QueuedMessage> stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
        FlowKt.first(storage.streamAll(), continuation));
    assertTrue("the delivered message has left the queue: " + stored, stored.isEmpty());
  }

  private static Object field(Object owner, String name) throws ReflectiveOperationException {
    Field field = owner.getClass().getDeclaredField(name);
    field.setAccessible(true);
    return field.get(owner);
  }
}
