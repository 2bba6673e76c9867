/*
 * Defines the theme's size scale: spacing steps, shadow elevations, corner radii, and fixed sizes
 * for buttons, tags, images, avatars, icons, list items, headlines, chips, alert dialogs and
 * tooltips. Every value is a Dp except the two Float dialog proportions. Each value is a
 * constructor parameter with a default, so a variant is made by calling the constructor and naming
 * only the changed values, as DimensPresets does. The class is a plain class rather than a data
 * class, so it has no copy(), and its toString, hashCode and equals are written out by hand over
 * the same properties in declaration order. Those three must be kept in step with the constructor,
 * because a property missing from equals and hashCode makes sets that differ only in it count as
 * equal.
 */
package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
class Dimens(
    /**
     * Сетка.
     * 3XS.
     */
    val space3XS: Dp = 2.dp,

    /**
     * Сетка.
     * 2XS.
     */
    val space2XS: Dp = 4.dp,

    /**
     * Сетка.
     * XS.
     */
    val spaceXS: Dp = 8.dp,

    /**
     * Сетка.
     * S.
     */
    val spaceS: Dp = 12.dp,

    /**
     * Сетка.
     * M.
     */
    val spaceM: Dp = 16.dp,

    /**
     * Сетка.
     * L.
     */
    val spaceL: Dp = 20.dp,

    /**
     * Сетка.
     * XL.
     */
    val spaceXL: Dp = 24.dp,

    /**
     * Сетка.
     * 2XL.
     */
    val space2XL: Dp = 32.dp,

    /**
     * Сетка.
     * 3XL.
     */
    val space3XL: Dp = 40.dp,

    /**
     * Сетка.
     * 4XL.
     */
    val space4XL: Dp = 48.dp,

    /**
     * Сетка.
     * 5XL.
     */
    val space5XL: Dp = 52.dp,

    /**
     * Сетка.
     * 6XL.
     */
    val space6XL: Dp = 72.dp,

    /**
     * Высота тени.
     * XS.
     */
    val elevationXS: Dp = 2.dp,

    /**
     * Высота тени.
     * S.
     */
    val elevationS: Dp = 6.dp,

    /**
     * Высота тени.
     * M.
     */
    val elevationDefault: Dp = 10.dp,

    /**
     * Высота тени.
     * L.
     */
    val elevationL: Dp = 20.dp,

    /**
     * Радиус закругления.
     * XS.
     */
    val radiusXS: Dp = 4.dp,

    /**
     * Радиус закругления.
     * S.
     */
    val radiusS: Dp = 8.dp,

    /**
     * Радиус закругления.
     * M.
     */
    val radiusM: Dp = 12.dp,

    /**
     * Радиус закругления.
     * L.
     */
    val radiusL: Dp = 16.dp,

    /**
     * Радиус закругления.
     * Диалоговых окон.
     */
    val radiusDialog: Dp = 14.dp,

    /**
     * Радиус закругления.
     * Уведомлений.
     */
    val radiusNotice: Dp = 20.dp,

    /**
     * Радиус закругления.
     * Световых табло.
     */
    val radiusInformer: Dp = 20.dp,

    /**
     * Радиус закругления.
     * Всплывающих окон.
     */
    val radiusTip: Dp = 20.dp,

    /**
     * Радиус закругления.
     * Пузырь или маска.
     */
    val radiusBubble: Dp = 24.dp,

    /**
     * Высота кнопки.
     */
    val buttonHeight: Dp = 48.dp,

    /**
     * Высота плоской кнопки.
     */
    val buttonFlatHeight: Dp = 40.dp,

    /**
     * Ширина/высота прогресс-индикатора.
     */
    val buttonProgressSize: Dp = 20.dp,

    /**
     * Толщина линии прогресс-индикатора.
     */
    val buttonProgressStrokeWidth: Dp = 2.dp,

    /**
     * Толщина линии обводки.
     */
    val buttonOutlineStrokeWidth: Dp = 2.dp,

    /**
     * Размер иконки в кнопке.
     */
    val buttonIconSize: Dp = 20.dp,

    /**
     * Высота тега.
     */
    val tagsHeight: Dp = 24.dp,

    /**
     * Скругление тега.
     */
    val tagsRadius: Dp = 18.dp,

    /**
     * Ширина обводки.
     */
    val tagsStrokeWidth: Dp = 1.dp,

    /**
     * Размер изображения.
     * S.
     */
    val imageSizeS: Dp = 24.dp,

    /**
     * Размер изображения.
     * M.
     */
    val imageSizeM: Dp = 40.dp,

    /**
     * Размер изображения.
     * L.
     */
    val imageSizeL: Dp = 64.dp,

    /**
     * Размер плашки.
     * S.
     */
    val imageBadgeSizeS: Dp = 12.dp,

    /**
     * Размер плашки.
     * M.
     */
    val imageBadgeSizeM: Dp = 20.dp,

    /**
     * Размер аватара.
     * По умолчанию.
     */
    val avatarDefaultSize: Dp = 40.dp,

    /**
     * Размер аватара.
     * Большой.
     */
    val avatarLargeSize: Dp = 64.dp,

    /**
     * Размер бейджа.
     */
    val avatarBadgeSize: Dp = 16.dp,

    /**
     * Выступ бейджа.
     */
    val avatarBadgeOffset: Dp = 4.dp,

    val itemWidth: Dp = 58.dp,

    /**
     * Иконки размером 20dp.
     */
    val iconBottomBarSize: Dp = 20.dp,

    /**
     * Иконки размером 40dp.
     */
    val iconViewMediumSize: Dp = 40.dp,

    /**
     * Иконки размером 64dp.
     */
    val iconViewLargeSize: Dp = 64.dp,

    /**
     * Размер иконки для [LargeImageSize].
     */
    val iconViewLargeIconSize: Dp = 40.dp,

    /**
     * Высота списка.
     */
    val listItemDefaultSize: Dp = 56.dp,

    /**
     * Высота списка.
     */
    val listItemLargeSize: Dp = 72.dp,

    /**
     * Толщина линии разделителя.
     */
    val dividerHeight: Dp = 1.dp,

    /**
     * Высота линии прогресс бара.
     */
    val progressHeight: Dp = 2.dp,

    /**
     * Высота текста в item.
     */
    val itemListTextView: Dp = 40.dp,

    /**
     * Допустимый размер.
     */
    val headlinePrimaryLargeMinHeight: Dp = 64.dp,

    /**
     * Допустимый размер.
     */
    val headlineSecondaryLargeMinHeight: Dp = 56.dp,

    /**
     * Допустимый размер.
     */
    val headlinePrimaryDefaultMinHeight: Dp = 48.dp,

    /**
     * Допустимый размер.
     */
    val headlineSecondaryDefaultMinHeight: Dp = 34.dp,

    /**
     * Допустимый размер.
     */
    val headlinePrimarySmallMinHeight: Dp = 40.dp,

    /**
     * Допустимый размер.
     */
    val headlineSecondaryLargePaddingTop: Dp = 30.dp,

    /**
     * Высота тега.
     */
    val tipHeight: Dp = 64.dp,

    /**
     * Высота бейджа.
     */
    val chipHeight: Dp = 24.dp,

    /**
     * Высота бейджа в large варианте.
     */
    val chipLargeHeight: Dp = 32.dp,

    /**
     * Ширина обводки бейджа.
     */
    val chipStrokeWidth: Dp = 1.dp,

    /**
     * Максимальная ширина иконки в бейдже.
     */
    val chipIconMaxWidth: Dp = 180.dp,

    val ymAlertDialogWidth: Dp = 328.dp,

    val ymAlertDialogHeight: Dp = 512.dp,

    /**
     * Коэффициент ширины диалога, используется в случае, когда размер экрана устройства меньше размера ymAlertDialogWidth
     */
    val ymAlertDialogWidthProportion: Float = 0.912f,

    /**
     * Коэффициент высоты диалога, используется в случае, когда размер экрана устройства меньше размера ymAlertDialogHeight
     */
    val ymAlertDialogHeightProportion: Float = 0.8f,

    val tooltipMinWidth: Dp = 80.dp,

    val tooltipMaxWidth: Dp = 264.dp,

    val tooltipArrowWidth: Dp = 11.dp,

    val tooltipArrowHeight: Dp = 6.dp,

    val tooltipMinHorizontalPadding: Dp = 8.dp,
){

    // Builds one string naming every property with its value, in declaration order, so two printed
    // sets can be compared field by field. Each Dp is printed by its own toString and the two
    // proportions as plain Float.
    override fun toString(): String {
        // Every name=value pair ends with a comma and a space except the last one, which closes
        // the parenthesis; keep that shape when adding a property.
        return "Dimens(" +
            "space3XS=$space3XS, " +
            "space2XS=$space2XS, " +
            "spaceXS=$spaceXS, " +
            "spaceS=$spaceS, " +
            "spaceM=$spaceM, " +
            "spaceL=$spaceL, " +
            "spaceXL=$spaceXL, " +
            "space2XL=$space2XL, " +
            "space3XL=$space3XL, " +
            "space4XL=$space4XL, " +
            "space5XL=$space5XL, " +
            "space6XL=$space6XL, " +
            "elevationXS=$elevationXS, " +
            "elevationS=$elevationS, " +
            "elevationDefault=$elevationDefault, " +
            "elevationL=$elevationL, " +
            "radiusXS=$radiusXS, " +
            "radiusS=$radiusS, " +
            "radiusM=$radiusM, " +
            "radiusL=$radiusL, " +
            "radiusDialog=$radiusDialog, " +
            "radiusNotice=$radiusNotice, " +
            "radiusInformer=$radiusInformer, " +
            "radiusTip=$radiusTip, " +
            "radiusBubble=$radiusBubble, " +
            "buttonHeight=$buttonHeight, " +
            "buttonFlatHeight=$buttonFlatHeight, " +
            "buttonProgressSize=$buttonProgressSize, " +
            "buttonProgressStrokeWidth=$buttonProgressStrokeWidth, " +
            "buttonOutlineStrokeWidth=$buttonOutlineStrokeWidth, " +
            "buttonIconSize=$buttonIconSize, " +
            "tagsHeight=$tagsHeight, " +
            "tagsRadius=$tagsRadius, " +
            "tagsStrokeWidth=$tagsStrokeWidth, " +
            "imageSizeS=$imageSizeS, " +
            "imageSizeM=$imageSizeM, " +
            "imageSizeL=$imageSizeL, " +
            "imageBadgeSizeS=$imageBadgeSizeS, " +
            "imageBadgeSizeM=$imageBadgeSizeM, " +
            "avatarDefaultSize=$avatarDefaultSize, " +
            "avatarLargeSize=$avatarLargeSize, " +
            "avatarBadgeSize=$avatarBadgeSize, " +
            "avatarBadgeOffset=$avatarBadgeOffset, " +
            "itemWidth=$itemWidth, " +
            "iconBottomBarSize=$iconBottomBarSize, " +
            "iconViewMediumSize=$iconViewMediumSize, " +
            "iconViewLargeSize=$iconViewLargeSize, " +
            "iconViewLargeIconSize=$iconViewLargeIconSize, " +
            "listItemDefaultSize=$listItemDefaultSize, " +
            "listItemLargeSize=$listItemLargeSize, " +
            "dividerHeight=$dividerHeight, " +
            "progressHeight=$progressHeight, " +
            "itemListTextView=$itemListTextView, " +
            "headlinePrimaryLargeMinHeight=$headlinePrimaryLargeMinHeight, " +
            "headlineSecondaryLargeMinHeight=$headlineSecondaryLargeMinHeight, " +
            "headlinePrimaryDefaultMinHeight=$headlinePrimaryDefaultMinHeight, " +
            "headlineSecondaryDefaultMinHeight=$headlineSecondaryDefaultMinHeight, " +
            "headlinePrimarySmallMinHeight=$headlinePrimarySmallMinHeight, " +
            "headlineSecondaryLargePaddingTop=$headlineSecondaryLargePaddingTop, " +
            "tipHeight=$tipHeight, " +
            "chipHeight=$chipHeight, " +
            "chipLargeHeight=$chipLargeHeight, " +
            "chipStrokeWidth=$chipStrokeWidth, " +
            "chipIconMaxWidth=$chipIconMaxWidth, " +
            "ymAlertDialogWidth=$ymAlertDialogWidth, " +
            "ymAlertDialogHeight=$ymAlertDialogHeight, " +
            "ymAlertDialogWidthProportion=$ymAlertDialogWidthProportion, " +
            "ymAlertDialogHeightProportion=$ymAlertDialogHeightProportion, " +
            "tooltipMinWidth=$tooltipMinWidth, " +
            "tooltipMaxWidth=$tooltipMaxWidth, " +
            "tooltipArrowWidth=$tooltipArrowWidth, " +
            "tooltipArrowHeight=$tooltipArrowHeight, " +
            "tooltipMinHorizontalPadding=$tooltipMinHorizontalPadding)"
    }

    // Combines the hashes of all properties with the multiply-by-31 chain, over the same
    // properties equals compares, so equal instances always give equal hashes. Int multiplication
    // wraps on overflow without an error, which changes the number but not that consistency.
    override fun hashCode(): Int {
        // The chain starts from the first property rather than a constant. If space3XS hashed to 3
        // and space2XS to 5, the next line gives 31 * 3 + 5 = 98, and a third hash of 7 then gives
        // 31 * 98 + 7 = 3045.
        var result = space3XS.hashCode()
        result = 31 * result + space2XS.hashCode()
        result = 31 * result + spaceXS.hashCode()
        result = 31 * result + spaceS.hashCode()
        result = 31 * result + spaceM.hashCode()
        result = 31 * result + spaceL.hashCode()
        result = 31 * result + spaceXL.hashCode()
        result = 31 * result + space2XL.hashCode()
        result = 31 * result + space3XL.hashCode()
        result = 31 * result + space4XL.hashCode()
        result = 31 * result + space5XL.hashCode()
        result = 31 * result + space6XL.hashCode()
        result = 31 * result + elevationXS.hashCode()
        result = 31 * result + elevationS.hashCode()
        result = 31 * result + elevationDefault.hashCode()
        result = 31 * result + elevationL.hashCode()
        result = 31 * result + radiusXS.hashCode()
        result = 31 * result + radiusS.hashCode()
        result = 31 * result + radiusM.hashCode()
        result = 31 * result + radiusL.hashCode()
        result = 31 * result + radiusDialog.hashCode()
        result = 31 * result + radiusNotice.hashCode()
        result = 31 * result + radiusInformer.hashCode()
        result = 31 * result + radiusTip.hashCode()
        result = 31 * result + radiusBubble.hashCode()
        result = 31 * result + buttonHeight.hashCode()
        result = 31 * result + buttonFlatHeight.hashCode()
        result = 31 * result + buttonProgressSize.hashCode()
        result = 31 * result + buttonProgressStrokeWidth.hashCode()
        result = 31 * result + buttonOutlineStrokeWidth.hashCode()
        result = 31 * result + buttonIconSize.hashCode()
        result = 31 * result + tagsHeight.hashCode()
        result = 31 * result + tagsRadius.hashCode()
        result = 31 * result + tagsStrokeWidth.hashCode()
        result = 31 * result + imageSizeS.hashCode()
        result = 31 * result + imageSizeM.hashCode()
        result = 31 * result + imageSizeL.hashCode()
        result = 31 * result + imageBadgeSizeS.hashCode()
        result = 31 * result + imageBadgeSizeM.hashCode()
        result = 31 * result + avatarDefaultSize.hashCode()
        result = 31 * result + avatarLargeSize.hashCode()
        result = 31 * result + avatarBadgeSize.hashCode()
        result = 31 * result + avatarBadgeOffset.hashCode()
        // itemWidth has no KDoc on its parameter, but it is hashed, compared and printed like the
        // documented properties.
        result = 31 * result + itemWidth.hashCode()
        result = 31 * result + iconBottomBarSize.hashCode()
        result = 31 * result + iconViewMediumSize.hashCode()
        result = 31 * result + iconViewLargeSize.hashCode()
        result = 31 * result + iconViewLargeIconSize.hashCode()
        result = 31 * result + listItemDefaultSize.hashCode()
        result = 31 * result + listItemLargeSize.hashCode()
        result = 31 * result + dividerHeight.hashCode()
        result = 31 * result + progressHeight.hashCode()
        result = 31 * result + itemListTextView.hashCode()
        result = 31 * result + headlinePrimaryLargeMinHeight.hashCode()
        result = 31 * result + headlineSecondaryLargeMinHeight.hashCode()
        result = 31 * result + headlinePrimaryDefaultMinHeight.hashCode()
        result = 31 * result + headlineSecondaryDefaultMinHeight.hashCode()
        result = 31 * result + headlinePrimarySmallMinHeight.hashCode()
        result = 31 * result + headlineSecondaryLargePaddingTop.hashCode()
        result = 31 * result + tipHeight.hashCode()
        result = 31 * result + chipHeight.hashCode()
        result = 31 * result + chipLargeHeight.hashCode()
        result = 31 * result + chipStrokeWidth.hashCode()
        result = 31 * result + chipIconMaxWidth.hashCode()
        result = 31 * result + ymAlertDialogWidth.hashCode()
        result = 31 * result + ymAlertDialogHeight.hashCode()
        // The proportions hash through Float.hashCode, which is built from the float's bit
        // pattern. So 0.0f and -0.0f hash differently, and NaN values share one hash; equals
        // compares these two with compareTo to match.
        result = 31 * result + ymAlertDialogWidthProportion.hashCode()
        result = 31 * result + ymAlertDialogHeightProportion.hashCode()
        result = 31 * result + tooltipMinWidth.hashCode()
        result = 31 * result + tooltipMaxWidth.hashCode()
        result = 31 * result + tooltipArrowWidth.hashCode()
        result = 31 * result + tooltipArrowHeight.hashCode()
        result = 31 * result + tooltipMinHorizontalPadding.hashCode()
        // Order matters in the chain: with the hashes 3 and 5, 31 * 3 + 5 is 98 but 31 * 5 + 3 is
        // 158, so a new property changes every result wherever it is inserted.
        return result
    }

    // Returns true only when other is a Dimens whose every property matches. Checks run in
    // declaration order and stop at the first mismatch, so the cost depends on how early two sets
    // differ.
    override fun equals(other: Any?): Boolean {
        // The same reference is equal without comparing any field.
        if (this === other) return true
        // This covers null and every other type. Dimens is final by Kotlin default, so only a
        // Dimens passes, and the property reads below use the smart cast.
        if (other !is Dimens) return false
        // Dp values are compared by value, so two separately built sets with the same numbers are
        // equal; for example, DimensPresets.smallDimens equals a fresh Dimens().
        if (space3XS != other.space3XS) return false
        if (space2XS != other.space2XS) return false
        if (spaceXS != other.spaceXS) return false
        if (spaceS != other.spaceS) return false
        if (spaceM != other.spaceM) return false
        if (spaceL != other.spaceL) return false
        if (spaceXL != other.spaceXL) return false
        if (space2XL != other.space2XL) return false
        if (space3XL != other.space3XL) return false
        if (space4XL != other.space4XL) return false
        if (space5XL != other.space5XL) return false
        if (space6XL != other.space6XL) return false
        if (elevationXS != other.elevationXS) return false
        if (elevationS != other.elevationS) return false
        if (elevationDefault != other.elevationDefault) return false
        if (elevationL != other.elevationL) return false
        if (radiusXS != other.radiusXS) return false
        if (radiusS != other.radiusS) return false
        if (radiusM != other.radiusM) return false
        if (radiusL != other.radiusL) return false
        if (radiusDialog != other.radiusDialog) return false
        if (radiusNotice != other.radiusNotice) return false
        if (radiusInformer != other.radiusInformer) return false
        if (radiusTip != other.radiusTip) return false
        if (radiusBubble != other.radiusBubble) return false
        if (buttonHeight != other.buttonHeight) return false
        if (buttonFlatHeight != other.buttonFlatHeight) return false
        if (buttonProgressSize != other.buttonProgressSize) return false
        if (buttonProgressStrokeWidth != other.buttonProgressStrokeWidth) return false
        if (buttonOutlineStrokeWidth != other.buttonOutlineStrokeWidth) return false
        if (buttonIconSize != other.buttonIconSize) return false
        if (tagsHeight != other.tagsHeight) return false
        if (tagsRadius != other.tagsRadius) return false
        if (tagsStrokeWidth != other.tagsStrokeWidth) return false
        if (imageSizeS != other.imageSizeS) return false
        if (imageSizeM != other.imageSizeM) return false
        if (imageSizeL != other.imageSizeL) return false
        if (imageBadgeSizeS != other.imageBadgeSizeS) return false
        if (imageBadgeSizeM != other.imageBadgeSizeM) return false
        if (avatarDefaultSize != other.avatarDefaultSize) return false
        if (avatarLargeSize != other.avatarLargeSize) return false
        if (avatarBadgeSize != other.avatarBadgeSize) return false
        if (avatarBadgeOffset != other.avatarBadgeOffset) return false
        if (itemWidth != other.itemWidth) return false
        if (iconBottomBarSize != other.iconBottomBarSize) return false
        if (iconViewMediumSize != other.iconViewMediumSize) return false
        if (iconViewLargeSize != other.iconViewLargeSize) return false
        if (iconViewLargeIconSize != other.iconViewLargeIconSize) return false
        if (listItemDefaultSize != other.listItemDefaultSize) return false
        if (listItemLargeSize != other.listItemLargeSize) return false
        if (dividerHeight != other.dividerHeight) return false
        if (progressHeight != other.progressHeight) return false
        if (itemListTextView != other.itemListTextView) return false
        if (headlinePrimaryLargeMinHeight != other.headlinePrimaryLargeMinHeight) return false
        if (headlineSecondaryLargeMinHeight != other.headlineSecondaryLargeMinHeight) return false
        if (headlinePrimaryDefaultMinHeight != other.headlinePrimaryDefaultMinHeight) return false
        if (headlineSecondaryDefaultMinHeight != other.headlineSecondaryDefaultMinHeight) return false
        if (headlinePrimarySmallMinHeight != other.headlinePrimarySmallMinHeight) return false
        if (headlineSecondaryLargePaddingTop != other.headlineSecondaryLargePaddingTop) return false
        if (tipHeight != other.tipHeight) return false
        if (chipHeight != other.chipHeight) return false
        if (chipLargeHeight != other.chipLargeHeight) return false
        if (chipStrokeWidth != other.chipStrokeWidth) return false
        if (chipIconMaxWidth != other.chipIconMaxWidth) return false
        // The fixed dialog sizes are checked before the proportions. So smallDimens and
        // largeDimens, which differ only in ymAlertDialogWidthProportion, pass every check up to
        // the next line.
        if (ymAlertDialogWidth != other.ymAlertDialogWidth) return false
        if (ymAlertDialogHeight != other.ymAlertDialogHeight) return false
        // Floats are compared with compareTo rather than != so that equals agrees with
        // Float.hashCode. 0.0f.compareTo(-0.0f) is not 0, so those count as unequal, just as their
        // hashes differ, and NaN compared with NaN gives 0, so a NaN proportion still equals
        // itself. For the presets, 0.912f against 0.720f is nonzero, and the method returns false
        // here.
        if (ymAlertDialogWidthProportion.compareTo(other.ymAlertDialogWidthProportion) != 0) return false
        // Follows the same rule as the width proportion; both presets keep the 0.8f default here,
        // but they never reach this line because the width check has already failed.
        if (ymAlertDialogHeightProportion.compareTo(other.ymAlertDialogHeightProportion) != 0) return false
        if (tooltipMinWidth != other.tooltipMinWidth) return false
        if (tooltipMaxWidth != other.tooltipMaxWidth) return false
        if (tooltipArrowWidth != other.tooltipArrowWidth) return false
        if (tooltipArrowHeight != other.tooltipArrowHeight) return false
        // This is the last property in declaration order. A new constructor parameter needs a
        // check after it, or instances that differ only in that parameter would be judged equal.
        if (tooltipMinHorizontalPadding != other.tooltipMinHorizontalPadding) return false
        // Reached only when no check above found a difference.
        return true
    }

}
