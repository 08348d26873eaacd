// Part of the local stand-in for the app's servers (see StandInServer): the GraphQL gateway's agent messaging (the
// messaging eligibility with the account's PubNub channels, a renter's conversations with agents, reading one, marking
// it read and replying in it) and agent invitations (an invite by its token, and the invitee's answer), and the onsite
// messages of the inbox's placements (its Resources sub-tab's article cards). Conversations and invites are held as the
// data file gives them and change as the app answers, reads and replies; a message added to a conversation is
// published on the account's inbox channel.
package standin;

import static standin.StandInServer.lower;
import static standin.StandInServer.map;
import static standin.StandInServer.records;
import static standin.StandInServer.string;

import com.pubnub.api.PubNub;
import com.pubnub.api.UserId;
import com.pubnub.api.v2.PNConfiguration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Agent messaging and invitations of the stand-in. The data file's optional {@code agentConversations} are
 * conversations between an account ({@code email}) and an {@code agent} ({@code id}, {@code name}, and optionally
 * {@code email}, {@code phone}, {@code businessName}, {@code photoUrl}), each with its {@code conversationId} and
 * {@code messages} ({@code text}, {@code fromRenter}), unread by the renter from the first of the agent's messages on
 * unless {@code read}. Its optional {@code invites} are invitations as the GraphQL {@code Invite} (by {@code token},
 * with its {@code views}, each view naming its {@code __typename}) and the {@code redirectURL} the invitee's answer
 * leads to. Its optional {@code onsiteMessages} are the onsite messages of placements as the GraphQL
 * {@code onsiteMessage} lists them (by {@code placementName}, each selected treatment naming its {@code __typename}).
 */
final class Agents {

  /** The subscribe key of the channels the messaging eligibility names. */
  private static final String SUBSCRIBE_KEY = "standin";

  private final Map<String, Map<String, Object>> accounts;
  private final List<Map<String, Object>> conversations = new ArrayList<>();
  private final List<Map<String, Object>> invites = new ArrayList<>();
  private final List<Map<String, Object>> onsiteMessages;
  private long nextId = 9000;
  /** The time of the latest message: the data file's messages a minute apart from a fixed day, new ones now. */
  private long clock = Instant.parse("2026-01-05T09:00:00Z").toEpochMilli();
  private boolean loaded;

  @SuppressWarnings("unchecked")
  Agents(Map<String, Object> data, Map<String, Map<String, Object>> accounts) {
    this.accounts = accounts;
    for (Map<String, Object> given : records(data.get("agentConversations"))) {
      Map<String, Object> conversation = new LinkedHashMap<>();
      conversation.put("conversationId", string(given.get("conversationId")));
      conversation.put("email", lower(given.get("email")));
      conversation.put("agent", given.get("agent"));
      conversation.put("isArchived", Boolean.TRUE.equals(given.get("archived")));
      conversation.put("messages", new ArrayList<Map<String, Object>>());
      conversation.put("lastRead", null);
      for (Map<String, Object> message : records(given.get("messages"))) {
        add(conversation, string(message.get("text")), Boolean.TRUE.equals(message.get("fromRenter")), null);
      }
      if (Boolean.TRUE.equals(given.get("read"))) {
        List<Map<String, Object>> messages = (List<Map<String, Object>>) conversation.get("messages");
        conversation.put("lastRead", messages.isEmpty() ? null : messages.get(messages.size() - 1).get("messageId"));
      }
      conversations.add(conversation);
    }
    for (Map<String, Object> given : records(data.get("invites"))) {
      invites.add(new LinkedHashMap<>(given));
    }
    onsiteMessages = records(data.get("onsiteMessages"));
    loaded = true;
  }

