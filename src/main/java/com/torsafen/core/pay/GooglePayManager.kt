/*
 * Runs Google Play in-app purchases for one-time products: it connects a single shared
 * BillingClient, starts purchase flows, has the server verify each purchase, consumes it, and
 * caches product prices. initClient releases any old client and, after a one-second delay, builds
 * and connects a new one; a successful setup scans owned purchases and loads the server charge
 * list into the detail cache. Every purchase result reaches purchasesUpdatedListener, then goes
 * through verifyPayment and consume. mUnConsumeCacheMap holds purchases from the time they are
 * seen until consumption succeeds, and the periodic tick from init retries them through
 * queryPurchases while the client is connected.
 */
package com.torsafen.core.pay

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.blankj.utilcode.util.ThreadUtils
import com.facebook.appevents.AppEventsLogger
import com.torsafen.core.R
import com.torsafen.core.pay.bean.ChargeBean
import com.torsafen.core.pay.bean.ProductDetailCache
import com.torsafen.core.pay.model.PayModel
import com.torsafen.framework.CommonApplication
import com.torsafen.framework.coremanager.CoreManager
import com.torsafen.framework.coremanager.IAuthCore
import com.torsafen.framework.tab_expand.ext.rxInterval
import com.torsafen.framework.utils.DebugLogger
import com.torsafen.framework.utils.SingleToastUtil
import com.torsafen.framework.utils.TimeUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Google支付
 * queryPurchases 查询产品的Token并发起验证与消耗
 */
@SuppressLint("CheckResult")
object GooglePayManager {
    /**
     * Holds the one client every method uses; it is null after release until the delayed init
     * runs, and the methods that use it return silently while it is null.
     */
    var mBillingClient: BillingClient? = null
    /**
     * Becomes true on any setup callback, even a failed one, and false on disconnect or release;
     * tryConsumeFailProduct and both detail-cache queries check it.
     */
    private var mIsConnect = false
    /**
     * Counts reconnects since the last setup callback, initClient or release;
     * retryBillingServiceConnection stops scheduling once it reaches MAX_RETRY_ATTEMPTS.
     */
    private var retryAttempt = 0
    private const val MAX_RETRY_ATTEMPTS = 5

    //谷歌产品详情缓存
    val mProductDetailCacheMap: MutableMap<String, ProductDetailCache> = mutableMapOf()

    //未消耗的订单缓存，购买成功校验后会被添加到缓存，消耗成功后移除
    val mUnConsumeCacheMap = mutableMapOf<String, Purchase>()

    /**
     * 新版谷歌支付验证detail查询
     */
    private val versionCheck: Boolean by lazy {
        // Evaluated only once, on first read, against whatever client exists then, and later
        // reconnects do not recompute it; a null client or a non-OK feature result gives false,
        // which sends every later query down the SkuDetails path.
        val seFeatureSupported =
            mBillingClient?.isFeatureSupported("fff")
        seFeatureSupported?.responseCode == BillingClient.BillingResponseCode.OK
    }

    /**
     * Runs once, when the object is first touched; each tick does real work only when the
     * unconsumed map has entries.
     */
    init {
        rxInterval(60) {
            DebugLogger.i("GooglePayManager  -->", "定时器-->$it")
            tryConsumeFailProduct()
        }
    }

    /**
     * The release call is needed because initBillingClient does nothing while a client already
     * exists, so without it a reconnect would reuse the old instance.
     */
    fun initClient() {
        // 重新连接时将类重置为BillingClient初始状态
        release()
        retryAttempt = 0
        // Building and connecting happen on the UI thread 1000 ms later, so mBillingClient stays
        // null for that second.
        ThreadUtils.runOnUiThreadDelayed({
            initBillingClient()
            startConnect()
        }, 1000)
    }

