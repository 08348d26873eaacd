// Part of the local stand-in for the app's servers (see StandInServer): parses a GraphQL document and executes one of
// its operations over plain records (maps and lists), as a GraphQL server executes a selection set.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A GraphQL document: its operations and fragments. Execution resolves each root field through a {@link Root} and then
 * completes the value by the selection set: fields (looked up in the record by name, arguments aside), aliases,
 * {@code __typename}, fragment spreads and inline fragments by type, {@code @include} and {@code @skip}. A record names
 * its type under {@code __typename} and the interfaces it implements under {@code __interfaces}; a record that names
 * none takes the type condition of the first fragment selected on it, the field's own type in a document that spreads
 * fragments on it.
 */
final class GraphQL {

  /** Resolves the root fields of an operation ("query" or "mutation"). */
  interface Root {
    Object resolve(String operationType, String field, Map<String, Object> arguments);
  }

  /** A field error: the field resolves to null and the reply lists the message. */
  static final class FieldError extends RuntimeException {
    FieldError(String message) {
      super(message);
    }
  }

  private static final class Field {
    String alias;
    String name;
    Map<String, Object> arguments = new LinkedHashMap<>();
    List<Directive> directives = new ArrayList<>();
    List<Object> selections = new ArrayList<>();

    String key() {
      return alias != null ? alias : name;
    }
  }

  private static final class Spread {
    String name;
    List<Directive> directives = new ArrayList<>();
  }

  private static final class Inline {
    String type;
    List<Directive> directives = new ArrayList<>();
    List<Object> selections = new ArrayList<>();
  }

  private static final class Directive {
    String name;
    Map<String, Object> arguments = new LinkedHashMap<>();
  }

  private static final class Operation {
    String type = "query";
    String name;
    Map<String, Object> defaults = new LinkedHashMap<>();
    List<Object> selections = new ArrayList<>();
  }

  private static final class Fragment {
    String type;
    List<Object> selections = new ArrayList<>();
  }

  /** A variable in a value: replaced by the request's value (or the definition's default) when used. */
  private static final class Variable {
    final String name;

    Variable(String name) {
      this.name = name;
    }
  }

  private final List<Operation> operations = new ArrayList<>();
  private final Map<String, Fragment> fragments = new LinkedHashMap<>();

  // ---- parsing

  private final String text;
  private int at;

  private GraphQL(String text) {
    this.text = text;
  }

  static GraphQL parse(String document) {
    GraphQL doc = new GraphQL(document);
    doc.space();
    while (doc.at < document.length()) {
      if (doc.peek('{')) {
        Operation operation = new Operation();
        doc.at--;
        operation.selections = doc.selectionSet();
        doc.operations.add(operation);
      } else {
        String keyword = doc.name();
        if (keyword.equals("fragment")) {
          String name = doc.name();
          doc.keyword("on");
          Fragment fragment = new Fragment();
          fragment.type = doc.name();
          doc.directives();
          fragment.selections = doc.selectionSet();
          doc.fragments.put(name, fragment);
        } else {
          Operation operation = new Operation();
          operation.type = keyword;
          if (!doc.lookingAt('(') && !doc.lookingAt('{') && !doc.lookingAt('@')) {
            operation.name = doc.name();
          }
          if (doc.peek('(')) {
            while (!doc.peek(')')) {
              doc.expect('$');
              String variable = doc.name();
              doc.expect(':');
              doc.type();
              if (doc.peek('=')) {
                operation.defaults.put(variable, doc.value());
              }
            }
          }
          doc.directives();
          operation.selections = doc.selectionSet();
          doc.operations.add(operation);
        }
      }
      doc.space();
    }
    return doc;
  }

  private List<Object> selectionSet() {
    List<Object> selections = new ArrayList<>();
    expect('{');
    while (!peek('}')) {
      if (peek('.')) {
        expect('.');
        expect('.');
        space();
        if (text.startsWith("on", at) && !Character.isLetterOrDigit(charAt(at + 2)) && charAt(at + 2) != '_') {
          name();
          Inline inline = new Inline();
          inline.type = name();
          inline.directives = directives();
          inline.selections = selectionSet();
          selections.add(inline);
        } else if (lookingAt('{') || lookingAt('@')) {
          Inline inline = new Inline();
          inline.directives = directives();
          inline.selections = selectionSet();
          selections.add(inline);
        } else {
          Spread spread = new Spread();
          spread.name = name();
          spread.directives = directives();
          selections.add(spread);
        }
      } else {
        Field field = new Field();
        field.name = name();
        if (peek(':')) {
          field.alias = field.name;
          field.name = name();
        }
        field.arguments = arguments();
        field.directives = directives();
        if (lookingAt('{')) {
          field.selections = selectionSet();
        }
        selections.add(field);
      }
    }
    return selections;
  }

  private Map<String, Object> arguments() {
    Map<String, Object> arguments = new LinkedHashMap<>();
    if (peek('(')) {
      while (!peek(')')) {
        String name = name();
        expect(':');
        arguments.put(name, value());
      }
    }
    return arguments;
  }

