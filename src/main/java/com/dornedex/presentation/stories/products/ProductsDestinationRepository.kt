package com.dornedex.presentation.stories.products

/**
 * Destinations holder of the story products sheet, passed by the graph. Declares no members.
 */
class ProductsDestinationRepository
