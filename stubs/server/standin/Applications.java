// Part of the local stand-in for the app's servers (see StandInServer): the rental application service's GraphQL
// operations and the account check the application screens make before they open. Applications are kept per
// account: started, answered section by section, submitted or withdrawn, and read back as they were saved.
package standin;

import static standin.StandInServer.string;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The rental applications of the stand-in. A rental listing is a listing of the data file, named by its
 * {@code providerListingID} (the application alias; the zpid as text also names it), with the questions of its
 * optional {@code questionMeta}. The data file's optional {@code terms} are the renter terms ({@code id},
 * {@code currentVersion}, {@code title}, {@code renterUrl}) an account accepts before it starts an application; an
 * account's optional {@code applications} are those it has already ({@code id}, {@code listingAlias}, {@code status},
 * {@code applicationStatus}, {@code answers}), its optional {@code acceptedTerms} the version of each term it has
 * accepted (by term id) and its optional {@code userStatuses} the state of its screening payment and reports
 * ({@code type}, {@code status}, {@code expiration}, {@code expirationDateTime}).
 */
final class Applications {

  private final List<Map<String, Object>> listings;
  private final List<Map<String, Object>> terms = new ArrayList<>();
  /** Per account: its applications, in the order they were started. */
  private final Map<String, List<Map<String, Object>>> applications = new LinkedHashMap<>();
  /** Per account: the accepted version of each term it has accepted. */
  private final Map<String, Map<String, Object>> accepted = new LinkedHashMap<>();
  /** Per account: the statuses of its screening payment and reports. */
  private final Map<String, List<Object>> statuses = new LinkedHashMap<>();
  private long nextId = 7000;

  @SuppressWarnings("unchecked")
  Applications(Map<String, Object> data, List<Map<String, Object>> listings) {
    this.listings = listings;
    if (data.get("terms") instanceof List) {
      terms.addAll((List<Map<String, Object>>) data.get("terms"));
    }
    if (data.get("accounts") instanceof List) {
      for (Map<String, Object> account : (List<Map<String, Object>>) data.get("accounts")) {
        String email = String.valueOf(account.get("email")).trim().toLowerCase(java.util.Locale.ROOT);
        List<Map<String, Object>> own = new ArrayList<>();
        if (account.get("applications") instanceof List) {
          for (Map<String, Object> given : (List<Map<String, Object>>) account.get("applications")) {
            Map<String, Object> application = newApplication(string(given.get("listingAlias")));
            application.putAll(given);
            Map<String, Object> answers = emptyAnswers(string(application.get("id")));
            if (given.get("answers") instanceof Map) {
              saveAnswers(answers, (Map<String, Object>) given.get("answers"));
            }
            application.put("answers", answers);
            own.add(application);
          }
        }
        applications.put(email, own);
        if (account.get("acceptedTerms") instanceof Map) {
          accepted.put(email, new LinkedHashMap<>((Map<String, Object>) account.get("acceptedTerms")));
        }
        if (account.get("userStatuses") instanceof List) {
          statuses.put(email, (List<Object>) account.get("userStatuses"));
        }
      }
    }
  }

  /** The signed-in account behind the application screens' check, or null (401) for a signed-out device. */
  Map<String, Object> accountInfo(Map<String, Object> account) {
    if (account == null) {
      return null;
    }
    String name = string(account.get("name"));
    String[] parts = name == null ? new String[0] : name.trim().split("\\s+", 2);
    Map<String, Object> names = new LinkedHashMap<>();
    names.put("displayName", name);
    names.put("firstName", parts.length > 0 ? parts[0] : null);
    names.put("lastName", parts.length > 1 ? parts[1] : null);
    Map<String, Object> profile = new LinkedHashMap<>();
    profile.put("emailAddress", account.get("email"));
    profile.put("hasPassword", account.get("password") != null);
    profile.put("isProfessionalUser", false);
    profile.put("name", names);
    Map<String, Object> metadata = new LinkedHashMap<>();
    metadata.put("encodedZuid", string(account.get("zuid")));
    metadata.put("loginState", "AUTHENTICATED");
    Map<String, Object> info = new LinkedHashMap<>();
    info.put("profile", profile);
    info.put("metadata", metadata);
    info.put("consents", Map.of("zillowMarketAnalysis", false));
    return info;
  }

  /** Whether the GraphQL root field is one of the application service's. */
  static boolean serves(String field) {
    switch (field) {
      case "isIpAddressInTheUs":
      case "rentalApplicationsBrownoutWarning":
      case "rentalListing":
      case "rentalApplication":
      case "rentalApplications":
      case "userStatuses":
      case "idVerification":
      case "termSet":
      case "markAcceptedTerms":
      case "startApplication":
      case "saveAnswers":
      case "submitApplication":
      case "withdrawApplication":
        return true;
      default:
        return false;
    }
  }

