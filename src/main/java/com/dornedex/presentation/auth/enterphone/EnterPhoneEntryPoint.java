package com.dornedex.presentation.auth.enterphone;

/**
 * Interface that the generated component of {@link EnterPhoneFragment} is cast to when the fragment is attached.
 */
public interface EnterPhoneEntryPoint {
}
