/*
 * Holds a timed event with an EventType priority, a message and a code. Its equality, hash and
 * string form are all built from those four fields.
 */
package fingerprint.signals;

import java.util.Objects;

public final class Event {
    public final long time;

    public final zone.bi.mobile.fingerprint.api.EventType priority;

    public final String message;

    public final int code;

    public Event(long time, zone.bi.mobile.fingerprint.api.EventType priority, String message, int code) {
        this.time = time;
        this.priority = priority;
        this.message = message;
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses an exact class comparison rather than instanceof, so only another Event can be
        // equal.
        if (obj == null || Event.class != obj.getClass()) {
            return false;
        }
        Event event = (Event) obj;
        // Priority is compared by identity. message.equals throws NullPointerException if this
        // event's message is null.
        return this.time == event.time && this.code == event.code && this.priority == event.priority && this.message.equals(event.message);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal events share a hash.
        // Objects.hash accepts a null message.
        return Objects.hash(Long.valueOf(this.time), this.priority, this.message, Integer.valueOf(this.code));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Event{time=");
        builder.append(this.time);
        builder.append(", priority=");
        builder.append(this.priority);
        builder.append(", message='");
        builder.append(this.message);
        builder.append("', code=");
        // With time 5, message "hi" and code 2 this gives Event{time=5, priority=…, message='hi',
        // code=2}.
        return builder.append(this.code).append('}').toString();
    }
}
