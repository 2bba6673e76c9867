/*
 * Builds product data from two store API services and keeps a few boolean flags in shared
 * preferences. Each suspend method makes one API call and turns the nullable response into domain
 * models. Gaps are filled with empty strings, zeros, false or empty lists rather than failing,
 * while exceptions from the calls themselves reach the caller. getProduct does the most work: it
 * splits and reorders images, picks the selected color and size, and assembles model parameters. A
 * count set through setMode lives only in this instance, and token reads the city from stored geo
 * data.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.CareText
import com.dornedex.data.model.Image
import com.dornedex.data.model.ImageType
import com.dornedex.data.model.Info
import com.dornedex.data.model.ModelParams
import com.dornedex.data.model.ModelParamsType
import com.dornedex.data.model.ProductRating
import com.dornedex.data.model.ScreenType
import com.dornedex.data.model.Sex
import com.dornedex.data.model.color.ProductColor
import com.dornedex.data.model.product.ProductCollaboration
import com.dornedex.data.model.product.ProductFull
import com.dornedex.data.model.product.ProductGoogleAdwords
import com.dornedex.data.model.product.ProductId
import com.dornedex.data.model.product.ProductMaintenance
import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.product.ProductSplit
import com.dornedex.data.model.product.ProductThumbs
import com.dornedex.data.model.product.ProductVideo
import com.dornedex.data.model.product.reviews.ReviewBanner
import com.dornedex.data.model.product.stock.ProductAvailableSize
import com.dornedex.data.model.product.stock.ProductCity
import com.dornedex.data.model.product.stock.ProductStocks
import com.dornedex.data.model.product.stock.ProductStores
import com.dornedex.data.model.size.SizeTable
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.data.remote.apiservice.StoreApiService
import com.dornedex.data.remote.apiservice.StoreApiService2
import com.dornedex.data.remote.response.image.toImage
import com.dornedex.data.remote.response.product.ProductItemSizeResponse.Companion.toProductSizes
import com.dornedex.data.remote.response.product.ProductShortResponse.Companion.toProductShort
import com.dornedex.data.remote.response.product.toProductColor
import com.dornedex.data.remote.response.product.toProductGoogleAdwords
import com.dornedex.data.remote.response.product.toProductMaterialFeature
import com.dornedex.data.remote.response.product.toProductTag
import com.dornedex.data.remote.response.product.toProductVideoVimeo
import com.dornedex.data.remote.response.sizetable.toSizeTableSizes
import com.dornedex.extensions.formatPrice

/**
 * API results are not cached, so every call goes to the network; the only state kept is
 * productCount and the preference flags.
 */
