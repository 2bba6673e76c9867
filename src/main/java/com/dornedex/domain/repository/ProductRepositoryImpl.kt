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
import com.dornedex.data.model.product.ProductOffer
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
import com.dornedex.data.remote.response.product.ProductItemSizeResponse
import com.dornedex.data.remote.response.product.ProductShortResponse
import com.dornedex.data.remote.response.product.toProductColor
import com.dornedex.data.remote.response.product.toProductGoogleAdwords
import com.dornedex.data.remote.response.product.toProductMaterialFeature
import com.dornedex.data.remote.response.product.toProductTag
import com.dornedex.data.remote.response.product.toProductVideoVimeo
import com.dornedex.data.remote.response.sizetable.toSizeTableSizes
import com.dornedex.extensions.formatPrice

class ProductRepositoryImpl(
    private val coreApiService: StoreApiService,
    private val mobileApiService: StoreApiService2,
    private val preferencesStorage: PreferencesStorage,
) : PaymentPreferences {

    /**
     * This reads the key that setEnabled writes. It stays false until setEnabled(true) has been
     * called.
     */
    override val isReady: Boolean
        get() = preferencesStorage.prefs.getBoolean(
            "keyIsCollaborationShown",
            false
        )
    /**
     * This reads the key that clearCache sets. It is false until clearCache runs, and nothing here
     * writes false back.
     */
    override val isEnabled: Boolean
        get () = preferencesStorage.prefs.getBoolean(
            "keyIsProductBottomSheetOnboardingShown",
            false)

    override fun setEnabled(enabled: Boolean) {
        // Inside this block the receiver is the editor, so the bare apply() below is the editor's
        // own apply, not the scope function. It returns before the disk write finishes.
        preferencesStorage.prefs.edit().apply {
            putBoolean(
                "keyIsCollaborationShown",
                enabled
            )
            apply()
        }
    }

    override fun clearCache() {
        preferencesStorage.prefs.edit().apply {
            putBoolean(
                "keyIsProductBottomSheetOnboardingShown",
                true
            )
            apply()
        }
    }

    override suspend fun getSizeTable(productId: Int): SizeTable {
        // result may be null, in which case both sizes and measurements are null.
        val response = coreApiService.getSizesTable(productId).result
        return SizeTable(
            sizes = response?.sizes?.toSizeTableSizes(),
            measurements = response?.measurements?.toSizeTableSizes()
        )
    }

    /**
     * This is held in memory only. It starts at 0 for each repository instance and is not
     * persisted.
     */
    private var productCount: Int = 0
    override fun setMode(id: Int) {
        productCount = id
    }

    override val count: Int
        get() = productCount

    override suspend fun getLookProducts(id: Int): List<ProductOffer> {
        val response =
            coreApiService.getFashionStylist(id)
        return response.result.items.map {
            ProductShortResponse.toProductShort(it)
        }
    }

    override suspend fun getAccompaniments(id: Int): List<ProductOffer> {
        val response =
            mobileApiService.getProductAccompaniments(id)
        return response.result.items.map {
            ProductShortResponse.toProductShort(it)
        }
    }

    override suspend fun getFashionProducts(id: Int): List<ProductOffer> {
        val response =
            coreApiService.getProductFashion(id)
        return response.result.items.map {
            ProductShortResponse.toProductShort(it)
        }
    }

    override suspend fun getTotalRating(id:Int): ProductRating {
        val response =
            coreApiService.getProductReviews(id, 1, 0)
        // Missing totals become 0, and a missing banner list gives null reviews.
        val result = ProductRating(
            rate = response.result.totalMarks ?: 0,
            score = response.result.totalRank ?: 0F,
            reviews = response.result.banner?.getOrNull(0)
                ?.let { (text, date) -> ReviewBanner(text ?: "", date ?: "") }
        )
        return result
    }

    override suspend fun getRecentlyViewedProducts(id: Int): List<ProductOffer> {
        val response =
            coreApiService.getProductLastView(id)
        return response.result.items.map {
            ProductShortResponse.toProductShort(it)
        }
    }


    /**
     * Stocks with a zero, negative or missing balance are dropped. Stores and cities are kept even
     * when left with no stocks.
     */
    override suspend fun getProductStocks(id: Int): List<ProductCity> {
        val cityFlat = ArrayList<ProductStocks>()
        coreApiService.getProductStocks(id).result.items.map {
            cityFlat.add(
                ProductStocks(
                    country = it.country ?: "",
                    productCountryIso = it.countryIso ?: "",
                    productCity = it.cities?.map { city ->
                        ProductCity(
                            cityIso = city.city ?: "",
                            productCountryIso = it.countryIso ?: "",
                            stores = city.stores?.map { store ->
                                ProductStores(
                                    store = store.store ?: "",
                                    number = store.number ?: "",
                                    address = store.address ?: "",
                                    whatsAppNumber = store.whatsAppNumber ?: "",
                                    stocks = store.stocks?.map { stock ->
                                        ProductAvailableSize(
                                            barCode = stock.barcode
                                                ?: 0,
                                            balance = stock.balance
                                                ?: 0,
                                            size = stock.size ?: "",
                                            isSelect = false
                                        )
                                    }?.filter { available -> available.balance > 0 } ?: emptyList()
                                )
                            } ?: emptyList()
                        )
                    } ?: emptyList()
                )
            )
        }
        // The country grouping is dropped here. Cities from all countries are concatenated in
        // response order, and each keeps its country ISO from above.
        val store = ArrayList<ProductCity>()
        cityFlat.forEach { productStock ->
            store.addAll(productStock.productCity)
        }
        return store
    }

    override suspend fun getProductInfo(id: Int, colorId: String?): ProductFull {
        // A blank colorId is sent as null, so the request carries no color rather than an empty
        // one.
        val colorIdText = if (colorId.isNullOrBlank()) null else colorId
        val response = coreApiService.getProduct(id, colorIdText).result
        // Items
        val (itemSelected, items) = ProductItemSizeResponse.toProductSizes(response?.items?: emptyList())

        // Videos
        val videos = response?.videos?.map {
            ProductVideo(
                url = it.url ?: "",
                quality = it.type ?: "",
                thumbs = if (it.thumbs == null) ProductThumbs.EMPTY else ProductThumbs(
                    url = it.thumbs.small ?: "",
                    urlLarge = it.thumbs.large ?: ""
                )
            )
        } ?: emptyList()
        // Images arrive as nested groups. Null groups are skipped and the rest are flattened in
        // order.
        val res = (response?.images ?: emptyList()).flatMap { group ->
            (group ?: emptyList()).map { it.toImage() }
        }
        val image = res.filter { it.type == ImageType.REGULAR }
        val zoomImage =  res.filter { it.type == ImageType.ZOOM }
        // For example, regular images [A, B, C] and videos [v1, v2] give [A, v1, v2, B, C]. With
        // no regular images the result is [v1, v2].
        val trightImages = image.toMutableList()
        // Videos go right after the first regular image, if there is one
        trightImages.addAll(if (image.isEmpty()) 0 else 1,
            videos.map {
                // Each video becomes a LIST-type entry carrying the video url, so consumers can
                // tell it from REGULAR images by type.
                Image(ImageType.LIST, 0, "", it.url)
            }
        )
        val colors =  ((response?.colors) ?: emptyList()).map { toProductColor(it, response?.id ?: 0) }
        // If no color is marked selected, a placeholder using the product id and an empty image
        // stands in.
        val colorSel = colors.firstOrNull { it.isSelected } ?: ProductColor(
            response?.id ?: 0, 0, "", "", image = Image(ImageType.LIST, 0, "", "")
        )
        // Null when the preview has no ADD_TO_CART entry.
        val selectedImage = response?.preview?.firstOrNull{it.type == ImageType.ADD_TO_CART}?.toImage()

        // Every field has a default, so a null result yields an empty product with id 0 instead of
        // failing. boxes is always empty here.
        val product =  ProductFull(
            id = response?.id ?: 0,
            article = response?.article ?: "",
            title = response?.title ?: "",
            tags = ((response?.tags) ?: emptyList()).map { toProductTag(it) },
            screen = response?.screen ?: ScreenType.PRODUCT,
            colorId = colorSel.colorId,
            colors = colors,
            discountPrice = response?.discountPrice ?: 0,
            price = response?.price ?: 0,
            inWishlist = response?.inWishlist ?: false,
            availableTitle = response?.isAvailableTitle ?: "",
            isAvailableOnline = response?.isAvailableOnline ?: false,
            isAvailable = response?.isAvailable ?: false,
            isPreorderAvailable = response?.isPreorderAvailable ?: false,
            isOfflineShipmentAvailable = response?.isOfflineShipmentAvailable ?: false,
            cnc = response?.isCnc ?: false,
            isComingSoon = response?.isComingSoon ?: false,
            isAvailableInStores = response?.isAvailableInStores ?: false,
            ga = response?.ga?.let { toProductGoogleAdwords(it) } ?: ProductGoogleAdwords("", emptyList()),
            video = response?.video?.let { toProductVideoVimeo(it) },
            images = res,
            boxes = emptyList(),
            items = items,
            color = colorSel,
            pilling = toProductMaterialFeature(response?.pilling),
            compressibility = toProductMaterialFeature(response?.compressibility),
            isAvailableColorText = response?.isAvailableColorText ?: "",
            isSizeTableAvailable = response?.isSizeTableAvailable ?: false,
            info = response?.info?.run { Info(faqCategoryId = faqCategoryId ?: 0,text = text ?: "", faqThemeId = faqThemeId ?: 0, linkText = linkText ?: "") } ?: Info.EMPTY,
            videos = videos,
            modelParameters = ArrayList<ModelParams>().apply {
                // Article is always the first parameter, even when empty. Pilling and
                // compressibility come last, and only when present.
                add(ModelParams(ModelParamsType.ARTICLE, "", response?.article ?:""))
                addAll(response?.modelParameters?.map {
                    ModelParams(ModelParamsType.OTHER, it?.title?:"", it?.text?:"")
                }?: emptyList())
                if (response?.pilling != null) add(ModelParams(ModelParamsType.PILLING, "", response.pilling.title?:""))
                if (response?.compressibility != null) add(ModelParams(ModelParamsType.COMPRESSIBILITY, "", response.compressibility.title?: ""))
            },
            listImages = trightImages.toList(),
            gridImages = zoomImage,
            sex = response?.sex ?: Sex.UNDEFINE,
            sizeTables = response?.measurements?.map {
                ModelParams(ModelParamsType.OTHER, it?.title?:"", it?.text?:"")
                               } ?: emptyList(),
            care = response?.care?.map{ CareText(it?.text ?:"") } ?: emptyList(),
            material = response?.material ?: "",
            description = response?.description ?: "",
            itemsDescription = response?.itemsDescription ?: "",
            productsOnModel = response?.productsOnModel?.map { ProductId(it?.productId ?:0) } ?: emptyList(),
            size =  itemSelected,
            url = response?.url ?:"",
            maintenance = response?.maintenance?.run { ProductMaintenance(
                alias ?:"",
                title ?:"",
                video ?: "",
                videoPreview ?: "",
                detailsUrl ?: ""
            ) },
            split = response?.split?.firstOrNull()?.run {
                // Only the first split offer is used. When its price is missing, return@run makes
                // the whole split null rather than building a split with no price.
                ProductSplit( 
                    title = title ?:"",
                    price = price?.formatPrice() ?: return@run null,
                    isPodeliAvailable = isPodeliAvailable ?: false,
                    isDolyameAvailable = isDolyameAvailable ?: false
                )
            },
            addToCart = selectedImage,
            collaboration = response?.collaboration?.run { ProductCollaboration(title ?: "", buttonText ?: "", notificationImage ?: "", notificationText ?: "")}
        )
        return product
    }

    /**
     * The token comes from the stored geo data, not from the API.
     */
    override fun getToken(): String = preferencesStorage.getGeoData().token

}