  /** Resolves one of the application service's root fields for the signed-in account ({@code email}). */
  @SuppressWarnings("unchecked")
  Object resolve(String email, String field, Map<String, Object> arguments) {
    switch (field) {
      case "isIpAddressInTheUs":
        return true;
      case "rentalApplicationsBrownoutWarning":
        return null;
      default:
        break;
    }
    if (email == null) {
      throw new GraphQL.FieldError("UNAUTHENTICATED");
    }
    List<Map<String, Object>> own = applications.computeIfAbsent(email, k -> new ArrayList<>());
    switch (field) {
      case "rentalListing": {
        String alias = string(arguments.get("id"));
        Map<String, Object> listing = rentalListing(alias);
        if (listing == null) {
          throw new GraphQL.FieldError("No rental listing " + alias);
        }
        List<Object> applied = new ArrayList<>();
        for (Map<String, Object> application : own) {
          if (alias.equals(application.get("listingAlias"))) {
            applied.add(application);
          }
        }
        listing.put("rentalApplications", applied);
        return listing;
      }
      case "rentalApplication":
        return application(own, string(arguments.get("id")));
      case "rentalApplications":
        return own;
      case "userStatuses":
        return statuses.getOrDefault(email, List.of());
      case "idVerification":
        return null;
      case "termSet":
        return termSet(email);
      case "markAcceptedTerms": {
        List<Object> marked = new ArrayList<>();
        Map<String, Object> mine = accepted.computeIfAbsent(email, k -> new LinkedHashMap<>());
        for (Map<String, Object> term : (List<Map<String, Object>>) arguments.get("terms")) {
          Map<String, Object> known = term(string(term.get("id")));
          if (known == null || term.get("version") == null) {
            throw new GraphQL.FieldError("No term " + term.get("id") + " at version " + term.get("version"));
          }
          mine.put(string(term.get("id")), term.get("version"));
          marked.add(Map.of("acceptanceDateTime", Instant.now().toString(), "version", term.get("version")));
        }
        return marked;
      }
      case "startApplication": {
        String alias = string(arguments.get("listingAlias"));
        if (rentalListing(alias) == null) {
          throw new GraphQL.FieldError("No rental listing " + alias);
        }
        for (Map<String, Object> term : terms) {
          if (!accepted(email, term)) {
            throw new GraphQL.FieldError("The renter terms are not accepted");
          }
        }
        for (Map<String, Object> application : own) {
          if (alias.equals(application.get("listingAlias")) && "PENDING".equals(application.get("status"))) {
            return application;
          }
        }
        Map<String, Object> application = newApplication(alias);
        application.put("answers", emptyAnswers(string(application.get("id"))));
        own.add(application);
        return application;
      }
      case "saveAnswers": {
        Map<String, Object> application = application(own, string(arguments.get("applicationId")));
        if (!"PENDING".equals(application.get("status"))) {
          throw new GraphQL.FieldError("The application is no longer open");
        }
        saveAnswers((Map<String, Object>) application.get("answers"), (Map<String, Object>) arguments.get("answers"));
        return application;
      }
      case "submitApplication": {
        Map<String, Object> application = application(own, string(arguments.get("applicationId")));
        if (!"PENDING".equals(application.get("status"))) {
          throw new GraphQL.FieldError("The application is no longer open");
        }
        if (arguments.get("answers") instanceof Map) {
          saveAnswers((Map<String, Object>) application.get("answers"), (Map<String, Object>) arguments.get("answers"));
        }
        application.put("status", "COMPLETED");
        application.put("applicationStatus", "SUBMITTED");
        application.put("submittedDateTime", Instant.now().toString());
        return application;
      }
      default: { // "withdrawApplication"
        Map<String, Object> application = application(own, string(arguments.get("applicationId")));
        application.put("status", "WITHDRAWN");
        application.put("applicationStatus", "WITHDRAWN");
        application.put("withdrawnDateTime", Instant.now().toString());
        return true;
      }
    }
  }

  /** The applications of an account, for the test's checks. */
  List<Map<String, Object>> of(String email) {
    return new ArrayList<>(applications.getOrDefault(email, List.of()));
  }

  private Map<String, Object> application(List<Map<String, Object>> own, String id) {
    for (Map<String, Object> application : own) {
      if (String.valueOf(application.get("id")).equals(id)) {
        return application;
      }
    }
    throw new GraphQL.FieldError("No application " + id);
  }

  private Map<String, Object> newApplication(String alias) {
    Map<String, Object> listing = rentalListing(alias);
    Map<String, Object> application = new LinkedHashMap<>();
    application.put("__typename", "RentalApplication");
    application.put("id", "application-" + nextId++);
    application.put("listingAlias", alias);
    application.put("status", "PENDING");
    application.put("applicationStatus", null);
    application.put("price", listing == null ? null : listing.get("monthlyPayment"));
    application.put("startedDateTime", Instant.now().toString());
    application.put("isPrimaryApplicant", true);
    application.put("rentalListing", listing);
    return application;
  }

