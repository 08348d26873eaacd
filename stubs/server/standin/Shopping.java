// Part of the local stand-in for the app's servers (see StandInServer): a signed-in account's home shopping beyond its
// saved list: a saved home's tracker (the home, its saved date and tags), the account's property tags, the side-by-side
// comparison of listings, and the contacted rentals page built from the account's conversations.
package standin;

import static standin.StandInServer.latest;
import static standin.StandInServer.map;
import static standin.StandInServer.number;
import static standin.StandInServer.records;
import static standin.StandInServer.string;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * The shopping calls of the stand-in, over the server's listings, accounts, saved lists and conversations. An account's
 * optional {@code tags} are its property tags ({@code propertyTagId}, {@code displayText}, optionally
 * {@code isStandard}), each with the {@code zpids} it is applied to.
 */
final class Shopping {

  private static final String TRACKER = "/api/v2/home-tracker/homes/";
  private static final String TAGS = "/web-services/PropertyTags";
  private static final String COMPARISON = "/api/public/v1/home-comparison";

  private final List<Map<String, Object>> listings;
  private final Map<String, Map<String, Object>> accounts;
  private final Map<String, Map<Long, Instant>> saved;
  private final List<Map<String, Object>> conversations;
  private final Function<Map<String, Object>, Map<String, Object>> searchResult;
  /** Per account: its tags by id, in the order they were made. */
  private final Map<String, Map<String, Map<String, Object>>> tags = new LinkedHashMap<>();
  /** Per account: per zpid, the ids of the tags applied to it. */
  private final Map<String, Map<Long, Set<String>>> applied = new LinkedHashMap<>();
  /** Per account: per zpid, when its tags last changed. */
  private final Map<String, Map<Long, Instant>> tagged = new LinkedHashMap<>();
  private long nextId = 9000;

  Shopping(List<Map<String, Object>> listings, Map<String, Map<String, Object>> accounts,
      Map<String, Map<Long, Instant>> saved, List<Map<String, Object>> conversations,
      Function<Map<String, Object>, Map<String, Object>> searchResult) {
    this.listings = listings;
    this.accounts = accounts;
    this.saved = saved;
    this.conversations = conversations;
    this.searchResult = searchResult;
    for (Map.Entry<String, Map<String, Object>> account : accounts.entrySet()) {
      for (Map<String, Object> given : records(account.getValue().get("tags"))) {
        Map<String, Object> tag = tag(account.getKey(), string(given.get("propertyTagId")),
            string(given.get("displayText")), Boolean.TRUE.equals(given.get("isStandard")));
        for (Object zpid : given.get("zpids") instanceof List ? (List<?>) given.get("zpids") : List.of()) {
          apply(account.getKey(), number(zpid), string(tag.get("propertyTagId")));
        }
      }
    }
  }

  /** Whether the path is one of the shopping calls. */
  static boolean routes(String path) {
    return path.equals(TAGS) || path.equals(COMPARISON) || path.matches(TRACKER + "\\d+");
  }

  /** Whether the GraphQL root field is one of the shopping fields. */
  static boolean serves(String field) {
    return field.equals("contactedRentalsPageData");
  }

  /** Answers a shopping call from the signed-in account (null when signed out), the request's parameters and body. */
  Answer answer(String email, String path, Map<String, String> params, String body) {
    if (path.equals(COMPARISON)) {
      return new Answer(200, comparison(body));
    }
    if (path.equals(TAGS)) {
      return new Answer(200, propertyTags(email, params));
    }
    if (email == null) {
      return new Answer(401, Map.of("error", "Not signed in"));
    }
    long zpid = Long.parseLong(path.substring(TRACKER.length()));
    Instant savedAt = saved.getOrDefault(email, Map.of()).get(zpid);
    Map<String, Object> listing = listing(zpid);
    if (savedAt == null || listing == null) {
      return new Answer(404, Map.of("error", "The account tracks no home " + zpid));
    }
    return new Answer(200, Map.of("trackedHome", trackedHome(email, listing, savedAt)));
  }

