/*
 * Rebuilds payment option objects from a Parcel, choosing CardsPaymentOption or
 * BankCardPaymentOption by kind. Values must be read in exactly the order the writer put them. A
 * nullable value is preceded by an int that is 0 for null, a list by its element count, and a
 * boolean is an int where any nonzero value means true. If the writer and reader orders drift
 * apart, every later field is misread.
 */
package app.spay

import android.os.Parcel
import android.os.Parcelable
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.model.A
import ru.evtatia.sdk.kassa.payments.model.BankCardPaymentOption
import ru.evtatia.sdk.kassa.payments.model.ConfirmationType
import ru.evtatia.sdk.kassa.payments.model.Q

class PaymentOptionCreator(
    // 0 creates a CardsPaymentOption, any other value a BankCardPaymentOption.
    val kind: Int
) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        return when (kind) {
            0 -> CardsPaymentOption(
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt().let { size ->
                        ArrayList<ScopeItemDto>(size).apply {
                            repeat(size) {
                                add(ScopeItemDto.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
            else -> BankCardPaymentOption(
                parcel.readInt(),
                Amount.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else A.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt().let { size ->
                    ArrayList<ConfirmationType>(size).apply {
                        repeat(size) {
                            // Each confirmation type is stored by name; a null string fails the !!
                            // check, and an unknown name makes valueOf throw
                            // IllegalArgumentException.
                            add(ConfirmationType.valueOf(parcel.readString()!!))
                        }
                    }
                },
                parcel.readInt().let { size ->
                    ArrayList<Q>(size).apply {
                        repeat(size) {
                            add(Q.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readInt() != 0
            )
        }
    }

    /**
     * The cast succeeds at runtime because JVM arrays of reference types are covariant, so a typed
     * array can be returned as Array<Any?>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<CardsPaymentOption>(size)
        else -> arrayOfNulls<BankCardPaymentOption>(size)
    } as Array<Any?>
}
