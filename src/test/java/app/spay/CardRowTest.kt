package app.spay

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.dornedex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A card row of the SDK's card list: how the card is written, and the chosen card reaching the screen. */
@RunWith(RobolectricTestRunner::class)
class CardRowTest {

    private fun card(id: Int, numberResId: Int, enabled: Boolean, bonuses: Int) = BankCard(
        id, android.R.color.white, android.R.drawable.ic_menu_add, numberResId, null, "1234", null,
        TextLabel("Visa"), "Visa", null, enabled, bonuses,
    )

    @Test
    fun rowWritesTheCardAndSendsTheChoiceToTheScreen() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val contract = SPayState(CoroutineScope(Dispatchers.Unconfined))
        val chosen = mutableListOf<UiEvent>()
        val screenModel = object : BaseSpayViewModel(MetricFacade(activity, FeaturesHandler(), contract, AppNameUtil(activity)), contract, null) {
            override fun handleEvent(event: UiEvent) { chosen += event }
        }
        val adapter = CardListAdapter(false, CardSelectCallback(object : WidgetRecyclerView { override fun eventSink() = screenModel }))
        val row = adapter.inflate(activity.layoutInflater, null, false) as CardSelectionItemBinding

        adapter.bind(row, card(1, R.string.spay_card_number_pattern, enabled = false, bonuses = 0))
        assertEquals("Visa •• 1234", row.cardDescription.text.toString())
        assertFalse(row.bonusView.isVisible)

        val enabled = card(2, R.string.spay_card_number_pattern_old, enabled = true, bonuses = 50)
        adapter.bind(row, enabled)
        assertEquals("•• 1234", row.cardDescription.text.toString())
        assertEquals("+50 бонусов", row.bonusView.text.toString())
        row.contentContainer.performClick()
        assertSame(enabled, (chosen.single() as SelectedCardEvent).selectedCardPosition)
    }
}
