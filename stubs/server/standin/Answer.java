// Part of the local stand-in for the app's servers (see StandInServer).
package standin;

/** One answer of a stand-in service: its HTTP status and its body, a JSON value or a protobuf message. */
final class Answer {
  final int status;
  final Object body;

  Answer(int status, Object body) {
    this.status = status;
    this.body = body;
  }
}
