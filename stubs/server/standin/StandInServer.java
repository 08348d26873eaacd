// A local stand-in for the app's servers, which can't be had: plain HTTP on 127.0.0.1, serving the calls the app's
// network jobs make (search, home lookup, the listing page's, building page's and saved homes' GraphQL, saves,
// hidden homes, sign-in, contacting a landlord, rental messages, their unread counts and web socket, rental applications) from the listings, buildings,
// accounts and conversations of a data file, and refusing the rest (404). It is no part of the app: the app reaches it
// through its own host settings (the preferences secure_apihost_domain, secure_host_domain and zg_graph_host), and
// build/start's tests run it.
package standin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The stand-in server. The data file is one JSON object: {@code listings}, one record per listing in the shape of the
 * GraphQL {@code Property} the listing page selects ({@code zpid}, {@code address}, {@code latitude},
 * {@code longitude}, {@code price}, {@code bedrooms}, {@code bathrooms}, {@code livingArea}, {@code homeType},
 * {@code homeStatus}, {@code photos}, ...); optionally {@code buildings}, one record per building in the shape of the
 * GraphQL {@code Building} the building page selects ({@code lotId}, {@code zpid}, {@code buildingName}, the address
 * fields, {@code latitude}, {@code longitude}, {@code floorPlans} with their {@code units}, ...); {@code accounts},
 * each with {@code email}, {@code password}, {@code zuid}, {@code name} and the zpids it has {@code saved} (and the
 * rental applications of Applications, and the {@code roles} its viewer has, none unless given);
 * and, optionally, {@code conversations} between an account ({@code email}) and a listing's landlord ({@code zpid}),
 * each with its {@code conversationId}, {@code messages} ({@code message}, {@code fromRenter}) and whether the renter
 * has {@code read} them (unread unless true).
 *
 * <p>A device is signed in once a sign-in from it succeeds: requests name their device in the {@code X-Device-ID}
 * header the app's HTTP clients add.
 */
public final class StandInServer {

  private static final String API = "/api/public";
  private static final String WEB_SERVICES = "/web-services/";
  private static final String RENTALS_API = "/rentals/api/";
  private static final String RENTER_HUB = "/renter-hub-api/";
  /** The GraphQL endpoint: the path of the zg_graph_host setting. */
  public static final String GRAPH = "/zg-graph";

  private final MockWebServer http = new MockWebServer();
  private final List<Map<String, Object>> listings = new ArrayList<>();
  private final List<Map<String, Object>> buildings = new ArrayList<>();
  private final Map<String, Map<String, Object>> accounts = new LinkedHashMap<>();
  private final List<Map<String, Object>> conversations = new ArrayList<>();
  private final Map<String, String> sessions = new LinkedHashMap<>();
  private final MessageSocket socket = new MessageSocket(this, sessions);
  /** Per account, the zpids it has saved and when. */
  private final Map<String, Map<Long, Instant>> saved = new LinkedHashMap<>();
  /** Per account, the zpids it has hidden and when. */
  private final Map<String, Map<Long, Instant>> hidden = new LinkedHashMap<>();
  private final Map<String, String> persistedQueries = new LinkedHashMap<>();
  private final Applications applications;
  private final Renter renter;
  private final Touring touring;
  private final Reports reports;
  private final Shopping shopping;
  private final Agents agents;
  private final SavedSearches savedSearches;
  private final Places places;
  private final PushRegistrations pushRegistrations = new PushRegistrations();
  private long nextId = 1000;

