/*
 * Gives callers an Android Context and a raw HashSet of items kept with it.
 */
package fingerprint.signals;

import android.content.Context;

import java.util.HashSet;

public interface ContextHolder {

    HashSet getItems();

    Context getContext();
}
