package spay.sdk.data.dto.response

/** A payment API body that maps to the SDK's model (ScopeItemDto, ExchangeTokenResponseDto). */
interface DataDtoInterface {
    fun toModel(): Any?
}
