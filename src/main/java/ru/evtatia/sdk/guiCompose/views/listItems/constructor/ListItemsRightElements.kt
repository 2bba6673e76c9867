/*
 * Draws the trailing part of a list item in Compose: a chevron icon, a column holding a title
 * text, a title text tinted with the theme color, a chip, or an icon the caller supplies.
 * showRightElement is the entry point. It checks which RightElement subtype its receiver is and
 * calls exactly one of the five element functions, repacking its change flags so the modifier bits
 * land in the slot that callee reads. Each element function opens a restartable group, reads theme
 * values from localDimens or localColors, emits its content, and registers a lambda that calls the
 * same function again. The composer's t/T group calls must stay paired inside every function.
 */
package ru.evtatia.sdk.guiCompose.views.listItems.constructor

import androidx.appcompat.app.o
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.E
import androidx.compose.foundation.layout.g
import androidx.compose.material.x
import androidx.compose.runtime.T0
import androidx.compose.runtime.h
import androidx.compose.runtime.y0
import androidx.compose.ui.f
import androidx.compose.ui.graphics.A
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.y
import androidx.compose.ui.layout.s
import androidx.compose.ui.node.ComposeUiNode

import com.dornedex.R

import ru.evtatia.sdk.guiCompose.theme.Dimens
import ru.evtatia.sdk.guiCompose.theme.YooColors
import ru.evtatia.sdk.guiCompose.theme.localColors
import ru.evtatia.sdk.guiCompose.theme.localDimens
import ru.evtatia.sdk.guiCompose.views.chips.ChipViewStyle
import ru.evtatia.sdk.guiCompose.views.chips.chipView
import ru.evtatia.sdk.guiCompose.views.emptystates.SubscriptionManagerFunction

private val whiteColor = A.c(4294967295L)
private val purpleColor = A.c(4286337534L)
private val lightBlueColor = A.c(4285712127L)

/**
 * Emits a box sized to dimens.iconViewMediumSize and draws R.drawable.ic_chevron in it, passing
 * colors.type.iconTint.
 */
