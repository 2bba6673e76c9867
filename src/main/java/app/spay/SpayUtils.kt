/*
 * Gathers shared helpers for the payment flow: a base class whose execute variants subclasses
 * override, retries for opening shared preferences, environment lookup for the API address,
 * formatting of minor-unit amounts into grouped text, and small view, resource and preference
 * extensions. formatCurrencyAmount feeds currencyText, whose EmissionText is later turned into a
 * string by resolveText.
 */
package app.spay

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dornedex.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import okhttp3.ResponseBody
import spay.sdk.data.dto.response.SPayErrorDto
import timber.log.Timber

abstract class SpayUtils {
    /**
     * Runs the dispatcher-taking execute and drops its result; subclasses that do not override
     * execute throw AbstractMethodError here.
     */
    open suspend fun perform(input: Any?, scope: CoroutineDispatcher) {
        execute(input, scope)
    }

    // Implemented by the subclasses that can be executed
    open suspend fun execute(input: Any?, scope: CoroutineDispatcher): Any? = throw AbstractMethodError()

    // The use cases that report to the reducer take the caller's error handler instead
    open suspend fun execute(params: Any?, errorHandler: CoroutineExceptionHandler): Unit = throw AbstractMethodError()

    open fun getType(): OperationType = throw AbstractMethodError()

    companion object {
        @JvmField
        var isEnabled = true

        @JvmField
        var isActive = true
    }
}

fun Resources.getColorCompat(
    @ColorRes
    id: Int
) = getColor(id, null)

fun Int?.orZero() = this ?: 0

fun Long?.orZero(): Long = this ?: 0L

fun getSharedPreferencesWithRetry(
    retrier: SharedPrefsRetrier,
    context: Context,
    count: Int,
    sharedPreferencesCreation: () -> SharedPreferences,
): SharedPreferences? {
    // curCount is the number of this try, counting from 1 when count is 0.
    val curCount = count + 1

    if (curCount > 1) Timber.d("Seamless SP count of try - $curCount")
    // Gives up without trying when this would be the tenth try.
    if (10 == curCount) return null

    val result =
        runCatching { sharedPreferencesCreation() }

    if (result.isFailure) {
        // Try delete shared in general prefs files
        if (curCount > 3) {
            val clearPrefsResult = runCatching {
                context.getSharedPreferences(
                    context.packageName + "session_store",
                    0
                ).edit().clear().apply()
            }
            if (clearPrefsResult.isFailure) Timber.d("SP result --- $clearPrefsResult")
        }
    }

    // On failure the retrier receives the new count, so a later call can continue the numbering.
    return if (result.isFailure) retrier.retry(context, curCount, sharedPreferencesCreation)
    else result.getOrNull()
}

/**
 * The two IFT gates, PSI2 and both sandboxes all report as IFT.
 */
fun getEnvironmentName(): String = when (sPayUtils) {
    SPayUtils.IFT1,
    SPayUtils.IFT2,
    SPayUtils.PSI2,
    SPayUtils.SBX6,
    SPayUtils.SBX1 -> "IFT"
    SPayUtils.PSI -> "PSI"
    SPayUtils.PROD -> "PROD"
}

/**
 * A spay.api.url system property, when set, overrides the per-environment address.
 */
fun getBaseUrl(): String = System.getProperty("spay.api.url") ?: when (sPayUtils) {
    SPayUtils.IFT1 -> "https://ift.gate1.checkout.example/"
    SPayUtils.IFT2 -> "https://ift.gate2.checkout.example/"
    SPayUtils.PROD -> "https://gate1.checkout.example/"
    SPayUtils.PSI -> "https://psi.gate1.checkout.example/"
    SPayUtils.PSI2 -> "https://ift.gate2.checkout.example/"
    SPayUtils.SBX6 -> "https://api.mocki.io/v2/MOCK_ID/"
    SPayUtils.SBX1 -> "https://api.mocki.io/v2/MOCK_ID/"
}

/**
 * amount is in hundredths: 5 gives 0,05, 45 gives 0,45, 12345 gives 123,45, and 1234500 gives 12
 * 345 with the zero fraction dropped. The sign stays in front, so -5 gives -0,05.
 */
