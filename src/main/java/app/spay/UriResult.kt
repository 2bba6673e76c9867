/*
 * Holds a result code and a URI string as a SpayUtils subtype.
 */
package app.spay

class UriResult(val code: Int, val uri: String) : SpayUtils()
