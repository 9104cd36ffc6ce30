/*
 * Binds each charge product row: a coin label built from the product name, a fallback US dollar
 * price, then the store's localized price once an asynchronous Google Play detail query answers.
 */
package com.torsafen.mobile.ui.me.wallet.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torsafen.core.R
import com.torsafen.core.pay.GooglePayManager
import com.torsafen.core.pay.QueryGoodsDetailListener
import com.torsafen.core.pay.bean.ChargeBean
import com.torsafen.core.pay.bean.ProductDetailCache

class ChargeAdapter : BaseQuickAdapter<ChargeBean, BaseViewHolder>(R.layout.item_charge_list) {
    override fun convert(holder: BaseViewHolder, item: ChargeBean) {
        // An empty prodName gives a blank label rather than the coins suffix alone.
        val stringBuilder: StringBuilder = if (!TextUtils.isEmpty(item.prodName)) {
            StringBuilder(
                item.prodName + context.getString(R.string.coins)
            )
        } else {
            StringBuilder("")
        }
        holder.setText(R.id.tv_charge_coin, stringBuilder.toString())
        val priceView = holder.getView<TextView>(R.id.tv_charge_amount)
        // The tag records which product this recycled view currently shows, so the asynchronous
        // reply can be checked against it.
        priceView.tag = item.chargeProdId
        priceView.text = "US$ " + item.money

        GooglePayManager.queryGoodsDetail(item, object : QueryGoodsDetailListener {
            override fun onResult(productDetailCache: ProductDetailCache?) {
                // The text changes only if the tag still matches the reply's productId. For
                // example, if the view has been rebound from product A to product B, A's late
                // reply is ignored.
                if (priceView.tag == (productDetailCache?.productId ?: "")) {
                    // A missing formatted price restores the fallback text.
                    priceView.text = productDetailCache?.formatPriceGP?:("US$ " + item.money)
                }
            }
        })
    }
}
