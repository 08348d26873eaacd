// Part of the local stand-in for the app's servers (see StandInServer): the search assistance over the listings: the
// places they lie in (their cities and zip codes) and their addresses, offered for the text typed in the search bar and
// looked up for the text searched.
package standin;

import static standin.StandInServer.lower;
import static standin.StandInServer.map;
import static standin.StandInServer.nonNull;
import static standin.StandInServer.number;
import static standin.StandInServer.string;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The search-assistance GraphQL fields. {@code zgsAutocompleteRequest} offers the places and addresses whose text starts
 * with the typed text (case aside), places first, each kind in a category of its own, at most
 * {@code queryOptions.maximumResults}; {@code zgsQueryUnderstandingRequest} answers the text searched with the same
 * results, the one whose text is the searched text first, at most {@code queryOptions.pageSize}. A place ("City, ST"
 * or the zip code) is a region of type 6 (city) or 7 (zip code), numbered in the order its first listing comes in the
 * data file, with its listings' bounds, widened by {@link #MARGIN}, as its {@code mbr} and their middle as its location;
 * an address is its listing's zpid and position.
 */
final class Places {

  /** How far, in degrees, a place's outline reaches past its outermost listings, so that it holds them all. */
  private static final double MARGIN = 0.001;

  private final List<Map<String, Object>> listings;

  Places(List<Map<String, Object>> listings) {
    this.listings = listings;
  }

  /** Whether the GraphQL root field is one of the search-assistance fields. */
  static boolean serves(String field) {
    return field.equals("zgsAutocompleteRequest") || field.equals("zgsQueryUnderstandingRequest");
  }

  Object resolve(String field, Map<String, Object> arguments) {
    boolean autocomplete = field.equals("zgsAutocompleteRequest");
    String typed = arguments.get("query") == null ? "" : lower(arguments.get("query"));
    List<Map<String, Object>> places = new ArrayList<>();
    List<Map<String, Object>> addresses = new ArrayList<>();
    for (Map<String, Object> result : results()) {
      if (lower(result.get("id")).startsWith(typed)) {
        (result.containsKey("regionId") ? places : addresses).add(result);
      }
    }
    List<Map<String, Object>> found = new ArrayList<>(places);
    found.addAll(addresses);
    if (!autocomplete) {
      found.sort((a, b) -> Boolean.compare(!lower(a.get("id")).equals(typed), !lower(b.get("id")).equals(typed)));
    }
    Object limit = map(arguments.get("queryOptions")).get(autocomplete ? "maximumResults" : "pageSize");
    found = found.subList(0, limit == null ? found.size() : (int) Math.min(found.size(), number(limit)));
    Map<String, Object> reply = new LinkedHashMap<>();
    reply.put("results", found);
    if (autocomplete) {
      int shown = Math.min(places.size(), found.size());
      List<Object> categories = new ArrayList<>();
      if (shown > 0) {
        categories.add(category("Places", 0, shown));
      }
      if (found.size() > shown) {
        categories.add(category("Addresses", shown, found.size()));
      }
      reply.put("categories", categories);
    }
    return reply;
  }

  private static Map<String, Object> category(String name, int from, int to) {
    List<Object> indexes = new ArrayList<>();
    for (int i = from; i < to; i++) {
      indexes.add(i);
    }
    Map<String, Object> category = new LinkedHashMap<>();
    category.put("results", indexes);
    category.put("categoryDisplayName", name);
    category.put("categoryHighlightText", null);
    return category;
  }

  /** The places the listings lie in, in the order of their first listing, then the listings' addresses. */
  private List<Map<String, Object>> results() {
    Map<String, Map<String, Object>> places = new LinkedHashMap<>();
    Map<String, double[]> bounds = new LinkedHashMap<>();
    List<Map<String, Object>> addresses = new ArrayList<>();
    for (Map<String, Object> listing : listings) {
      Map<String, Object> address = map(listing.get("address"));
      String city = string(address.get("city"));
      String state = string(address.get("state"));
      String zip = string(address.get("zipcode"));
      double lat = ((Number) listing.get("latitude")).doubleValue();
      double lon = ((Number) listing.get("longitude")).doubleValue();
      for (String id : nonNull(city == null ? null : String.join(", ", nonNull(city, state)), zip)) {
        places.computeIfAbsent(id, k -> {
          Map<String, Object> place =
              result("SearchAssistanceRegionResult", "REGION", id, city, state, id.equals(zip) ? zip : null);
          place.put("regionId", places.size() + 1);
          place.put("subType", id.equals(zip) ? "ZIPCODE" : "CITY");
          bounds.put(id, new double[] {lat, lon, lat, lon});
          return place;
        });
        double[] box = bounds.get(id);
        box[0] = Math.min(box[0], lat);
        box[1] = Math.min(box[1], lon);
        box[2] = Math.max(box[2], lat);
        box[3] = Math.max(box[3], lon);
      }
      Map<String, Object> home = result("SearchAssistanceAddressResult", "ADDRESS",
          String.join(", ", nonNull(address.get("streetAddress"), city, String.join(" ", nonNull(state, zip)))),
          city, state, zip);
      home.put("zpid", number(listing.get("zpid")));
      home.put("location", Map.of("latitude", lat, "longitude", lon));
      addresses.add(home);
    }
    List<Map<String, Object>> results = new ArrayList<>();
    for (Map<String, Object> place : places.values()) {
      double[] box = bounds.get(string(place.get("id")));
      String s = String.valueOf(box[0] - MARGIN), w = String.valueOf(box[1] - MARGIN);
      String n = String.valueOf(box[2] + MARGIN), e = String.valueOf(box[3] + MARGIN);
      Map<String, Object> region = new LinkedHashMap<>();
      region.put("regionType", place.get("subType").equals("ZIPCODE") ? "7" : "6");
      region.put("mbr", "POLYGON((" + w + " " + s + ", " + e + " " + s + ", " + e + " " + n + ", " + w + " " + n + ", "
          + w + " " + s + "))");
      region.put("geometryType", null);
      place.put("region", region);
      place.put("location", Map.of("latitude", (box[0] + box[2]) / 2, "longitude", (box[1] + box[3]) / 2));
      results.add(place);
    }
    results.addAll(addresses);
    return results;
  }

  private static Map<String, Object> result(String type, String kind, String id, String city, String state,
      String zip) {
    Map<String, Object> result = new LinkedHashMap<>();
    result.put("__typename", type);
    result.put("id", id);
    result.put("type", kind);
    result.put("city", city);
    result.put("state", state);
    result.put("zipCode", zip);
    return result;
  }
}
