// The rental messages' web socket of the stand-in for the app's servers (the web host's rental/satellite/ws/services).
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The messages' web socket. A socket asks for its user token with {@code id|} and is answered
 * {@code {"userToken": …}} once its device is signed in; {@code subscribe|<token>|inbox} and
 * {@code subscribe|<token>|conversation|<id>} (and {@code unsubscribe|…} alike) set what it hears of. A message added
 * to a conversation sends {@code {"event": …}} to the sockets of the conversation's account subscribed to it or to the
 * inbox. The server's lock guards it.
 */
final class MessageSocket {

  static final String PATH = "/rental/satellite/ws/services";

  private final Object lock;
  private final Map<String, String> sessions;
  /** Per user token, the account it was given to. */
  private final Map<String, String> tokens = new LinkedHashMap<>();
  /** Per open socket, its subscriptions as {@code <account>|inbox} or {@code <account>|conversation|<id>}. */
  private final Map<WebSocket, Set<String>> subscriptions = new LinkedHashMap<>();

  MessageSocket(Object lock, Map<String, String> sessions) {
    this.lock = lock;
    this.sessions = sessions;
  }

  /** The listener of a socket the device opens. */
  WebSocketListener listener(String device) {
    return new WebSocketListener() {
      @Override
      public void onOpen(WebSocket webSocket, Response response) {
        synchronized (lock) {
          subscriptions.put(webSocket, new LinkedHashSet<>());
        }
      }

      @Override
      public void onMessage(WebSocket webSocket, String text) {
        synchronized (lock) {
          command(webSocket, sessions.get(device), text.split("\\|", 3));
        }
      }

      @Override
      public void onClosing(WebSocket webSocket, int code, String reason) {
        onFailure(webSocket, null, null);
        webSocket.close(code, null);
      }

      @Override
      public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        synchronized (lock) {
          subscriptions.remove(webSocket);
        }
      }
    };
  }

  private void command(WebSocket webSocket, String email, String[] parts) {
    System.err.println("stand-in: socket " + parts[0] + (parts.length > 2 ? " " + parts[2] : ""));
    String account = parts.length > 2 ? tokens.get(parts[1]) : null;
    Set<String> subscribed = subscriptions.get(webSocket);
    if (parts[0].equals("id") && email != null) {
      String token = UUID.randomUUID().toString();
      tokens.put(token, email);
      webSocket.send(Json.write(Map.of("userToken", token)));
    } else if (parts[0].equals("id")) {
      webSocket.send(Json.write(Map.of("error", "Not signed in")));
    } else if (account == null || subscribed == null) {
      webSocket.send(Json.write(Map.of("error", "Unknown token")));
    } else if (parts[0].equals("subscribe")) {
      subscribed.add(account + "|" + parts[2]);
    } else if (parts[0].equals("unsubscribe")) {
      subscribed.remove(account + "|" + parts[2]);
    }
  }

  List<String> subscriptions() {
    List<String> all = new ArrayList<>();
    subscriptions.values().forEach(all::addAll);
    return all;
  }

  /** Sends an event to the sockets subscribed to the conversation, or to its account's inbox. */
  void added(Map<String, Object> conversation) {
    String email = (String) conversation.get("email");
    String id = (String) conversation.get("conversationId");
    String event = Json.write(Map.of("event", Map.of("type", "message", "conversationId", id)));
    subscriptions.forEach((webSocket, subscribed) -> {
      if (subscribed.contains(email + "|inbox") || subscribed.contains(email + "|conversation|" + id)) {
        webSocket.send(event);
      }
    });
  }
}
