// Part of the local stand-in for the app's servers (see StandInServer): the saved searches of each account
// (web-services/SaveSearchNotification: act add, list and markread) and the surveys of each account
// (web-services/Survey), answered as protobuf.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The saved searches of the stand-in. A saved search is held as the parameters the app's add sends: {@code desc},
 * {@code southWest} and {@code northEast} ("lat,lon"), and the filter's ({@code fmr} sale statuses, {@code ht} home
 * types, {@code lo}/{@code hi} price, {@code ml}/{@code mh} monthly rent, {@code be}/{@code beh} beds), with its
 * {@code encodedSeid} and the {@code count} of new results it has (0 once read). An account of the data file may
 * have {@code savedSearches} in that shape, and {@code surveys} ({@code type}, {@code url}; a url that starts with /
 * is on the stand-in's web host).
 */
final class SavedSearches {

  /** Per account: its saved searches, in the order they were saved. */
  private final Map<String, List<Map<String, String>>> searches = new LinkedHashMap<>();
  private long nextId = 5000;

  @SuppressWarnings("unchecked")
  SavedSearches(Map<String, Object> data) {
    if (data.get("accounts") instanceof List) {
      for (Map<String, Object> account : (List<Map<String, Object>>) data.get("accounts")) {
        List<Map<String, String>> own = new ArrayList<>();
        if (account.get("savedSearches") instanceof List) {
          for (Map<String, Object> given : (List<Map<String, Object>>) account.get("savedSearches")) {
            Map<String, String> search = new LinkedHashMap<>();
            given.forEach((key, value) -> search.put(key, value == null ? null : value.toString()));
            search.putIfAbsent("encodedSeid", "X1-SS" + nextId++);
            own.add(search);
          }
        }
        searches.put(email(account.get("email")), own);
      }
    }
  }

  /** The account's saved searches, as the server holds them. */
  List<Map<String, String>> of(String email) {
    return new ArrayList<>(searches.getOrDefault(email, List.of()));
  }

  /**
   * SaveSearchNotification for the signed-in account ({@code email}, null when signed out).
   * SaveSearchNotificationResult: apiVersion 1, responseCode 2, responseMessage 3, searchList 5; MarkRead: apiVersion
   * 1, responseCode 2, responseMessage 3.
   */
  Proto notification(String email, Map<String, String> params) {
    Proto result = new Proto().varint(1, 32);
    if (email == null) {
      return result.varint(2, 401).string(3, "Not signed in");
    }
    List<Map<String, String>> own = searches.computeIfAbsent(email, k -> new ArrayList<>());
    String act = String.valueOf(params.get("act"));
    switch (act) {
      case "add": {
        if (params.get("southWest") == null || params.get("northEast") == null) {
          return result.varint(2, 400).string(3, "Missing bounds");
        }
        Map<String, String> search = new LinkedHashMap<>(params);
        for (String key : List.of("act", "v", "push", "deviceName", "channelID", "bypassCount")) {
          search.remove(key);
        }
        search.put("encodedSeid", "X1-SS" + nextId++);
        search.put("count", "0");
        own.add(search);
        return result.varint(2, 0).message(5, savedSearch(search));
      }
      case "list":
        result.varint(2, 0);
        for (Map<String, String> search : own) {
          result.message(5, savedSearch(search));
        }
        return result.bool(6, false);
      case "markread": {
        Map<String, String> search = find(own, params.get("encodedSeid"));
        if (search == null) {
          return result.varint(2, 404).string(3, "No saved search " + params.get("encodedSeid"));
        }
        search.put("count", "0");
        return result.varint(2, 0);
      }
      default:
        return result.varint(2, 400).string(3, "Unknown act " + act);
    }
  }

  /** SurveyList: apiVersion 1, responseCode 2, responseMessage 3, surveyList 4 (Survey: type 1, url 2). */
  @SuppressWarnings("unchecked")
  static Proto surveys(Map<String, Object> account, String webHost) {
    Proto result = new Proto().varint(1, 0);
    if (account == null) {
      return result.varint(2, 401).string(3, "Not signed in");
    }
    result.varint(2, 0);
    if (account.get("surveys") instanceof List) {
      for (Map<String, Object> survey : (List<Map<String, Object>>) account.get("surveys")) {
        String url = String.valueOf(survey.get("url"));
        result.message(4, new Proto().string(1, String.valueOf(survey.get("type")))
            .string(2, url.startsWith("/") ? webHost + url : url));
      }
    }
    return result;
  }

  private static Map<String, String> find(List<Map<String, String>> own, String encodedSeid) {
    for (Map<String, String> search : own) {
      if (search.get("encodedSeid").equals(encodedSeid)) {
        return search;
      }
    }
    return null;
  }

  /**
   * SavedSearch: searchId 1, description 2, count 3, mobile_search_id 4, search_filter 7, encoded_seid 14. The
   * Filter: northeast 1, southwest 2 (LatLong: latitude 1, longitude 2, in millionths of a degree), sale statuses
   * (isForSaleOn 4, isRecentlySoldOn 6, isForRentOn 7, isForeclosedOn 9, isPreForeclosureOn 10), home types (isCondoOn
   * 16, isSingleFamilyOn 17, isManufacturedOn 18, isTownHomeOn 19, isApartmentHomeOn 20, isLotsLandOn 21,
   * isMultiFamilyOn 67), priceMin 22, priceMax 23, monthlyMin 24, monthlyMax 25, bedrooms 36, bedroomsMax 37.
   */
  private static Proto savedSearch(Map<String, String> search) {
    Proto filter = new Proto().message(1, latLong(search.get("northEast"))).message(2, latLong(search.get("southWest")));
    String statuses = search.getOrDefault("fmr", "");
    filter.bool(4, statuses.contains("f")).bool(6, statuses.contains("r")).bool(7, statuses.contains("t"))
        .bool(9, statuses.contains("c")).bool(10, statuses.contains("p"));
    String types = search.get("ht");
    int[] fields = {17, 16, 18, 21, 20, 19, 67};
    String letters = "soflatm";
    for (int i = 0; i < fields.length; i++) {
      filter.bool(fields[i], types == null || types.indexOf(letters.charAt(i)) >= 0);
    }
    int[] ranges = {22, 23, 24, 25, 36};
    String[] keys = {"lo", "hi", "ml", "mh", "be"};
    for (int i = 0; i < ranges.length; i++) {
      if (search.get(keys[i]) != null) {
        filter.varint(ranges[i], Long.parseLong(search.get(keys[i])));
      }
    }
    if (search.get("be") != null) {
      filter.varint(37, search.get("beh") == null ? -1 : Long.parseLong(search.get("beh")));
    }
    String id = search.get("encodedSeid");
    return new Proto().string(1, id).string(2, search.get("desc"))
        .varint(3, search.get("count") == null ? 0 : Long.parseLong(search.get("count")))
        .string(4, id).message(7, filter).string(14, id);
  }

  private static Proto latLong(String point) {
    String[] parts = point.split(",");
    return new Proto().varint(1, Math.round(Double.parseDouble(parts[0].trim()) * 1e6))
        .varint(2, Math.round(Double.parseDouble(parts[1].trim()) * 1e6));
  }

  private static String email(Object value) {
    return value == null ? null : value.toString().trim().toLowerCase(Locale.ROOT);
  }
}
