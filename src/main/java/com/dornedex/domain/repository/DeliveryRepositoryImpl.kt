package com.dornedex.domain.repository

import android.icu.text.RelativeDateTimeFormatter
import com.dornedex.data.model.DateOnly
import com.dornedex.data.model.Details
import com.dornedex.data.model.Interval
import com.dornedex.data.model.Point
import com.dornedex.data.model.PointInfo
import com.dornedex.data.model.Timetable
import com.dornedex.data.model.address.Address
import com.dornedex.data.model.delivery.Delivery
import com.dornedex.data.model.delivery.DeliveryDate
import com.dornedex.data.model.delivery.DeliveryInfo
import com.dornedex.data.model.delivery.DeliveryInterval
import com.dornedex.data.model.delivery.DeliveryType
import com.dornedex.data.model.delivery.DeliveryTypeAlias
import com.dornedex.data.remote.apiservice.StoreApiService
import com.dornedex.data.remote.apiservice.StoreApiService2
import com.dornedex.data.remote.request.delivery.DeliveryIntervalsRequest
import com.dornedex.data.remote.request.delivery.SaveDeliveryRequest
import com.dornedex.data.remote.response.toBoxberryPoint
import com.dornedex.data.remote.response.toPointInfo
import com.dornedex.data.remote.response.delivery.DeliveryTypeAliasResponse
import com.dornedex.data.remote.response.geo.GeoAddressSuggestResponse
import com.dornedex.data.remote.response.payment.toPaymentType
import com.dornedex.utils.LazyConstants
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Date
import java.util.Locale

/**
 * Boxberry, delivery options, saving and address lookups go through coreApiService. 5post points,
 * address suggestions and delivery intervals go through mobileApiService.
 */