  /**
   * Whether the GraphQL root field is one of agent messaging's or the invitations'; a reply ({@code zimSendMessage})
   * only when it goes to an agent conversation.
   */
  boolean serves(String field, Map<String, Object> arguments) {
    switch (field) {
      case "zimIsMessagingEligible":
      case "zimGetAllConversations":
      case "zimGetConversation":
      case "zimReadConversation":
      case "invite":
      case "recordInviteResponse":
      case "onsiteMessage":
        return true;
      case "zimSendMessage":
        return conversation(string(map(arguments.get("messageInput")).get("conversationId"))) != null;
      default:
        return false;
    }
  }

  /** The agent conversations the stand-in holds, each with its messages. */
  List<Map<String, Object>> conversations() {
    return new ArrayList<>(conversations);
  }

  /** Adds the agent's message to the conversation, as the agent sends it. */
  Map<String, Object> addAgentMessage(String conversationId, String text) {
    return add(conversation(conversationId), text, false, null);
  }

  /** The invites the stand-in holds, each with the answer it was given ({@code response}, {@code respondedBy}). */
  List<Map<String, Object>> invites() {
    return new ArrayList<>(invites);
  }

  /** Resolves one of the root fields for the signed-in account ({@code email}, null when signed out). */
  @SuppressWarnings("unchecked")
  Object resolve(String email, String field, Map<String, Object> arguments) {
    switch (field) {
      case "zimIsMessagingEligible": {
        Map<String, Object> eligibility = new LinkedHashMap<>();
        eligibility.put("status", email == null ? "NOT_ELIGIBLE" : "ELIGIBLE");
        int unread = 0;
        for (Map<String, Object> conversation : own(email)) {
          unread += unread(conversation);
        }
        eligibility.put("totalUnreadCount", unread);
        eligibility.put("channels", email == null ? null : Map.of("channelInfo",
            List.of(Map.of("name", inbox(email), "type", "INBOX"), Map.of("name", "global", "type", "GLOBAL")),
            "keys", Map.of("subscribeKey", SUBSCRIBE_KEY, "authToken", email)));
        return eligibility;
      }
      case "zimGetAllConversations": {
        signedIn(email);
        boolean archived = Boolean.TRUE.equals(arguments.get("showArchived"));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> conversation : own(email)) {
          if (archived || !Boolean.TRUE.equals(conversation.get("isArchived"))) {
            list.add(zimConversation(conversation));
          }
        }
        list.sort((a, b) -> string(((Map<String, Object>) b).get("updateDate"))
            .compareTo(string(((Map<String, Object>) a).get("updateDate"))));
        return Map.of("conversations", list);
      }
      case "zimGetConversation":
        return zimConversation(owned(email, string(arguments.get("conversationId"))));
      case "zimReadConversation": {
        Map<String, Object> input = map(arguments.get("readConversationInput"));
        Map<String, Object> conversation = owned(email, string(input.get("conversationId")));
        String messageId = string(input.get("messageId"));
        if (message(conversation, messageId) == null) {
          throw new GraphQL.FieldError("No message " + messageId + " in the conversation");
        }
        conversation.put("lastRead", messageId);
        return Map.of("result", "SUCCESS");
      }
      case "zimSendMessage": {
        Map<String, Object> input = map(arguments.get("messageInput"));
        Map<String, Object> conversation = owned(email, string(input.get("conversationId")));
        String text = string(input.get("messageBody"));
        if (text == null || text.isBlank()) {
          throw new GraphQL.FieldError("The message is empty");
        }
        Map<String, Object> message = add(conversation, text, true, string(input.get("clientMessageId")));
        conversation.put("lastRead", message.get("messageId"));
        return zimMessage(conversation, message);
      }
      case "invite": {
        Map<String, Object> invite = invite(string(map(arguments.get("input")).get("token")));
        Map<String, Object> record = new LinkedHashMap<>(invite);
        record.put("__typename", "Invite");
        return record;
      }
      case "onsiteMessage": {
        List<?> placements = arguments.get("placementNames") instanceof List ? (List<?>) arguments.get("placementNames")
            : List.of();
        List<Object> messages = new ArrayList<>();
        for (Map<String, Object> message : onsiteMessages) {
          if (placements.contains(message.get("placementName"))) {
            messages.add(message);
          }
        }
        return Map.of("messages", messages);
      }
      default: { // "recordInviteResponse"
        signedIn(email);
        Map<String, Object> input = map(arguments.get("input"));
        Map<String, Object> invite = invite(string(input.get("token")));
        String response = string(input.get("response"));
        if (!"ACCEPT".equals(response) && !"DECLINE".equals(response)) {
          throw new GraphQL.FieldError("Unknown response " + response);
        }
        if (invite.get("response") != null) {
          throw new GraphQL.FieldError("The invite has been answered");
        }
        invite.put("response", response);
        invite.put("respondedBy", email);
        if (response.equals("ACCEPT")) {
          invite.put("status", "ACCEPTED");
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("redirectURL", response.equals("ACCEPT") ? invite.get("redirectURL") : null);
        return answer;
      }
    }
  }

