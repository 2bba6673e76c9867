/*
 * Snapshot of a gift card selection state: the chosen design, sum type and sums, alongside the
 * lists to pick from and a description. As a data class it still gets copy and componentN
 * functions, but the explicit equals, hashCode and toString replace the generated ones and must be
 * kept in step with the constructor properties.
 */
package com.dornedex.data.model.giftcard

data class GiftCardInfoUiState(
    val selectedDesign: GiftCardDesign?,
    val selectedSumType: SumType?,
    val designs: List<GiftCardDesign>,
    val availableSums: List<GiftCardSum>,
    val selectedSum: Int?,
    val otherSum: Int?,
    val description: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftCardInfoUiState) return false

        if (selectedDesign != other.selectedDesign) return false
        if (selectedSumType != other.selectedSumType) return false
        if (designs != other.designs) return false
        if (availableSums != other.availableSums) return false
        if (selectedSum != other.selectedSum) return false
        if (otherSum != other.otherSum) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0; for example, with selectedDesign and selectedSumType both
        // null, the running result is still 0 before designs is mixed in.
        var result = selectedDesign?.hashCode() ?: 0
        result = 31 * result + (selectedSumType?.hashCode() ?: 0)
        result = 31 * result + designs.hashCode()
        result = 31 * result + availableSums.hashCode()
        result = 31 * result + (selectedSum?.hashCode() ?: 0)
        result = 31 * result + (otherSum?.hashCode() ?: 0)
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String =
        "GiftCardInfoUiState(selectedDesign=$selectedDesign, selectedSumType=$selectedSumType, " +
                "designs=$designs, availableSums=$availableSums, " +
                "selectedSum=$selectedSum, otherSum=$otherSum, description=$description)"
}
