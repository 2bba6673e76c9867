/*
 * Keeps one process-wide b_2 instance, built on the first call to D(). The a_2 held in d sends
 * every task to the executor reached through D().b.c.
 */
package androidx.arch.core.executor;

import androidx.annotation.NonNull;

public final class b_2 extends ru.evtatia.sdk.kassa.payments.api.a_2 {
    /**
     * Volatile, so a thread that reads it outside the lock sees a fully built instance.
     */
    public static volatile b_2 c;
    @NonNull
    public static final a_2 d = new a_2();
    @NonNull
    public final c b = new c();

    public b_2() {
        super(0);
    }

    // Lazily created singleton with double-checked locking.
    @NonNull
    public static b_2 D() {
        if (c != null) {
            return c;
        }
        synchronized (b_2.class) {
            if (c == null) {
                c = new b_2();
            }
        }
        return c;
    }
}
