package spay.sdk.data.dto.response.otp

/** The OTP answers' bodies; PaymentApi2 hands them on as is. */
class CreateOtpSdkResponseBodyDto

class ConfirmOtpResponseBodyDto
