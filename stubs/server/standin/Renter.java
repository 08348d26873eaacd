// Part of the local stand-in for the app's servers (see StandInServer): the signed-in renter's own calls outside
// GraphQL: a new name on the account's profile (mobile-auth/accounts/profiles), and the renters insurance offer of the
// renter hub (renter-hub-api/upsell/create, click, opt-out), priced for the listing of the renter's rental application.
package standin;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The renter's profile and insurance calls. A name change sets the account's {@code name} (first and last name), which
 * the account call then answers. An insurance offer is made for one of the account's rental applications (the
 * upsell's tracking id): its listing (named by the application's {@code listingAlias}: the listing's
 * {@code providerListingID} or zpid) gives the zip code, and the listing's optional {@code rentersInsurance}
 * ({@code monthlyPriceEstimate}, {@code url}, {@code isInsuranceRequired}) the offer; a listing without one has no
 * offer to show. Each application keeps one upsell, which records its clicks and an opt-out (with its reason; a hidden
 * upsell is not shown again).
 */
final class Renter {

  static final String PROFILES = "/api/public/v1/mobile-auth/accounts/profiles";
  private static final String UPSELL = "/renter-hub-api/upsell/";

  private final List<Map<String, Object>> listings;
  private final Applications applications;
  /** The upsells made, by id: the account's email, the application id, clicks and the opt-out. */
  private final Map<String, Map<String, Object>> upsells = new LinkedHashMap<>();
  private long nextId = 9000;

  Renter(List<Map<String, Object>> listings, Applications applications) {
    this.listings = listings;
    this.applications = applications;
  }

  static boolean serves(String path) {
    return path.equals(PROFILES) || path.startsWith(UPSELL);
  }

  /** Answers a request of the signed-in account ({@code account}, null when signed out). */
  @SuppressWarnings("unchecked")
  Answer answer(String method, String path, Map<String, String> params, Object body, Map<String, Object> account) {
    if (account == null) {
      return path.equals(PROFILES) ? new Answer(401, Map.of("error", "Not signed in"))
          : new Answer(401, envelope(401, null, "Not signed in"));
    }
    if (path.equals(PROFILES)) {
      if (!method.equals("PUT")) {
        return new Answer(405, Map.of("error", "Method not allowed"));
      }
      Map<String, Object> name = body instanceof Map && ((Map<String, Object>) body).get("name") instanceof Map
          ? (Map<String, Object>) ((Map<String, Object>) body).get("name") : Map.of();
      String first = trimmed(name.get("firstName"));
      String last = trimmed(name.get("lastName"));
      if (first.isEmpty() || last.isEmpty()) {
        return new Answer(400, Map.of("error", "A first and a last name are required"));
      }
      account.put("name", first + " " + last);
      return new Answer(200, Map.of());
    }
    String email = String.valueOf(account.get("email")).trim().toLowerCase(java.util.Locale.ROOT);
    switch (path.substring(UPSELL.length())) {
      case "create":
        return create(email, params.get("trackingIdType"), params.get("trackingIdValue"));
      case "click": {
        Map<String, Object> upsell = own(email, params.get("upsellId"));
        if (upsell == null) {
          return new Answer(404, envelope(404, null, "No such upsell"));
        }
        upsell.put("clicks", ((Number) upsell.get("clicks")).intValue() + 1);
        return new Answer(200, envelope(200, null, null));
      }
      case "opt-out": {
        Map<String, Object> upsell = own(email, params.get("upsellId"));
        if (upsell == null) {
          return new Answer(404, envelope(404, null, "No such upsell"));
        }
        upsell.put("optOutReason", params.get("reason"));
        upsell.put("hidden", Boolean.parseBoolean(params.get("shouldHide")));
        return new Answer(200, envelope(200, null, null));
      }
      default:
        return new Answer(404, envelope(404, null, "Not found: " + path));
    }
  }

  /** The offer for the account's application the tracking id names, made once and then answered again. */
  private Answer create(String email, String trackingIdType, String applicationId) {
    if (!"applicationId".equals(trackingIdType)) {
      return new Answer(400, envelope(400, null, "Unknown tracking id type " + trackingIdType));
    }
    Map<String, Object> application = null;
    for (Map<String, Object> held : applications.of(email)) {
      if (String.valueOf(held.get("id")).equals(applicationId)) {
        application = held;
      }
    }
    if (application == null) {
      return new Answer(404, envelope(404, null, "No application " + applicationId));
    }
    Map<String, Object> listing = null;
    for (Map<String, Object> candidate : listings) {
      String alias = String.valueOf(application.get("listingAlias"));
      if (alias.equals(String.valueOf(candidate.get("providerListingID")))
          || alias.equals(String.valueOf(candidate.get("zpid")))) {
        listing = candidate;
      }
    }
    Map<String, Object> upsell = null;
    for (Map<String, Object> held : upsells.values()) {
      if (email.equals(held.get("email")) && applicationId.equals(held.get("applicationId"))) {
        upsell = held;
      }
    }
    if (upsell == null) {
      upsell = new LinkedHashMap<>();
      upsell.put("id", "upsell-" + nextId++);
      upsell.put("email", email);
      upsell.put("applicationId", applicationId);
      upsell.put("clicks", 0);
      upsell.put("hidden", false);
      upsells.put((String) upsell.get("id"), upsell);
    }
    Map<String, Object> offer = listing != null && listing.get("rentersInsurance") instanceof Map
        ? cast(listing.get("rentersInsurance")) : Map.of();
    Map<String, Object> address = listing != null && listing.get("address") instanceof Map
        ? cast(listing.get("address")) : Map.of();
    Map<String, Object> response = new LinkedHashMap<>();
    response.put("id", upsell.get("id"));
    response.put("isInsuranceRequired", Boolean.TRUE.equals(offer.get("isInsuranceRequired")));
    response.put("monthlyPriceEstimate", offer.get("monthlyPriceEstimate"));
    response.put("shouldDisplayUpsell", offer.get("url") != null && !Boolean.TRUE.equals(upsell.get("hidden")));
    response.put("url", offer.get("url"));
    response.put("zip", address.get("zipcode"));
    return new Answer(200, envelope(200, response, null));
  }

  private Map<String, Object> own(String email, String upsellId) {
    Map<String, Object> upsell = upsellId == null ? null : upsells.get(upsellId);
    return upsell != null && email.equals(upsell.get("email")) ? upsell : null;
  }

  /** The renter hub service's envelope: the response, or the error with its code and message. */
  private static Map<String, Object> envelope(int status, Object response, String error) {
    Map<String, Object> reply = new LinkedHashMap<>();
    reply.put("response", response);
    reply.put("success", error == null);
    reply.put("error", error == null ? null : Map.of("code", String.valueOf(status), "message", error));
    reply.put("httpStatus", status);
    return reply;
  }

  @SuppressWarnings("unchecked")
  private static Map<String, Object> cast(Object value) {
    return (Map<String, Object>) value;
  }

  private static String trimmed(Object value) {
    return value == null ? "" : value.toString().trim();
  }
}
