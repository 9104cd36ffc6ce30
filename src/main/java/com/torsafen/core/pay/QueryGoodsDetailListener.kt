/*
 * Callback, usable as a lambda, receiving one ProductDetailCache that may be null.
 */
package com.torsafen.core.pay

import com.torsafen.core.pay.bean.ProductDetailCache

fun interface QueryGoodsDetailListener {
    fun onResult(detail: ProductDetailCache?)
}
