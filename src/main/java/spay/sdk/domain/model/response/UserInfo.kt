package spay.sdk.domain.model.response

/** The buyer as the bank knows them: name, gender code (1 male, 2 female) and phone. */
data class UserInfo(val firstName: String, val lastName: String, val gender: Int?, val mobilePhone: String?)