    /**
     * Clears all connection state; a delayed init or retry task that is already queued can still
     * run afterwards and create a new client.
     */
    fun release() {
        try {
            mBillingClient?.endConnection()
            mBillingClient = null
            mIsConnect = false
            retryAttempt = 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Wiring purchasesUpdatedListener here is what routes every billing-flow result into
     * verification.
     */
    private fun initBillingClient() {
        if (mBillingClient != null) return
        mBillingClient = BillingClient
            .newBuilder(CommonApplication.getCommonApplication().applicationContext)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
    }

    /**
     * Connects only when the client exists and is not ready; the state listener receives the
     * result.
     */
    private fun startConnect() {
        val client = mBillingClient
        if (client != null) {
            if (!client.isReady) {
                client.startConnection(mBillingClientStateListener)
            }
        }
    }

    private val mBillingClientStateListener = object : BillingClientStateListener {
        // 连接Google服务失败，应该尝试重新连接。
        // 确保为任何未来的onBillingSetupFinished()响应做好准备。
        override fun onBillingServiceDisconnected() {
            // The flag drops before retrying so tryConsumeFailProduct and the detail queries stop
            // calling a dead client.
            mIsConnect = false
            retryBillingServiceConnection()
        }

        // The retry counter resets on any response, but purchases and the charge list are loaded
        // only when the response code is OK.
        override fun onBillingSetupFinished(br: BillingResult) {
            //连接成功
            mIsConnect = true
            //连接成功初始化重试次数
            retryAttempt = 0
            if (br.responseCode == BillingClient.BillingResponseCode.OK) {
                //查询缓存
                queryPurchases()
                //缓存谷歌的充值列表种类
                getChargeList()
            }
        }
    }

    //重试策略：固定三秒重连，最多尝试5次
    private fun retryBillingServiceConnection() {
        // Reconnects at a fixed 3000 ms delay; after five disconnects with no setup callback in
        // between, the sixth only logs, and nothing reconnects until initClient runs again.
        if (retryAttempt < MAX_RETRY_ATTEMPTS) {
            retryAttempt++
            ThreadUtils.runOnUiThreadDelayed({
                if (mBillingClient == null) {
                    initBillingClient()
                }
                startConnect()
            }, 3000)
        } else {
            DebugLogger.i(" BillingClient", " 无法连接到 Google Play Billing 服务，请检查您的网络连接并重试。")
        }
    }


    /**
     * orderId travels as the flow's account id, so it returns on the Purchase's
     * accountIdentifiers; queryPurchases and purchasesUpdatedListener read it back from there as
     * the server order id for verification.
     */
    fun queryDetail(act: FragmentActivity, productId: String, orderId: String) {
        if (versionCheck) {
            //新版查询
            newGoogleDetail(act, productId, orderId)
            return
        }
        //旧版查询
        oldGoogleDetail(act, productId, orderId)
    }

    //新版查询
    private fun newGoogleDetail(act: FragmentActivity, productId: String, orderId: String) {
        // With no client the call returns without any toast, so the user gets no feedback.
        val client = mBillingClient ?: return
        val skuDetailsParamsList = listOf(
            //商品id
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )

        // The coroutine runs on the main dispatcher, so the toast and launchBillingFlow happen on
        // the main thread after the suspend queryProductDetails returns.
        val coroutineScope = MainScope()
        // 检索商品详细信息
        coroutineScope.launch {
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(skuDetailsParamsList)
                .build()
            val productResult =
                client.queryProductDetails(params)
            val br = productResult.billingResult
            val productList = productResult.productDetailsList
            // Only one product was requested, so the first detail is used; an OK response with an
            // empty list still shows the debug-message toast.
            if (br.responseCode == BillingClient.BillingResponseCode.OK && !productList.isNullOrEmpty()) {
                val billingParamsBuilder = BillingFlowParams.newBuilder()
                billingParamsBuilder.setProductDetailsParamsList(
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productList[0])
                            .build()
                    )
                )
                //订单号
                billingParamsBuilder.setObfuscatedAccountId(orderId)
                // The outcome does not return here; it arrives in purchasesUpdatedListener.
                client.launchBillingFlow(act, billingParamsBuilder.build())
            } else {
                SingleToastUtil.showToast("${br.debugMessage}")
            }
        }
    }

