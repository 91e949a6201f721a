/*
 * Value holder for an Event that keeps an optional integer code plus a required payload and
 * priority, fixed at construction, and builds equality, hashing and text from all three fields.
 */
package event;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;

final class ImmutableEvent extends Event {

  private final Integer code;
  private final Object payload;
  private final Priority priority;

  /**
   * The code may be null, but a null payload or priority throws NullPointerException at once, so
   * equals and hashCode can call methods on them without checks.
   */
  ImmutableEvent(Integer code, Object payload, Priority priority) {
    this.code = code;
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    this.payload = payload;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
  }

  @Override
  public Integer getCode() {
    return code;
  }

  @Override
  public Object getPayload() {
    return payload;
  }

  @Override
  public Priority getPriority() {
    return priority;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Compares through the Event getters, so an Event of any other subtype with the same three
    // values is equal to this one.
    if (obj instanceof Event) {
      Event that = (Event) obj;
      return ((this.code == null) ? (that.getCode() == null) : this.code.equals(that.getCode()))
          && this.payload.equals(that.getPayload())
          && this.priority.equals(that.getPriority());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null code adds 0, the same as Integer 0 does, so an event with code null and one with code
    // 0 hash alike but are not equal.
    h ^= (code == null) ? 0 : code.hashCode();
    h *= 1000003;
    h ^= payload.hashCode();
    h *= 1000003;
    h ^= priority.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Event{"
        + "code=" + code + ", "
        + "payload=" + payload + ", "
        + "priority=" + priority
        + "}";
  }

}
