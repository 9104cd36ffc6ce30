/*
 * Mutable product holder: productId starts empty, while the Play Billing SkuDetails,
 * ProductDetails and formatted price start null.
 */
package com.torsafen.core.pay.bean

import androidx.annotation.Keep

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.SkuDetails

@Keep
class ProductDetailCache {

    var skuDetails: SkuDetails? = null
    var productDetails: ProductDetails? = null
    var productId = ""
    var formatPriceGP: String? = null
}
