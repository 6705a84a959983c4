/*
 * Carries one purchasable amount option parsed by Gson from the SerializedName keys and flattens
 * it into a Parcel for passing between Android components. writeToParcel and createFromParcel must
 * handle the same six fields in the same order, because a Parcel stores values by position and has
 * no field names. isSelected is the one mutable field, alongside the parsed values.
 */
package com.brilanex.sports.https.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RechargeAmountListBean(
    @SerializedName("currency_amount")
    val currencyAmount: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("product_code")
    val productCode: String?,
    @SerializedName("product_id")
    val productId: Int?,

    @SerializedName("is_selected")
    var isSelected: Boolean = false,
    @SerializedName("product_name")
    val productName: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currencyAmount)
        dest.writeString(price)
        dest.writeString(productCode)
        // Nullable Int: presence flag first, then the value
        val productId = productId
        // Example: productId 42 is written as 1 then 42; null is written as a lone 0.
        if (productId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(productId)
        }
        // Stored as 1 or 0; reading back treats any non-zero value as true.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeString(productName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RechargeAmountListBean> {
        override fun createFromParcel(parcel: Parcel): RechargeAmountListBean {
            // Kotlin evaluates arguments left to right, so the reads happen in write order, and
            // the presence flag decides whether a second int is consumed for productId.
            return RechargeAmountListBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RechargeAmountListBean?> {
            return arrayOfNulls(size)
        }
    }
}
