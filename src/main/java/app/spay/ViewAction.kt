package app.spay

/** An action the OTP screen hands to its view model. */
abstract class ViewAction
