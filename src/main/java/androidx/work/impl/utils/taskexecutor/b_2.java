/*
 * Declares an executor contract whose default methods go through c(): d() passes a runnable to its
 * execute, and b() wraps it with h0.a.
 */
package androidx.work.impl.utils.taskexecutor;

import androidx.annotation.NonNull;
import androidx.work.impl.utils.o;

import kotlinx.coroutines.C;
import kotlinx.coroutines.h0;

public interface b_2 {
    @NonNull
    c$a a();

    @NonNull
    o c();

    @NonNull
    default C b() {
        return h0.a(c());
    }

    default void d(@NonNull Runnable r) {
        c().execute(r);
    }
}
