package androidx.arch.core.executor;

import java.util.concurrent.Executor;

/**
 * Holds no state, so the single instance kept in b_2.d can be shared by all callers.
 */
public final class a_2 implements Executor {
    // Hands the task to the executor held by the shared b_2 instance.
    @Override
    public final void execute(Runnable runnable) {
        b_2.D().b.c.execute(runnable);
    }
}