  private StandInServer(Map<String, Object> data) throws IOException {
    listings.addAll(records(data.get("listings")));
    buildings.addAll(records(data.get("buildings")));
    for (Map<String, Object> account : records(data.get("accounts"))) {
      accounts.put(lower(account.get("email")), account);
      Map<Long, Instant> homes = new LinkedHashMap<>();
      for (Object zpid : account.get("saved") instanceof List ? (List<?>) account.get("saved") : List.of()) {
        homes.put(number(zpid), Instant.now());
      }
      saved.put(lower(account.get("email")), homes);
    }
    for (Map<String, Object> given : records(data.get("conversations"))) {
      Map<String, Object> conversation = openConversation(lower(given.get("email")), number(given.get("zpid")),
          string(given.get("conversationId")));
      for (Map<String, Object> message : records(given.get("messages"))) {
        addMessage(conversation, string(message.get("message")), !Boolean.FALSE.equals(message.get("fromRenter")));
      }
      if (Boolean.TRUE.equals(given.get("read"))) {
        conversation.put("lastReadTimestampMs", latest(conversation));
      }
    }
    applications = new Applications(data, listings);
    renter = new Renter(listings, applications);
    touring = new Touring(data, listings, accounts);
    reports = new Reports(data);
    shopping = new Shopping(listings, accounts, saved, conversations, StandInServer::searchResult);
    agents = new Agents(data, accounts);
    savedSearches = new SavedSearches(data);
    places = new Places(listings);
    http.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        return handle(request);
      }
    });
  }

  /** Starts a server on a free port of 127.0.0.1 with the data file's listings, accounts and conversations. */
  @SuppressWarnings("unchecked")
  public static StandInServer start(Path dataFile) throws IOException {
    Map<String, Object> data = (Map<String, Object>) Json.parse(Files.readString(dataFile));
    StandInServer server = new StandInServer(data);
    server.http.start(InetAddress.getLoopbackAddress(), 0);
    return server;
  }

  /** The base URI of the server, {@code http://127.0.0.1:<port>}. */
  public String url() {
    return "http://127.0.0.1:" + http.getPort();
  }

  public void stop() {
    try {
      http.shutdown();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  /** The conversations the server holds, each with its messages, as the server keeps them. */
  public synchronized List<Map<String, Object>> conversations() {
    return new ArrayList<>(conversations);
  }

  /** Adds the landlord's message to the conversation, as the landlord's side sends it. */
  public synchronized void landlordMessage(String conversationId, String text) {
    addMessage(conversation(conversationId), text, false);
  }

  /** What the open message sockets are subscribed to, as MessageSocket keeps it. */
  public synchronized List<String> socketSubscriptions() {
    return socket.subscriptions();
  }

  /** The rental applications of the account, each with its answers, as the server keeps them. */
  public synchronized List<Map<String, Object>> applications(String email) {
    return applications.of(lower(email));
  }

  /** The signing document of the id as the documents service holds it (its revisions, the latest last), or null. */
  public synchronized Map<String, Object> document(String id) {
    return reports.documents.document(id);
  }

  /** The agent conversations the server holds, each with its messages (Agents). */
  public synchronized List<Map<String, Object>> agentConversations() {
    return agents.conversations();
  }

  /** Adds the agent's message to the agent conversation and publishes it on the account's inbox channel (Agents). */
  public synchronized Map<String, Object> addAgentMessage(String conversationId, String text) {
    return agents.addAgentMessage(conversationId, text);
  }

  /** The invites the server holds, each with the answer it was given (Agents). */
  public synchronized List<Map<String, Object>> invites() {
    return agents.invites();
  }

  /** The account's saved searches, each as the parameters it was saved with, as the server keeps them. */
  public synchronized List<Map<String, String>> savedSearches(String email) {
    return savedSearches.of(lower(email));
  }

  /** Per channel id, the registered device's push id and preferences, as the server holds them (PushRegistrations). */
  public synchronized Map<String, Map<String, String>> pushRegistrations() {
    return pushRegistrations.devices();
  }

  /** The zpids the account has saved. */
  public synchronized List<Long> saved(String email) {
    return new ArrayList<>(saved.getOrDefault(lower(email), Map.of()).keySet());
  }

  /** The zpids the account has hidden. */
  public synchronized List<Long> hidden(String email) {
    return new ArrayList<>(hidden.getOrDefault(lower(email), Map.of()).keySet());
  }

  /** Runs the server alone: {@code java standin.StandInServer data.json} prints its URI and serves until stopped. */
  public static void main(String[] args) throws Exception {
    System.out.println(start(Path.of(args[0])).url());
    Thread.currentThread().join();
  }

  // ---- requests

  private MockResponse handle(RecordedRequest exchange) {
    try {
      Request request = new Request(exchange);
      if (request.path.equals(MessageSocket.PATH)) {
        System.err.println("stand-in: " + request.method + " " + request.path + " -> 101");
        return new MockResponse().withWebSocketUpgrade(socket.listener(request.device));
      }
      Reply reply;
      synchronized (this) {
        reply = route(request);
      }
      System.err.println("stand-in: " + request.method + " " + request.path
          + (request.operation == null ? "" : " " + request.operation) + " -> " + reply.status);
      return new MockResponse().setResponseCode(reply.status).setHeader("Content-Type", reply.type)
          .setBody(new Buffer().write(reply.body));
    } catch (RuntimeException e) {
      System.err.println("stand-in: " + exchange.getPath() + " -> 400 " + e);
      return new MockResponse().setResponseCode(400).setBody(Json.write(Map.of("error", String.valueOf(e))));
    }
  }

  private Reply route(Request request) {
    String path = request.path;
    switch (path) {
      case API + "/v2/mobile-search/homes/search":
        return Reply.json(200, search(request.json()));
      case API + "/v3/mobile-search/homes/lookup":
        return Reply.json(200, lookup(request.json()));
      case GRAPH:
      case GRAPH + "/graphql/":
        return graph(request);
      case WEB_SERVICES + "GetUserStatus":
        return Reply.proto(userStatus(request.param("email")));
      case WEB_SERVICES + "SignIn":
        return Reply.proto(signIn(request));
      case WEB_SERVICES + "FavoriteProperty":
        return Reply.proto(favorites(request));
      case WEB_SERVICES + "SaveSearchNotification":
        return Reply.proto(savedSearches.notification(sessions.get(request.device), request.params));
      case WEB_SERVICES + "PushRegistration":
        return Reply.proto(pushRegistrations.answer(request.params));
      case WEB_SERVICES + "Survey":
        return Reply.proto(SavedSearches.surveys(accounts.get(sessions.get(request.device)), url()));
      case RENTALS_API + "validate-user-info/":
        return Reply.json(200, validate(request.param("email"), request.param("phone")));
      case RENTALS_API + "contact/":
        return Reply.json(200, contact(request));
      case API + "/v1/mobile-auth/accounts": {
        Map<String, Object> info = applications.accountInfo(accounts.get(sessions.get(request.device)));
        return info == null ? Reply.json(401, Map.of("error", "Not signed in")) : Reply.json(200, info);
      }
      case RENTALS_API + "rcf/v1/rcf":
        return contactFormData(request);
      case "/getLatest":
      case "/getAll":
      case "/addMessage":
      case "/conversationsCount":
      case RENTER_HUB + "conversations/counts":
      case "/updateStatus":
      case "/updateMessageStatus":
        return messages(request);
      default:
        if (Renter.serves(path)) {
          Answer answer = renter.answer(request.method, path, request.params, request.json(),
              accounts.get(sessions.get(request.device)));
          return Reply.json(answer.status, answer.body);
        }
        if (Reports.serves(path)) {
          Answer answer = reports.answer(request.method, path, request.params, request.body,
              request.authorization, accounts.get(sessions.get(request.device)), url());
          return Reply.json(answer.status, answer.body);
        }
        if (Shopping.routes(path)) {
          Answer answer = shopping.answer(sessions.get(request.device), path, request.params, request.body);
          return answer.body instanceof Proto ? Reply.proto((Proto) answer.body) : Reply.json(answer.status, answer.body);
        }
        return Reply.json(404, Map.of("error", "Not found: " + path));
    }
  }

  // ---- listings: search and lookup

  /** The listings inside the request's bounds that pass its filters, paged as it asks. */
  @SuppressWarnings("unchecked")
  private Map<String, Object> search(Map<String, Object> body) {
    Map<String, Object> region = map(body.get("regionParameters"));
    Map<String, Object> bounds = map(region.get("boundaries"));
    Map<String, Object> price = map(body.containsKey("monthlyPaymentRange") && body.get("monthlyPaymentRange") != null
        ? body.get("monthlyPaymentRange") : body.get("priceRange"));
    Map<String, Object> beds = map(body.get("bedroomsRange"));
    Map<String, Object> baths = map(body.get("bathroomsRange"));
    List<Object> homeTypes = (List<Object>) body.get("homeTypes");
    List<Object> statuses = (List<Object>) body.get("homeStatuses");
    List<Map<String, Object>> found = new ArrayList<>();
    for (Map<String, Object> listing : listings) {
      if (!bounds.isEmpty()) {
        double lat = decimal(listing.get("latitude"));
        double lon = decimal(listing.get("longitude"));
        if (lat < decimal(bounds.get("southLatitude")) || lat > decimal(bounds.get("northLatitude"))
            || lon < decimal(bounds.get("westLongitude")) || lon > decimal(bounds.get("eastLongitude"))) {
          continue;
        }
      }
      if (!within(listing.get("price"), price) || !within(listing.get("bedrooms"), beds)
          || !within(listing.get("bathrooms"), baths)) {
        continue;
      }
      if (homeTypes != null && !homeTypes.isEmpty() && !homeTypes.contains(searchHomeType(listing))) {
        continue;
      }
      if (statuses != null && !statuses.isEmpty() && !matchesStatus(listing, statuses)) {
        continue;
      }
      found.add(listing);
    }
    Map<String, Object> paging = map(body.get("paging"));
    int page = paging.containsKey("pageNumber") ? (int) number(paging.get("pageNumber")) : 1;
    int size = paging.containsKey("pageSize") ? (int) number(paging.get("pageSize")) : found.size();
    int from = Math.min(found.size(), Math.max(0, (page - 1) * Math.max(size, 0)));
    int to = Math.min(found.size(), from + Math.max(size, 0));
    List<Object> results = new ArrayList<>();
    for (Map<String, Object> listing : found.subList(from, to)) {
      results.add(searchResult(listing));
    }
    Map<String, Object> counts = new LinkedHashMap<>();
    counts.put("totalMatchingCount", found.size());
    counts.put("displayResultsCount", results.size());
    counts.put("ungroupedResultCount", found.size());
    Map<String, Object> reply = new LinkedHashMap<>();
    reply.put("searchResults", results);
    reply.put("pageNumber", page);
    reply.put("searchResultCounts", counts);
    return reply;
  }

  @SuppressWarnings("unchecked")
  private Map<String, Object> lookup(Map<String, Object> body) {
    List<Object> results = new ArrayList<>();
    List<Object> ids = (List<Object>) body.get("propertyIds");
    if (ids != null) {
      for (Object id : ids) {
        Map<String, Object> listing = listing(number(id));
        if (listing != null) {
          results.add(searchResult(listing));
        }
      }
    }
    return Map.of("lookupResults", results);
  }

  private static boolean within(Object value, Map<String, Object> range) {
    if (range.isEmpty()) {
      return true;
    }
    if (value == null) {
      return false;
    }
    double v = decimal(value);
    Object min = range.get("min");
    Object max = range.get("max");
    return (min == null || v >= decimal(min)) && (max == null || v <= decimal(max));
  }

  /** The search's home-type name of a listing's GraphQL home type. */
  private static String searchHomeType(Map<String, Object> listing) {
    switch (String.valueOf(listing.get("homeType"))) {
      case "SINGLE_FAMILY": return "singleFamily";
      case "CONDO": return "condo";
      case "TOWNHOUSE": return "townhome";
      case "MULTI_FAMILY": return "multiFamily";
      case "MANUFACTURED": return "manufactured";
      case "LOT": return "land";
      case "APARTMENT": return "apartment";
      default: return "unknown";
    }
  }

  /** The search's listing status of a listing's GraphQL home status. */
  private static String searchStatus(Map<String, Object> listing) {
    switch (String.valueOf(listing.get("homeStatus"))) {
      case "FOR_RENT": return "forRent";
      case "FOR_SALE": return "forSale";
      case "PENDING": return "pending";
      case "RECENTLY_SOLD": return "recentlySold";
      case "SOLD": return "sold";
      case "FORECLOSED": return "foreclosed";
      case "PRE_FORECLOSURE": return "preForeclosure";
      default: return "other";
    }
  }

  /** Whether a listing has one of the statuses asked for; the for-sale kinds (listing types) all mean for sale. */
  private static boolean matchesStatus(Map<String, Object> listing, List<Object> statuses) {
    String status = searchStatus(listing);
    if (status.equals("forSale")) {
      for (Object asked : statuses) {
        if (List.of("fsba", "fsbo", "newConstruction", "foreclosure", "auction", "comingSoon").contains(asked)) {
          return true;
        }
      }
    }
    return statuses.contains(status) || (status.equals("preForeclosure") && statuses.contains("preforeclosure"));
  }

  /** A search result built from the listing record's fields, in the shape of the search's property JSON. */
  private static Map<String, Object> searchResult(Map<String, Object> listing) {
    Map<String, Object> property = new LinkedHashMap<>();
    property.put("zpid", number(listing.get("zpid")));
    Map<String, Object> location = new LinkedHashMap<>();
    location.put("latitude", listing.get("latitude"));
    location.put("longitude", listing.get("longitude"));
    property.put("location", location);
    Map<String, Object> address = map(listing.get("address"));
    Map<String, Object> searchAddress = new LinkedHashMap<>();
    for (String key : List.of("streetAddress", "zipcode", "city", "state")) {
      searchAddress.put(key, address.get(key));
    }
    property.put("address", searchAddress);
    property.put("bedrooms", listing.get("bedrooms"));
    property.put("bathrooms", listing.get("bathrooms"));
    property.put("livingArea", listing.get("livingArea"));
    property.put("propertyType", searchHomeType(listing));
    Map<String, Object> price = new LinkedHashMap<>();
    price.put("value", listing.get("price"));
    property.put("price", price);
    Map<String, Object> status = new LinkedHashMap<>();
    status.put("listingStatus", searchStatus(listing));
    status.put("providerListingID", listing.get("providerListingID"));
    property.put("listing", status);
    Map<String, Object> hdpView = new LinkedHashMap<>();
    hdpView.put("listingStatus", searchStatus(listing));
    hdpView.put("price", listing.get("price"));
    property.put("hdpView", hdpView);
    Map<String, Object> result = new LinkedHashMap<>();
    result.put("resultType", "property");
    result.put("property", property);
    return result;
  }

  private Map<String, Object> listing(long zpid) {
    for (Map<String, Object> listing : listings) {
      if (number(listing.get("zpid")) == zpid) {
        return listing;
      }
    }
    return null;
  }

  // ---- GraphQL

  /**
   * Automatic persisted queries: a request that names only its document's hash gets PersistedQueryNotFound until the
   * document has been sent once with it; then the document's operation runs over the server's records.
   */
  @SuppressWarnings("unchecked")
  private Reply graph(Request request) {
    Map<String, Object> body = request.method.equals("POST") ? request.json() : new LinkedHashMap<>();
    String query = body.containsKey("query") ? string(body.get("query")) : request.param("query");
    String operationName = body.containsKey("operationName") ? string(body.get("operationName"))
        : request.param("operationName");
    Object variables = body.containsKey("variables") ? body.get("variables")
        : request.param("variables") == null ? null : Json.parse(request.param("variables"));
    Object extensions = body.containsKey("extensions") ? body.get("extensions")
        : request.param("extensions") == null ? null : Json.parse(request.param("extensions"));
    String hash = string(map(map(extensions).get("persistedQuery")).get("sha256Hash"));
    request.operation = operationName;
    if (query == null && hash != null) {
      query = persistedQueries.get(hash);
      if (query == null) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("message", "PersistedQueryNotFound");
        error.put("extensions", Map.of("code", "PERSISTED_QUERY_NOT_FOUND"));
        return Reply.json(200, Map.of("errors", List.of(error)));
      }
    } else if (query != null && hash != null) {
      persistedQueries.put(hash, query);
    }
    if (query == null) {
      return Reply.json(400, Map.of("errors", List.of(Map.of("message", "Must provide a query string."))));
    }
    String device = request.device;
    GraphQL document = GraphQL.parse(query);
    Map<String, Object> reply = document.execute(operationName, (Map<String, Object>) variables,
        (type, field, arguments) -> resolve(device, type, field, arguments));
    if (reply.containsKey("errors")) {
      request.operation += " " + Json.write(reply.get("errors"));
    }
    return Reply.json(200, reply);
  }

  private Object resolve(String device, String type, String field, Map<String, Object> arguments) {
    String email = sessions.get(device);
    if (Applications.serves(field)) {
      return applications.resolve(email, field, arguments);
    }
    if (Touring.serves(field)) {
      return touring.resolve(email, field, arguments);
    }
    if (Shopping.serves(field)) {
      return shopping.resolve(email, field, arguments);
    }
    if (agents.serves(field, arguments)) {
      return agents.resolve(email, field, arguments);
    }
    if (Places.serves(field)) {
      return places.resolve(field, arguments);
    }
    switch (type + "." + field) {
      case "query.property": {
        Map<String, Object> listing = listing(number(arguments.get("zpid")));
        if (listing != null) {
          return property(listing, email);
        }
        Map<String, Object> building = building(Map.of("zpid", String.valueOf(arguments.get("zpid"))));
        if (building == null) {
          throw new GraphQL.FieldError("No property with zpid " + arguments.get("zpid"));
        }
        Map<String, Object> property = new LinkedHashMap<>();
        property.put("__typename", "Property");
        property.put("zpid", building.get("zpid"));
        property.put("address", address(building));
        for (String key : List.of("streetAddress", "city", "state", "zipcode")) {
          property.put(key, building.get(key));
        }
        property.put("latitude", building.get("latitude"));
        property.put("longitude", building.get("longitude"));
        return property;
      }
      case "query.richMedia":
      case "query.showcase": {
        Map<String, Object> listing = listing(number(arguments.get("zpid")));
        if (listing == null) {
          throw new GraphQL.FieldError("No property with zpid " + arguments.get("zpid"));
        }
        if (!(listing.get(field) instanceof Map)) {
          return null;
        }
        Map<String, Object> media = new LinkedHashMap<>(map(listing.get(field)));
        media.put("__typename", field.equals("richMedia") ? "RichMedia" : "Showcase");
        return media;
      }
      case "query.building": {
        Map<String, Object> building = building(arguments);
        if (building == null) {
          throw new GraphQL.FieldError("No building at " + arguments);
        }
        return building(building, email);
      }
      case "query.vl_buildingSummaries": {
        List<Object> summaries = new ArrayList<>();
        for (Object lotId : arguments.get("lotIds") instanceof List ? (List<?>) arguments.get("lotIds") : List.of()) {
          Map<String, Object> building = building(Map.of("lotId", lotId));
          if (building != null) {
            List<Map<String, Object>> units = units(building);
            Map<String, Object> summary = new LinkedHashMap<>();
            summary.put("lotId", String.valueOf(building.get("lotId")));
            summary.put("bestMatchZpid", units.isEmpty() ? null : string(units.get(0).get("zpid")));
            summaries.add(summary);
          }
        }
        return summaries;
      }
      case "query.mostRecentContact": {
        if (email == null) {
          return null;
        }
        Map<String, Object> latest = null;
        for (Map<String, Object> conversation : conversations) {
          Map<String, Object> listing = listing(number(conversation.get("zpid")));
          if (email.equals(conversation.get("email")) && listing != null
              && String.valueOf(arguments.get("listingAlias")).equals(string(listing.get("providerListingID")))
              && (latest == null || latest(conversation) > latest(latest))) {
            latest = conversation;
          }
        }
        if (latest == null) {
          return null;
        }
        Map<String, Object> contact = new LinkedHashMap<>();
        contact.put("conversationId", latest.get("conversationId"));
        contact.put("lastMessageDateMs", latest(latest));
        contact.put("listingAlias", arguments.get("listingAlias"));
        return contact;
      }
      case "query.viewer": {
        if (email == null) {
          return null;
        }
        List<Object> homes = new ArrayList<>();
        for (long zpid : saved.getOrDefault(email, Map.of()).keySet()) {
          homes.add(Map.of("property", Map.of("zpid", zpid)));
        }
        Map<String, Object> viewer = new LinkedHashMap<>();
        viewer.put("__typename", "Viewer");
        viewer.put("name", accounts.get(email).get("name"));
        viewer.put("screenName", accounts.get(email).get("screenName"));
        viewer.put("roles", accounts.get(email).getOrDefault("roles",
            Map.of("isLlpRenter", false, "isLandlordLiaisonMember", false)));
        viewer.put("savedHomes", homes);
        viewer.putAll(touring.viewer(email));
        return viewer;
      }
      case "query.personalizedShopping": {
        if (email == null) {
          throw new GraphQL.FieldError("Unauthorized");
        }
        List<Object> properties = new ArrayList<>();
        for (Map.Entry<Long, Instant> home : saved.getOrDefault(email, Map.of()).entrySet()) {
          long zpid = home.getKey();
          Map<String, Object> listing = listing(zpid);
          Map<String, Object> shopper = new LinkedHashMap<>();
          shopper.put("propertyIdType", "ZPID");
          shopper.put("propertyId", String.valueOf(zpid));
          shopper.put("property", listing == null ? null : propertyResult(listing));
          shopper.put("personalizedShoppingForUser",
              Map.of("savedHome", Map.of("__typename", "ShopperSavedHome", "categories", List.of("SAVED"),
                  "saveDateTime", home.getValue().toString()),
                  "tags", List.of()));
          properties.add(shopper);
        }
        return Map.of("shopperProperty", properties);
      }
      case "mutation.hideHome": {
        if (email == null) {
          throw new GraphQL.FieldError("Unauthorized");
        }
        long zpid = number(map(arguments.get("hiddenHomeInput")).get("propertyId"));
        if (listing(zpid) == null) {
          throw new GraphQL.FieldError("No property with zpid " + zpid);
        }
        hidden.computeIfAbsent(email, k -> new LinkedHashMap<>()).putIfAbsent(zpid, Instant.now());
        return Map.of("__typename", "HiddenHome");
      }
      case "mutation.zimSendMessage": {
        Map<String, Object> input = map(arguments.get("messageInput"));
        Map<String, Object> conversation = conversation(string(input.get("conversationId")));
        if (email == null) {
          throw new GraphQL.FieldError("Unauthorized");
        }
        if (conversation == null || !email.equals(conversation.get("email"))) {
          throw new GraphQL.FieldError("No conversation " + input.get("conversationId"));
        }
        String text = string(input.get("messageBody"));
        if (text == null || text.isBlank()) {
          throw new GraphQL.FieldError("The message is empty");
        }
        Map<String, Object> message = addMessage(conversation, text, true);
        Map<String, Object> zim = new LinkedHashMap<>();
        zim.put("__typename", "ZIMStandardUserMessage");
        zim.put("__interfaces", List.of("ZIMMessage"));
        zim.put("conversationId", conversation.get("conversationId"));
        zim.put("createDate", Instant.ofEpochMilli(number(message.get("messageDateMs"))).toString());
        zim.put("messageId", message.get("messageId"));
        zim.put("senderId", accounts.get(email).get("zuid"));
        zim.put("text", text);
        zim.put("attachments", List.of());
        return zim;
      }
      default:
        throw new GraphQL.FieldError("Cannot query field \"" + field + "\" on type \""
            + (type.equals("mutation") ? "Mutation" : "Query") + "\".");
    }
  }

  /** A listing as the saved-homes list's PropertyResult, from the listing record's fields. */
  private static Map<String, Object> propertyResult(Map<String, Object> listing) {
    Map<String, Object> address = map(listing.get("address"));
    Map<String, Object> result = new LinkedHashMap<>();
    result.put("__typename", "PropertyResult");
    result.put("zpid", number(listing.get("zpid")));
    result.put("bedroomCount", listing.get("bedrooms"));
    result.put("bathroomCount", listing.get("bathrooms"));
    result.put("price", Map.of("rawPrice", listing.get("price")));
    Map<String, Object> line = new LinkedHashMap<>();
    line.put("line1", address.get("streetAddress"));
    result.put("formattedAddress", line);
    Map<String, Object> place = new LinkedHashMap<>();
    place.put("city", address.get("city"));
    place.put("state", address.get("state"));
    place.put("postalCode", address.get("zipcode"));
    result.put("address", place);
    result.put("homeType", listing.get("homeType"));
    result.put("homeStatus", Map.of("displayStatus", String.valueOf(listing.get("homeStatus"))));
    if (listing.get("livingArea") != null) {
      result.put("livingArea", Map.of("size", listing.get("livingArea"), "sizeUnits", "SQUARE_FEET"));
    }
    result.put("propertyResultRules", Map.of("canShowAddress", true, "canShowOnMap", true));
    result.put("latitude", listing.get("latitude"));
    result.put("longitude", listing.get("longitude"));
    return result;
  }

  /**
   * A listing as the GraphQL Property: the record's own fields, and those the server derives from them: the formatted
   * chip (price, beds, baths, area), the facts (beds and baths, the home type among the at-a-glance facts), the
   * high-resolution image (the first photo) and whether the signed-in account saved it.
   */
  @SuppressWarnings("unchecked")
  private Map<String, Object> property(Map<String, Object> listing, String email) {
    Map<String, Object> property = new LinkedHashMap<>(listing);
    property.put("__typename", "Property");
    boolean rental = "FOR_RENT".equals(listing.get("homeStatus"));
    List<Object> quickFacts = new ArrayList<>();
    if (listing.get("bedrooms") != null) {
      quickFacts.add(chip("beds", String.valueOf(number(listing.get("bedrooms"))), "bd"));
    }
    if (listing.get("bathrooms") != null) {
      double baths = decimal(listing.get("bathrooms"));
      quickFacts.add(chip("baths", baths == Math.floor(baths) ? String.valueOf((long) baths) : String.valueOf(baths),
          "ba"));
    }
    if (listing.get("livingArea") != null) {
      quickFacts.add(chip("livingArea", String.format(Locale.US, "%,d", number(listing.get("livingArea"))), "sqft"));
    }
    Map<String, Object> formatted = new LinkedHashMap<>();
    formatted.put("mainPrice", listing.get("price") == null ? null
        : chip("price", String.format(Locale.US, "$%,d", number(listing.get("price"))) + (rental ? "/mo" : ""), null));
    formatted.put("quickFacts", quickFacts);
    property.putIfAbsent("formattedChip", formatted);
    Map<String, Object> facts = new LinkedHashMap<>(map(listing.get("resoFacts")));
    facts.putIfAbsent("bedrooms", listing.get("bedrooms"));
    if (listing.get("bathrooms") != null) {
      facts.putIfAbsent("bathrooms", (long) Math.ceil(decimal(listing.get("bathrooms"))));
      facts.putIfAbsent("bathroomsFloat", listing.get("bathrooms"));
      facts.putIfAbsent("bathroomsFull", (long) Math.floor(decimal(listing.get("bathrooms"))));
    }
    List<Object> glance = new ArrayList<>();
    if (listing.get("homeType") != null) {
      glance.add(Map.of("factLabel", "Type", "factValue", typeName(string(listing.get("homeType")))));
    }
    if (facts.get("atAGlanceFacts") instanceof List) {
      glance.addAll((List<Object>) facts.get("atAGlanceFacts"));
    }
    facts.put("atAGlanceFacts", glance);
    property.put("resoFacts", facts);
    List<Map<String, Object>> photos = records(listing.get("photos"));
    property.putIfAbsent("photos", photos);
    property.putIfAbsent("hiResImageLink", photos.isEmpty() ? null : photos.get(0).get("url"));
    property.put("isSavedByCurrentSignedInUser",
        email != null && saved.getOrDefault(email, Map.of()).containsKey(number(listing.get("zpid"))));
    return property;
  }

  private static Map<String, Object> chip(String type, String value, String suffix) {
    Map<String, Object> chip = new LinkedHashMap<>();
    chip.put("elementType", type);
    chip.put("value", Map.of("fullValue", value, "abbreviatedValue", value));
    chip.put("suffixLabel", suffix == null ? null : Map.of("fullValue", suffix, "abbreviatedValue", suffix));
    return chip;
  }

  /** A GraphQL home type as the at-a-glance facts name it: APARTMENT as "Apartment", SINGLE_FAMILY as "Single family". */
  private static String typeName(String homeType) {
    String words = homeType.toLowerCase(Locale.ROOT).replace('_', ' ');
    return words.isEmpty() ? words : Character.toUpperCase(words.charAt(0)) + words.substring(1);
  }

  /**
   * The building a query's arguments name: by its lot id, its building key, its zpid, or else the one at the given
   * latitude and longitude (within about 50 metres).
   */
  private Map<String, Object> building(Map<String, Object> arguments) {
    for (Map<String, Object> building : buildings) {
      for (String key : List.of("lotId", "buildingKey", "zpid")) {
        if (arguments.get(key) != null && String.valueOf(arguments.get(key)).equals(string(building.get(key)))) {
          return building;
        }
      }
    }
    if (arguments.get("lotId") == null && arguments.get("latitude") != null && arguments.get("longitude") != null) {
      for (Map<String, Object> building : buildings) {
        if (Math.abs(decimal(building.get("latitude")) - decimal(arguments.get("latitude"))) < 0.0005
            && Math.abs(decimal(building.get("longitude")) - decimal(arguments.get("longitude"))) < 0.0005) {
          return building;
        }
      }
    }
    return null;
  }

  /**
   * A building as the GraphQL Building: the record's own fields and those the server derives from its floor plans'
   * units: the units' summary (bed options, lowest and highest rent), each plan's lowest and highest rent, the full
   * address, and whether the signed-in account saved it.
   */
  private Map<String, Object> building(Map<String, Object> record, String email) {
    Map<String, Object> building = new LinkedHashMap<>(record);
    building.put("__typename", "Building");
    building.put("lotId", string(record.get("lotId")));
    building.put("zpid", string(record.get("zpid")));
    List<Object> plans = new ArrayList<>();
    for (Map<String, Object> given : records(record.get("floorPlans"))) {
      Map<String, Object> plan = new LinkedHashMap<>(given);
      List<Long> prices = new ArrayList<>();
      for (Map<String, Object> unit : records(given.get("units"))) {
        if (unit.get("price") != null) {
          prices.add(number(unit.get("price")));
        }
      }
      if (!prices.isEmpty()) {
        plan.putIfAbsent("minPrice", prices.stream().min(Long::compare).get());
        plan.putIfAbsent("maxPrice", prices.stream().max(Long::compare).get());
      }
      plan.putIfAbsent("units", List.of());
      plans.add(plan);
    }
    building.put("floorPlans", plans);
    building.putIfAbsent("ungroupedUnits", List.of());
    List<Map<String, Object>> units = units(record);
    List<Long> beds = new ArrayList<>();
    long min = Long.MAX_VALUE;
    long max = Long.MIN_VALUE;
    for (Map<String, Object> unit : units) {
      long bedrooms = number(unit.get("beds"));
      if (!beds.contains(bedrooms)) {
        beds.add(bedrooms);
      }
      if (unit.get("price") != null) {
        min = Math.min(min, number(unit.get("price")));
        max = Math.max(max, number(unit.get("price")));
      }
    }
    beds.sort(Long::compare);
    Map<String, Object> summary = new LinkedHashMap<>();
    summary.put("bedOptions", beds);
    summary.put("minPrice", units.isEmpty() ? null : min);
    summary.put("maxPrice", units.isEmpty() ? null : max);
    building.putIfAbsent("rentalUnitsSummary", summary);
    building.putIfAbsent("fullAddress", String.join(", ", nonNull(record.get("streetAddress"), record.get("city"),
        record.get("state"))) + (record.get("zipcode") == null ? "" : " " + record.get("zipcode")));
    building.putIfAbsent("photos", List.of());
    building.put("isSavedByCurrentSignedInUser", email != null
        && saved.getOrDefault(email, Map.of()).containsKey(number(record.get("zpid"))));
    return building;
  }

  /** A building's units, plan by plan, then those in no plan. */
  private static List<Map<String, Object>> units(Map<String, Object> building) {
    List<Map<String, Object>> units = new ArrayList<>();
    for (Map<String, Object> plan : records(building.get("floorPlans"))) {
      units.addAll(records(plan.get("units")));
    }
    units.addAll(records(building.get("ungroupedUnits")));
    return units;
  }

  private static Map<String, Object> address(Map<String, Object> building) {
    Map<String, Object> address = new LinkedHashMap<>();
    for (String key : List.of("streetAddress", "city", "state", "zipcode")) {
      address.put(key, building.get(key));
    }
    return address;
  }

  // ---- accounts, sign-in and saves (protobuf replies)

  /** GetUserStatusResult.Result: apiVersion 1, responseCode 2, responseMessage 3, userStatus 4. */
  private Proto userStatus(String email) {
    Proto result = new Proto().varint(1, 1);
    if (email == null || email.isBlank()) {
      return result.varint(2, 1104).string(3, "Missing email");
    }
    // UserStatus: ZILLOW_ACCOUNT_WITH_PASSWORD 1, NO_ACCOUNT 4
    return result.varint(2, 0).varint(4, accounts.containsKey(lower(email)) ? 1 : 4);
  }

  /** SignInResult.Result: apiVersion 1, responseCode 2, responseMessage 3, zuid 4, emailAddress 5. */
  private Proto signIn(Request request) {
    String email = request.param("email");
    String password = request.param("pwd");
    Proto result = new Proto().varint(1, 10);
    if (email == null || email.isBlank()) {
      return result.varint(2, 1104).string(3, "Missing email");
    }
    if (password == null || password.isEmpty()) {
      return result.varint(2, 1105).string(3, "Missing password");
    }
    Map<String, Object> account = accounts.get(lower(email));
    if (account == null || !password.equals(account.get("password"))) {
      return result.varint(2, 1101).string(3, "The e-mail or password is not right");
    }
    if (request.device != null) {
      sessions.put(request.device, lower(email));
    }
    return result.varint(2, 0).string(4, string(account.get("zuid"))).string(5, string(account.get("email")));
  }

  /**
   * FavoriteProperty (act add, del or list) on the signed-in account's saved list. FavoritePropertyResultsList:
   * apiVersion 1, responseCode 2, responseMessage 3, favorites 4 (ZpidList: zpid 1), favoriteTypes 5
   * (FavoritePropertyTypeList: type 1, SAVED 0).
   */
  private Proto favorites(Request request) {
    Proto result = new Proto().varint(1, 1);
    String email = sessions.get(request.device);
    if (email == null) {
      return result.varint(2, 401).string(3, "Not signed in");
    }
    Map<Long, Instant> homes = saved.computeIfAbsent(email, k -> new LinkedHashMap<>());
    String act = String.valueOf(request.param("act"));
    List<Long> zpids = new ArrayList<>();
    String given = request.param("zpids");
    if (given != null) {
      for (String zpid : given.split(",")) {
        if (!zpid.isBlank()) {
          zpids.add(Long.parseLong(zpid.trim()));
        }
      }
    }
    switch (act) {
      case "add":
        for (long zpid : zpids) {
          if (listing(zpid) == null) {
            return result.varint(2, 404).string(3, "No property with zpid " + zpid);
          }
        }
        for (long zpid : zpids) {
          homes.putIfAbsent(zpid, Instant.now());
        }
        break;
      case "del":
        homes.keySet().removeAll(zpids);
        break;
      case "list":
        break;
      default:
        return result.varint(2, 400).string(3, "Unknown act " + act);
    }
    Proto ids = new Proto();
    Proto types = new Proto();
    for (long zpid : homes.keySet()) {
      ids.string(1, String.valueOf(zpid));
      types.varint(1, 0);
    }
    return result.varint(2, 0).message(4, ids).message(5, types);
  }

  // ---- contacting a landlord

  private static Map<String, Object> validate(String email, String phone) {
    Map<String, Object> reply = new LinkedHashMap<>();
    boolean emailValid = email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    reply.put("email", check(emailValid, emailValid ? null : "Enter a valid e-mail address"));
    String digits = phone == null ? "" : phone.replaceAll("\\D", "");
    boolean phoneValid = digits.length() == 10 || (digits.length() == 11 && digits.startsWith("1"));
    reply.put("phone", check(phoneValid, phoneValid ? null : "Enter a valid phone number"));
    return reply;
  }

  private static Map<String, Object> check(boolean valid, String reason) {
    Map<String, Object> result = new LinkedHashMap<>();
    result.put("valid", valid);
    result.put("reason", reason);
    return result;
  }

  /**
   * What the contact form starts from: the signed-in renter's name and e-mail (none when signed out) and the listing's
   * (or building's) provider listing id, name and income restriction.
   */
  private Reply contactFormData(Request request) {
    Map<String, Object> body = request.json();
    String zpid = string(body.get("zpid"));
    Map<String, Object> listing = zpid == null || !zpid.matches("\\d+") ? null : listing(Long.parseLong(zpid));
    Map<String, Object> building = listing == null && zpid != null ? building(Map.of("zpid", zpid)) : null;
    if (listing == null && building == null) {
      return Reply.json(404, error(404, "listingNotFound", "No listing with zpid " + zpid));
    }
    Map<String, Object> property = new LinkedHashMap<>();
    Map<String, Object> record = listing != null ? listing : building;
    property.put("isIncomeRestricted", Boolean.TRUE.equals(record.get("isIncomeRestricted")));
    property.put("providerListingId", record.get("providerListingID"));
    property.put("buildingName", building == null ? null : building.get("buildingName"));
    Map<String, Object> account = accounts.get(sessions.get(request.device));
    Map<String, Object> user = null;
    if (account != null) {
      user = new LinkedHashMap<>();
      user.put("name", account.get("name"));
      user.put("email", account.get("email"));
      user.put("phoneNumber", account.get("phone"));
    }
    Map<String, Object> reply = new LinkedHashMap<>();
    reply.put("userInfo", user);
    reply.put("propertyInfo", property);
    return Reply.json(200, reply);
  }

  /** Records the renter's message for the listing in a conversation with its landlord, opened if there is none. */
  private Map<String, Object> contact(Request request) {
    String zpid = request.param("zpid");
    Map<String, Object> listing = zpid == null ? null : listing(Long.parseLong(zpid));
    String email = request.param("email");
    String message = request.param("message");
    if (listing == null) {
      return error(404, "listingNotFound", "No listing with zpid " + zpid);
    }
    if (email == null || !accounts.containsKey(lower(email)) && !email.contains("@")) {
      return error(400, "invalidEmail", "Enter a valid e-mail address");
    }
    boolean question = "true".equals(request.param("isAskAQuestion"));
    if (question && (message == null || message.isBlank())) {
      return error(400, "emptyMessage", "Enter a message");
    }
    Map<String, Object> conversation = null;
    for (Map<String, Object> held : conversations) {
      if (lower(email).equals(held.get("email")) && number(listing.get("zpid")) == number(held.get("zpid"))) {
        conversation = held;
      }
    }
    if (conversation == null) {
      conversation = openConversation(lower(email), number(listing.get("zpid")), null);
    }
    Map<String, Object> sent = addMessage(conversation,
        message == null || message.isBlank() ? "I am interested in this rental." : message, true);
    sent.put("senderName", request.param("name"));
    Map<String, Object> reply = new LinkedHashMap<>();
    reply.put("response", "success");
    reply.put("rentalsQueueId", nextId++);
    reply.put("messages", List.of());
    return reply;
  }

  private static Map<String, Object> error(int code, String type, String message) {
    Map<String, Object> error = new LinkedHashMap<>();
    error.put("code", code);
    error.put("type", type);
    error.put("message", message);
    return Map.of("error", error);
  }

  // ---- rental messages (the web host's messaging service)

  @SuppressWarnings("unchecked")
  private Reply messages(Request request) {
    String email = sessions.get(request.device);
    if (email == null) {
      Map<String, Object> reply = envelope(null);
      reply.put("success", false);
      reply.put("error", Map.of("message", "Not signed in", "code", "401"));
      reply.put("httpStatus", 401);
      return Reply.json(401, reply);
    }
    List<Map<String, Object>> own = new ArrayList<>();
    for (Map<String, Object> conversation : conversations) {
      if (email.equals(conversation.get("email"))) {
        own.add(conversation);
      }
    }
    own.sort((a, b) -> Long.compare(latest(b), latest(a)));
    switch (request.path) {
      case "/getLatest": {
        int start = request.param("start") == null ? 0 : Integer.parseInt(request.param("start"));
        int size = request.param("pageSize") == null ? own.size() : Integer.parseInt(request.param("pageSize"));
        List<Object> page = new ArrayList<>();
        for (int i = start; i < Math.min(own.size(), start + size); i++) {
          page.add(nested(own.get(i), true));
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("conversations", page);
        response.put("hasNextPage", start + size < own.size());
        return Reply.json(200, envelope(response));
      }
      case "/getAll": {
        Map<String, Object> conversation = conversation(request.param("conversationId"));
        if (conversation == null || !own.contains(conversation)) {
          return Reply.json(404, Map.of("success", false, "httpStatus", 404,
              "error", Map.of("message", "No such conversation", "code", "404")));
        }
        conversation.put("lastReadTimestampMs", latest(conversation));
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("conversations", List.of(nested(conversation, false)));
        response.put("pageConversationCount", 1);
        return Reply.json(200, envelope(response));
      }
      case "/addMessage": {
        Map<String, Object> message = request.json();
        Map<String, Object> conversation = conversation(string(message.get("conversationId")));
        String text = string(message.get("message"));
        if (conversation == null || !own.contains(conversation)) {
          return Reply.json(404, Map.of("success", false, "httpStatus", 404,
              "error", Map.of("message", "No such conversation", "code", "404")));
        }
        if (text == null || text.isBlank()) {
          return Reply.json(400, Map.of("success", false, "httpStatus", 400,
              "error", Map.of("message", "The message is empty", "code", "400")));
        }
        addMessage(conversation, text, true);
        return Reply.json(200, envelope(nested(conversation, false)));
      }
      case "/conversationsCount":
      case RENTER_HUB + "conversations/counts": {
        int unread = 0;
        int notRepliedTo = 0;
        for (Map<String, Object> conversation : own) {
          List<Map<String, Object>> messages = (List<Map<String, Object>>) conversation.get("messages");
          Map<String, Object> last = messages.isEmpty() ? null : messages.get(messages.size() - 1);
          if (last != null && !Boolean.TRUE.equals(last.get("fromRenter"))) {
            notRepliedTo++;
            if (latest(conversation) > number(conversation.get("lastReadTimestampMs"))) {
              unread++;
            }
          }
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("unreadCount", unread);
        response.put("notRepliedToCount", notRepliedTo);
        response.put("totalConversationsCount", own.size());
        response.put("buildingCache", false);
        return Reply.json(200, envelope(response));
      }
      case "/updateMessageStatus": {
        // the renter has read the conversation up to the given time
        Map<String, Object> conversation = conversation(request.param("conversationId"));
        if (conversation == null || !own.contains(conversation) || request.param("deletedAt") == null) {
          return Reply.json(400, Map.of("success", false, "httpStatus", 400,
              "error", Map.of("message", "Cannot mark the conversation read", "code", "400")));
        }
        conversation.put("lastReadTimestampMs", Long.parseLong(request.param("deletedAt")));
        Map<String, Object> reply = envelope(null);
        reply.remove("response");
        return Reply.json(200, reply);
      }
      default: { // "/updateStatus"
        Map<String, Object> conversation = conversation(request.param("conversationId"));
        String status = request.param("status");
        if (conversation == null || !own.contains(conversation)
            || !List.of("inbox", "archived", "spam").contains(status)) {
          return Reply.json(400, Map.of("success", false, "httpStatus", 400,
              "error", Map.of("message", "Cannot move the conversation", "code", "400")));
        }
        conversation.put("status", status);
        Map<String, Object> reply = envelope(null);
        reply.remove("response");
        return Reply.json(200, reply);
      }
    }
  }

  private static Map<String, Object> envelope(Object response) {
    Map<String, Object> reply = new LinkedHashMap<>();
    reply.put("response", response);
    reply.put("success", true);
    reply.put("error", null);
    reply.put("httpStatus", 200);
    return reply;
  }

  private Map<String, Object> openConversation(String email, long zpid, String id) {
    Map<String, Object> conversation = new LinkedHashMap<>();
    conversation.put("conversationId", id != null ? id : String.valueOf(nextId++));
    conversation.put("email", email);
    conversation.put("zpid", zpid);
    conversation.put("status", "inbox");
    conversation.put("lastReadTimestampMs", 0L);
    conversation.put("messages", new ArrayList<Map<String, Object>>());
    conversations.add(conversation);
    return conversation;
  }

  @SuppressWarnings("unchecked")
  private Map<String, Object> addMessage(Map<String, Object> conversation, String text, boolean fromRenter) {
    Map<String, Object> message = new LinkedHashMap<>();
    message.put("messageId", String.valueOf(nextId++));
    message.put("message", text);
    message.put("fromRenter", fromRenter);
    message.put("messageDateMs", Math.max(System.currentTimeMillis(), latest(conversation) + 1));
    ((List<Map<String, Object>>) conversation.get("messages")).add(message);
    socket.added(conversation);
    return message;
  }

  private Map<String, Object> conversation(String id) {
    for (Map<String, Object> conversation : conversations) {
      if (conversation.get("conversationId").equals(id)) {
        return conversation;
      }
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  static long latest(Map<String, Object> conversation) {
    long latest = 0;
    for (Map<String, Object> message : (List<Map<String, Object>>) conversation.get("messages")) {
      latest = Math.max(latest, number(message.get("messageDateMs")));
    }
    return latest;
  }

  /** A conversation as the messaging service sends it: the latest message only, or all of them. */
  @SuppressWarnings("unchecked")
  private Map<String, Object> nested(Map<String, Object> conversation, boolean latestOnly) {
    Map<String, Object> listing = listing(number(conversation.get("zpid")));
    Map<String, Object> address = listing == null ? Map.of() : map(listing.get("address"));
    Map<String, Object> account = accounts.get(conversation.get("email"));
    List<Map<String, Object>> messages = (List<Map<String, Object>>) conversation.get("messages");
    List<Object> sent = new ArrayList<>();
    for (int i = latestOnly ? Math.max(0, messages.size() - 1) : 0; i < messages.size(); i++) {
      Map<String, Object> message = messages.get(i);
      boolean fromRenter = Boolean.TRUE.equals(message.get("fromRenter"));
      Map<String, Object> out = new LinkedHashMap<>();
      out.put("messageId", message.get("messageId"));
      out.put("conversationId", conversation.get("conversationId"));
      out.put("senderName", fromRenter && account != null ? account.get("name") : listingName(listing));
      out.put("senderEmail", fromRenter ? conversation.get("email") : null);
      out.put("isMessageOwner", fromRenter);
      out.put("message", message.get("message"));
      out.put("messageDateMs", message.get("messageDateMs"));
      out.put("messageType", "TEXT");
      out.put("attachments", List.of());
      sent.add(out);
    }
    long latest = latest(conversation);
    Map<String, Object> out = new LinkedHashMap<>();
    out.put("conversationId", conversation.get("conversationId"));
    out.put("listingAlias", listing == null ? null : String.valueOf(listing.get("zpid")));
    out.put("listingName", listingName(listing));
    out.put("address", String.join(", ", nonNull(address.get("streetAddress"), address.get("city"),
        address.get("state"))));
    out.put("isApplicationEnabledByLandlord", false);
    out.put("conversation", sent);
    out.put("lastReadTimestampMs", conversation.get("lastReadTimestampMs"));
    out.put("isActive", listing != null);
    out.put("referenceEmail", conversation.get("email"));
    out.put("hasUnreadMessage", latest > number(conversation.get("lastReadTimestampMs")) && !messages.isEmpty()
        && !Boolean.TRUE.equals(messages.get(messages.size() - 1).get("fromRenter")));
    out.put("status", Map.of("isArchived", "archived".equals(conversation.get("status")),
        "isSpam", "spam".equals(conversation.get("status"))));
    out.put("isMultifamily", listing != null && "APARTMENT".equals(listing.get("homeType")));
    out.put("acceptsReplies", true);
    out.put("isConversationBlockedByZillow", false);
    out.put("mostRecentMessageTimestampMs", latest == 0 ? null : latest);
    out.put("beds", listing == null || listing.get("bedrooms") == null ? null : String.valueOf(listing.get("bedrooms")));
    out.put("pricing", listing == null || listing.get("price") == null ? null : "$" + listing.get("price"));
    return out;
  }

  private static String listingName(Map<String, Object> listing) {
    return listing == null ? null : string(map(listing.get("address")).get("streetAddress"));
  }

  static List<String> nonNull(Object... values) {
    List<String> list = new ArrayList<>();
    for (Object value : values) {
      if (value != null) {
        list.add(value.toString());
      }
    }
    return list;
  }

  // ---- values

  @SuppressWarnings("unchecked")
  static List<Map<String, Object>> records(Object value) {
    return value instanceof List ? (List<Map<String, Object>>) value : List.of();
  }

  @SuppressWarnings("unchecked")
  static Map<String, Object> map(Object value) {
    return value instanceof Map ? (Map<String, Object>) value : Map.of();
  }

  static String string(Object value) {
    return value == null ? null : value.toString();
  }

  static String lower(Object value) {
    return value == null ? null : value.toString().trim().toLowerCase(Locale.ROOT);
  }

  static long number(Object value) {
    if (value == null) {
      return 0;
    }
    return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString());
  }

  private static double decimal(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  /** One request: its method, path, query and form parameters, body and device. */
  private static final class Request {
    final String method;
    final String path;
    final String device;
    final String authorization;
    final Map<String, String> params = new LinkedHashMap<>();
    final String body;
    /** The GraphQL operation a request names, for the log. */
    String operation;

    Request(RecordedRequest exchange) {
      URI uri = URI.create(exchange.getPath());
      method = exchange.getMethod();
      path = uri.getPath();
      device = exchange.getHeader("X-Device-ID");
      authorization = exchange.getHeader("Authorization");
      body = exchange.getBody().readUtf8();
      decode(uri.getRawQuery());
      String type = exchange.getHeader("Content-Type");
      if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
        decode(body);
      }
    }

    private void decode(String query) {
      if (query == null || query.isEmpty()) {
        return;
      }
      for (String pair : query.split("&")) {
        int eq = pair.indexOf('=');
        String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
        String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
        params.putIfAbsent(key, value);
      }
    }

    String param(String name) {
      return params.get(name);
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> json() {
      return body.isBlank() ? new LinkedHashMap<>() : (Map<String, Object>) Json.parse(body);
    }
  }

  private static final class Reply {
    final int status;
    final String type;
    final byte[] body;

    private Reply(int status, String type, byte[] body) {
      this.status = status;
      this.type = type;
      this.body = body;
    }

    static Reply json(int status, Object value) {
      return new Reply(status, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
    }

    static Reply proto(Proto message) {
      return new Reply(200, "application/x-protobuf", message.toByteArray());
    }
  }
}
