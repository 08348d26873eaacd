// Part of the local stand-in for the app's servers (see StandInServer): the touring GraphQL of the gateway. It lists a
// renter's tours (the viewer's tour list page), serves a tour's page by its appointment hash, and serves touring
// agreements by their document id, which the buyer may rename and sign; a signed agreement is held as signed.
package standin;

import static standin.StandInServer.lower;
import static standin.StandInServer.map;
import static standin.StandInServer.nonNull;
import static standin.StandInServer.string;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The tours and touring agreements of the stand-in. The data file's optional {@code tours} are tour appointments:
 * {@code appointmentHash}, the renter who asked for it ({@code email}), the listing toured ({@code zpid}, a listing of
 * the data file), {@code startDateTimeISO} (with its offset, the listing's local time) and {@code bookingType}
 * (STANDARD unless given). The optional {@code agreements} are touring agreements: {@code zDocsId}, the buyer
 * ({@code email}), the tour's {@code appointmentHash}, {@code agentName}, {@code agency}, {@code documentUrl} and
 * {@code workflowStatus} (SIGNED_BY_AGENT unless given: the agent has signed, the buyer has not). The pages are built
 * as the gateway builds its tour views: a module list of typed records, each text a TourViewModuleText.
 */
final class Touring {

  private static final DateTimeFormatter WHEN = DateTimeFormatter.ofPattern("EEEE, MMMM d 'at' h:mm a", Locale.US);
  private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US);

  private final List<Map<String, Object>> listings;
  private final Map<String, Map<String, Object>> accounts;
  private final List<Map<String, Object>> tours = new ArrayList<>();
  private final Map<String, Map<String, Object>> agreements = new LinkedHashMap<>();

  @SuppressWarnings("unchecked")
  Touring(Map<String, Object> data, List<Map<String, Object>> listings, Map<String, Map<String, Object>> accounts) {
    this.listings = listings;
    this.accounts = accounts;
    if (data.get("tours") instanceof List) {
      tours.addAll((List<Map<String, Object>>) data.get("tours"));
    }
    if (data.get("agreements") instanceof List) {
      for (Map<String, Object> given : (List<Map<String, Object>>) data.get("agreements")) {
        Map<String, Object> agreement = new LinkedHashMap<>(given);
        agreement.putIfAbsent("workflowStatus", "SIGNED_BY_AGENT");
        agreements.put(String.valueOf(given.get("zDocsId")), agreement);
      }
    }
  }

  /** Whether the GraphQL root field is one of the touring ones. */
  static boolean serves(String field) {
    switch (field) {
      case "tourAppointment":
      case "serviceAgreementById":
      case "userAccount":
      case "buyerSignTouringAgreement":
      case "buyerUpdateTouringAgreementField":
        return true;
      default:
        return false;
    }
  }

  /** The viewer's touring fields for the signed-in account: its tour list page. */
  Map<String, Object> viewer(String email) {
    Map<String, Object> viewer = new LinkedHashMap<>();
    viewer.put("isTourListPageEnabled", true);
    viewer.put("tourViews", Map.of("tourList", tourList(email)));
    return viewer;
  }

  /** Resolves one of the touring root fields for the signed-in account ({@code email}, null when signed out). */
  Object resolve(String email, String field, Map<String, Object> arguments) {
    switch (field) {
      case "tourAppointment": {
        Map<String, Object> tour = tour(string(arguments.get("appointmentHash")));
        if (tour == null) {
          throw new GraphQL.FieldError("No tour appointment " + arguments.get("appointmentHash"));
        }
        return appointment(tour, email);
      }
      case "userAccount": {
        Map<String, Object> account = email == null ? null : accounts.get(email);
        if (account == null) {
          return null;
        }
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("profilePhotoUrl", account.get("photoUrl"));
        return Map.of("coreProfileData", profile);
      }
      case "serviceAgreementById":
        return Map.of("agreement", agreement(agreementOf(arguments.get("zDocsId")), email));
      case "buyerUpdateTouringAgreementField": {
        Map<String, Object> agreement = buyersAgreement(email, arguments.get("zDocsId"));
        agreement.put("buyerFirstName", name(arguments.get("buyerFirstName")));
        agreement.put("buyerLastName", name(arguments.get("buyerLastName")));
        return Map.of("agreement", agreement(agreement, email));
      }
      default: { // "buyerSignTouringAgreement"
        Map<String, Object> agreement = buyersAgreement(email, arguments.get("zDocsId"));
        if (!"SIGNED_BY_AGENT".equals(agreement.get("workflowStatus"))) {
          throw new GraphQL.FieldError("The agreement is " + agreement.get("workflowStatus") + ", not open to sign");
        }
        Map<String, Object> signature = new LinkedHashMap<>();
        signature.put("firstName", name(arguments.get("firstName")));
        signature.put("lastName", name(arguments.get("lastName")));
        signature.put("signerTimeZone", arguments.get("signerTimeZone"));
        signature.put("signedAt", Instant.now().toString());
        agreement.put("signature", signature);
        agreement.put("buyerFirstName", signature.get("firstName"));
        agreement.put("buyerLastName", signature.get("lastName"));
        agreement.put("workflowStatus", "COMPLETED");
        return Map.of("agreement", agreement(agreement, email));
      }
    }
  }

  // ---- tours

  private Map<String, Object> tour(String hash) {
    for (Map<String, Object> tour : tours) {
      if (hash != null && hash.equals(tour.get("appointmentHash"))) {
        return tour;
      }
    }
    return null;
  }

  /** The tour list page: the account's upcoming tours, then its past ones, soonest first; a heading when none. */
  private Map<String, Object> tourList(String email) {
    List<Map<String, Object>> upcoming = new ArrayList<>();
    List<Map<String, Object>> past = new ArrayList<>();
    for (Map<String, Object> tour : tours) {
      if (email != null && email.equals(lower(tour.get("email")))) {
        (start(tour).toInstant().isBefore(Instant.now()) ? past : upcoming).add(tour);
      }
    }
    upcoming.sort((a, b) -> start(a).compareTo(start(b)));
    past.sort((a, b) -> start(b).compareTo(start(a)));
    List<Object> modules = new ArrayList<>();
    if (upcoming.isEmpty() && past.isEmpty()) {
      modules.add(heading("No tours yet", "Tours you request show up here."));
    }
    if (!upcoming.isEmpty()) {
      modules.add(section("Upcoming tours", upcoming));
    }
    if (!past.isEmpty()) {
      modules.add(section("Past tours", past));
    }
    Map<String, Object> list = typed("TourListView");
    list.put("heading", text("Your tours"));
    list.put("modules", modules);
    return list;
  }

  private Map<String, Object> section(String title, List<Map<String, Object>> tours) {
    List<Object> cards = new ArrayList<>();
    for (Map<String, Object> tour : tours) {
      Map<String, Object> listing = listing(tour.get("zpid"));
      Map<String, Object> address = map(listing == null ? null : listing.get("address"));
      Map<String, Object> card = typed("TourViewTourListCard");
      card.put("title", text(string(address.get("streetAddress"))));
      card.put("subtitle", text(WHEN.format(start(tour))));
      card.put("heading", text(String.join(", ", nonNull(address.get("city"), address.get("state")))));
      Map<String, Object> action = typed("TourViewNavigationAction", "TourViewAction");
      action.put("appointmentHash", tour.get("appointmentHash"));
      action.put("operation", "VIEW_TOUR_DETAILS");
      card.put("action", action);
      cards.add(card);
    }
    Map<String, Object> section = typed("TourViewTourListSection", "TourViewModule");
    section.put("heading", heading(title, null));
    section.put("tourCards", cards);
    return section;
  }

  /**
   * A tour appointment with its tour page (the tour details view: its time and the home's address). Only the renter
   * who asked for the tour is its submitter; anyone else gets the page's sign-in banner.
   */
  private Map<String, Object> appointment(Map<String, Object> tour, String email) {
    Map<String, Object> listing = listing(tour.get("zpid"));
    Map<String, Object> address = map(listing == null ? null : listing.get("address"));
    boolean submitter = email != null && email.equals(lower(tour.get("email")));
    Map<String, Object> property = typed("Property");
    property.put("zpid", listing == null ? null : listing.get("zpid"));
    property.put("latitude", listing == null ? null : listing.get("latitude"));
    property.put("longitude", listing == null ? null : listing.get("longitude"));
    property.put("address", address);
    property.put("userPersonalizedShoppingData", null);

    Map<String, Object> details = typed("TourViewTourDetails", "TourViewModule");
    details.put("heading", Map.of("text", "Tour details"));
    details.put("appointmentTime", text(WHEN.format(start(tour))));
    details.put("propertyAddress", text(String.join(", ", nonNull(address.get("streetAddress"), address.get("city"),
        address.get("state"))) + (address.get("zipcode") == null ? "" : " " + address.get("zipcode"))));
    Map<String, Object> page = typed("TourDetailsView", "ITourView");
    page.put("heading", Map.of("text", "Your tour"));
    page.put("modules", List.of(heading(start(tour).toInstant().isBefore(Instant.now())
        ? "You toured this home" : "Your tour is scheduled", null), details));
    List<Object> alerts = new ArrayList<>();
    if (!submitter) {
      Map<String, Object> banner = typed("TourViewLoginBanner");
      banner.put("body", text("Sign in with the account that requested this tour to manage it."));
      alerts.add(banner);
    }
    page.put("alerts", alerts);
    page.put("toasts", List.of());

    Map<String, Object> views = new LinkedHashMap<>();
    views.put("tourDetails", page);
    views.put("rescheduleTourRequestForm", null);
    views.put("cancelTourRequestForm", null);
    Map<String, Object> appointment = typed("TourAppointment");
    appointment.put("bookingType", tour.getOrDefault("bookingType", "STANDARD"));
    appointment.put("appointmentVisibility", Map.of("isTourRequestSubmitter", submitter));
    appointment.put("property", property);
    appointment.put("tourTime", Map.of("startDateTimeISO", String.valueOf(tour.get("startDateTimeISO"))));
    appointment.put("tourViews", views);
    return appointment;
  }

  // ---- touring agreements

  private Map<String, Object> agreementOf(Object zDocsId) {
    Map<String, Object> agreement = agreements.get(string(zDocsId));
    if (agreement == null) {
      throw new GraphQL.FieldError("No touring agreement " + zDocsId);
    }
    return agreement;
  }

  /** The agreement for a change by its buyer: signed in as the buyer, or refused. */
  private Map<String, Object> buyersAgreement(String email, Object zDocsId) {
    if (email == null) {
      throw new GraphQL.FieldError("UNAUTHENTICATED");
    }
    Map<String, Object> agreement = agreementOf(zDocsId);
    if (!email.equals(lower(agreement.get("email")))) {
      throw new GraphQL.FieldError("Not the buyer of touring agreement " + zDocsId);
    }
    return agreement;
  }

  private static String name(Object value) {
    String name = value == null ? "" : value.toString().trim();
    if (name.isEmpty()) {
      throw new GraphQL.FieldError("A name is required");
    }
    return name;
  }

  /** The TouringAgreement: its status, whether the viewer is its buyer, and its views. */
  private Map<String, Object> agreement(Map<String, Object> agreement, String email) {
    Map<String, Object> account = accounts.get(lower(agreement.get("email")));
    String buyerName = agreement.get("buyerFirstName") != null
        ? agreement.get("buyerFirstName") + " " + agreement.get("buyerLastName")
        : account == null ? null : string(account.get("name"));
    String agent = string(agreement.get("agentName"));
    Map<String, Object> tour = tour(string(agreement.get("appointmentHash")));
    Map<String, Object> listing = tour == null ? null : listing(tour.get("zpid"));
    String street = string(map(listing == null ? null : listing.get("address")).get("streetAddress"));

    Map<String, Object> views = new LinkedHashMap<>();
    Map<String, Object> login = view("Sign in to review your touring agreement");
    Map<String, Object> banner = typed("TourViewLoginBanner");
    banner.put("body", text("Sign in with the account " + agent + " sent the agreement to."));
    login.put("alerts", List.of(banner));
    views.put("agreementLoginView", login);

    Map<String, Object> summary = typed("AgreementViewAgreementSummary", "TourViewModule");
    summary.put("buyerName", buyerName == null ? null : Map.of("label", Map.of("text", buyerName)));
    summary.put("genericBody", Map.of("text", agent + " from " + agreement.get("agency")
        + " sent you a touring agreement" + (street == null ? "" : " for your tour of " + street) + ".\n"
        + "You can save time by signing it now or you can do it with " + agent + " in person."));
    Map<String, Object> details = view("Touring agreement");
    details.put("modules", List.of(summary, confirmation(null, null, button("Accept and sign"),
        button("Sign in person"))));
    views.put("agreementDetailsView", details);

    Map<String, Object> signature = map(agreement.get("signature"));
    Map<String, Object> signed = view("Agreement signed");
    signed.put("modules", List.of(confirmation("You're all set!", signature.isEmpty() ? null
        : signature.get("firstName") + " " + signature.get("lastName") + " signed the touring agreement with " + agent
            + " on " + DAY.format(Instant.parse(string(signature.get("signedAt"))).atOffset(ZoneOffset.UTC)) + ".",
        button("Done"), null)));
    views.put("agreementSigningConfirmationView", signed);

    Map<String, Object> inPerson = view("Sign in person");
    inPerson.put("modules", List.of(confirmation("Get ready for your tour!",
        agent + " can provide the agreement to sign in person at your tour.", button("Done"), null)));
    views.put("agreementSignInPersonView", inPerson);

    Map<String, Object> error = view("Agreement unavailable");
    error.put("modules", List.of(confirmation("This agreement has expired",
        "Ask " + agent + " to send you a new touring agreement.", button("Close"), null)));
    views.put("agreementErrorView", error);

    Map<String, Object> viewer = typed("AgreementViewDocumentViewer", "TourViewModule");
    viewer.put("documentUrl", agreement.get("documentUrl"));
    Map<String, Object> document = view("Touring agreement");
    document.put("modules", List.of(viewer));
    views.put("agreementDocumentView", document);
    views.put("agreementNameUpdateView", null);

    Map<String, Object> out = typed("TouringAgreement");
    out.put("workflowStatus", agreement.get("workflowStatus"));
    out.put("buyer", Map.of("isCurrentUser", email != null && email.equals(lower(agreement.get("email")))));
    out.put("agreementViews", views);
    return out;
  }

  private static Map<String, Object> view(String heading) {
    Map<String, Object> view = typed("ServiceAgreementView", "ITourView");
    view.put("heading", text(heading));
    view.put("modules", List.of());
    return view;
  }

  private static Map<String, Object> confirmation(String heading, String body, Object primary, Object secondary) {
    Map<String, Object> module = typed("AgreementViewConfirmationSummary", "TourViewModule");
    module.put("heading", heading == null ? null : text(heading));
    module.put("body", body == null ? null : text(body));
    module.put("primaryCTA", primary);
    module.put("secondaryCTA", secondary);
    return module;
  }

  private static Map<String, Object> button(String label) {
    Map<String, Object> button = typed("TourViewModuleButton", "ITourViewModuleButton");
    button.put("label", text(label));
    return button;
  }

  // ---- records

  private static Map<String, Object> heading(String heading, String subheading) {
    Map<String, Object> module = typed("TourViewHeading", "TourViewModule");
    module.put("heading", Map.of("text", heading));
    module.put("subheading", subheading == null ? null : text(subheading));
    return module;
  }

  private static Map<String, Object> text(String text) {
    Map<String, Object> module = typed("TourViewModuleText");
    module.put("text", text == null ? "" : text);
    module.put("textAttributes", List.of());
    return module;
  }

  private static Map<String, Object> typed(String type, String... interfaces) {
    Map<String, Object> record = new LinkedHashMap<>();
    record.put("__typename", type);
    if (interfaces.length > 0) {
      record.put("__interfaces", List.of(interfaces));
    }
    return record;
  }

  private Map<String, Object> listing(Object zpid) {
    for (Map<String, Object> listing : listings) {
      if (zpid != null && String.valueOf(zpid).equals(String.valueOf(listing.get("zpid")))) {
        return listing;
      }
    }
    return null;
  }

  private static OffsetDateTime start(Map<String, Object> tour) {
    return OffsetDateTime.parse(String.valueOf(tour.get("startDateTimeISO")));
  }
}
