package app.spay

/** The payment API stands the SDK talks to. */
enum class SPayUtils { IFT1, IFT2, PSI, PSI2, SBX1, SBX6, PROD }

/** The stand the SDK is built for. */
var sPayUtils: SPayUtils = SPayUtils.PROD
