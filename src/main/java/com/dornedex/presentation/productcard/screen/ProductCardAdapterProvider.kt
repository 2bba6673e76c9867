/*
 * Builds a new HintAnimator from the fragment's resources on each invoke, with its three callbacks
 * wired back to the fragment's hint position, hint alpha and pagination hint color.
 */
package com.dornedex.presentation.productcard.screen

class ProductCardAdapterProvider(val fragment: ProductCardFragment) : Function0<Any?>
{
	override fun invoke(): Any?
	{
		return HintAnimator(fragment.resources,
			{ b -> fragment.changeHintPosition(b) },
			{ primaryColor -> fragment.setHintAlpha(primaryColor) },
			{ fragment.paginationHintColor })
	}
}