fun formatCurrencyAmount(amount: Long): String {
    val isNegative = amount < 0
    var amountStr = amount.toString().removePrefix("-")

    return if (amountStr.length == 2 && amount != 0L) {
        amountStr = "0,$amountStr"
        if (isNegative) "-$amountStr" else amountStr
    } else if (amountStr.length > 2 && amount != 0L) {
        amountStr = amountStr.replaceRange(
            startIndex = amountStr.length - 2,
            endIndex = amountStr.length - 2,
            replacement = ","
        ).toString()
        // Separate the integer digits into groups of three, right to left
        var count = 0
        // The loop starts left of the comma and walks leftward; each inserted space only shifts
        // characters to its right, so the indices still to visit are unaffected. For 12345,00 a
        // space goes in at index 2, giving 12 345,00.
        for (index in amountStr.length - 4 downTo 0) {
            count++
            if (count != 0 && count % 3 == 0 && index != 0)
                amountStr = amountStr.replaceRange(index, index, " ").toString()
        }
        // Whole amounts drop the comma and two zeros, e.g. 12 345,00 becomes 12 345; amounts of
        // two digits or fewer never reach this.
        amountStr = if (amountStr.endsWith("00")) {
            amountStr.dropLast(3)
        } else {
            amountStr
        }
        if (isNegative) "-$amountStr" else amountStr
    } else if (amount == 0L) {
        "0"
    } else {
        // Only single-digit amounts reach here, e.g. 7 gives 0,07.
        amountStr = "0,0$amountStr"
        if (isNegative) "-$amountStr" else amountStr
    }
}

fun SpayPaymentMethodPrefix.resolveText(context: Context): String = when (this) {
    is EmissionText -> if (args.isEmpty()) {
        context.getString(resId)
    } else {
        // Arguments that are themselves prefixes are resolved first, so nested texts format
        // recursively; other arguments pass through unchanged.
        context.getString(resId, *args.map { (it as? SpayPaymentMethodPrefix)?.resolveText(context) ?: it }.toTypedArray())
    }
    is TextLabel -> text
    else -> toString()
}

fun currencyText(
    amount: Long,
    currency: String,
): EmissionText =
    EmissionText(
        resId = R.string.spay_currency_pattern,
        args = listOf(
            formatCurrencyAmount(amount),
            currency,
        )
    )

/**
 * Reads the body's char stream through Gson; a null body gives null.
 */
fun ResponseBody?.parseError(): SPayErrorDto? {
    val gson = Gson()
    val type = TypeToken.get(SPayErrorDto::class.java)
    return this?.charStream()?.let { gson.fromJson(it, type) }
}

fun AppCompatImageView.setDrawableRes(@DrawableRes resId: Int) {
    setImageDrawable(ResourcesCompat.getDrawable(resources, resId, null))
}

fun FragmentActivity.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

internal fun SecureSharedPreferences.putStringOrThrow(key: String, value: String?) {
    val prefs = this.preferences
    // Throws MissingPreferencesException when no preferences are available; a null value writes
    // nothing but still applies the editor.
    if (prefs != null) {
        val editor = prefs.edit()
        if (value != null) editor.putString(key, value) else if (value != null) throw UnsupportedValueException
        editor.apply()
        editor.apply()
    } else {
        throw MissingPreferencesException
    }
}

/**
 * toInt truncates, so 3 dp at density 1.5 gives 4 px, not 5.
 */
fun Context.dpToPx(dp: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
        resources.displayMetrics
    ).toInt()
}

/**
 * True when the receiver is less than number, so 3.isLessThan(5) is true. A null number gives false.
 */
fun Int.isLessThan(number: Int?) =
    number?.let { it > this } ?: false

internal fun Context.hasPermission(permissionName: String) =
    checkSelfPermission(permissionName) == PackageManager.PERMISSION_GRANTED

/**
 * A payment type with no flag entry gives false.
 */
internal fun FeaturesHandler.getFlagValue(
    paymentType: PaymentType2,
    authorizationMode: AuthorizationMode?
): Boolean = this.flags[paymentType]?.calculateFlag(authorizationMode) ?: false
