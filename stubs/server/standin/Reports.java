// Part of the local stand-in for the app's servers (see StandInServer): the property condition reports of the renter
// hub API (renter-hub-api/api/v1/users/propertyCondition/…). A report is read by the accounts it was sent to once an
// account has taken up its invitation; the stand-in holds the associations and the reports' signing.
package standin;

import static standin.StandInServer.number;
import static standin.StandInServer.records;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The data file's optional {@code conditionReports}: each a report in the shape of the API's
 * {@code PropertyConditionDto} ({@code propertyConditionId}, {@code name}, {@code status}, {@code phase},
 * {@code fieldsData} …) with its {@code users} (a participant each: {@code userEmail}, {@code userType}
 * {@code TENANT}/{@code LANDLORD}, {@code firstName}, {@code lastName}, {@code order}, and the {@code ouid} of the
 * invitation sent to it), its {@code components} (the spaces, each with its {@code items}) and optionally its
 * {@code documentId} (its signing document, one of Documents'; the document preview names it by a signing token for
 * the signed-in account, and marking the report signed records the account's signature); {@code propertyItemTypes}
 * are the item types a space may add ({@code propertyItemType}, {@code displayName}). A signed-in account whose e-mail
 * an invitation names associates itself with the report; only an associated account reads the report (403 for the
 * others).
 */
final class Reports {

  static final String BASE = "/renter-hub-api/api/v1/users/propertyCondition/";

  private final List<Map<String, Object>> reports = new ArrayList<>();
  private final List<Map<String, Object>> itemTypes = new ArrayList<>();
  final Documents documents;

  @SuppressWarnings("unchecked")
  Reports(Map<String, Object> data) {
    if (data.get("conditionReports") instanceof List) {
      for (Map<String, Object> given : (List<Map<String, Object>>) data.get("conditionReports")) {
        reports.add(new LinkedHashMap<>(given));
      }
    }
    itemTypes.addAll(records(data.get("propertyItemTypes")));
    documents = new Documents(data);
  }

  static boolean serves(String path) {
    return path.startsWith(BASE) || Documents.serves(path);
  }

  /** The report of the id, or null. */
  Map<String, Object> report(long id) {
    for (Map<String, Object> report : reports) {
      if (number(report.get("propertyConditionId")) == id) {
        return report;
      }
    }
    return null;
  }

  /**
   * Answers a call of the service for the signed-in {@code account} (null when the device is signed out), or of the
   * documents service for the bearer of {@code authorization}; {@code base} is the server's URI.
   */
  Answer answer(String method, String path, Map<String, String> params, String body, String authorization,
      Map<String, Object> account, String base) {
    if (Documents.serves(path)) {
      return documents.answer(method, path, params, body, authorization, base);
    }
    if (account == null) {
      return new Answer(401, Map.of("message", "Not signed in"));
    }
    String email = lower(account.get("email"));
    String call = path.substring(BASE.length());
    if (call.equals("participant/getPropertyConditionUserFromOuid")) {
      for (Map<String, Object> report : reports) {
        for (Map<String, Object> user : users(report)) {
          if (String.valueOf(user.get("ouid")).equals(params.get("ouid"))) {
            return data(Map.of("propertyConditionUser", participant(user)));
          }
        }
      }
      return new Answer(404, Map.of("message", "No invitation " + params.get("ouid")));
    }
    if (call.equals("getAllPropertyItemTypes")) {
      return data(Map.of("propertyItemTypes", itemTypes));
    }
    Map<String, Object> report = params.get("propertyConditionId") == null ? null
        : report(Long.parseLong(params.get("propertyConditionId")));
    if (report == null) {
      return new Answer(404, Map.of("message", "No report " + params.get("propertyConditionId")));
    }
    switch (call) {
      case "associatePropertyConditionUser": {
        for (Map<String, Object> user : users(report)) {
          if (String.valueOf(user.get("ouid")).equals(params.get("ouid")) && email.equals(lower(user.get("userEmail")))) {
            user.put("isUserTokenAssociated", true);
            return data(Map.of());
          }
        }
        return new Answer(403, Map.of("message", "The invitation names another account"));
      }
      case "getPropertyConditionUser": {
        Map<String, Object> user = userOf(report, email);
        return user == null ? new Answer(404, Map.of("message", "Not a participant"))
            : data(Map.of("propertyConditionUser", participant(user)));
      }
      default:
        break;
    }
    Map<String, Object> user = userOf(report, email);
    if (user == null || !Boolean.TRUE.equals(user.get("isUserTokenAssociated"))) {
      return new Answer(403, Map.of("message", "The report was not sent to this account"));
    }
    switch (call) {
      case "getPropertyConditionUsers": {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> participant : users(report)) {
          if (String.valueOf(participant.get("userType")).equals(params.get("filterUserRoleBy"))) {
            found.add(participant(participant));
          }
        }
        return data(Map.of("propertyConditionUsers", found));
      }
      case "getPropertyCondition": {
        Map<String, Object> shown = new LinkedHashMap<>(report);
        shown.remove("users");
        shown.remove("components");
        shown.remove("documentId");
        if (!"true".equals(params.get("includeFieldsData"))) {
          shown.remove("fieldsData");
        }
        if ("true".equals(params.get("includeSigningParticipants"))) {
          List<Map<String, Object>> participants = new ArrayList<>();
          for (Map<String, Object> participant : users(report)) {
            participants.add(participant(participant));
          }
          shown.put("signingParticipants", participants);
        }
        return data(Map.of("propertyCondition", shown));
      }
      case "getPropertyConditionDocumentPreview": {
        Object documentId = report.get("documentId");
        if (documentId == null || documents.document(String.valueOf(documentId)) == null) {
          return new Answer(404, Map.of("message", "The report has no document"));
        }
        return data(Map.of("previewUrl",
            base + "/zdocs/preview?token=" + documents.token(String.valueOf(documentId), account, base)));
      }
      case "markAsSigned": {
        user.put("hasSigned", true);
        report.put("status", "MOVE_OUT".equals(report.get("phase")) ? "MOVE_OUT_SIGNED_BY_TENANT" : "SIGNED_BY_TENANT");
        return data(Map.of());
      }
      case "getNotedConditions": {
        Object request = Json.parse(body == null || body.isBlank() ? "{}" : body);
        Object include = request instanceof Map ? ((Map<?, ?>) request).get("includeAttributeConditionTypes") : null;
        List<?> types = include instanceof List ? (List<?>) include : List.of();
        List<Map<String, Object>> noted = new ArrayList<>();
        for (Map<String, Object> component : records(report.get("components"))) {
          Map<String, List<Map<String, Object>>> byCondition = new LinkedHashMap<>();
          for (Map<String, Object> item : records(component.get("items"))) {
            for (Map<String, Object> attribute : records(item.get("attributes"))) {
              if ("CONDITION".equals(attribute.get("type")) && types.contains(attribute.get("value"))) {
                byCondition.computeIfAbsent(String.valueOf(attribute.get("value")), k -> new ArrayList<>()).add(item);
              }
            }
          }
          if (!byCondition.isEmpty()) {
            List<Map<String, Object>> conditions = new ArrayList<>();
            byCondition.forEach((type, items) -> conditions.add(Map.of(
                "itemAttributeConditionType", Map.of("itemAttributeConditionType", type), "items", items)));
            Map<String, Object> shown = new LinkedHashMap<>(component);
            shown.remove("items");
            noted.add(Map.of("component", shown, "notedConditions", conditions));
          }
        }
        return data(Map.of("notedComponents", noted));
      }
      case "getPropertyComponentsForPropertyCondition": {
        List<Map<String, Object>> components = new ArrayList<>();
        for (Map<String, Object> component : records(report.get("components"))) {
          Map<String, Object> shown = new LinkedHashMap<>(component);
          if (!"true".equals(params.get("includeItems"))) {
            shown.remove("items");
          }
          components.add(shown);
        }
        return data(Map.of("components", components));
      }
      default:
        return new Answer(404, Map.of("message", "Not found: " + path));
    }
  }

  private static Answer data(Object payload) {
    return new Answer(200, Map.of("data", payload));
  }

  /** A participant as the API shows it: without the invitation's ouid, associated or not. */
  private static Map<String, Object> participant(Map<String, Object> user) {
    Map<String, Object> shown = new LinkedHashMap<>(user);
    shown.remove("ouid");
    shown.putIfAbsent("isUserTokenAssociated", false);
    return shown;
  }

  private static Map<String, Object> userOf(Map<String, Object> report, String email) {
    for (Map<String, Object> user : users(report)) {
      if (email.equals(lower(user.get("userEmail")))) {
        return user;
      }
    }
    return null;
  }

  private static List<Map<String, Object>> users(Map<String, Object> report) {
    return records(report.get("users"));
  }

  static String lower(Object value) {
    return value == null ? "" : String.valueOf(value).trim().toLowerCase(Locale.ROOT);
  }
}
