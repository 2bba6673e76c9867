/*
 * Runs DebugDispatchFunction's case 3 on a hand-built "Item" descriptor with the default Json: it
 * maps each JsonNames alternative name to its element index, and throws SerializationException
 * when two elements claim the same name.
 */
package com.dornedex.presentation.debug

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalSerializationApi::class)
class DebugDispatchFunctionTest {
    /**
     * "id" always takes "key"; passing "key" here makes the duplicate.
     */
    private fun descriptor(second: String) = buildClassSerialDescriptor("Item") {
        element<Int>("id", annotations = listOf(JsonNames("key")))
        element<Int>("count", annotations = listOf(JsonNames(second)))
    }

    @Test
    fun jsonNamesCaseMapsAlternativeNamesToTheirElements() {
        assertEquals(mapOf("key" to 0, "qty" to 1), DebugDispatchFunction(3, descriptor("qty"), Json)())
    }

    @Test(expected = SerializationException::class)
    fun jsonNamesCaseRejectsANameTwice() {
        DebugDispatchFunction(3, descriptor("key"), Json)()
    }
}
