/*
 * Sets up a JSON builder to write default values, skip unknown keys and indent the output.
 */
package app.spay

import kotlinx.serialization.json.JsonBuilder

object JsonConfigLambda : Function1<JsonBuilder, Unit> {

    override operator fun invoke(builder: JsonBuilder) {
        builder.encodeDefaults = true
        builder.ignoreUnknownKeys = true
        builder.prettyPrint = true
    }
}
