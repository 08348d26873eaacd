// Part of the local stand-in for the app's servers (see StandInServer): writes protocol-buffer messages in the wire
// format, field by field, for the web-service replies the app reads as protobuf.
package standin;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** One protobuf message being written: varint fields (int32, bool, enum) and length-delimited ones (string, message). */
final class Proto {
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();

  Proto varint(int field, long value) {
    tag(field, 0);
    raw(value);
    return this;
  }

  Proto bool(int field, boolean value) {
    return varint(field, value ? 1 : 0);
  }

  Proto string(int field, String value) {
    if (value != null) {
      bytes(field, value.getBytes(StandardCharsets.UTF_8));
    }
    return this;
  }

  Proto message(int field, Proto message) {
    return bytes(field, message.toByteArray());
  }

  byte[] toByteArray() {
    return out.toByteArray();
  }

  private Proto bytes(int field, byte[] value) {
    tag(field, 2);
    raw(value.length);
    out.write(value, 0, value.length);
    return this;
  }

  private void tag(int field, int wireType) {
    raw(((long) field << 3) | wireType);
  }

  private void raw(long value) {
    while ((value & ~0x7FL) != 0) {
      out.write((int) ((value & 0x7F) | 0x80));
      value >>>= 7;
    }
    out.write((int) value);
  }
}
