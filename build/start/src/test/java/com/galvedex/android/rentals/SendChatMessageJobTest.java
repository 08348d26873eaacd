package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.SavedStateHandle;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkLauncherImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkGenerationalId;
import com.galvedex.android.experimentation.FeatureFlagOverride;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tangle.viewmodel.TangleViewModelComponent;

/**
 * Job I B5: a message sent from a conversation's input (its view model made the way Tangle makes it for the chat
 * screen, media messaging on) is queued for delivery as WorkManager work of its conversation; WorkManager builds
 * SendMessageWorker through the app's worker factory and runs it. Offline the send fails and the worker ends its work
 * reporting the failure under "error", as its code does on failure, and the message stands as failed in the app's
 * one message storage, which the send queue and the worker share.
 */
@RunWith(RobolectricTestRunner.class)
public class SendChatMessageJobTest {

  @Test
  public void queuedMessageIsSentByTheWorkerAndFailsOffline() throws Exception {
    Started.shell();
    RentalsApplication app = Started.app();
    FeatureFlagOverride flags = (FeatureFlagOverride) app.featureFlagManager;
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
        flags.overrideFeatureFlag(MediaMessagingFeature.Companion.getFeatureFlag(), "on", continuation));
    MessagingInputViewModel input = (MessagingInputViewModel) ((TangleViewModelComponent) app.getComponent())
        .getTangleViewModelMapSubcomponentFactory()
        .create(new SavedStateHandle(Map.of("conversationId", "c-42")))
        .getViewModelProviderMap().get(MessagingInputViewModel.class).get();
    // the input's Send button hands over the validated text (a value class, boxed as the composable passes it)
    Object text = MessageText.Validated.class.getMethod("box-impl", String.class).invoke(null, "Is it still available?");
    input.getStateHolder().getOnSendClicked().invoke((MessageText.Validated) text);

    WorkManager workManager = WorkManager.getInstance(app);
    List<WorkInfo> queued = List.of();
    for (int i = 0; i < 300 && queued.isEmpty(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(50);
      queued = workManager.getWorkInfosForUniqueWork("sequential_message_sending_c-42").get();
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
    assertNotNull("offline the send fails and the worker reports it", send.getOutputData().getString("error"));
    // the queue the input's send use case fed, and the worker updated: the one message storage of the app
    Object queue = field(field(field(input, "sendMessage"), "messageRepository"), "messageQueue");
    MessageStorage storage = (MessageStorage) field(queue, "storage");
    List<QueuedMessage> stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
        FlowKt.first(storage.streamAll(), continuation));
    assertEquals(1, stored.size());
    assertTrue("the message is stored as failed: " + stored, stored.get(0) instanceof QueuedMessage.Failed);
  }

  private static Object field(Object owner, String name) throws ReflectiveOperationException {
    Field field = owner.getClass().getDeclaredField(name);
    field.setAccessible(true);
    return field.get(owner);
  }
}
