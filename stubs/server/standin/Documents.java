// Part of the local stand-in for the app's servers (see StandInServer): the documents service of the document signer
// (zdocs/api/v1/…). It issues the signing tokens the callers hand the signer, sends the documents a token grants with
// their pages and field revisions, and keeps each signing transaction it is sent as the document's next revision.
package standin;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The data file's optional {@code documents}: each {@code id}, {@code name}, its {@code pages} ({@code pageNumber},
 * {@code width}, {@code height}) and the {@code fields} of its pages ({@code fieldId}, {@code pageNumber},
 * {@code fieldType} {@code SIGNATURE}/{@code INITIAL}/{@code TEXT}/{@code DATE} …, {@code x}, {@code y}, {@code width},
 * {@code height}, optionally {@code value}, {@code required}, {@code readOnly}). A document starts at revision 1. A
 * token is a JWT (unsigned) whose issuer is this service, whose subject is the account's user and whose details name
 * the signer and the documents it grants; the service answers a call for the documents its bearer token grants
 * (401 without one).
 */
final class Documents {

  static final String BASE = "/zdocs/api/v1/";

  private final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
  private long nextSignature = 1;

  Documents(Map<String, Object> data) {
    for (Map<String, Object> given : StandInServer.records(data.get("documents"))) {
      String id = String.valueOf(given.get("id"));
      List<Map<String, Object>> pages = new ArrayList<>();
      for (Map<String, Object> page : StandInServer.records(given.get("pages"))) {
        Map<String, Object> stored = new LinkedHashMap<>(page);
        stored.put("id", id + "-page-" + page.get("pageNumber"));
        stored.put("documentId", id);
        pages.add(stored);
      }
      List<Map<String, Object>> fieldData = new ArrayList<>();
      Map<String, Object> rules = new LinkedHashMap<>();
      for (Map<String, Object> field : StandInServer.records(given.get("fields"))) {
        Map<String, Object> stored = new LinkedHashMap<>(field);
        Map<String, Object> rule = new LinkedHashMap<>();
        rule.put("required", Boolean.TRUE.equals(stored.remove("required")));
        rule.put("readOnly", Boolean.TRUE.equals(stored.remove("readOnly")));
        rules.put(String.valueOf(field.get("fieldId")), rule);
        fieldData.add(stored);
      }
      Map<String, Object> document = new LinkedHashMap<>();
      document.put("id", id);
      document.put("name", given.get("name"));
      document.put("pages", pages);
      List<Map<String, Object>> revisions = new ArrayList<>();
      revisions.add(revision(id, 1, fieldData, Map.of("fields", rules)));
      document.put("revisions", revisions);
      documents.put(id, document);
    }
  }

  static boolean serves(String path) {
    return path.startsWith(BASE);
  }

  /** The document as the service holds it (its revisions, the latest last), or null. */
  Map<String, Object> document(String id) {
    return documents.get(id);
  }

  /** A token granting the document to the account, issued by this service at {@code base} (the server's URI). */
  String token(String documentId, Map<String, Object> account, String base) {
    String name = String.valueOf(account.get("name"));
    StringBuilder initials = new StringBuilder();
    for (String part : name.trim().split("\\s+")) {
      if (!part.isEmpty()) {
        initials.append(part.charAt(0));
      }
    }
    Map<String, Object> claims = new LinkedHashMap<>();
    claims.put("sub", "user/" + account.get("zuid"));
    claims.put("iss", base + BASE);
    claims.put("details", Map.of(
        "name", name,
        "signer", Map.of("name", name, "initials", initials.toString(), "emailAddress", account.get("email")),
        "documents", List.of(Map.of("id", documentId, "groups", List.of()))));
    Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
    return encoder.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
        + encoder.encodeToString(Json.write(claims).getBytes(StandardCharsets.UTF_8)) + "."
        + encoder.encodeToString("stand-in".getBytes(StandardCharsets.UTF_8));
  }