  private static Map<String, Object> emptyAnswers(String applicationId) {
    Map<String, Object> answers = new LinkedHashMap<>();
    answers.put("id", applicationId + "-answers");
    answers.put("customAnswers", new ArrayList<>());
    answers.put("currentIncomes", new ArrayList<>());
    answers.put("pastJobs", new ArrayList<>());
    answers.put("pastResidences", new ArrayList<>());
    return answers;
  }

  /**
   * Keeps the answers given (an AnswersInput): each field as given, the smoker and extra occupants under their
   * answer names, and a residence as the residence type of its {@code type}.
   */
  @SuppressWarnings("unchecked")
  private static void saveAnswers(Map<String, Object> answers, Map<String, Object> input) {
    for (Map.Entry<String, Object> entry : input.entrySet()) {
      String name = entry.getKey();
      Object value = entry.getValue();
      switch (name) {
        case "smoker":
          answers.put("isSmoker", value);
          break;
        case "occupantsExtra":
          answers.put("occupants", value);
          break;
        case "currentResidence":
        case "residence":
          answers.put("currentResidence", value == null ? null : residence((Map<String, Object>) value, "Current"));
          break;
        case "customAnswers": {
          List<Object> custom = new ArrayList<>();
          for (Map<String, Object> answer : value == null ? List.<Map<String, Object>>of()
              : (List<Map<String, Object>>) value) {
            Map<String, Object> kept = new LinkedHashMap<>(answer);
            kept.put("__typename", "BooleanAnswer");
            custom.add(kept);
          }
          answers.put("customAnswers", custom);
          break;
        }
        default:
          answers.put(name, value);
      }
    }
  }

  /** A residence record of the type the input names: rent, own or other. */
  private static Map<String, Object> residence(Map<String, Object> input, String kind) {
    Map<String, Object> residence = new LinkedHashMap<>(input);
    String type = string(input.get("type"));
    String prefix = "rent".equals(type) ? "Rental" : "own".equals(type) ? "Owned" : "Other";
    residence.put("__typename", prefix + kind + "Residence");
    residence.put("__interfaces", List.of(kind + "Residence"));
    return residence;
  }

  /** The listing an alias names, as the application service's rental listing. */
  private Map<String, Object> rentalListing(String alias) {
    if (alias == null) {
      return null;
    }
    for (Map<String, Object> listing : listings) {
      if (alias.equals(string(listing.get("providerListingID"))) || alias.equals(string(listing.get("zpid")))) {
        @SuppressWarnings("unchecked")
        Map<String, Object> address = listing.get("address") instanceof Map
            ? (Map<String, Object>) listing.get("address") : Map.of();
        Map<String, Object> where = new LinkedHashMap<>();
        where.put("street", address.get("streetAddress"));
        where.put("city", address.get("city"));
        where.put("state", address.get("state"));
        where.put("zip", address.get("zipcode"));
        Map<String, Object> rental = new LinkedHashMap<>();
        rental.put("__typename", "RentalListing");
        rental.put("id", alias);
        rental.put("listingAlias", alias);
        rental.put("bedrooms", listing.get("bedrooms"));
        rental.put("bathrooms", listing.get("bathrooms"));
        rental.put("address", where);
        rental.put("isDeactivated", false);
        rental.put("squareFeet", listing.get("livingArea"));
        rental.put("monthlyPayment", listing.get("price"));
        rental.put("propertyUrl", listing.get("propertyUrl"));
        rental.put("photos", List.of());
        rental.put("questionMeta", listing.get("questionMeta") instanceof Map
            ? listing.get("questionMeta") : Map.of("categories", List.of()));
        return rental;
      }
    }
    return null;
  }

  private Map<String, Object> term(String id) {
    for (Map<String, Object> term : terms) {
      if (String.valueOf(term.get("id")).equals(id)) {
        return term;
      }
    }
    return null;
  }

  private boolean accepted(String email, Map<String, Object> term) {
    Object version = accepted.getOrDefault(email, Map.of()).get(string(term.get("id")));
    return version != null && Json.write(version).equals(Json.write(term.get("currentVersion")));
  }

  /** The renter terms, each with the version the account accepted; CURRENT once all are accepted as they are. */
  private Map<String, Object> termSet(String email) {
    List<Object> list = new ArrayList<>();
    boolean current = true;
    for (Map<String, Object> term : terms) {
      Object version = accepted.getOrDefault(email, Map.of()).get(string(term.get("id")));
      current &= accepted(email, term);
      Map<String, Object> content = new LinkedHashMap<>();
      content.put("__typename", "LinkContent");
      content.put("renterUrl", term.get("renterUrl"));
      content.put("title", term.get("title"));
      Map<String, Object> out = new LinkedHashMap<>();
      out.put("id", term.get("id"));
      out.put("currentVersion", term.get("currentVersion"));
      out.put("acceptedVersion", version);
      out.put("acceptanceDateTime", null);
      out.put("content", content);
      list.add(out);
    }
    Map<String, Object> set = new LinkedHashMap<>();
    set.put("id", "renterScreening");
    set.put("status", current ? "CURRENT" : null);
    set.put("terms", list);
    return set;
  }
}
