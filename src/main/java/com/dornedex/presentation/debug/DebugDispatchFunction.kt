/*
 * Runs one of four unrelated callbacks chosen by caseIndex, casting primary and secondary to the
 * types that branch needs. Case 0 saves the fragment's current app-info value as the debug version
 * name. Case 1 builds a GeoSearchDataSource from the city dialog's repository and load parameters.
 * Case 2 shows a color's image, or tints the avatar with the color parsed from its hash. Any other
 * index maps each alternative JSON name of a serial descriptor to its element index. Cases 0 and 2
 * return Unit, and the others return the object they build.
 */
package com.dornedex.presentation.debug

import com.dornedex.data.model.color.ProductColor
import com.dornedex.databinding.AvatarFrameBinding
import com.dornedex.databinding.SettingsFormBinding
import com.dornedex.domain.paging.GeoSearchDataSource
import com.dornedex.extensions.colorStateListOf
import com.dornedex.extensions.parseColorOrNull
import com.dornedex.presentation.order.deliverytype.cities.CitiesDialogViewModel
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.SerializationException

/**
 * Shared body of several small callbacks; [caseIndex] selects which one runs.
 */
class DebugDispatchFunction(
    val caseIndex: Int,
    val primary: Any?,
    val secondary: Any?
) : () -> Any {

    /**
     * A cast throws ClassCastException when primary or secondary is not the type the chosen case
     * expects, so callers must pair caseIndex with matching arguments.
     */
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                val binding = primary as SettingsFormBinding
                val fragment = secondary as DebugFragment
                // Focus moves to the root layout first, and only then is the current appInfo value
                // saved as the debug version name.
                binding.rootLayout.requestFocus()
                // The view model is read when the callback runs, not when it is built, so the
                // saved value is whatever appInfo holds at that moment.
                val viewModel = fragment.viewModel
                viewModel.appInfoRepository.setDebugVersionName(viewModel.appInfo.value)
                return Unit
            }
            1 -> {
                val viewModel = primary as CitiesDialogViewModel
                val params = secondary as CitiesDialogViewModel.LoadParams
                // Each invoke creates a new data source over the same country and query.
                return GeoSearchDataSource(viewModel.geoRepository, params.countryIso, params.searchQuery)
            }
            2 -> {
                val binding = primary as AvatarFrameBinding
                val color = secondary as ProductColor
                val imageView = binding.avatarImage
                val imageUrl = color.imageUrl
                // A URL that is null, empty or only whitespace falls through to the tint, so "  "
                // takes the else branch.
                if (imageUrl != null && !imageUrl.isBlank()) {
                    com.dornedex.extensions.GlideImageLoader.load(
                        imageView, color.imageUrl, null, null, null, null, null, null, 4094
                    )
                } else {
                    // If the hash does not parse, or no state list is made, the image view keeps
                    // its current tint.
                    val parsedColor = parseColorOrNull(color.hash)
                    if (parsedColor != null) {
                        val colorStateList = colorStateListOf(parsedColor)
                        if (colorStateList != null) {
                            imageView.imageTintList = colorStateList
                        }
                    }
                }
                return Unit
            }
            else -> {
                // Collects the alternative JSON names of every element and rejects duplicates.
                val descriptor = primary as SerialDescriptor
                val json = secondary as Json
                // Names are checked against the map before each put, so a name shared by two
                // elements is detected, as is a name repeated within one element's list.
                val map = LinkedHashMap<String, Int>()
                val elementsCount = descriptor.elementsCount
                for (elementIndex in 0 until elementsCount) {
                    // singleOrNull gives null for both none and several JsonNames annotations, so
                    // only an element with exactly one annotation contributes names.
                    val jsonNames = descriptor.getElementAnnotations(elementIndex)
                        .filterIsInstance<JsonNames>()
                        .singleOrNull()
                    jsonNames?.names?.forEach { name ->
                        val entity = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                        if (map.containsKey(name)) {
                            throw SerializationException(
                                "The suggested name '" + name + "' for " + entity + " " +
                                    descriptor.getElementName(elementIndex) +
                                    " is already one of the names for " + entity + " " +
                                    descriptor.getElementName(map.getValue(name)) + " in " + descriptor
                            )
                        }
                        map[name] = elementIndex
                    }
                }
                // With no alternative names, a fresh empty map is returned instead; names a on
                // element 0 and b on element 2 give {a=0, b=2}.
                return if (map.isEmpty()) emptyMap<String, Int>() else map
            }
        }
    }
}
