/*
 * Hosts a MapKit map view with zoom buttons, a clustered placemark collection and an optional
 * user-location layer. MapKit is initialised in onCreate and started and stopped along with the
 * fragment's onStart and onStop. onViewCreated styles the map, creates the cluster collection,
 * wires the buttons and tries to start location tracking. Cluster icons come from iconCache, which
 * renders one shared MapInfoBinding view into a bitmap for each count. ClusterTapZoomListener and
 * ClusterIconListener are given this fragment. The location button stays hidden until the location
 * layer reports its object.
 */
package com.dornedex.maps

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.PointF
import android.os.Bundle
import android.util.LruCache
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dornedex.R
import com.dornedex.maps.databinding.MapLayoutBinding
import com.dornedex.maps.databinding.MapInfoBinding
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.ScreenRect
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.layers.ObjectEvent
import com.yandex.mapkit.logo.Alignment
import com.yandex.mapkit.logo.HorizontalAlignment
import com.yandex.mapkit.logo.VerticalAlignment
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.user_location.UserLocationLayer
import com.yandex.mapkit.user_location.UserLocationObjectListener
import com.yandex.mapkit.user_location.UserLocationView
import com.yandex.runtime.image.ImageProvider

class MapFragment : Fragment(R.layout.fragment_map) {

    private val binding by viewBinding(MapLayoutBinding::bind)

    internal var markerIconProvider: ImageProvider? = null

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var cluster: ClusterizedPlacemarkCollection


    internal val boundsBuilder = GeoBoundsBuilder()

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val zoomPadding by lazy {
        requireContext()
            .resources
            .getDimensionPixelSize(R.dimen.zoom)
            .toFloat()
    }

    /**
     * One binding is reused for every icon render; it is inflated on the first cache miss.
     */
    internal val markerBindingLazy = lazy {
        MapInfoBinding.inflate(layoutInflater)
    }

    private val pinImageLazy = lazy {
        ImageProvider.fromResource(requireContext(), R.drawable.pin)
    }

    internal val markerStyle = IconStyle().apply {
        anchor = PointF(0.5f, 0.5f)
        flat = true
    }

    // Renders the count label into a bitmap icon, cached per count.
    internal val iconCache = object : LruCache<Int, ImageProvider>(100) {
        // Runs on a cache miss. measure(0, 0) passes UNSPECIFIED specs so the view takes its
        // natural size, and the layout call is needed because drawToBitmap requires a laid-out
        // view. The count string doubles as the image id.
        override fun create(infoCount: Int): ImageProvider {
            val infoBinding = markerBindingLazy.value
            val infoCountStr = infoCount.toString()
            infoBinding.textView.text = infoCountStr
            val root = infoBinding.root
            root.measure(0, 0)
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
            return root.drawToBitmap().let { bitmap ->
                ImageProvider.fromBitmap(bitmap, true, infoCountStr)
            }
        }

        override fun entryRemoved(
            evicted: Boolean,
            key: Int,
            oldValue: ImageProvider,
            newValue: ImageProvider?
        ) {
        }

        // Each entry weighs 1, so the limit of 100 means at most 100 distinct counts stay cached.
        override fun sizeOf(key: Int, value: ImageProvider): Int = 1
    }

    internal lateinit var markerTapListener: MarkerTapListener<*>

    internal val cameraListener = ClusterTapZoomListener(this)

    private val collectionListener = ClusterIconListener(this)

    internal var userLocationLayer: UserLocationLayer? = null

    /**
     * When the layer adds its object, the pin and the arrow both get the same pin image, the
     * accuracy circle is tinted, and the location button appears.
     */
    private val userLocationListener = object : UserLocationObjectListener {
        override fun onObjectAdded(userLocationView: UserLocationView) {
            userLocationView.pin.setIcon(pinImageLazy.value)
            userLocationView.arrow.setIcon(pinImageLazy.value)

            userLocationView.accuracyCircle.fillColor =
                requireContext().getColor(R.color.location_accuracy_color)
            showLocationButton()
        }

        override fun onObjectRemoved(userLocationView: UserLocationView) {
        }

        override fun onObjectUpdated(userLocationView: UserLocationView, event: ObjectEvent) {
        }

    }

