/*
 * Builds medium circular badges in three colour styles (plain, primary, fade) for vector icons and
 * for short text values, plus two image views. Each public view only picks a content colour and a
 * circle colour from LocalColors, then hands off to VectorElement or ValueElement, which draw a
 * circle of iconViewMediumSize and centre the content. The VectorElement calls here pass no
 * `padded` argument, so they resolve to the four-parameter overload in this file and not the large
 * one. The image views do not use a shared helper and set their size directly.
 */
package ru.evtatia.sdk.guiCompose.views.icons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import ru.evtatia.sdk.guiCompose.theme.LocalColors
import ru.evtatia.sdk.guiCompose.theme.LocalDimens
import ru.evtatia.sdk.guiCompose.theme.LocalTypography

/**
 * Plain style: the circle is transparent, so only the tinted icon shows.
 */
@Composable
fun IconVectorView(
    painter: Painter,
    modifier: Modifier = Modifier
) {
    VectorElement(
        painter = painter,
        iconColor = LocalColors.current.theme.tint,
        backgroundColor = Color.Transparent,
        modifier = modifier,
    )
}

/**
 * Primary style: the icon uses the inverse type colour on a solid tint circle.
 */
@Composable
fun IconVectorPrimaryView(
    painter: Painter,
    modifier: Modifier = Modifier
) {
    VectorElement(
        painter = painter,
        iconColor = LocalColors.current.type.inverse,
        backgroundColor = LocalColors.current.theme.tint,
        modifier = modifier,
    )
}

/**
 * Uses the same colours as IconVectorFadeLargeView, but at medium size and with no padding option.
 */
@Composable
fun IconVectorFadeView(
    painter: Painter,
    modifier: Modifier = Modifier
) {
    VectorElement(
        painter = painter,
        iconColor = LocalColors.current.theme.background,
        backgroundColor = LocalColors.current.theme.tintFade,
        modifier = modifier,
    )
}

/**
 * Unlike the large overload, this one gives the icon no explicit size, so it keeps Icon's own
 * default sizing within the circle.
 */
@Composable
fun VectorElement(
    painter: Painter,
    iconColor: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .size(LocalDimens.current.iconViewMediumSize)
            .background(
                color = backgroundColor,
                shape = CircleShape
            )
    ) {
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            tint = iconColor
        )
    }
}

/**
 * Primary value style: inverse text on a solid tint circle, matching IconVectorPrimaryView.
 */
@Composable
fun IconValuePrimaryView(
    text: String,
    modifier: Modifier = Modifier
) {
    ValueElement(
        text = text,
        iconColor = LocalColors.current.type.inverse,
        backgroundColor = LocalColors.current.theme.tint,
        modifier = modifier,
    )
}

/**
 * Fade value style: background-coloured text on a tintFade circle, matching IconVectorFadeView.
 */
@Composable
fun IconValueFadeView(
    text: String,
    modifier: Modifier = Modifier
) {
    ValueElement(
        text = text,
        iconColor = LocalColors.current.theme.background,
        backgroundColor = LocalColors.current.theme.tintFade,
        modifier = modifier,
    )
}

/**
 * Plain value style: tint-coloured text with no visible circle.
 */
@Composable
fun IconValueView(
    text: String,
    modifier: Modifier = Modifier
) {
    ValueElement(
        text = text,
        iconColor = LocalColors.current.theme.tint,
        backgroundColor = Color.Transparent,
        modifier = modifier,
    )
}

/**
 * The text sits in a fixed circle of iconViewMediumSize, so the circle does not grow with longer
 * values.
 */
@Composable
fun ValueElement(
    text: String,
    iconColor: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .size(LocalDimens.current.iconViewMediumSize)
            .background(
                color = backgroundColor,
                shape = CircleShape
            )
    ) {
        // maxLines = 1 stops a long value from wrapping onto a second line inside the fixed
        // circle.
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            color = iconColor,
            maxLines = 1,
            style = LocalTypography.current.caption1Medium
        )
    }
}

/**
 * FillHeight scales the image so its height matches the square. For example, a 200×100 source in a
 * 40-unit square becomes 80×40, and Image clips the overflow at the sides.
 */
@Composable
fun IconImageView(
    painter: Painter,
    modifier: Modifier = Modifier
) {
    Image(
        modifier = modifier
            .size(LocalDimens.current.iconViewMediumSize),
        painter = painter,
        contentScale = ContentScale.FillHeight,
        contentDescription = null
    )
}

@Composable
fun IconImageRoundView(
    painter: Painter,
    modifier: Modifier = Modifier
) {

    // Crop scales the image to cover the whole square. clip(CircleShape), applied after size, then
    // masks it to a circle of exactly iconViewMediumSize.
    Image(
        modifier = modifier
            .size(LocalDimens.current.iconViewMediumSize)
            .clip(CircleShape),
        painter = painter,
        contentScale = ContentScale.Crop,
        contentDescription = null
    )
}
