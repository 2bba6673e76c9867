package com.dornedex.presentation.auth.restore;

/**
 * Interface that the generated component of {@link RestorePasswordFragment} is cast to when the fragment is attached.
 */
public interface RestorePasswordEntryPoint {
}
