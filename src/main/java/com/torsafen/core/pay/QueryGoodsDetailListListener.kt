/*
 * Callback, usable as a lambda, receiving ProductDetailCache entries keyed by String.
 */
package com.torsafen.core.pay

import com.torsafen.core.pay.bean.ProductDetailCache

fun interface QueryGoodsDetailListListener {
    fun onResult(detailList: Map<String, ProductDetailCache>)
}