fun actionRightElement(modifier: f, parentComposer: h, changed: Int) {
    val composer = parentComposer.g(-1617640093)
    var dirty = changed
    // Flag values 2, 4 and 8 (mask 14) describe modifier. When the caller left them zero, the
    // composer compares modifier itself and records 4 if composer.I returns true, otherwise 2.
    if ((changed and 14) == 0) {
        dirty =
            changed or if (composer.I(modifier)) 4 else 2
    }
    // Values 16 to 64 (mask 112) describe a fixed true argument checked through composer.a, which
    // records 32 or 16.
    if ((changed and 112) == 0) {
        dirty = dirty or if (composer.a(true)) 32 else 16
    }
    // Mask 91 keeps the values 1, 2, 8, 16 and 64. The result equals 18 only when 2 and 16 are set
    // and 1, 8 and 64 are clear. In that case, and only if composer.h() returns true, composer.B()
    // skips the body; otherwise the whole subtree is emitted again.
    if ((dirty and 91) != 18 || !composer.h()) {
        composer.t(-943981937)
        // Each composition-local read sits between its own t(...) and T(false); dropping either
        // call leaves the groups unbalanced.
        val dimens = composer.K(localDimens) as Dimens
        composer.T(false)
        val universalModifier = E.c(modifier, dimens.iconViewMediumSize)
        composer.t(733328855)
        val maybeCached =
            BoxKt.f(
                androidx.compose.ui.b_2.a_2.e,
                false,
                composer,
                6
            )
        composer.t(-1323940314)
        val compositeKeyHash = composer.P
        val currentCompositionLocalMap = composer.P()
        val factory = ComposeUiNode.Companion.b
        val wrapContentSize = s.a(universalModifier)
        // z() opens the layout node. If composer.O is set, the node is built from factory;
        // otherwise m() is called. Then T0.a writes the measure policy and the composition local
        // map into it.
        composer.z()
        if (composer.O) {
            composer.A(factory)
        } else {
            composer.m()
        }
        T0.a(composer, maybeCached, ComposeUiNode.Companion.e)
        T0.a(
            composer,
            currentCompositionLocalMap,
            ComposeUiNode.Companion.d
        )
        val setCompositeKeyHash = ComposeUiNode.Companion.f
        // The composite key hash is written only on the composer.O path or when composer.u()
        // differs from it, so an unchanged node gets no repeated write.
        if (composer.O || composer.u() != compositeKeyHash) {
            androidx.compose.animation.b_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        SubscriptionManagerFunction.materialize(
            0,
            wrapContentSize,
            y0<ComposeUiNode>(composer),
            composer,
            2058660585
        )
        val chevron =
            androidx.compose.ui.res.c.a(
                R.drawable.ic_chevron,
                0,
                composer
            )
        composer.t(688974506)
        val colors = composer.K(localColors) as YooColors
        composer.T(false)
        x.a(
            chevron,
            null as String?,
            colors.type.iconTint,
            composer,
            56,
            4
        )
        // o.q takes the same false, true, false, false sequence that iconRightElement passes to
        // its four closing composer.T calls.
        o.q(
            composer,
            false,
            true,
            false,
            false
        )
    } else {
        composer.B()
    }
    // If V() returns null, no restart lambda is stored. Otherwise the lambda calls this function
    // again with the same modifier and with the 1 value set in changed.
    val endRestartGroup = composer.V()
    if (endRestartGroup == null) {
        return
    }
    endRestartGroup.d =
        { nextComposer: h, _: Int ->
            actionRightElement(
                modifier,
                nextComposer,
                changed or 1
            )
        }
}

/**
 * Builds a column spaced by dimens.space3XS that holds a single listItemTitleText.
 */
fun detailRightElement(modifier: f, parentComposer: h, changed: Int) {
    val composer = parentComposer.g(-2133452514)
    var dirty = changed
    // There are four flag slots. Values 2 to 8 and 16 to 64 track the two null arguments, 128 to
    // 512 track modifier, and 1024 to 4096 track a fixed true. For example, a caller passing
    // changed = 256 has already filled modifier's slot, so composer.I(modifier) is not called.
    if ((changed and 14) == 0) {
        dirty = changed or if (composer.I(null)) 4 else 2
    }
    if ((changed and 112) == 0) {
        dirty = dirty or if (composer.I(null)) 32 else 16
    }
    if ((changed and 896) == 0) {
        dirty = dirty or if (composer.I(modifier)) 256 else 128
    }
    if ((changed and 7168) == 0) {
        dirty = dirty or if (composer.a(true)) 2048 else 1024
    }
    // 5851 is 4096+1024+512+128+64+16+8+2+1. It matches 1170 (1024+128+16+2) only when every slot
    // took its lower outcome and the 1 value is clear.
    if ((dirty and 5851) != 1170 || !composer.h()) {
        val composed = androidx.compose.ui.draw.a_2.a(modifier, 1.0f)
        val defaultArrangement = androidx.compose.foundation.layout.a_2.a
        composer.t(-943981937)
        val dimens = composer.K(localDimens) as Dimens
        composer.T(false)
        val verticalArrangement = androidx.compose.foundation.layout.a_2.g(dimens.space3XS)
        composer.t(-483455358)
        val columnMeasureLayout =
            g.a(
                verticalArrangement,
                androidx.compose.ui.b_2.a_2.m,
                composer,
                0
            )
        composer.t(-1323940314)
        val compositeKeyHash = composer.P
        val currentCompositionLocalMap = composer.P()
        val factory = ComposeUiNode.Companion.b
        val wrapContentSize = s.a(composed)
        composer.z()
        if (composer.O) {
            composer.A(factory)
        } else {
            composer.m()
        }
        T0.a(composer, columnMeasureLayout, ComposeUiNode.Companion.e)
        T0.a(
            composer,
            currentCompositionLocalMap,
            ComposeUiNode.Companion.d
        )
        val setCompositeKeyHash = ComposeUiNode.Companion.f
        if (composer.O || composer.u() != compositeKeyHash) {
            androidx.compose.animation.b_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        SubscriptionManagerFunction.materialize(
            0,
            wrapContentSize,
            y0<ComposeUiNode>(composer),
            composer,
            2058660585
        )
        // dirty and 14 forwards only the first slot, which here holds the flags of the null first
        // argument.
        listItemTitleText(
            null,
            null,
            null,
            null,
            false,
            composer,
            dirty and 14,
            30
        )
        o.q(
            composer,
            false,
            true,
            false,
            false
        )
    } else {
        composer.B()
    }
    val endRestartGroup = composer.V() ?: return
    endRestartGroup.d =
        { nextComposer: h, _: Int ->
            detailRightElement(modifier, nextComposer, changed or 1)
        }
}

/**
 * This function has no change flags and no composer.B() branch, so it rebuilds the box and redraws
 * icon on every call.
 */
fun iconRightElement(icon: Painter, modifier: f, parentComposer: h, changed: Int) {
    val composer = parentComposer.g(56459388)
    composer.t(-943981937)
    val dimens = composer.K(localDimens) as Dimens
    composer.T(false)
    // The box gets the same theme medium icon size that actionRightElement uses.
    val size =
        E.c(modifier, dimens.iconViewMediumSize)
    val composed = androidx.compose.ui.draw.a_2.a(size, 1.0f)
    composer.t(733328855)
    val maybeCached =
        BoxKt.f(
            androidx.compose.ui.b_2.a_2.e,
            false,
            composer,
            6
        )
    composer.t(-1323940314)
    val compositeKeyHash = composer.P
    val currentCompositionLocalMap = composer.P()
    val factory = ComposeUiNode.Companion.b
    val wrapContentSize = s.a(composed)
    composer.z()
    if (composer.O) {
        composer.A(factory)
    } else {
        composer.m()
    }
    T0.a(composer, maybeCached, ComposeUiNode.Companion.e)
    T0.a(
        composer,
        currentCompositionLocalMap,
        ComposeUiNode.Companion.d
    )
    val setCompositeKeyHash = ComposeUiNode.Companion.f
    if (composer.O || composer.u() != compositeKeyHash) {
        androidx.compose.animation.b_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
    }
    SubscriptionManagerFunction.materialize(
        0,
        wrapContentSize,
        y0<ComposeUiNode>(composer),
        composer,
        2058660585
    )
    // y.g sits in the argument position where actionRightElement passes colors.type.iconTint, so
    // this icon gets that fixed value instead of a theme color.
    x.a(
        icon,
        null as String?,
        y.g,
        composer,
        56,
        4
    )
    // These four calls close the groups and node opened above, in the same false, true, false,
    // false order that o.q receives elsewhere.
    composer.T(false)
    composer.T(true)
    composer.T(false)
    composer.T(false)
    val endRestartGroup = composer.V() ?: return
    endRestartGroup.d =
        { nextComposer: h, _: Int ->
            iconRightElement(icon, modifier, nextComposer, changed or 1)
        }
}

/**
 * Emits one listItemTitleText colored with colors.theme.tint, with no box or column around it.
 */
fun linkRightElement(modifier: f, parentComposer: h, changed: Int) {
    val composer = parentComposer.g(-1272014525)
    var dirty = changed
    if ((changed and 14) == 0) {
        dirty = changed or if (composer.I(null)) 4 else 2
    }
    if ((changed and 112) == 0) {
        dirty = dirty or if (composer.I(null)) 32 else 16
    }
    if ((changed and 896) == 0) {
        dirty = dirty or if (composer.I(modifier)) 256 else 128
    }
    if ((changed and 7168) == 0) {
        dirty = dirty or if (composer.a(true)) 2048 else 1024
    }
    if ((dirty and 5851) != 1170 || !composer.h()) {
        val composed = androidx.compose.ui.draw.a_2.a(modifier, 1.0f)
        // The -2064595317 group encloses the 688974506 group. The second T(false) after the color
        // read closes it, so both reads stay nested.
        composer.t(-2064595317)
        composer.t(688974506)
        val colors = composer.K(localColors) as YooColors
        composer.T(false)
        val linkColor = colors.theme.tint
        composer.T(false)
        // Only the second and fourth arguments are filled: the composed modifier and y(linkColor).
        // The last argument, 20, goes with them.
        listItemTitleText(
            null,
            composed,
            null,
            y(linkColor),
            false,
            composer,
            dirty and 14,
            20
        )
    } else {
        composer.B()
    }
    val endRestartGroup = composer.V() ?: return
    endRestartGroup.d =
        { nextComposer: h, _: Int ->
            linkRightElement(modifier, nextComposer, changed or 1)
        }
}

/**
 * Emits a box aligned with a_2.a that holds a chipView. Here the third slot tracks a fixed false
 * instead of true.
 */
fun tagRightElement(modifier: f, parentComposer: h, changed: Int) {
    val composer = parentComposer.g(1663770728)
    var dirty = changed
    if (changed and 14 == 0) {
        dirty =
            changed or if (composer.I(null)) 4 else 2
    }
    if (changed and 112 == 0) {
        dirty =
            dirty or if (composer.I(modifier)) 32 else 16
    }
    if (changed and 896 == 0) {
        dirty = dirty or if (composer.a(false)) 256 else 128
    }
    // 731 is 512+128+64+16+8+2+1, and 146 is 128+16+2. This is the same skip test as in the other
    // functions, applied over three slots.
    if ((dirty and 731) != 146 || !composer.h()) {
        composer.t(733328855)
        val maybeCached =
            BoxKt.f(
                androidx.compose.ui.b_2.a_2.a,
                false,
                composer,
                0
            )
        composer.t(-1323940314)
        val compositeKeyHash = composer.P
        val currentCompositionLocalMap = composer.P()
        val factory = ComposeUiNode.Companion.b
        val wrapContentSize = s.a(modifier)
        composer.z()
        if (composer.O) {
            composer.A(factory)
        } else {
            composer.m()
        }
        T0.a(composer, maybeCached, ComposeUiNode.Companion.e)
        T0.a(
            composer,
            currentCompositionLocalMap,
            ComposeUiNode.Companion.d
        )
        val setCompositeKeyHash = ComposeUiNode.Companion.f
        if (composer.O || composer.u() != compositeKeyHash) {
            androidx.compose.animation.b_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        SubscriptionManagerFunction.materialize(
            0,
            wrapContentSize,
            y0<ComposeUiNode>(composer),
            composer,
            2058660585
        )
        val style = ChipViewStyle.Tint
        // The flags passed to chipView are its first slot (dirty and 14) and third slot (dirty and
        // 896), plus the constant 24576.
        chipView(
            null,
            false,
            composer,
            (dirty and 896) or ((dirty and 14) or 24576)
        )
        o.q(
            composer,
            false,
            true,
            false,
            false
        )
    } else {
        composer.B()
    }
    val endRestartGroup = composer.V() ?: return
    endRestartGroup.d =
        { nextComposer: h, _: Int ->
            tagRightElement(modifier, nextComposer, changed or 1)
        }
}

/**
 * Chooses the element function from the receiver's subtype and passes modifier on. The receiver
 * itself fills flag slot 2 to 8.
 */
fun RightElement.showRightElement(
    modifier: f,
    parentComposer: h,
    changed: Int
) {
    val composer = parentComposer.g(1459015524)
    var dirty = changed
    if ((changed and 14) == 0) {
        dirty = changed or if (composer.I(this)) 4 else 2
    }
    if ((changed and 112) == 0) {
        dirty = dirty or if (composer.I(modifier)) 32 else 16
    }
    if ((changed and 896) == 0) {
        dirty = dirty or if (composer.a(true)) 256 else 128
    }
    if ((dirty and 731) != 146 || !composer.h()) {
        // The subtypes are checked in order. Checkbox goes to detailRightElement, Switch to
        // linkRightElement, Arrow to tagRightElement, Icon to iconRightElement and None to
        // actionRightElement. Any other subtype opens and closes an empty group, which keeps the
        // group structure the same shape.
        if (this is RightElement.Checkbox) {
            composer.t(-2120927560)
            // Shifting left by 3 moves modifier's flags 16 to 64 into 128 to 512, and the true
            // slot into 1024 to 4096. Those are exactly detailRightElement's third and fourth
            // slots; for example, dirty 32 becomes 256.
            detailRightElement(
                modifier,
                composer,
                (dirty shl 3) and 8064
            )
            composer.T(false)
        } else if (this is RightElement.Switch) {
            composer.t(-2120927375)
            // The repacking is the same as for Checkbox, because linkRightElement also reads
            // modifier at 128 to 512.
            linkRightElement(
                modifier,
                composer,
                (dirty shl 3) and 8064
            )
            composer.T(false)
        } else if (this is RightElement.Arrow) {
            composer.t(-2120927189)
            // tagRightElement reads modifier at 16 to 64, so masking with 112 passes those bits
            // unshifted.
            tagRightElement(modifier, composer, 112 and dirty)
            composer.T(false)
        } else if (this is RightElement.Icon) {
            composer.t(-2120927024)
            // The painter comes from the Icon receiver's icon property.
            iconRightElement(icon, modifier, composer, 112 and dirty)
            composer.T(false)
        } else if (this is RightElement.None) {
            composer.t(-2120926843)
            // Shifting right by 3 moves modifier's 32 to 4 and the true slot's 256 to 32. These
            // match actionRightElement's first two slots, and the mask 126 keeps only those.
            actionRightElement(
                modifier,
                composer,
                (dirty shr 3) and 126
            )
            composer.T(false)
        } else {
            composer.t(-2120926620)
            composer.T(false)
        }
    } else {
        composer.B()
    }
    val endRestartGroup = composer.V()
    // This is the same restart registration as the early return used elsewhere, written with let;
    // the Unit is the block's value.
    endRestartGroup?.let {
        endRestartGroup.d =
            { nextComposer: h, _: Int ->
                showRightElement(
                    modifier,
                    nextComposer,
                    changed or 1
                )
            }
        Unit
    }
}
