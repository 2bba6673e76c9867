package spay.sdk.data.dto.response.otp

/** The OTP answers' bodies; PaymentApi2 hands them on as is: the phone the code went to. */
data class CreateOtpSdkResponseBodyDto(val mobilePhone: String?)

class ConfirmOtpResponseBodyDto
