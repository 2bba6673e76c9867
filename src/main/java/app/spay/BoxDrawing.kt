package app.spay

object BoxDrawing {

    /**
     * Falls back to a newline when the property is null. split uses this value as a regex pattern.
     */
    val lineSeparator: String = System.lineSeparator() ?: "\n"

    // Prefixes every line of the text with a vertical box-drawing border
    fun split(text: String): ArrayList<String> = text.split(lineSeparator.toRegex())
        .mapTo(ArrayList()) { "\u2502 $it" }
}