class ProductRepositoryImpl(
    private val coreApiService: StoreApiService,
    private val mobileApiService: StoreApiService2,
    private val preferencesStorage: PreferencesStorage,
) : PaymentPreferences {

    /**
     * Reads the collaboration flag, which stays false until setEnabled(true) has stored it.
     */
    override fun isReady(): Boolean =
        preferencesStorage.prefs.getBoolean(
            "keyIsCollaborationShown",
            false
        )
    /**
     * Reads the onboarding flag, which stays false until clearCache runs; nothing in this class
     * writes false to it.
     */
    override fun isEnabled(): Boolean =
        preferencesStorage.prefs.getBoolean(
            "keyIsProductBottomSheetOnboardingShown",
            false)

    /**
     * Writes to the same key that isReady reads, so the two methods form a get/set pair.
     */
    override fun setEnabled(enabled: Boolean) {
        preferencesStorage.prefs.edit().apply {
            putBoolean(
                "keyIsCollaborationShown",
                enabled
            )
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so isReady sees the new value immediately.
            apply()
        }
    }

    /**
     * Only sets the onboarding flag to true, which is what isEnabled reads; no other stored data
     * is removed.
     */
    override fun clearCache() {
        preferencesStorage.prefs.edit().apply {
            putBoolean(
                "keyIsProductBottomSheetOnboardingShown",
                true
            )
            apply()
        }
    }

    /**
     * Sizes and measurements go through the same toSizeTableSizes conversion, and a null result
     * gives a SizeTable with both fields null.
     */
    override suspend fun fetchDetails(productId: Int): SizeTable {
        val response = coreApiService.getSizesTable(productId).result
        return SizeTable(
            sizes = response?.sizes?.toSizeTableSizes(),
            measurements = response?.measurements?.toSizeTableSizes()
        )
    }

    /**
     * Kept in memory only: it starts at 0 for each new instance and is not saved to preferences.
     */
    private var productCount: Int = 0
    override fun setMode(id: Int) {
        productCount = id
    }

    override fun getCount(): Int = productCount

    /**
     * Each entry of result.items is converted with toProductShort, and the order of the response
     * is kept.
     */
    override suspend fun loadItems(id: Int): List<ProductShort> {
        val response =
            coreApiService.getFashionStylist(id)
        return response.result.items.map {
            toProductShort(it)
        }
    }

    /**
     * Uses the mobile service, whose response holds its entries in result.list rather than
     * result.items.
     */
    override suspend fun fetchPaymentTypes(id: Int): List<ProductShort> {
        val response =
            mobileApiService.getProductAccompaniments(id)
        return response.result.list.map {
            toProductShort(it)
        }
    }

    /**
     * Same mapping as loadItems, but fed by the fashion endpoint of the core service.
     */
    override suspend fun fetchItems(id: Int): List<ProductShort> {
        val response =
            coreApiService.getProductFashion(id)
        return response.result.items.map {
            toProductShort(it)
        }
    }

    /**
     * Requests reviews with the fixed arguments 1 and 0. Only the first banner is used,
     * destructured into text and date, with empty strings for missing parts.
     */
    override suspend fun fetchPaymentInfo(id:Int): ProductRating {
        val response =
            coreApiService.getProductReviews(id, 1, 0)
        // Missing totals become 0, and a missing banner list gives a null category.
        val result = ProductRating(
            id = response.result.totalMarks ?: 0,
            rating = response.result.totalRank ?: 0F,
            category = response.result.banner?.getOrNull(0)
                ?.let { (text, date) -> ReviewBanner(text ?: "", date ?: "") }
        )
        return result
    }

    /**
     * Maps the last-viewed response the same way as the other list loaders.
     */
    override suspend fun loadHistory(id: Int): List<ProductShort> {
        val response =
            coreApiService.getProductLastView(id)
        return response.result.items.map {
            toProductShort(it)
        }
    }


    /**
     * Flattens country → city → store → stock into one list of cities. Each city copies its parent
     * country's ISO code, and missing lists become empty. Stock entries with a balance of 0 or
     * less are dropped, and a missing balance counts as 0. For example, balances 3, 0 and null
     * leave only the entry with 3. isAvailable is always false here.
     */
    override suspend fun loadDetails(id: Int): List<ProductCity> {
        val cityFlat = ArrayList<ProductStocks>()
        coreApiService.getProductStocks(id).result.items.map {
            cityFlat.add(
                ProductStocks(
                    country = it.country ?: "",
                    countryIso = it.countryIso ?: "",
                    cities = ArrayList(it.cities?.map { city ->
                        ProductCity(
                            city = city.city ?: "",
                            countryIso = it.countryIso ?: "",
                            stores = city.stores?.map { store ->
                                ProductStores(
                                    store = store.store ?: "",
                                    number = store.phoneNumber ?: "",
                                    address = store.address ?: "",
                                    whatsAppNumber = store.whatsAppNumber ?: "",
                                    stocks = ArrayList(store.stocks?.map { stock ->
                                        ProductAvailableSize(
                                            barcode = stock.barcode
                                                ?: 0,
                                            balance = stock.balance
                                                ?: 0,
                                            size = stock.size ?: "",
                                            isAvailable = false
                                        )
                                    }?.filter { available -> available.balance > 0 } ?: emptyList())
                                )
                            } ?: emptyList()
                        )
                    } ?: emptyList())
                )
            )
        }
        // Concatenates the cities in country order; with countries [A: c1, c2] and [B: c3], the
        // result is [c1, c2, c3].
        val store = ArrayList<ProductCity>()
        cityFlat.forEach { productStock ->
            store.addAll(productStock.cities)
        }
        return store
    }

    override suspend fun getProduct(id: Int, colorId: String?): ProductFull {
        // Null, empty and whitespace-only ids are all sent as null, so they request the same
        // thing.
        val colorIdText = if (colorId.isNullOrBlank()) null else colorId
        val response = coreApiService.getProduct(id, colorIdText).result
        // Items
        val (itemSelected, items) = (response?.items?: emptyList()).toProductSizes()

        // Videos
        val videos = response?.videos?.map {
            ProductVideo(
                url = it.url ?: "",
                type = it.type ?: "",
                thumbs = if (it.thumbs == null) ProductThumbs.EMPTY else ProductThumbs(
                    small = it.thumbs.small ?: "",
                    large = it.thumbs.large ?: ""
                )
            )
        } ?: emptyList()
        // Image groups are flattened in their given order, and a null group adds nothing.
        val res = (response?.images ?: emptyList()).flatMap { group ->
            (group ?: emptyList()).map { it.toImage() }
        }
        // res keeps every image type and goes to images unchanged; regularImages gets only REGULAR
        // images plus videos, and zoomImages only ZOOM ones.
        val image = res.filter { it.type == ImageType.REGULAR }
        val zoomImage =  res.filter { it.type == ImageType.ZOOM }
        // Example: regular [A, B] with videos [V1, V2] gives [A, V1, V2, B]; with no regular
        // images it gives [V1, V2].
        val trightImages = image.toMutableList()
        // Videos go right after the first regular image, if there is one
        trightImages.addAll(if (image.isEmpty()) 0 else 1,
            videos.map {
                // Each video becomes a LIST-type Image built from its url, so it can sit in the
                // same list as the photos.
                Image(ImageType.LIST, 0, "", it.url)
            }
        )
        // Every color is converted with the product id, or 0 when the result is null.
        val colors =  ((response?.colors) ?: emptyList()).map { it.toProductColor(response?.id ?: 0) }
        // If no color is marked selected, a blank unselected color with colorId 0 is used, and
        // that value also becomes the product's colorId.
        val colorSel = colors.firstOrNull { it.isSelected } ?: ProductColor(
            response?.id ?: 0, 0, "", "", null, false, "", false, preview = Image(ImageType.LIST, 0, "", "")
        )
        // Takes the first preview entry of type ADD_TO_CART, or null if there is none.
        val selectedImage = response?.preview?.firstOrNull{it.type == ImageType.ADD_TO_CART}?.toImage()

        // Every field has a default, so a null result yields an empty product with id 0 instead of
        // failing. preview is always empty here.
        val product =  ProductFull(
            id = response?.id ?: 0,
            article = response?.article ?: "",
            title = response?.title ?: "",
            tags = ArrayList(((response?.tags) ?: emptyList()).map { it.toProductTag() }),
            screen = response?.screen ?: ScreenType.PRODUCT,
            colorId = colorSel.colorId,
            colors = ArrayList(colors),
            discountPrice = response?.discountPrice ?: 0,
            price = response?.price ?: 0,
            inWishlist = response?.inWishlist ?: false,
            isAvailableTitle = response?.isAvailableTitle ?: "",
            isAvailableOnline = response?.isAvailableOnline ?: false,
            isAvailable = response?.isAvailable ?: false,
            isPreorderAvailable = response?.isPreorderAvailable ?: false,
            isOfflineShipmentAvailable = response?.isOfflineShipmentAvailable ?: false,
            isCncAvailable = response?.isCnc ?: false,
            isComingSoon = response?.isComingSoon ?: false,
            isAvailableInStores = response?.isAvailableInStores ?: false,
            ga = response?.ga?.toProductGoogleAdwords() ?: ProductGoogleAdwords("", emptyList()),
            video = response?.video?.toProductVideoVimeo(),
            images = ArrayList(res),
            preview = emptyList(),
            productSizes = items,
            selectedColor = colorSel,
            pilling = response?.pilling.toProductMaterialFeature(),
            compressibility = response?.compressibility.toProductMaterialFeature(),
            isAvailableTextColor = response?.isAvailableColorText ?: "",
            isSizeTableAvailable = response?.isSizeTableAvailable ?: false,
            info = response?.info?.run { Info(faqCategoryId = faqCategoryId ?: 0,text = text ?: "", faqThemeId = faqThemeId ?: 0, linkText = linkText ?: "") } ?: Info.EMPTY,
            videos = videos,
            modelParams = ArrayList<ModelParams>().apply {
                // The article always comes first, as an empty string when missing, so modelParams
                // is never empty.
                add(ModelParams(ModelParamsType.ARTICLE, "", response?.article ?:""))
                // Model parameters keep their response order, and a null entry becomes an OTHER
                // row with empty title and text.
                addAll(response?.modelParameters?.map {
                    ModelParams(ModelParamsType.OTHER, it?.title?:"", it?.text?:"")
                }?: emptyList())
                // Pilling and compressibility rows are added last, only when present, using just
                // their titles.
                if (response?.pilling != null) add(ModelParams(ModelParamsType.PILLING, "", response.pilling.title?:""))
                if (response?.compressibility != null) add(ModelParams(ModelParamsType.COMPRESSIBILITY, "", response.compressibility.title?: ""))
            },
            regularImages = trightImages.toList(),
            zoomImages = ArrayList(zoomImage),
            sex = response?.sex ?: Sex.UNDEFINE,
            measurements = ArrayList(response?.measurements?.map {
                // Measurements use the same OTHER row shape as model parameters, but are kept in
                // their own list.
                ModelParams(ModelParamsType.OTHER, it?.title?:"", it?.text?:"")
                               } ?: emptyList()),
            care = ArrayList(response?.care?.map{ CareText(it?.text ?:"") } ?: emptyList()),
            material = response?.material ?: "",
            description = response?.description ?: "",
            itemsDescription = response?.itemsDescription ?: "",
            productsOnModel = ArrayList(response?.productsOnModel?.map { ProductId(it?.productId ?:0) } ?: emptyList()),
            selectedSize =  itemSelected,
            url = response?.url ?:"",
            maintenance = response?.maintenance?.run { ProductMaintenance(
                alias ?:"",
                title ?:"",
                video ?: "",
                videoPreview ?: "",
                detailsUrl ?: ""
            ) },
            split = response?.split?.firstOrNull()?.run {
                // Only the first split entry is read, and a missing price makes the whole split
                // null. The price is converted to Long before formatting, so any fractional part
                // is cut off.
                ProductSplit( 
                    title = title ?:"",
                    price = price?.toLong()?.formatPrice() ?: return@run null,
                    isPodeliAvailable = isPodeliAvailable ?: false,
                    isDolyameAvailable = isDolyameAvailable ?: false
                )
            },
            addedToCartPreview = selectedImage,
            collaboration = response?.collaboration?.run { ProductCollaboration(title ?: "", buttonText ?: "", notificationImage ?: "", notificationText ?: "")},
            categoryId = response?.category
        )
        return product
    }

    /**
     * The token is the stored geo data's city, not anything from the API.
     */
    override val token: String get() = preferencesStorage.getGeoData().city

}
