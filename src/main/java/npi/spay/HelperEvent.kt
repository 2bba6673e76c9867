package npi.spay

/** An event of the SDK helper screens. */
abstract class HelperEvent
