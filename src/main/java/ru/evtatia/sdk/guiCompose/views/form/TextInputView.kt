/*
 * Draws a form text field made of a label above the input, the input itself with an animated
 * placeholder, a trailing element, a bottom line, and an error caption underneath. TextInputView
 * builds that nested layout and keeps three objects across passes: a bring-into-view requester, a
 * coroutine scope and a focused flag. The focused flag, the text length and the label together
 * decide what is visible. The error text and the enabled flag are passed on to BottomMessage. Both
 * functions first pack their arguments into three-bit slots of Int masks, skip their body when
 * every checked slot holds 2 and composer.h() returns true, and finally give the value of
 * composer.V() an object built from their arguments.
 */
package ru.evtatia.sdk.guiCompose.views.form

import androidx.appcompat.app.o
import androidx.appcompat.widget.A
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.G
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.F
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.g
import androidx.compose.foundation.text.k
import androidx.compose.foundation.text.l
import androidx.compose.material.TextKt
import androidx.compose.runtime.E
import androidx.compose.runtime.J0
import androidx.compose.runtime.S0
import androidx.compose.runtime.T0
import androidx.compose.runtime.Z
import androidx.compose.runtime.h
import androidx.compose.runtime.t
import androidx.compose.ui.f
import androidx.compose.ui.graphics.T
import androidx.compose.ui.layout.s
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.G0
import androidx.compose.ui.text.input.J
import androidx.compose.ui.text.w
import kotlin.coroutines.EmptyCoroutineContext
import ru.evtatia.sdk.guiCompose.theme.Dimens
import ru.evtatia.sdk.guiCompose.theme.LocalColors
import ru.evtatia.sdk.guiCompose.theme.LocalDimens
import ru.evtatia.sdk.guiCompose.theme.LocalTypography
import ru.evtatia.sdk.guiCompose.theme.RippleThemeProvider
import ru.evtatia.sdk.guiCompose.theme.RippleType
import ru.evtatia.sdk.guiCompose.theme.Typography
import ru.evtatia.sdk.guiCompose.theme.YooColors
import ru.evtatia.sdk.guiCompose.theme.getAppTheme
import ru.evtatia.sdk.guiCompose.theme.getDimens
import ru.evtatia.sdk.guiCompose.theme.getTypography

/**
 * Shows text as a caption in the theme's error colour, padded by dimens.spaceSmall and tagged
 * "TextInputView.error". A null text emits nothing. With visible false, the text element is still
 * emitted, but with an empty string, so "Too short" with visible false renders "". The changed
 * word uses the slot masks 0xe for text, 0x70 for a second slot that is always checked with null,
 * and 0x380 for visible.
 */