  // ---- conversations

  private List<Map<String, Object>> own(String email) {
    List<Map<String, Object>> own = new ArrayList<>();
    for (Map<String, Object> conversation : conversations) {
      if (email != null && email.equals(conversation.get("email"))) {
        own.add(conversation);
      }
    }
    return own;
  }

  private Map<String, Object> conversation(String id) {
    for (Map<String, Object> conversation : conversations) {
      if (conversation.get("conversationId").equals(id)) {
        return conversation;
      }
    }
    return null;
  }

  private Map<String, Object> owned(String email, String id) {
    signedIn(email);
    Map<String, Object> conversation = conversation(id);
    if (conversation == null || !email.equals(conversation.get("email"))) {
      throw new GraphQL.FieldError("No conversation " + id);
    }
    return conversation;
  }

  @SuppressWarnings("unchecked")
  private Map<String, Object> add(Map<String, Object> conversation, String text, boolean fromRenter,
      String clientMessageId) {
    Map<String, Object> message = new LinkedHashMap<>();
    message.put("messageId", String.valueOf(nextId++));
    message.put("text", text);
    message.put("fromRenter", fromRenter);
    clock = Math.max(clock + 60_000, loaded ? System.currentTimeMillis() : 0);
    message.put("createDate", Instant.ofEpochMilli(clock).toString());
    ((List<Map<String, Object>>) conversation.get("messages")).add(message);
    if (loaded) {
      Map<String, Object> data = new LinkedHashMap<>(zimMessage(conversation, message));
      data.put("clientMessageId", clientMessageId);
      data.put("isSilent", false);
      PubNub.create(PNConfiguration.builder(new UserId("standin"), SUBSCRIBE_KEY).build()).publish(inbox(string(
          conversation.get("email"))), Json.write(Map.of("eventType", "NEW_STANDARD_MESSAGE", "data", data)));
    }
    return message;
  }

  @SuppressWarnings("unchecked")
  private static Map<String, Object> message(Map<String, Object> conversation, String id) {
    for (Map<String, Object> message : (List<Map<String, Object>>) conversation.get("messages")) {
      if (message.get("messageId").equals(id)) {
        return message;
      }
    }
    return null;
  }

  /** The agent's messages after the last one the renter has read. */
  @SuppressWarnings("unchecked")
  private static int unread(Map<String, Object> conversation) {
    int unread = 0;
    for (Map<String, Object> message : (List<Map<String, Object>>) conversation.get("messages")) {
      if (message.get("messageId").equals(conversation.get("lastRead"))) {
        unread = 0;
      } else if (!Boolean.TRUE.equals(message.get("fromRenter"))) {
        unread++;
      }
    }
    return unread;
  }

  private String renterId(Map<String, Object> conversation) {
    Map<String, Object> account = accounts.get(string(conversation.get("email")));
    return account == null ? string(conversation.get("email")) : string(account.get("zuid"));
  }

  /** The account's inbox channel, named by its zuid. */
  private String inbox(String email) {
    return "inbox." + string(accounts.getOrDefault(email, Map.of()).get("zuid"));
  }