  private List<Directive> directives() {
    List<Directive> directives = new ArrayList<>();
    while (peek('@')) {
      Directive directive = new Directive();
      directive.name = name();
      directive.arguments = arguments();
      directives.add(directive);
    }
    return directives;
  }

  private void type() {
    if (peek('[')) {
      type();
      expect(']');
    } else {
      name();
    }
    peek('!');
  }

  private Object value() {
    space();
    char c = charAt(at);
    if (c == '$') {
      at++;
      return new Variable(name());
    }
    if (c == '[') {
      at++;
      List<Object> list = new ArrayList<>();
      while (!peek(']')) {
        list.add(value());
      }
      return list;
    }
    if (c == '{') {
      at++;
      Map<String, Object> map = new LinkedHashMap<>();
      while (!peek('}')) {
        String name = name();
        expect(':');
        map.put(name, value());
      }
      return map;
    }
    if (c == '"') {
      return string();
    }
    if (c == '-' || Character.isDigit(c)) {
      int start = at;
      while (at < text.length() && "+-0123456789.eE".indexOf(text.charAt(at)) >= 0) {
        at++;
      }
      String number = text.substring(start, at);
      return number.matches("-?\\d+") ? (Object) Long.parseLong(number) : (Object) Double.parseDouble(number);
    }
    String name = name();
    switch (name) {
      case "true": return Boolean.TRUE;
      case "false": return Boolean.FALSE;
      case "null": return null;
      default: return name; // an enum value, as its name
    }
  }

  private String string() {
    if (text.startsWith("\"\"\"", at)) {
      // The block string is kept exactly as written, without the common indentation and the blank
      // first and last lines that GraphQL strips from a block string's value.
      int end = text.indexOf("\"\"\"", at + 3);
      String block = text.substring(at + 3, end);
      at = end + 3;
      return block;
    }
    at++;
    StringBuilder out = new StringBuilder();
    while (charAt(at) != '"') {
      char c = text.charAt(at++);
      if (c == '\\') {
        char e = text.charAt(at++);
        switch (e) {
          case 'n': out.append('\n'); break;
          case 't': out.append('\t'); break;
          case 'r': out.append('\r'); break;
          case 'u':
            out.append((char) Integer.parseInt(text.substring(at, at + 4), 16));
            at += 4;
            break;
          // Any other escaped character stands for itself, so an escaped b or f gives the letter
          // rather than the backspace or form feed that GraphQL defines.
          default: out.append(e);
        }
      } else {
        out.append(c);
      }
    }
    at++;
    return out.toString();
  }

  private String name() {
    space();
    int start = at;
    while (at < text.length() && (Character.isLetterOrDigit(text.charAt(at)) || text.charAt(at) == '_')) {
      at++;
    }
    if (start == at) {
      throw error("name expected");
    }
    return text.substring(start, at);
  }

  private void keyword(String word) {
    if (!name().equals(word)) {
      throw error("'" + word + "' expected");
    }
  }

  /** Skips white space, commas and comments. */
  private void space() {
    while (at < text.length()) {
      char c = text.charAt(at);
      if (c == '#') {
        while (at < text.length() && text.charAt(at) != '\n') {
          at++;
        }
      } else if (Character.isWhitespace(c) || c == ',' || c == '\uFEFF') {
        at++;
      } else {
        return;
      }
    }
  }

  private char charAt(int index) {
    return index < text.length() ? text.charAt(index) : '\0';
  }

  private boolean lookingAt(char c) {
    space();
    return charAt(at) == c;
  }

  private boolean peek(char c) {
    if (lookingAt(c)) {
      at++;
      return true;
    }
    return false;
  }

  private void expect(char c) {
    if (!peek(c)) {
      throw error("'" + c + "' expected");
    }
  }

  private IllegalArgumentException error(String what) {
    return new IllegalArgumentException("GraphQL syntax: " + what + " at " + at);
  }

  // ---- execution

  /** Executes the named operation (or the only one) and returns the reply: {@code data}, and {@code errors} if any. */
  Map<String, Object> execute(String operationName, Map<String, Object> variables, Root root) {
    Operation operation = null;
    for (Operation candidate : operations) {
      // With no operation name this takes the first operation in the document, where a GraphQL
      // server answers a document holding several operations and no name with an error.
      if (operationName == null || operationName.equals(candidate.name)) {
        operation = candidate;
        break;
      }
    }
    Map<String, Object> reply = new LinkedHashMap<>();
    if (operation == null) {
      reply.put("errors", List.of(Map.of("message", "Unknown operation named \"" + operationName + "\".")));
      return reply;
    }
    Execution run = new Execution(operation, variables);
    // A subscription runs here against the Query root type, where a GraphQL server uses its
    // Subscription type.
    String rootType = operation.type.equals("mutation") ? "Mutation" : "Query";
    Map<String, List<Field>> grouped = new LinkedHashMap<>();
    run.collect(operation.selections, List.of(rootType), grouped);
    Map<String, Object> data = new LinkedHashMap<>();
    for (Map.Entry<String, List<Field>> entry : grouped.entrySet()) {
      Field field = entry.getValue().get(0);
      if (field.name.equals("__typename")) {
        data.put(entry.getKey(), rootType);
        continue;
      }
      try {
        Object value = root.resolve(operation.type, field.name, run.arguments(field.arguments));
        data.put(entry.getKey(), run.complete(value, entry.getValue()));
      } catch (FieldError e) {
        data.put(entry.getKey(), null);
        run.errors.add(Map.of("message", e.getMessage(), "path", List.of(entry.getKey())));
      }
    }
    reply.put("data", data);
    if (!run.errors.isEmpty()) {
      reply.put("errors", run.errors);
    }
    return reply;
  }

