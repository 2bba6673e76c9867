package app.spay

/** A screen holding one of the SDK's card lists: the card chosen there goes to its view model. */
interface WidgetRecyclerView {
    fun eventSink(): BaseSpayViewModel
}
