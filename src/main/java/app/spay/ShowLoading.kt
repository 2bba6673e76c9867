/*
 * Order state that carries the loading status holder and is compared by value.
 */
package app.spay

data class ShowLoading(val loadingStatus: CardSourceHolder) : OrderState()
