// Part of the local stand-in for the app's servers (see StandInServer): the push registration of each device
// (web-services/PushRegistration: act Init, Update, Remove, UpdatePreferences and GetPreferences), answered as protobuf.
package standin;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The devices registered for push, each by the channel id the app sends ({@code channelID}) with its push id
 * ({@code push}) and its preferences: every other parameter of the request, a subscription type ({@code saved_search},
 * {@code saved_home}, ...) with {@code enabled} or {@code disabled}. Init and Update register the device with the
 * preferences they carry; UpdatePreferences sets those it carries; GetPreferences answers them; Remove forgets it.
 */
final class PushRegistrations {

  /** Per channel id: the device's push id and preferences, as the app sent them. */
  private final Map<String, Map<String, String>> devices = new LinkedHashMap<>();

  /** Per channel id, the device's push id ({@code push}) and preferences. */
  Map<String, Map<String, String>> devices() {
    Map<String, Map<String, String>> copy = new LinkedHashMap<>();
    devices.forEach((channel, device) -> copy.put(channel, new LinkedHashMap<>(device)));
    return copy;
  }

  /**
   * PushRegistration: apiVersion 1, responseCode 2, responseMessage 3; GetPreferences answers
   * PushRegistrationPushPreferences: the same, and preferences 4 (PushPreference: subscriptionType 1, preference 2, 1
   * when enabled).
   */
  Proto answer(Map<String, String> params) {
    Proto result = new Proto().varint(1, 9);
    String channel = params.get("channelID");
    String act = String.valueOf(params.get("act"));
    if (channel == null || channel.isEmpty() || params.get("push") == null || params.get("push").isEmpty()) {
      return result.varint(2, 108).string(3, "Missing push or channel id");
    }
    Map<String, String> preferences = new LinkedHashMap<>(params);
    for (String key : List.of("v", "act", "channelID")) {
      preferences.remove(key);
    }
    if (act.equals("Init") || act.equals("Update")) {
      devices.computeIfAbsent(channel, k -> new LinkedHashMap<>()).putAll(preferences);
      return result.varint(2, 0);
    }
    Map<String, String> device = devices.get(channel);
    if (device == null || !device.get("push").equals(params.get("push"))) {
      return result.varint(2, 404).string(3, "No device " + channel);
    }
    switch (act) {
      case "UpdatePreferences":
        device.putAll(preferences);
        return result.varint(2, 0);
      case "GetPreferences":
        result.varint(2, 0);
        device.forEach((type, value) -> {
          if (!type.equals("push")) {
            result.message(4, new Proto().string(1, type).varint(2, "enabled".equals(value) ? 1 : 0));
          }
        });
        return result;
      case "Remove":
        devices.remove(channel);
        return result.varint(2, 0);
      default:
        return result.varint(2, 400).string(3, "Unknown act " + act);
    }
  }
}