fun BottomMessage(changed: Int, outerComposer: h, text: String?, visible: Boolean) {
    val composer = outerComposer.g(112637745)
    var changed2 = if ((changed and 0xe) == 0) {
        (if (composer.I(text)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        changed2 = changed2 or if (composer.I(null)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        changed2 = changed2 or if (composer.a(visible)) 256 else 128
    }
    // 0x2db keeps bits 0, 1, 3, 4, 6 and 7 plus bit 9, and 146 is bits 1, 4 and 7, so this branch
    // is taken only when each slot got the smaller value (2, 16 or 128) and bit 0 is clear.
    if ((changed2 and 0x2db) == 146 && composer.h()) {
        composer.B()
    } else if (text != null) {
        composer.t(-1630568056)
        // Swapping in an empty string, rather than skipping the text, keeps the same element
        // whether or not the message is visible.
        val message = if (visible) text else ""
        val errorModifier = G0.a(f.a_2.a, "TextInputView.error")
        composer.t(-943981937)
        val dimens = composer.K(LocalDimens) as Dimens
        composer.T(false)
        val paddedModifier = PaddingKt.f(errorModifier, 0.0f, dimens.spaceSmall, 0.0f, 0.0f, 13)
        composer.t(688974506)
        val colors = composer.K(LocalColors) as YooColors
        composer.T(false)
        val errorColor = colors.background.error
        composer.t(-1883904958)
        val typography = composer.K(LocalTypography) as Typography
        composer.T(false)
        TextKt.b(
            message,
            paddedModifier,
            errorColor,
            0L,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            typography.caption,
            composer,
            0,
            0,
            65528
        )
        composer.T(false)
    } else {
        composer.t(-1630567403)
        composer.T(false)
    }
    // When composer.V() returns an object, its d receives a holder of text, changed and visible,
    // so the call can be repeated with the same inputs.
    val endRestartGroup = composer.V()
    if (endRestartGroup != null) {
        endRestartGroup.d = `TextInputViewKt$BottomMessage$1`(text, changed, visible)
    }
}

/**
 * Draws the whole field. The changed and changed1 words carry per-argument three-bit slots.
 * changed2 carries default flags: 0x8 placeholder, 0x10 label, 0x20 error, 0x100 enabled, 0x1000
 * keyboardOptions, 0x2000 keyboardActions and 0x4000 singleLine. For example, changed2 = 0x18
 * makes placeholder and label null on the default path. text and onTextChange are always passed
 * straight to the inner text field.
 */
fun TextInputView(
    text: String,
    onTextChange: Function1<String, Unit>,
    modifier: f?,
    placeholder: String?,
    label: String?,
    error: String?,
    enabled: Boolean,
    onFocusChanged: Function1<Boolean?, Unit>?,
    visualTransformation: J?,
    keyboardOptions: l?,
    keyboardActions: k?,
    singleLine: Boolean,
    maxLines: Int,
    outerComposer: h,
    changed: Int,
    changed1: Int,
    changed2: Int
) {
    val composer = outerComposer.g(2016742856)
    // These copies are what the body uses. They only differ from the arguments after the defaults
    // below are applied.
    var currentPlaceholder = placeholder
    var currentLabel = label
    var currentError = error
    var currentEnabled = enabled
    var currentOnFocusChanged = onFocusChanged
    var currentVisualTransformation = visualTransformation
    var currentKeyboardOptions = keyboardOptions
    var currentKeyboardActions = keyboardActions
    var currentSingleLine = singleLine
    var currentMaxLines = maxLines

    var dirty = if ((changed and 0xe) == 0) {
        (if (composer.I(text)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (composer.w(onTextChange)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (composer.I(modifier)) 256 else 128
    }
    // A set default flag writes 0xc00 (3 shl 10) into the placeholder slot instead of asking
    // composer.I. The label and error slots below work the same way with 0x6000 and 0x30000.
    val placeholderDefault = changed2 and 8
    if (placeholderDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (composer.I(placeholder)) 2048 else 1024
    }
    val labelDefault = changed2 and 0x10
    if (labelDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or if (composer.I(label)) 16384 else 8192
    }
    val errorDefault = changed2 and 0x20
    if (errorDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or if (composer.I(error)) 131072 else 65536
    }
    // 0x580000 and, after the enabled step, 0x30000000 put fixed values into slots that get no
    // per-argument check here.
    var dirtyHigh = dirty or 0x580000
    val enabledDefault = changed2 and 0x100
    if (enabledDefault != 0) {
        dirtyHigh = dirty or 0x6580000
    } else if ((changed and 0xe000000) == 0) {
        dirtyHigh = dirtyHigh or if (composer.a(enabled)) 67108864 else 33554432
    }
    val dirtyAll = dirtyHigh or 0x30000000
    var dirty1 = changed1 or 0x36
    val keyboardOptionsDefault = changed2 and 0x1000
    if (keyboardOptionsDefault != 0) {
        dirty1 = changed1 or 0x1b6
    } else if ((changed1 and 0x380) == 0) {
        dirty1 = dirty1 or if (composer.I(keyboardOptions)) 256 else 128
    }
    // keyboardActions ignores its changed1 slot. It gets 2048 only when its default flag is clear
    // and composer.I returns true, and 1024 otherwise.
    val dirty1WithActions =
        dirty1 or if ((changed2 and 0x2000) == 0 && composer.I(keyboardActions)) 2048 else 1024
    val singleLineDefault = changed2 and 0x4000
    var dirty1All = (
        if (singleLineDefault != 0) {
            dirty1WithActions or 0x6000
        } else if ((changed1 and 0xe000) == 0) {
            dirty1WithActions or (if (!composer.a(singleLine)) 8192 else 16384)
        } else {
            dirty1WithActions
        }
        ) or 0x30000

    // 306783378 is 0x12492492 and 74898 is 0x12492, that is, the value 2 in every three-bit slot
    // the masks keep. The body is skipped only when both words match that pattern and composer.h()
    // is true.
    if ((dirtyAll and 0x5b6db6db) == 306783378 && (0x5b6db and dirty1All) == 74898 && composer.h()) {
        composer.B()
    } else {
        composer.p0()
        // With bit 0 of changed set and composer.a0() false, the passed values are kept and no
        // default is applied. Only the keyboardActions slot bits are cleared.
        if ((changed and 1) != 0 && !composer.a0()) {
            composer.B()
            if ((changed2 and 0x2000) != 0) {
                dirty1All = dirty1All and 0x1c00.inv()
            }
        } else {
            if (placeholderDefault != 0) {
                currentPlaceholder = null
            }
            if (labelDefault != 0) {
                currentLabel = null
            }
            if (errorDefault != 0) {
                currentError = null
            }
            if (enabledDefault != 0) {
                currentEnabled = true
            }
            if (keyboardOptionsDefault != 0) {
                currentKeyboardOptions = l.f
            }
            if ((changed2 and 0x2000) != 0) {
                currentKeyboardActions = k(63, null)
                // Clearing 0x1c00 drops the keyboardActions slot before dirty1All is shifted into
                // the inner text field's mask.
                dirty1All = dirty1All and 0x1c00.inv()
            }
            currentSingleLine = if (singleLineDefault != 0) false else currentSingleLine
            // The focus callback, visual transformation and max lines always take their defaults here
            currentVisualTransformation = J.a_2.a
            currentMaxLines = Int.MAX_VALUE
            currentOnFocusChanged = `TextInputViewKt$TextInputView$1`.e
        }
        composer.U()

        composer.t(565850771)
        // The requester is created only when composer.u() yields the h.a_2.a marker. Otherwise the
        // stored object is cast and reused. The scope and focus blocks below follow the same rule.
        var rememberedRequester = composer.u()
        val emptySlot = h.a_2.a
        if (rememberedRequester === emptySlot) {
            rememberedRequester = androidx.compose.foundation.relocation.c()
            composer.n(rememberedRequester)
        }
        val bringIntoView = rememberedRequester as androidx.compose.foundation.relocation.b_2
        composer.T(false)

        composer.t(773894976)
        composer.t(-492369756)
        var rememberedScope = composer.u()
        if (rememberedScope === emptySlot) {
            // The scope from E.e is wrapped in t before it is stored, and it is read back through
            // t.a. It later launches the bring-into-view work when focus changes.
            val scope = E.e(EmptyCoroutineContext, composer)
            val scopeHolder = t(scope)
            composer.n(scopeHolder)
            rememberedScope = scopeHolder
        }
        composer.T(false)
        val coroutineScope = (rememberedScope as t).a
        composer.T(false)

        composer.t(565850879)
        var rememberedFocus = composer.u()
        if (rememberedFocus === emptySlot) {
            // The focused flag starts false. It is written only by the focus handler built further
            // down.
            rememberedFocus = J0.d(false, S0.a)
            composer.n(rememberedFocus)
        }
        val isFocused = rememberedFocus as Z<Boolean>
        composer.T(false)

        // Example: with label "Name" and empty text while unfocused, showLabel is false,
        // showLabelInPlaceholder is true and the placeholder area is visible. After focusing,
        // showLabel turns true, and the placeholder area stays visible only if a placeholder is
        // set and the text is still empty.
        val showLabel = currentLabel != null && (isFocused.value || text.length > 0)
        val showLabelInPlaceholder = currentLabel != null && !isFocused.value && text.length == 0
        // && binds tighter than ||, so this reads (empty text and placeholder set) or
        // showLabelInPlaceholder.
        val isPlaceholderVisible = text.length == 0 && currentPlaceholder != null || showLabelInPlaceholder

        // Column: row with label, field and trailing icons, bottom line, then the error message
        val rootModifier = androidx.compose.foundation.relocation.d.a(G0.a(modifier, "TextInputView.root"), bringIntoView)
        // Each nested node below follows the same order: open with composer.t, create via
        // composer.A when composer.O is true or else call composer.m, set the measure policy and
        // local map through T0.a, and update the key hash only when composer.O holds or the stored
        // hash differs. The o.q and composer.T calls near the end close these openings in reverse
        // order, so any new opening needs a matching close.
        composer.t(-483455358)
        val arrangement = androidx.compose.foundation.layout.a_2.b
        val alignment = androidx.compose.ui.b_2.a_2.m
        val measurePolicy = g.a(arrangement, alignment, composer, 0)
        composer.t(-1323940314)
        val compositeKeyHash = composer.E()
        val localMap = composer.P()
        val constructor = ComposeUiNode.Companion.b
        val columnContent = s.a(rootModifier)
        composer.z()
        if (composer.O) {
            composer.A(constructor)
        } else {
            composer.m()
        }
        val setMeasurePolicy = ComposeUiNode.Companion.e
        T0.a(composer, measurePolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.Companion.d
        T0.a(composer, localMap, setLocalMap)
        val setCompositeKeyHash = ComposeUiNode.Companion.f
        if (composer.O || composer.u() != compositeKeyHash) {
            androidx.compose.animation.b_2.j(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        A.m(composer, columnContent, composer, 0, 2058660585)

        val fillWidth = androidx.compose.foundation.layout.E.a
        composer.t(693286680)
        val row = androidx.compose.foundation.layout.A.a(
            androidx.compose.foundation.layout.a_2.a,
            androidx.compose.ui.b_2.a_2.l,
            composer,
            48
        )
        composer.t(-1323940314)
        val rowKeyHash = composer.E()
        val rowLocalMap = composer.P()
        val rowContent = s.a(fillWidth)
        composer.z()
        if (composer.O) {
            composer.A(constructor)
        } else {
            composer.m()
        }
        T0.a(composer, row, setMeasurePolicy)
        T0.a(composer, rowLocalMap, setLocalMap)
        if (composer.O || composer.u() != rowKeyHash) {
            androidx.compose.animation.b_2.j(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
        }
        A.m(composer, rowContent, composer, 0, 2058660585)

        val opaque = 1.0f
        // The weight must be above zero. With the constant 1.0 this throw is not reached.
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
        }
        val weight = LayoutWeightElement(1.0f)
        composer.t(-483455358)
        val measurePolicy2 = g.a(arrangement, alignment, composer, 0)
        composer.t(-1323940314)
        val innerKeyHash = composer.E()
        val innerLocalMap = composer.P()
        val innerContent = s.a(weight)
        composer.z()
        if (composer.O) {
            composer.A(constructor)
        } else {
            composer.m()
        }
        T0.a(composer, measurePolicy2, setMeasurePolicy)
        T0.a(composer, innerLocalMap, setLocalMap)
        if (composer.O || composer.u() != innerKeyHash) {
            androidx.compose.animation.b_2.j(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash)
        }
        A.m(composer, innerContent, composer, 0, 2058660585)

        // Label above the field, faded in while focused or filled
        val labelAlpha = androidx.compose.animation.core.b_2.a(if (!showLabel) 0.0f else opaque, composer)
        // A null label renders as an empty string, but its alpha is then 0 because showLabel is
        // false.
        val placeholderValue = currentLabel ?: ""
        val alpha = labelAlpha.value
        val emptyModifier = f.a_2.a
        val labelModifier = androidx.compose.ui.draw.a_2.a(emptyModifier, alpha)
        val labelColor: Long
        // The label turns to the error colour only for a non-empty error on an enabled field. An
        // empty error string, or a disabled field, keeps colors.type.secondary.
        if (currentError != null && currentError.length != 0 && currentEnabled) {
            composer.t(35111953)
            composer.t(688974506)
            val colors = composer.K(LocalColors) as YooColors
            composer.T(false)
            labelColor = colors.background.error
            composer.T(false)
        } else {
            composer.t(35111895)
            composer.t(688974506)
            val colors = composer.K(LocalColors) as YooColors
            composer.T(false)
            labelColor = colors.type.secondary
            composer.T(false)
        }
        TextKt.b(
            placeholderValue,
            labelModifier,
            labelColor,
            0L,
            0L,
            null,
            0L,
            2,
            false,
            1,
            0,
            null,
            getTypography(composer).label,
            composer,
            0,
            3120,
            55288
        )

        composer.t(733328855)
        val topStart = androidx.compose.ui.b_2.a_2.a
        val boxMeasurePolicy = BoxKt.f(topStart, false, composer, 0)
        composer.t(-1323940314)
        val fieldKeyHash = composer.E()
        val fieldLocalMap = composer.P()
        val fieldBoxContent = s.a(emptyModifier)
        composer.z()
        if (composer.O) {
            composer.A(constructor)
        } else {
            composer.m()
        }
        T0.a(composer, boxMeasurePolicy, setMeasurePolicy)
        T0.a(composer, fieldLocalMap, setLocalMap)
        if (composer.O || composer.u() != fieldKeyHash) {
            androidx.compose.animation.b_2.j(fieldKeyHash, composer, fieldKeyHash, setCompositeKeyHash)
        }
        A.m(composer, fieldBoxContent, composer, 0, 2058660585)

        val fieldModifier = G0.a(emptyModifier, "TextInputView.field").k(fillWidth)
        composer.t(1721967160)
        // The focus handler is built on the first pass only. It captures the currentOnFocusChanged
        // of that pass and the isFocused state.
        var rememberedFocusHandler = composer.u()
        if (rememberedFocusHandler === emptySlot) {
            rememberedFocusHandler = `TextInputViewKt$TextInputView$2$1$1$1$1$1`(currentOnFocusChanged, isFocused)
            composer.n(rememberedFocusHandler)
        }
        val focusHandler = rememberedFocusHandler as `TextInputViewKt$TextInputView$2$1$1$1$1$1`
        composer.T(false)
        // The field modifier chains the tag, fillWidth, the focus handler, and a second handler
        // holding coroutineScope and bringIntoView. After that comes padding with
        // getDimens(composer).spaceSmall.
        val modifier3 = PaddingKt.d(
            androidx.compose.ui.focus.f.a(
                androidx.compose.ui.focus.b_2.a(fieldModifier, focusHandler),
                `TextInputViewKt$TextInputView$2$1$1$1$2`(coroutineScope, bringIntoView)
            ),
            0.0f,
            getDimens(composer).spaceSmall,
            1
        )
        val bodyStyle = getTypography(composer).body
        val textColor: Long
        // Enabled fields use type.primary for the input text and disabled ones use type.secondary.
        // The body style is then copied with that colour.
        if (currentEnabled) {
            composer.t(1721968121)
            textColor = getAppTheme(composer).type.primary
            composer.T(false)
        } else {
            composer.t(1721968183)
            textColor = getAppTheme(composer).type.secondary
            composer.T(false)
        }
        val textStyle = w.a(bodyStyle, textColor, 0L, null, null, 0L, 0L, null, null, 16777214)
        val cursorBrush = androidx.compose.ui.graphics.Z(getAppTheme(composer).theme.tint)
        // The slots are moved to the inner field's layout. dirtyAll's 0xe000000 slot shr 15 lands
        // on 0x1c00, so it follows currentEnabled. Its 0x70000000 bits shr 15 land on 0xe000.
        // dirty1All's 0x380, 0x1c00 and 0xe000 slots shl 12 become 0x380000, 0x1c00000 and
        // 0xe000000.
        val shiftedDirty = dirtyAll shr 15
        val shiftedDirty1 = dirty1All shl 12
        androidx.compose.foundation.text.b_2.b(
            text,
            onTextChange,
            modifier3,
            currentEnabled,
            textStyle,
            currentKeyboardOptions,
            currentKeyboardActions,
            currentSingleLine,
            currentMaxLines,
            0,
            currentVisualTransformation,
            null,
            cursorBrush,
            null,
            composer,
            (dirtyAll and 0x7e) or (shiftedDirty and 0x1c00) or (shiftedDirty and 0xe000) or
                (shiftedDirty1 and 0x380000) or (shiftedDirty1 and 0x1c00000) or
                (shiftedDirty1 and 0xe000000) or 0x30000000,
            48
        )

        // Enter and exit use the same spec built with 1500f. 2 and 1 is 0, so fadeOutSpec is
        // exitSpec and not the 400f spec.
        val enter = EnterExitTransitionKt.a(androidx.compose.animation.core.g.b(1500.0f, null, 5), 2)
        val exitSpec = androidx.compose.animation.core.g.b(1500.0f, null, 5)
        val fadeOutSpec = if ((2 and 1) != 0) androidx.compose.animation.core.g.b(400.0f, null, 5) else exitSpec
        // isPlaceholderVisible drives this animated block. Its content receives
        // showLabelInPlaceholder, currentLabel and currentPlaceholder and chooses the text from
        // them.
        androidx.compose.animation.h.b(
            isPlaceholderVisible,
            null,
            enter,
            androidx.compose.animation.r(
                G(androidx.compose.animation.s(fadeOutSpec), null, null, null, null, 62)
            ),
            null,
            androidx.compose.runtime.internal.a_2.b(
                composer,
                768738806,
                `TextInputViewKt$TextInputView$2$1$1$1$3`(showLabelInPlaceholder, currentLabel, currentPlaceholder)
            ),
            composer,
            200064
        )
        // These two closes end the field box and the weighted inner column opened above.
        o.q(composer, false, true, false, false)
        o.q(composer, false, true, false, false)

        // The trailing area is padded with spaceMedium and spaceSmall from the dimens and sized by
        // iconSize. Its box is laid out even when the trailing element inside is not shown.
        val trailingIcons = androidx.compose.foundation.layout.E.g(
            PaddingKt.f(
                emptyModifier,
                getDimens(composer).spaceMedium,
                0.0f,
                0.0f,
                getDimens(composer).spaceSmall,
                6
            ),
            getDimens(composer).iconSize
        )
        composer.t(733328855)
        val boxForTrailingIcon = BoxKt.f(topStart, false, composer, 0)
        composer.t(-1323940314)
        val trailingKeyHash = composer.E()
        val trailingLocalMap = composer.P()
        val trailingContent = s.a(trailingIcons)
        composer.z()
        if (composer.O) {
            composer.A(constructor)
        } else {
            composer.m()
        }
        T0.a(composer, boxForTrailingIcon, setMeasurePolicy)
        T0.a(composer, trailingLocalMap, setLocalMap)
        if (composer.O || composer.u() != trailingKeyHash) {
            androidx.compose.animation.b_2.j(trailingKeyHash, composer, trailingKeyHash, setCompositeKeyHash)
        }
        A.m(composer, trailingContent, composer, 0, 2058660585)
        composer.t(-1787557281)
        // The trailing element appears only for an enabled field with text while focused. For
        // example, "abc" focused shows it, and "abc" unfocused or "" focused does not. Its content
        // receives onTextChange and currentEnabled.
        if (currentEnabled && text.length > 0 && isFocused.value) {
            RippleThemeProvider(
                RippleType.Colored,
                androidx.compose.runtime.internal.a_2.b(
                    composer,
                    -1182250000,
                    `TextInputViewKt$TextInputView$2$1$2$1`(onTextChange, currentEnabled)
                ),
                composer,
                54
            )
        }
        o.q(composer, false, false, true, false)
        o.q(composer, false, false, true, false)
        composer.T(false)

        // The outer box gets 2f, and the line inside gets 2f while focused and 1f otherwise, so
        // the box value does not change with focus.
        val focusedLineHeight = 2f
        val bottomLineBox = androidx.compose.foundation.layout.E.c(emptyModifier, focusedLineHeight)
        composer.t(733328855)
        val boxForBottomLine = BoxKt.f(androidx.compose.ui.b_2.a_2.e, false, composer, 6)
        composer.t(-1323940314)
        val lineKeyHash = composer.E()
        val lineLocalMap = composer.P()
        val lineContent = s.a(bottomLineBox)
        composer.z()
        if (composer.O) {
            composer.A(constructor)
        } else {
            composer.m()
        }
        T0.a(composer, boxForBottomLine, setMeasurePolicy)
        T0.a(composer, lineLocalMap, setLocalMap)
        if (composer.O || composer.u() != lineKeyHash) {
            androidx.compose.animation.b_2.j(lineKeyHash, composer, lineKeyHash, setCompositeKeyHash)
        }
        A.m(composer, lineContent, composer, 0, 2058660585)
        val bottomLine = androidx.compose.foundation.layout.E.c(
            fillWidth,
            if (isFocused.value) focusedLineHeight else 1f
        )
        val lineColor: Long
        // The checks run in this order: disabled gives border even with an error; then a non-empty
        // error gives error; then focus gives tint; otherwise border.
        if (!currentEnabled) {
            composer.t(-1787555693)
            lineColor = getAppTheme(composer).background.border
            composer.T(false)
        } else if (currentError != null && currentError.length != 0) {
            composer.t(-1787555604)
            lineColor = getAppTheme(composer).background.error
            composer.T(false)
        } else if (isFocused.value) {
            composer.t(-1787555536)
            lineColor = getAppTheme(composer).theme.tint
            composer.T(false)
        } else {
            composer.t(-1787555468)
            lineColor = getAppTheme(composer).background.border
            composer.T(false)
        }
        F.a(composer, androidx.compose.foundation.b_2.a(bottomLine, lineColor, T.a))
        composer.T(false)
        composer.T(true)
        composer.T(false)
        composer.T(false)
        // The mask is remapped for BottomMessage. The error slot 0x70000 shr 15 becomes 0xe, its
        // text slot. 0x380000 shr 15 becomes 0x70. The enabled slot 0xe000000 shr 18 masked by
        // 0x380 becomes its visible slot. The error is therefore shown in full only while the
        // field is enabled.
        BottomMessage(
            (shiftedDirty and 0x7e) or ((dirtyAll shr 18) and 0x380),
            composer,
            currentError,
            currentEnabled
        )
        o.q(composer, false, true, false, false)
    }
    val endRestartGroup = composer.V()
    if (endRestartGroup != null) {
        // The stored holder receives the current values after defaults, together with the original
        // changed, changed1 and changed2. Default flags still set in changed2 apply the same
        // defaults again on the next pass.
        endRestartGroup.d = `TextInputViewKt$TextInputView$3`(
            text,
            onTextChange,
            modifier,
            currentPlaceholder,
            currentLabel,
            currentError,
            currentEnabled,
            currentOnFocusChanged,
            currentVisualTransformation,
            currentKeyboardOptions,
            currentKeyboardActions,
            currentSingleLine,
            currentMaxLines,
            changed,
            changed1,
            changed2
        )
    }
}
