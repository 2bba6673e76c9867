/*
 * A UI event that carries a ScreenEffect, which createInteractor returns unchanged.
 */
package app.spay

data class RevokeFail(val effect: ScreenEffect) : UiEvent() {

    override fun createInteractor(): ScreenEffect = effect
}