  /** Answers a call of the service for the bearer of {@code authorization}. */
  @SuppressWarnings("unchecked")
  Answer answer(String method, String path, Map<String, String> params, String body, String authorization,
      String base) {
    Map<String, Object> claims = claims(authorization);
    if (claims == null) {
      return new Answer(401, Map.of("message", "No signing token"));
    }
    List<String> granted = new ArrayList<>();
    for (Map<String, Object> document : StandInServer.records(((Map<String, Object>) claims.get("details")).get("documents"))) {
      granted.add(String.valueOf(document.get("id")));
    }
    String call = path.substring(BASE.length());
    if (call.equals("documents") && method.equals("GET")) {
      String ids = params.getOrDefault("ids", "");
      List<Map<String, Object>> found = new ArrayList<>();
      for (String id : ids.isEmpty() ? granted : List.of(ids.split(","))) {
        if (granted.contains(id) && documents.containsKey(id)) {
          found.add(shown(documents.get(id), base));
        }
      }
      return new Answer(200, found);
    }
    String[] parts = call.split("/");
    if (parts.length == 3 && parts[0].equals("documents") && parts[2].equals("pages") && method.equals("GET")) {
      Map<String, Object> document = documents.get(parts[1]);
      if (document == null || !granted.contains(parts[1])) {
        return new Answer(404, Map.of("message", "No document " + parts[1]));
      }
      List<String> numbers = List.of(params.getOrDefault("pageNumbers", "").split(","));
      List<Map<String, Object>> images = new ArrayList<>();
      for (Map<String, Object> page : StandInServer.records(document.get("pages"))) {
        if (numbers.contains(String.valueOf(page.get("pageNumber")))) {
          images.add(image(page, base));
        }
      }
      return new Answer(200, images);
    }
    if (call.equals("transactions") && method.equals("POST")) {
      Map<String, Object> transaction = (Map<String, Object>) Json.parse(body);
      String id = String.valueOf(transaction.get("documentId"));
      Map<String, Object> document = documents.get(id);
      if (document == null || !granted.contains(id)) {
        return new Answer(404, Map.of("message", "No document " + id));
      }
      List<Map<String, Object>> revisions = StandInServer.records(document.get("revisions"));
      Map<String, Object> latest = revisions.get(revisions.size() - 1);
      if (StandInServer.number(latest.get("revision")) != StandInServer.number(transaction.get("revision"))) {
        return new Answer(409, Map.of("message", "Revision " + transaction.get("revision")
            + " is not the latest (" + latest.get("revision") + ")"));
      }
      Map<String, Map<String, Object>> changes = new LinkedHashMap<>();
      for (Map<String, Object> change : StandInServer.records(transaction.get("changed"))) {
        changes.put(String.valueOf(change.get("fieldId")), change);
      }
      List<Map<String, Object>> fieldData = new ArrayList<>();
      for (Map<String, Object> field : StandInServer.records(latest.get("fieldData"))) {
        Map<String, Object> next = new LinkedHashMap<>(field);
        Map<String, Object> change = changes.get(String.valueOf(field.get("fieldId")));
        if (change != null) {
          next.put("value", change.get("value"));
          if (change.containsKey("newSignature")) {
            next.put("signature", signature((Map<String, Object>) change.get("newSignature"), claims));
          }
        }
        fieldData.add(next);
      }
      revisions.add(revision(id, (int) StandInServer.number(latest.get("revision")) + 1, fieldData, latest.get("fieldDataAcl")));
      return new Answer(200, Map.of());
    }
    return new Answer(404, Map.of("message", "Not found: " + path));
  }

  private Object signature(Map<String, Object> newSignature, Map<String, Object> claims) {
    if (newSignature == null) {
      return null;
    }
    Map<String, Object> signature = new LinkedHashMap<>();
    signature.put("signatureId", "signature-" + nextSignature++);
    signature.put("signerName", newSignature.get("signerName"));
    signature.put("signerInitials", newSignature.get("initials"));
    signature.put("userId", String.valueOf(claims.get("sub")).replaceFirst("^user/", ""));
    signature.put("signedDate", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
    return signature;
  }

  private static Map<String, Object> revision(String documentId, int number, List<Map<String, Object>> fieldData,
      Object acl) {
    Map<String, Object> revision = new LinkedHashMap<>();
    revision.put("id", documentId + "-revision-" + number);
    revision.put("documentId", documentId);
    revision.put("revision", number);
    revision.put("fieldData", fieldData);
    revision.put("fieldDataAcl", acl);
    return revision;
  }

  /** The document as the service sends it: each page with an image address good for a day. */
  private static Map<String, Object> shown(Map<String, Object> document, String base) {
    Map<String, Object> shown = new LinkedHashMap<>(document);
    List<Map<String, Object>> pages = new ArrayList<>();
    for (Map<String, Object> page : StandInServer.records(document.get("pages"))) {
      Map<String, Object> sent = new LinkedHashMap<>(page);
      sent.put("pageImage", image(page, base));
      pages.add(sent);
    }
    shown.put("pages", pages);
    return shown;
  }

  private static Map<String, Object> image(Map<String, Object> page, String base) {
    Map<String, Object> image = new LinkedHashMap<>();
    image.put("id", page.get("id") + "-image");
    image.put("pageNumber", page.get("pageNumber"));
    image.put("url", base + "/zdocs/pages/" + page.get("id") + ".png");
    image.put("expiresAt", Instant.now().plus(1, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString());
    return image;
  }

  /** The claims of a bearer token this service issued, or null. */
  @SuppressWarnings("unchecked")
  private static Map<String, Object> claims(String authorization) {
    if (authorization == null || !authorization.startsWith("Bearer ")) {
      return null;
    }
    String[] parts = authorization.substring("Bearer ".length()).split("\\.");
    try {
      Object claims = Json.parse(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
      return claims instanceof Map && ((Map<String, Object>) claims).get("details") instanceof Map
          ? (Map<String, Object>) claims : null;
    } catch (RuntimeException e) {
      return null;
    }
  }
}