internal class DeliveryRepositoryImpl(
    private val coreApiService: StoreApiService,
    private val mobileApiService: StoreApiService2
) : CartRepository2 {
    
    override suspend fun getBoxberryPointInfo(code: String): PointInfo {
        val response = coreApiService.getBoxberryPoint(code = code).result
        return response.toPointInfo(PointInfo.PointType.BOXBERRY)
    }
    
    override suspend fun getDeliveryVariants(
        code: String,
        city: String,
        street: String,
        house: String,
        apartment: String
    ): Delivery {
        val response = coreApiService.getDeliveryOptions(
            container = code,
            city = city,
            street = street,
            house = house,
            apartment = apartment
        ).result
        
        return Delivery(
            message = response.message.orEmpty(),
            items = response.items?.map {
                // An alias sent by the server always wins over the tk-based fallback below.
                val typeAlias = if (it.typeAlias != null) {
                    when (it.typeAlias!!) {
                        DeliveryTypeAliasResponse.PICKUP -> DeliveryTypeAlias.PICKUP
                        DeliveryTypeAliasResponse.BOXBERRY -> DeliveryTypeAlias.BOXBERRY
                        DeliveryTypeAliasResponse.FIVEPOST -> DeliveryTypeAlias.FIVEPOST
                        DeliveryTypeAliasResponse.COURIER -> DeliveryTypeAlias.COURIER
                    }
                } else {
                    // No alias from the server: derive it from the carrier id
                    when (it.tk) {
                        // A missing tk counts as pickup, and any unlisted tk counts as courier.
                        null -> DeliveryTypeAlias.PICKUP
                        22 -> DeliveryTypeAlias.BOXBERRY
                        290 -> DeliveryTypeAlias.FIVEPOST
                        else -> DeliveryTypeAlias.COURIER
                    }
                }
                // Missing numbers become 0, text becomes empty and flags become false, so a 0 id
                // or cost can mean "absent". Every item starts unselected and with no address.
                DeliveryInfo(
                    id = it.id ?: 0,
                    tk = it.tk ?: 0,
                    code = it.code.orEmpty(),
                    cost = it.cost ?: 0,
                    costStr = it.costStr.orEmpty(),
                    hint = it.hint.orEmpty(),
                    description = it.description.orEmpty(),
                    icon = it.icon.orEmpty(),
                    maxItems = it.maxItems ?: 0,
                    paymentTypes = it.paymentTypes?.map { paymentType -> paymentType.toPaymentType() }.orEmpty(),
                    terms = it.terms.orEmpty(),
                    timetable = it.timetable?.map { day ->
                        Timetable(
                            date = day.date.orEmpty(),
                            title = day.title.orEmpty(),
                            intervals = day.intervals?.map { interval ->
                                Interval(
                                    time = interval.time.orEmpty(),
                                    title = interval.title.orEmpty(),
                                    isDefault = interval.isDefault ?: false
                                )
                            }.orEmpty()
                        )
                    }.orEmpty(),
                    points = it.points?.map { point ->
                        Point(
                            id = point.id ?: 0,
                            token = point.token ?: 0,
                            title = point.title.orEmpty(),
                            description = point.description.orEmpty(),
                            workTime = point.workTime.orEmpty(),
                            latitude = point.latitude ?: 0.0,
                            longitude = point.longitude ?: 0.0
                        )
                    }.orEmpty(),
                    details = if (it.details != null) Details(
                        title = it.details!!.title.orEmpty(),
                        text = it.details!!.text.orEmpty()
                    ) else Details.EMPTY,
                    typeAlias = typeAlias,
                    address = null,
                    showIntervals = it.showIntervals ?: false,
                    sortOrder = it.sortOrder ?: 0,
                    isSelected = false
                )
            }.orEmpty()
        )
    }
    
    /**
     * Returns the server's success flag as is, so null means the response carried no flag.
     */
    override suspend fun saveDelivery(code: String, request: SaveDeliveryRequest): Boolean? =
        coreApiService.setDelivery(code = code, request = request).success
    
    override suspend fun get5postPointInfo(code: String): PointInfo {
        // The "5post" tk selects the carrier on the shared pickup-point endpoint.
        val response = mobileApiService.getPickupPoint(tk = "5post", code = code).result
        return response.toPointInfo(PointInfo.PointType.FIVEPOST)
    }
    
    /**
     * Only the first page of at most 10 suggestions is fetched, and the query is sent as region. A
     * null result gives an empty list.
     */
    override suspend fun getAddressSuggests(code: String, city: String, query: String): List<GeoAddressSuggestResponse> =
        mobileApiService.getAddresses(
            container = code,
            city = city,
            region = query,
            limit = 10,
            page = 0
        ).result?.map { GeoAddressSuggestResponse.toModel(it) }.orEmpty()
    
    override suspend fun getDeliveryIntervals(code: String): DeliveryType {
        val response = mobileApiService.getDeliveryIntervals(request = DeliveryIntervalsRequest(code = code)).result
        // A delivery date without a date throws and fails the whole call instead of being skipped.
        // A missing date list gives an empty schedule. Absent day counts become empty strings, not
        // "0".
        return DeliveryType(
            schedule = response.deliveryDates?.map { deliveryDate ->
                val date = deliveryDate.date ?: throw IllegalStateException("date is null")
                // Today and tomorrow are built from the device's local calendar date but pinned to
                // midnight UTC, so the DateOnly string does not shift with the time zone. Both
                // values are recomputed for every delivery date. A match is a string comparison,
                // so date must render exactly as DateOnly does or it falls through to the absolute
                // format.
                val nowDate = DateOnly(
                    Date(
                        LocalDate.now()
                            .atStartOfDay(ZoneOffset.UTC)
                            .toInstant()
                            .toEpochMilli()
                    )
                ).toString()
                val nowPlusOneDate = DateOnly(
                    Date(
                        LocalDate.now()
                            .plusDays(1)
                            .atStartOfDay(ZoneOffset.UTC)
                            .toInstant()
                            .toEpochMilli()
                    )
                ).toString()
                // The relative formatter can return a lowercase word such as "today", so only the
                // first character is title-cased in the default locale. Absolute dates pass
                // through the same step.
                DeliveryDate(
                    date = date,
                    dateTitle = when (date.toString()) {
                        nowDate -> LazyConstants.navInternalFactory.value.format(
                            RelativeDateTimeFormatter.Direction.THIS,
                            RelativeDateTimeFormatter.AbsoluteUnit.DAY
                        )

                        nowPlusOneDate -> LazyConstants.navInternalFactory.value.format(
                            RelativeDateTimeFormatter.Direction.NEXT,
                            RelativeDateTimeFormatter.AbsoluteUnit.DAY
                        )

                        else -> LazyConstants.navigatorFactory.value.format(date)
                    }.replaceFirstChar { c ->
                        if (c.isLowerCase()) c.titlecase(
                            Locale.getDefault()
                        ) else c.toString()
                    },
                    intervals = deliveryDate.intervals?.map {
                        // A missing time_from or time_to throws and aborts the whole response. The
                        // other interval fields fall back to empty strings.
                        DeliveryInterval(
                            title = it.title.orEmpty(),
                            selectedIntervalTimeFrom = it.timeFrom ?: throw IllegalStateException("time_from is empty"),
                            selectedIntervalTimeTo = it.timeTo ?: throw IllegalStateException("time_to is empty"),
                            code = it.code.orEmpty(),
                            internalTimeFrom = it.internalTimeFrom.orEmpty(),
                            internalTimeTo = it.internalTimeTo.orEmpty(),
                            isVisited = false
                        )
                    }.orEmpty(),
                    isVisited = false
                )
            }.orEmpty(),
            courier = response.name.orEmpty(),
            daysFrom = response.fromDays?.toString().orEmpty(),
            daysTo = response.toDays?.toString().orEmpty()
        )
    }
    
    override suspend fun get5postPoints(code: String?, city: String?): List<Any> = mobileApiService.getPickupPoints(
        tk = "5post",
        containers = code,
        city = city
    ).result.items.map { it.toBoxberryPoint() }
    
    /**
     * A null item list gives an empty result.
     */
    override suspend fun getBoxberryPoints(
        city: String,
        street: String,
        house: String,
        index: String
    ): List<Any> = coreApiService.searchBoxberryPoints(
        city = city,
        street = street,
        house = house,
        index = index
    ).result.items?.map { it.toBoxberryPoint() }.orEmpty()
    
    /**
     * Only the first page of at most 10 addresses is fetched, and the query is sent as note. A
     * null result gives an empty list, and a missing id becomes 0.
     */
    override suspend fun getDeliveryAddresses(
        query: String,
        city: String,
        code: String
    ): List<Address> = coreApiService.getAddresses(
        note = query,
        city = city,
        container = code,
        limit = 10,
        page = 0
    ).result?.map {
        Address(
            addressId = it.id ?: 0,
            address = it.address.orEmpty(),
            city = it.city.orEmpty(),
            countryIso = it.countryIso.orEmpty(),
            region = it.region.orEmpty(),
            street = it.street.orEmpty(),
            house = it.house.orEmpty(),
            apartment = it.apartment.orEmpty(),
            index = it.index.orEmpty(),
            comment = it.comment.orEmpty()
        )
    }.orEmpty()
}