  private final class Execution {
    final Map<String, Object> variables = new LinkedHashMap<>();
    final List<Object> errors = new ArrayList<>();

    Execution(Operation operation, Map<String, Object> given) {
      variables.putAll(operation.defaults);
      if (given != null) {
        variables.putAll(given);
      }
    }

    @SuppressWarnings("unchecked")
    Object valueOf(Object value) {
      if (value instanceof Variable) {
        // A variable that was neither given nor defaulted resolves to null, and no value is
        // coerced to its declared type because the parser drops the types; a GraphQL server
        // rejects a missing non-null variable instead.
        return variables.get(((Variable) value).name);
      }
      if (value instanceof List) {
        List<Object> list = new ArrayList<>();
        for (Object item : (List<Object>) value) {
          list.add(valueOf(item));
        }
        return list;
      }
      if (value instanceof Map) {
        return arguments((Map<String, Object>) value);
      }
      return value;
    }

    Map<String, Object> arguments(Map<String, Object> arguments) {
      Map<String, Object> values = new LinkedHashMap<>();
      arguments.forEach((name, value) -> values.put(name, valueOf(value)));
      return values;
    }

    boolean included(List<Directive> directives) {
      for (Directive directive : directives) {
        Object condition = valueOf(directive.arguments.get("if"));
        if (directive.name.equals("include") && !Boolean.TRUE.equals(condition)) {
          return false;
        }
        if (directive.name.equals("skip") && Boolean.TRUE.equals(condition)) {
          return false;
        }
      }
      return true;
    }

    /** Groups the fields of a selection set by response key, through the fragments that apply to the type. */
    void collect(List<Object> selections, List<String> types, Map<String, List<Field>> grouped) {
      for (Object selection : selections) {
        if (selection instanceof Field) {
          Field field = (Field) selection;
          if (included(field.directives)) {
            grouped.computeIfAbsent(field.key(), k -> new ArrayList<>()).add(field);
          }
        } else if (selection instanceof Spread) {
          Spread spread = (Spread) selection;
          Fragment fragment = fragments.get(spread.name);
          if (fragment == null) {
            throw new IllegalArgumentException("Unknown fragment \"" + spread.name + "\".");
          }
          if (included(spread.directives) && types.contains(fragment.type)) {
            collect(fragment.selections, types, grouped);
          }
        } else {
          Inline inline = (Inline) selection;
          if (included(inline.directives) && (inline.type == null || types.contains(inline.type))) {
            collect(inline.selections, types, grouped);
          }
        }
      }
    }

    /** The type condition of the first fragment in a selection set, or null. */
    String firstCondition(List<Object> selections) {
      for (Object selection : selections) {
        if (selection instanceof Spread && fragments.containsKey(((Spread) selection).name)) {
          return fragments.get(((Spread) selection).name).type;
        }
        if (selection instanceof Inline && ((Inline) selection).type != null) {
          return ((Inline) selection).type;
        }
      }
      return null;
    }

    @SuppressWarnings("unchecked")
    Object complete(Object value, List<Field> fields) {
      List<Object> selections = new ArrayList<>();
      for (Field field : fields) {
        selections.addAll(field.selections);
      }
      if (value == null || selections.isEmpty()) {
        return value;
      }
      if (value instanceof List) {
        List<Object> list = new ArrayList<>();
        for (Object item : (List<Object>) value) {
          list.add(complete(item, fields));
        }
        return list;
      }
      if (!(value instanceof Map)) {
        return null;
      }
      Map<String, Object> record = (Map<String, Object>) value;
      Object named = record.get("__typename");
      String type = named != null ? named.toString() : firstCondition(selections);
      List<String> types = new ArrayList<>();
      types.add(type);
      if (record.get("__interfaces") instanceof List) {
        for (Object implemented : (List<Object>) record.get("__interfaces")) {
          types.add(String.valueOf(implemented));
        }
      }
      Map<String, List<Field>> grouped = new LinkedHashMap<>();
      collect(selections, types, grouped);
      Map<String, Object> object = new LinkedHashMap<>();
      for (Map.Entry<String, List<Field>> entry : grouped.entrySet()) {
        String name = entry.getValue().get(0).name;
        // With no schema, a field the record lacks completes to null, where a GraphQL server would
        // reject the unknown field in validation before running anything.
        object.put(entry.getKey(), name.equals("__typename") ? type : complete(record.get(name), entry.getValue()));
      }
      return object;
    }
  }
}