  /** A conversation as the GraphQL ZIMConversation: its participants (the renter and the agent) and messages. */
  @SuppressWarnings("unchecked")
  private Map<String, Object> zimConversation(Map<String, Object> conversation) {
    List<Map<String, Object>> messages = (List<Map<String, Object>>) conversation.get("messages");
    List<Object> list = new ArrayList<>();
    for (Map<String, Object> message : messages) {
      list.add(zimMessage(conversation, message));
    }
    Map<String, Object> agent = map(conversation.get("agent"));
    Map<String, Object> account = accounts.getOrDefault(string(conversation.get("email")), Map.of());
    String name = string(account.get("name"));
    String[] names = name == null ? new String[0] : name.trim().split("\\s+", 2);
    Map<String, Object> user = new LinkedHashMap<>();
    user.put("__typename", "User");
    user.put("name", name);
    user.put("firstName", names.length > 0 ? names[0] : null);
    user.put("lastName", names.length > 1 ? names[1] : null);
    user.put("displayName", name);
    user.put("screenName", name);
    Map<String, Object> details = new LinkedHashMap<>(agent);
    details.put("__typename", "PAAgent");
    details.put("screenName", agent.getOrDefault("screenName", agent.get("name")));
    List<Object> participants = new ArrayList<>();
    participants.add(participant(renterId(conversation), unread(conversation), user));
    participants.add(participant(string(agent.get("id")), 0, details));
    Map<String, Object> out = new LinkedHashMap<>();
    out.put("__typename", "ZIMConversation");
    out.put("conversationId", conversation.get("conversationId"));
    out.put("createDate", messages.isEmpty() ? null : messages.get(0).get("createDate"));
    out.put("updateDate", messages.isEmpty() ? "" : messages.get(messages.size() - 1).get("createDate"));
    out.put("header", Map.of("id", conversation.get("conversationId")));
    Map<String, Object> page = new LinkedHashMap<>();
    page.put("cursor", null);
    page.put("maxMessages", list.size());
    page.put("messageList", list);
    out.put("messages", page);
    out.put("participants", participants);
    out.put("preview", list.isEmpty() ? null : list.get(list.size() - 1));
    out.put("isArchived", conversation.get("isArchived"));
    return out;
  }

  private static Map<String, Object> participant(String id, int unread, Map<String, Object> details) {
    Map<String, Object> participant = new LinkedHashMap<>();
    participant.put("__typename", "ZIMParticipant");
    participant.put("id", id);
    participant.put("unreadMessageCount", unread);
    participant.put("persona", details.get("__typename").equals("PAAgent") ? "AGENT" : "BUYER");
    participant.put("participantDetails", details);
    return participant;
  }

  private Map<String, Object> zimMessage(Map<String, Object> conversation, Map<String, Object> message) {
    boolean fromRenter = Boolean.TRUE.equals(message.get("fromRenter"));
    Map<String, Object> zim = new LinkedHashMap<>();
    zim.put("__typename", "ZIMStandardUserMessage");
    zim.put("__interfaces", List.of("ZIMMessage"));
    zim.put("conversationId", conversation.get("conversationId"));
    zim.put("createDate", message.get("createDate"));
    zim.put("messageId", message.get("messageId"));
    zim.put("senderId", fromRenter ? renterId(conversation) : string(map(conversation.get("agent")).get("id")));
    zim.put("text", message.get("text"));
    zim.put("persona", fromRenter ? "BUYER" : "AGENT");
    zim.put("richObjects", List.of());
    zim.put("attachments", List.of());
    return zim;
  }

  // ---- invites

  private Map<String, Object> invite(String token) {
    for (Map<String, Object> invite : invites) {
      if (String.valueOf(invite.get("token")).equals(token)) {
        return invite;
      }
    }
    throw new GraphQL.FieldError("No invite with token " + token);
  }

  // ---- values

  private static void signedIn(String email) {
    if (email == null) {
      throw new GraphQL.FieldError("UNAUTHENTICATED");
    }
  }
}
