/*
 * Returns a new value on each call, chosen by factoryIndex: a view-model factory, serializers for
 * enums and lists, list adapters, or a configured number or date formatter. This class caches
 * nothing, so a caller that needs one shared instance must keep what invoke returns. Any index
 * outside 0 to 17 falls through to the else branch.
 */
package androidx.navigation.internal

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.navigation.G
import com.dornedex.data.model.landing.LandingButtonVariant
import com.dornedex.data.model.ScreenType
import com.dornedex.data.model.catalog.CategoryType
import com.dornedex.data.model.order.OrderStatusType
import com.dornedex.data.remote.response.EntryResponse
import com.dornedex.data.remote.response.ItemResponse
import com.dornedex.data.remote.response.image.ImageResponse
import com.dornedex.data.remote.response.product.ProductItemResponse
import com.dornedex.data.remote.response.product.reviews.ReviewResponse
import com.dornedex.data.remote.response.settings.contact.ContactResponse
import com.dornedex.presentation.landing.adapter.product.ProductAdapter
import com.dornedex.presentation.profile.bonuses.BonusesAdapter
import com.dornedex.presentation.profile.feedbacks.FeedbacksAdapter
import com.dornedex.presentation.profile.orders.list.order.adapter.summary.OrderSummaryAdapter
import com.dornedex.presentation.views.viewflipper.adapter.ViewFlipperAdapter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.I
import java.math.RoundingMode
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Creates one of several lazily built values, picked by [factoryIndex].
 */
public class c(public val factoryIndex: Int) : Function0<Any?> {
  public override fun invoke(): Any? = when (factoryIndex) {
    0 -> {
      val initializer = InitializerViewModelFactoryBuilder()
      initializer.addInitializer(d.a_2::class,
          G(1))
      initializer.build()
    }
    // The name array and the annotation array run in parallel: two names with two null slots here,
    // and five names with five null slots in the next branch.
    1 -> I.a("com.dornedex.data.model.catalog.CategoryType", CategoryType.values(),
        arrayOf("female", "male"), arrayOf<Array<Annotation>?>(null, null))
    2 -> I.a("com.dornedex.data.model.order.OrderStatusType", OrderStatusType.values(),
        arrayOf("can_be_cancelled", "can_be_payed", "can_be_returned", "can_be_marked",
            "UNDEFINED"), arrayOf<Array<Annotation>?>(null, null, null, null, null))
    // Elements are wrapped as nullable, so the decoded list may hold null items.
    3 -> ListSerializer(ItemResponse.serializer().nullable)
    4 -> ListSerializer(ReviewResponse.serializer())
    5 -> ListSerializer(ImageResponse.serializer())
    6 -> LandingButtonVariant.serializer()
    7 -> ListSerializer(EntryResponse.serializer())
    8 -> ListSerializer(ProductItemResponse.serializer())
    9 -> ScreenType.serializer()
    10 -> ListSerializer(ContactResponse.serializer())
    11 -> ProductAdapter()
    12 -> BonusesAdapter()
    13 -> FeedbacksAdapter()
    14 -> OrderSummaryAdapter(true)
    // Rounds half up to whole numbers with grouping on, so 1234.5 formats as 1235 with a French
    // grouping space after the thousands digit, and 2.4 formats as 2.
    15 -> NumberFormat.getInstance(Locale.FRANCE).apply {
      roundingMode = RoundingMode.HALF_UP
      isGroupingUsed = true
      minimumFractionDigits = 0
      maximumFractionDigits = 0
    }
    16 -> ViewFlipperAdapter()
    // The EE pattern gives the short weekday name in the device's default locale, such as Mon in
    // an English locale.
    17 -> SimpleDateFormat("EE", Locale.getDefault())
    else -> kotlinx.serialization.json.q.b
  }
}