    /**
     * A click re-centres at zoom 14 on the layer's camera target; if the layer or its position is
     * null, the click does nothing.
     */
    private fun showLocationButton() {

        binding.locationButton.isVisible = true
        binding.locationButton.setOnClickListener {
            userLocationLayer?.cameraPosition()?.target?.let {
                map
                    .move(CameraPosition(it, 14.0f, 0.0f, 0.0f), moveAnimation, null)
            }
        }
    }

    internal val map: Map
        get() = binding.mapView.mapWindow.map

    /**
     * Fits the box into the window inset by zoomPadding on every side; for example, a 1080×1920
     * window with 48 px padding gives the rect (48,48)–(1032,1872).
     */
    fun moveToBounds(box: BoundingBox) {
        val geometry = Geometry.fromBoundingBox(box)
        val screenRect = ScreenRect(
            ScreenPoint(zoomPadding, zoomPadding),
            ScreenPoint(
                binding.mapView.mapWindow.width() - zoomPadding,
                binding.mapView.mapWindow.height() - zoomPadding
            )
        )
        val position = map.cameraPosition(geometry, screenRect)
        map.move(position, moveAnimation, null)
    }

    /**
     * Creates the layer at most once per view, and only if fine location is already granted; it never asks
     * for the permission.
     */
    internal fun startUserLocation() {
        if (userLocationLayer == null) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                userLocationLayer =
                    MapKitFactory.getInstance().createUserLocationLayer(binding.mapView.mapWindow).apply {
                        setAutoZoomEnabled(false)
                        setHeadingModeActive(false)
                        setVisible(true)
                        setObjectListener(userLocationListener)
                    }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Relies on the API key already set by MapsInitializer.
        MapKitFactory.initialize(requireContext())
        MapKitFactory.getInstance().resetLocationManagerToDefault()
    }

    override fun onStart() {
        super.onStart()
        MapKitFactory.getInstance().onStart()
        binding.mapView.onStart()
    }

    override fun onStop() {
        // Stops in the reverse order of onStart: the view first, then MapKit.
        binding.mapView.onStop()
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        map.isRotateGesturesEnabled = false
        map.isTiltGesturesEnabled = false
        map.isIndoorEnabled = false
        // Desaturates and lightens geometry and labels so placemarks stand out.
        map.setMapStyle(
            1,
            "[{\"elements\":\"geometry\",\"stylers\":{\"saturation\":-1,\"lightness\":0.4,\"opacity\":0.55}},{\"elements\":\"label\",\"stylers\":{\"saturation\":-1,\"lightness\":0.4}}]"
        )
        map.logo.setAlignment(Alignment(HorizontalAlignment.LEFT, VerticalAlignment.BOTTOM))
        cluster =
            map.mapObjects.addClusterizedPlacemarkCollection(collectionListener)

        // The zoom buttons keep target, azimuth and tilt and change only the zoom, by ±1.
        binding.zoomInButton.setOnClickListener {
            map.move(
                CameraPosition(
                    map.cameraPosition.target,
                    map.cameraPosition.zoom + 1,
                    map.cameraPosition.azimuth,
                    map.cameraPosition.tilt
                ),
                moveAnimation,
                null
            )
        }

        binding.zoomOutButton.setOnClickListener {
            map.move(
                CameraPosition(
                    map.cameraPosition.target,
                    map.cameraPosition.zoom - 1,
                    map.cameraPosition.azimuth,
                    map.cameraPosition.tilt
                ),
                moveAnimation,
                null
            )
        }

        // Cleared so that a recreated view gets a new layer bound to its own map window, since
        // startUserLocation creates one only when this is null.
        userLocationLayer = null
        startUserLocation()
    }

    companion object {
        /**
         * A shared 0.3 s linear animation used by every camera move in this fragment.
         */
        internal val moveAnimation = Animation(Animation.Type.LINEAR, 0.3f)
    }

}
