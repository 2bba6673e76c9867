/*
 * Action telling the reducer to show a loading state described by loadingStatus.
 */
package app.spay

data class Loading(val loadingStatus: CardSourceHolder) : SdkAction
