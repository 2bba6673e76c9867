package com.dornedex.presentation.auth.enteremail;

/**
 * Interface that the generated component of {@link EnterEmailFragment} is cast to when the fragment is attached.
 */
public interface EnterEmailEntryPoint {
}