  /** Resolves a shopping GraphQL field for the signed-in account. */
  Object resolve(String email, String field, Map<String, Object> arguments) {
    if (email == null) {
      throw new GraphQL.FieldError("Unauthorized");
    }
    // contactedRentalsPageData: one card per listing the account has a conversation about, latest first
    List<Map<String, Object>> own = new ArrayList<>();
    for (Map<String, Object> conversation : conversations) {
      if (email.equals(conversation.get("email")) && listing(number(conversation.get("zpid"))) != null) {
        own.add(conversation);
      }
    }
    own.sort((a, b) -> Long.compare(latest(b), latest(a)));
    List<Object> cards = new ArrayList<>();
    Set<Long> listed = new LinkedHashSet<>();
    for (Map<String, Object> conversation : own) {
      long zpid = number(conversation.get("zpid"));
      if (listed.add(zpid)) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("cardType", "CONTACTED");
        card.put("propertyId", String.valueOf(zpid));
        card.put("propertyIdType", "zpid");
        card.put("shouldAllowArchive", true);
        card.put("gdpProperty", gdpProperty(listing(zpid)));
        card.put("menuActions", List.of());
        cards.add(card);
      }
    }
    Map<String, Object> page = new LinkedHashMap<>();
    page.put("contactedRentals", cards);
    page.put("shouldShowAllApplicationLink", false);
    return page;
  }

  // ---- the tracker

  private Map<String, Object> trackedHome(String email, Map<String, Object> listing, Instant savedAt) {
    long zpid = number(listing.get("zpid"));
    Map<String, Object> userData = new LinkedHashMap<>();
    userData.put("savedDate", savedAt.toEpochMilli());
    Set<String> ids = applied.getOrDefault(email, Map.of()).getOrDefault(zpid, Set.of());
    if (!ids.isEmpty()) {
      List<Object> homeTags = new ArrayList<>();
      for (String id : ids) {
        Map<String, Object> tag = tags.get(email).get(id);
        homeTags.add(Map.of("displayText", tag.get("displayText"), "ownerZuid", tag.get("ownerZuid"),
            "propertyTagID", id));
      }
      userData.put("tagsInfo", Map.of("lastModifiedDate", tagged.get(email).get(zpid).toEpochMilli(),
          "tags", homeTags));
    }
    Map<String, Object> home = new LinkedHashMap<>();
    home.put("property", searchResult.apply(listing).get("property"));
    home.put("trackedHomeUserData", userData);
    return home;
  }

  // ---- property tags (protobuf PropertyTags.Result)

  /**
   * PropertyTags.Result: apiVersion 1, responseCode 2, responseMessage 3, tags 4 (Tag: displayText 1, isStandard 2,
   * ownerZuid 3, propertyTagId 4), taggedProperties 5 (TaggedProperty: zpid 1, propertyTagId 2).
   */
  private Proto propertyTags(String email, Map<String, String> params) {
    Proto result = new Proto().varint(1, 0);
    if (email == null) {
      return result.varint(2, 5708).string(3, "Not signed in");
    }
    String act = String.valueOf(params.get("act"));
    String id = params.get("propertyTagId");
    Map<String, Map<String, Object>> own = tags.computeIfAbsent(email, k -> new LinkedHashMap<>());
    switch (act) {
      case "getAppliedTags":
      case "getTaggedProperties":
        break;
      case "applyTag":
      case "removeAppliedTag":
        if (id == null || !own.containsKey(id) || params.get("zpid") == null) {
          return result.varint(2, 5701).string(3, "No tag " + id);
        }
        long zpid = Long.parseLong(params.get("zpid"));
        if (act.equals("applyTag")) {
          apply(email, zpid, id);
        } else if (applied.getOrDefault(email, Map.of()).getOrDefault(zpid, Set.of()).contains(id)) {
          applied.get(email).get(zpid).remove(id);
          tagged.get(email).put(zpid, Instant.now());
        }
        break;
      case "applyCustomTag": {
        String text = params.get("customText");
        if (text == null || text.isBlank() || params.get("zpid") == null) {
          return result.varint(2, 5701).string(3, "Enter the tag's text");
        }
        Map<String, Object> tag = null;
        for (Map<String, Object> held : own.values()) {
          if (text.trim().equalsIgnoreCase(string(held.get("displayText")))) {
            tag = held;
          }
        }
        if (tag == null) {
          tag = tag(email, "tag-" + nextId++, text.trim(), false);
        }
        apply(email, Long.parseLong(params.get("zpid")), string(tag.get("propertyTagId")));
        break;
      }
      case "deleteTag":
        if (id == null || own.remove(id) == null) {
          return result.varint(2, 5701).string(3, "No tag " + id);
        }
        for (Map.Entry<Long, Set<String>> home : applied.getOrDefault(email, Map.of()).entrySet()) {
          if (home.getValue().remove(id)) {
            tagged.get(email).put(home.getKey(), Instant.now());
          }
        }
        break;
      default:
        return result.varint(2, 5701).string(3, "Unknown act " + act);
    }
    result.varint(2, 0);
    for (Map<String, Object> tag : own.values()) {
      result.message(4, new Proto().string(1, string(tag.get("displayText")))
          .bool(2, Boolean.TRUE.equals(tag.get("isStandard"))).string(3, string(tag.get("ownerZuid")))
          .string(4, string(tag.get("propertyTagId"))));
    }
    for (Map.Entry<Long, Set<String>> home : applied.getOrDefault(email, Map.of()).entrySet()) {
      if (!home.getValue().isEmpty()) {
        Proto property = new Proto().varint(1, home.getKey());
        for (String tagId : home.getValue()) {
          property.string(2, tagId);
        }
        result.message(5, property);
      }
    }
    return result;
  }

  private Map<String, Object> tag(String email, String id, String text, boolean standard) {
    Map<String, Object> tag = new LinkedHashMap<>();
    tag.put("propertyTagId", id);
    tag.put("displayText", text);
    tag.put("isStandard", standard);
    tag.put("ownerZuid", string(accounts.get(email).get("zuid")));
    tags.computeIfAbsent(email, k -> new LinkedHashMap<>()).put(id, tag);
    return tag;
  }

  private void apply(String email, long zpid, String id) {
    if (applied.computeIfAbsent(email, k -> new LinkedHashMap<>()).computeIfAbsent(zpid, k -> new LinkedHashSet<>())
        .add(id)) {
      tagged.computeIfAbsent(email, k -> new LinkedHashMap<>()).put(zpid, Instant.now());
    }
  }

  // ---- the comparison

  /** The listings of variables.zpid1..zpid5 as data.home1..home5; a zpid of no listing leaves its slot empty. */
  @SuppressWarnings("unchecked")
  private Map<String, Object> comparison(String body) {
    Map<String, Object> request = body.isBlank() ? Map.of() : (Map<String, Object>) Json.parse(body);
    Map<String, Object> variables = request.get("variables") instanceof Map
        ? (Map<String, Object>) request.get("variables") : Map.of();
    Map<String, Object> data = new LinkedHashMap<>();
    for (int i = 1; i <= 5; i++) {
      Object zpid = variables.get("zpid" + i);
      Map<String, Object> listing = zpid == null ? null : listing(number(zpid));
      data.put("home" + i, listing == null ? null : compared(listing));
    }
    Map<String, Object> reply = new LinkedHashMap<>();
    reply.put("data", data);
    return reply;
  }

  private static Map<String, Object> compared(Map<String, Object> listing) {
    Map<String, Object> address = map(listing.get("address"));
    Map<String, Object> home = new LinkedHashMap<>();
    home.put("zpid", number(listing.get("zpid")));
    for (String key : List.of("streetAddress", "city", "zipcode", "state")) {
      home.put(key, address.get(key));
    }
    List<Map<String, Object>> photos = records(listing.get("photos"));
    home.put("mediumImageLink", photos.isEmpty() ? null : photos.get(0).get("url"));
    home.put("price", listing.get("price"));
    home.put("homeStatus", listing.get("homeStatus"));
    Map<String, Object> facts = new LinkedHashMap<>();
    facts.put("bedrooms", listing.get("bedrooms"));
    facts.put("bathrooms", listing.get("bathrooms") == null ? null
        : (long) Math.ceil(((Number) listing.get("bathrooms")).doubleValue()));
    facts.put("livingArea", listing.get("livingArea") == null ? null : String.valueOf(listing.get("livingArea")));
    facts.put("homeType", listing.get("homeType"));
    home.put("resoFacts", facts);
    return home;
  }

  // ---- contacted rentals

  /** A listing as the contacted rentals card's property. */
  private static Map<String, Object> gdpProperty(Map<String, Object> listing) {
    Map<String, Object> address = map(listing.get("address"));
    List<Map<String, Object>> photos = records(listing.get("photos"));
    Map<String, Object> property = new LinkedHashMap<>();
    property.put("zpid", number(listing.get("zpid")));
    property.put("price", listing.get("price"));
    property.put("bedrooms", listing.get("bedrooms"));
    property.put("bathrooms", listing.get("bathrooms"));
    property.put("homeStatus", listing.get("homeStatus"));
    property.put("homeType", listing.get("homeType"));
    property.put("streetAddress", address.get("streetAddress"));
    property.put("address", address);
    property.put("photos", photos);
    property.put("hiResImageLink", photos.isEmpty() ? null : photos.get(0).get("url"));
    property.put("livingAreaValue", listing.get("livingArea"));
    property.put("livingAreaUnitsShort", listing.get("livingArea") == null ? null : "sqft");
    property.put("providerListingID", listing.get("providerListingID"));
    return property;
  }

  // ---- values

  private Map<String, Object> listing(long zpid) {
    for (Map<String, Object> listing : listings) {
      if (number(listing.get("zpid")) == zpid) {
        return listing;
      }
    }
    return null;
  }
}
