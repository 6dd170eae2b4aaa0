/*
 * Immutable value holding the fields of a single purchase record.
 */
package com.zenvatro.libgooglepay

data class PurchaseOrigin(
    val acknowledged: Boolean,
    val autoRenewing: Boolean,
    val orderId: String,
    val packageName: String,
    val productId: String,
    val purchaseState: Int,
    val purchaseTime: Long,
    val purchaseToken: String,
    val quantity: Int
)
