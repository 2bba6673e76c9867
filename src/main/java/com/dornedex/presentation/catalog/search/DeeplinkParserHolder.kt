/*
 * Holds one DeeplinkResolver, exposed as deeplinkParserManager.
 */
package com.dornedex.presentation.catalog.search

import com.dornedex.managers.DeeplinkResolver

class DeeplinkParserHolder(
    val deeplinkParserManager: DeeplinkResolver,
)