    //旧版查询
    private fun oldGoogleDetail(act: FragmentActivity, productId: String, orderId: String) {
        // Same flow as newGoogleDetail, but it uses the callback-based SkuDetails query.
        val client = mBillingClient ?: return
        // 构建sku列表
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(arrayListOf(productId))
            .setType(BillingClient.ProductType.INAPP).build()

        // 检索商品详细信息
        client.querySkuDetailsAsync(params) { result, skuDetailsList ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK && !skuDetailsList.isNullOrEmpty()) {
                // The account id is set the same way as in the new path, so both paths give
                // purchases the same orderId link.
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsList[0])
                    //订单号
                    .setObfuscatedAccountId(orderId)
                    .build()
                client.launchBillingFlow(act, billingFlowParams)
            } else {
                // Covers both a non-OK code and an empty SKU list.
                SingleToastUtil.showToast("${result.debugMessage}")
            }
        }
    }

    /**
     * GooglePay SDK，严格执行带回订单号的事件上报
     */
    fun onGooglePayEvent(orderId: String?, googlePayOrderId: String?, productId: String?) {
        //fb投放埋点用户付费事件上报
        val context = CommonApplication.getInstance().applicationContext
        // Logs one Facebook app event with the current uid, both order ids, the product, and the
        // current time formatted as MM-dd HH:mm:ss by TimeUtils.
        val logger = AppEventsLogger.newLogger(context)
        val params = Bundle()
        params.putString("uid", "${CoreManager.getCore(IAuthCore::class.java).getCurrentUid()}")
        // Null ids are stored as null bundle values; they are not dropped.
        params.putString("orderId", orderId)
        params.putString("googlePayOrderId", googlePayOrderId)
        params.putString("product", productId)
        val millis = System.currentTimeMillis()
        val asiaTime = TimeUtils.getDateTimeToArString(millis, "MM-dd HH:mm:ss")
        params.putString("asiaTime", asiaTime)
        logger.logEvent("google_pay_event", params)
    }

    /**
     * 谷歌查询订单, 获取token, 调用服务端验证接口
     */
    private fun queryPurchases() {
        // Needs a ready client; the result code in the callback is not checked before the list is
        // walked.
        val client = mBillingClient ?: return
        if (!client.isReady) return
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP)
        client.queryPurchasesAsync(params.build()) { result, purchasesList ->
            for (index in purchasesList.indices) {
                val purchase = purchasesList[index] ?: continue
                // Without an account id, verification gets an empty server order id.
                val orderId = purchase.accountIdentifiers?.obfuscatedAccountId ?: ""
                val googlePayOrderId = purchase.orderId ?: ""
                // Purchases with no Google order id never enter the map, so they are not tracked
                // for retry.
                if (googlePayOrderId.isNotEmpty()) {
                    mUnConsumeCacheMap[googlePayOrderId] = purchase
                }
                // Acknowledged purchases skip server verification and go straight to consume;
                // unacknowledged ones are verified first with their first product id.
                if (purchase.isAcknowledged) {
                    consume(googlePayOrderId, purchase.purchaseToken)
                } else {
                    verifyPayment(
                        orderId,
                        googlePayOrderId,
                        purchase.products[0] as String,
                        purchase.purchaseToken
                    )
                }
            }
        }
    }

    /**
     * 提交服务端验证支付
     */
    private fun verifyPayment(
        orderId: String?,
        googlePayOrderId: String?,
        productId: String,
        token: String
    ) {
        // Consumption happens only after the server accepts the purchase; on error the entry stays
        // in mUnConsumeCacheMap and the periodic tick verifies it again later.
        PayModel.googlePayVerify(orderId, googlePayOrderId, productId, token)
            .subscribe({
                //消耗商品
                consume(googlePayOrderId, token)
                //启动定时器用于交易成功后钱包数据更新
                Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        //更新钱包金额
                        CoreManager.getCore(IPayCore::class.java).getWalletInfo()
                        //GooglePay订单事件上报
                        onGooglePayEvent(orderId, googlePayOrderId, productId)
                    }
            }, {
                // A null error message is appended as the text null.
                SingleToastUtil.showToast(
                    CommonApplication.getInstance().getString(R.string.发起充值失败) + it.message
                )
            })
    }

    /**
     * 商品消耗
     */
    fun consume(googlePayOrderId: String?, purchaseToken: String?) {
        // When the client is missing or not ready the map entry is kept, so a later
        // tryConsumeFailProduct picks the purchase up again.
        val client = mBillingClient ?: return
        if (!client.isReady) return
        MainScope().launch {
            // A null token becomes an empty string, and the consume call is still made.
            val consumeParams: ConsumeParams =
                ConsumeParams.newBuilder().setPurchaseToken(purchaseToken ?: "").build()
            // consumePurchase runs on the IO dispatcher; the map update after it runs back on the
            // main dispatcher.
            val consumeResult = withContext(Dispatchers.IO) {
                client.consumePurchase(consumeParams)
            }
            // Any non-OK result leaves the purchase cached for the next retry.
            if (consumeResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                //消耗成功-清理点未消耗的缓存订单
                if (googlePayOrderId.isNullOrEmpty()) return@launch
                mUnConsumeCacheMap.remove(googlePayOrderId)
            }
        }
    }

    /**
     * Receives every billing-flow result; unlike queryPurchases, it verifies each purchase without
     * checking isAcknowledged.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            // 调用验证商品购买接口
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
                for (purchase in purchases) {
                    // Purchases with no product list are skipped and are not cached or verified.
                    val productId = purchase?.products?.get(0) ?: continue
                    val orderId = purchase.accountIdentifiers?.obfuscatedAccountId ?: ""
                    val googlePayOrderId = purchase.orderId ?: ""
                    if (googlePayOrderId.isNotEmpty()) {
                        //添加到缓存中, 消耗成功后清除
                        mUnConsumeCacheMap[googlePayOrderId] = purchase
                    }
                    verifyPayment(
                        orderId,
                        googlePayOrderId,
                        productId,
                        purchase.purchaseToken
                    )
                }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                // Codes other than OK with purchases, USER_CANCELED and ITEM_ALREADY_OWNED are
                // ignored without feedback.
                SingleToastUtil.showToast(CommonApplication.getInstance().getString(R.string.取消支付))
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                //查询缓存
                queryPurchases()
            }
        }

    /**
     * 尝试消耗失败的商品
     */
    fun tryConsumeFailProduct() {
        // Runs only while entries await consumption and the client is connected; queryPurchases
        // then re-verifies or consumes whatever Google still lists.
        if (mUnConsumeCacheMap.isEmpty()) {
            return
        }
        if (mIsConnect && mBillingClient != null) {
            queryPurchases()
        }
    }

    /**
     * 批量更新商品详情列表，
     * 参数为服务端的产品列表，并先过滤掉历史缓存查询过的Google商品id
     * 单次缓存的商品，在第一次缓存到详情后，后续只能拿到缓存的数据
     */
    fun queryGoodsDetailListAll(goodsList: List<ChargeBean>?) {
        // Cached ids are never queried again, so a price stays as first fetched; for example,
        // goods A (cached), a blank id and B give a query for B alone.
        if (!mIsConnect || mBillingClient == null || goodsList.isNullOrEmpty()) return
        val productIdList = mutableListOf<String>()
        for (item in goodsList) {
            val productId = item.chargeProdId
            if (TextUtils.isEmpty(productId)) continue
            //排除历史缓存过的
            val isContainsKey = mProductDetailCacheMap.containsKey(productId)
            if (isContainsKey) continue
            productIdList.add(productId)
        }
        if (productIdList.isEmpty()) return
        //批量商品id校验
        if (versionCheck) {
            newGoogleDetailQuery(productIdList)
        } else {
            oldGoogleDetailQuery(productIdList)
        }
    }

    /**
     * 更新单个商品详情
     * 单次缓存的商品，在第一次缓存到详情后，后续只能拿到缓存的数据
     */
    fun queryGoodsDetail(
        goods: ChargeBean?, listener: QueryGoodsDetailListener? = null
    ) {
        // A cache hit answers the listener at once and makes no query.
        if (!mIsConnect || mBillingClient == null || goods == null) return
        val productIdList = mutableListOf<String>()
        val productId = goods.chargeProdId
        if (TextUtils.isEmpty(productId)) return
        val cacheData =  mProductDetailCacheMap[productId]
        if (cacheData != null) {
            listener?.onResult(cacheData)
        } else {
            productIdList.add(productId)
        }
        // Only a cache miss reaches the async query; if that query fails, the listener is never
        // called.
        if (productIdList.isEmpty()) return
        //异步更新详情后通知详情缓存
        val listListener = object : QueryGoodsDetailListListener {
            // If Google answers OK but omits this id, the listener receives null.
            override fun onResult(detailList: Map<String, ProductDetailCache>) {
                val cache = detailList[productId]
                listener?.onResult(cache)
            }
        }
        //检测版本进行查询
        if (versionCheck) {
            newGoogleDetailQuery(productIdList, listListener)
        } else {
            oldGoogleDetailQuery(productIdList, listListener)
        }
    }

    /**
     * 构建新的查询
     * 队列中的商品id组成发起查询，缓存本次查询的商品数据，统一到多次回调
     * 回调后新的商品数据完成缓存更新
     */
    private fun newGoogleDetailQuery(
        productIdList: MutableList<String>, listener: QueryGoodsDetailListListener? = null
    ) {
        // Sends one INAPP entry per id in a single request; on success each detail is written into
        // mProductDetailCacheMap, and on failure nothing happens.
        val client = mBillingClient ?: return
        val productList =
            ArrayList<QueryProductDetailsParams.Product>(productIdList.size)
        for (productId in productIdList) {
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            )
        }
        val coroutineScope = MainScope()
        coroutineScope.launch {
            val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
            val productResult = client.queryProductDetails(params)
            val br = productResult.billingResult
            // This shadows the request list built above; from here on it holds the returned
            // details.
            val productList = productResult.productDetailsList
            if (br.responseCode == BillingClient.BillingResponseCode.OK && !productList.isNullOrEmpty()) {
                //监听是否需要回调缓存
                val map: MutableMap<String, ProductDetailCache>? =
                    if (listener != null) mutableMapOf() else null
                for (skuDetails in productList) {
                    val cache = ProductDetailCache()
                    val productId = skuDetails.productId
                    cache.productId = productId
                    // Stays null for a product with no one-time offer.
                    cache.formatPriceGP = skuDetails.oneTimePurchaseOfferDetails?.formattedPrice
                    cache.productDetails = skuDetails
                    cache.skuDetails = null
                    //缓存本地映射
                    mProductDetailCacheMap[productId] = cache
                    //监听回调中集合
                    map?.put(productId, cache)
                }
                //回调详情映射
                if (map != null) {
                    listener?.onResult(map)
                }
            }
        }
    }

    /**
     * 构建旧的查询
     */
    private fun oldGoogleDetailQuery(
        productIdList: MutableList<String>, listener: QueryGoodsDetailListListener? = null
    ) {
        // Same caching as newGoogleDetailQuery, but it stores SkuDetails and its price string and
        // leaves productDetails null.
        val client = mBillingClient ?: return
        val skuList = ArrayList(productIdList)
        val params =
            SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.ProductType.INAPP)
                .build()
        // A failed or empty result leaves the cache unchanged and calls no listener.
        client.querySkuDetailsAsync(params) { result, skuDetailsList ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK && !skuDetailsList.isNullOrEmpty()) {
                //监听是否需要回调缓存
                val map: MutableMap<String, ProductDetailCache>? =
                    if (listener != null) mutableMapOf() else null
                for (skuDetails in skuDetailsList) {
                    val cache = ProductDetailCache()
                    val sku = skuDetails.sku
                    val price = skuDetails.price
                    cache.productId = sku
                    cache.formatPriceGP = price
                    cache.productDetails = null
                    cache.skuDetails = skuDetails
                    //缓存本地产品详情
                    mProductDetailCacheMap[sku] = cache
                    //监听回调中集合
                    map?.put(sku, cache)
                }
                //回调详情映射
                if (map != null) {
                    listener?.onResult(map)
                }
            }
        }
    }

    /**
     * 缓存谷歌产品列表
     * 用于过虑对应服务器id
     */
    @SuppressLint("CheckResult")
    private fun getChargeList() {
        // A successful response passes its data to queryGoodsDetailListAll, which caches details
        // for ids not already cached; an unsuccessful one shows its message, and a stream error is
        // only printed.
        PayModel.getChargeList("7").subscribe({
            if (!it.isSuccess) {
                SingleToastUtil.showToast(it.message)
                return@subscribe
            }
            //缓存Data
            val chargeList: List<ChargeBean>? = it.data
            //缓存全部商品
            queryGoodsDetailListAll(chargeList)
        }, {
            it.printStackTrace()
        })
    }
}
