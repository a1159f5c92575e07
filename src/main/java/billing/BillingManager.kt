/*
 * Keeps the store's product listings and the user's owned products, and turns them into the paid
 * or unpaid state of the ads gate. init swaps in a fresh BillingClient, and once it connects,
 * refresh queries product details plus the purchases of each product type. Purchase answers fill
 * owned, and reportOwned flattens that, minus consumables, into
 * AdsAvailabilityChecker.setOwnedProducts. buyNow launches a purchase, whose outcome reaches
 * onPurchasesUpdated and goes out to the PurchaseUpdateListeners and the success or failure
 * action. The price and product getters read only the details map, so they answer empty strings or
 * blank records until the detail queries have returned.
 */
package billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import availability.AdsAvailabilityChecker
import com.google.ads.pro.purchase.PurchaseUpdateListener
import product.BasePlan
import product.Offer
import product.OneTimeProduct

/**
 * The billing side of AdsAvailabilityChecker: the products the app sells, what the store lists
 * for them and what the user owns. The paid state comes only from the purchases the store
 * reports; each change of it is handed to the checker's gate. All state is touched on the main
 * thread.
 */
internal object BillingManager {
    /**
     * onMain uses this to move calls made off the main thread onto it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The current connection; query callbacks compare the client they captured with this field and
     * drop their answers once init has replaced it.
     */
    private var client: BillingClient? = null
    /**
     * Ids registered through addProductIds, by kind. Consumables are queried as INAPP together
     * with one-time ids but are filtered out of the paid state.
     */
    private val subscriptionIds = LinkedHashSet<String>()
    private val oneTimeIds = LinkedHashSet<String>()
    private val consumableIds = LinkedHashSet<String>()
    /**
     * Store listings keyed by product id, filled only by successful detail queries of the current
     * client; plan and offer ids are found by scanning each listing's subscription offers.
     */
    private val details = HashMap<String, ProductDetails>()
    /** Owned product ids by product type, as the last purchase query of that type answered. */
    private val owned = HashMap<String, Set<String>>()
    /**
     * Always iterated over a toList copy, so a listener that registers another during a callback
     * does not disturb the loop.
     */
    private val purchaseListeners = ArrayList<PurchaseUpdateListener>()
    /**
     * Callers waiting for finishInit; once initFinished is true, new registrations run at once
     * instead.
     */
    private val initListeners = ArrayList<() -> Unit>()
    private var initFinished = false
    /**
     * Purchase queries still unanswered; finishInit runs when an answer brings this back to 0.
     */
    private var pendingQueries = 0
    /**
     * One global pair, replaced by each setActionPurchase call; success runs per purchased product
     * id, failure on cancel or on any failed launch or update.
     */
    private var actionSuccess: (() -> Unit)? = null
    private var actionFailed: (() -> Unit)? = null

    /** Connects to the store, then asks it what the user owns. */
    fun init(context: Context) {
        // The old client's late answers are already ignored by the client check in the callbacks.
        client?.endConnection()
        // Clearing and reporting at once drops the paid state until the new client's purchase
        // queries answer, so ads can run in between.
        owned.clear()
        reportOwned()
        details.clear()
        // Resetting these lets this init notify its own init listeners: refresh raises
        // pendingQueries from 0 to 2, and the second answer brings it back to 0.
        initFinished = false
        pendingQueries = 0
        // The application context keeps the client from holding on to an Activity.
        val newClient = BillingClient.newBuilder(context.applicationContext)
            .setListener { billingResult, purchases -> onPurchasesUpdated(billingResult, purchases) }
            .enablePendingPurchases()
            .build()
        client = newClient
        // Setup is asynchronous; until it finishes, isReady is false, so addProductIds only stores
        // its ids and leaves the query to this refresh.
        newClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    refresh()
                } else {
                    // Without the store the user stays unpaid; those waiting for billing are told.
                    Log.d("proxbilling", "Billing: setup failed: ${billingResult.debugMessage}")
                    finishInit()
                }
            }

            // Only logged; client keeps this instance, and addProductIds refreshes only while its
            // isReady is true.
            override fun onBillingServiceDisconnected() {
                Log.d("proxbilling", "Billing: service disconnected")
            }
        })
    }

    /**
     * The sets drop duplicate ids; when already connected, each call triggers a full refresh,
     * including both purchase queries.
     */
    fun addProductIds(subscriptions: List<String>, oneTime: List<String>, consumables: List<String>) {
        onMain {
            subscriptionIds.addAll(subscriptions)
            oneTimeIds.addAll(oneTime)
            consumableIds.addAll(consumables)
            if (client?.isReady == true) refresh()
        }
    }

    fun addPurchaseUpdateListener(listener: PurchaseUpdateListener) {
        onMain { purchaseListeners.add(listener) }
    }

    /** The listener runs once, when the first purchase queries after connecting have answered. */
    fun addBillingServiceInitializedListener(listener: () -> Unit) {
        // On the main thread so initFinished and initListeners are read and changed on one thread;
        // a listener added after init has finished runs immediately.
        onMain {
            if (initFinished) listener() else initListeners.add(listener)
        }
    }

    /**
     * Replaces any earlier pair; it is set directly, without onMain.
     */
    fun setActionPurchase(actionSuccess: () -> Unit, actionFailed: () -> Unit) {
        this.actionSuccess = actionSuccess
        this.actionFailed = actionFailed
    }

    /** [id] is a product, base plan or offer id; a buy of anything the store does not list fails. */
    fun buyNow(activity: Activity, id: String) {
        val billingClient = client
        // A product id is matched directly first, then the first listed subscription whose offers
        // carry that plan or offer id.
        val productDetails = details[id] ?: details.values.firstOrNull { product ->
            product.subscriptionOfferDetails.orEmpty().any { it.basePlanId == id || it.offerId == id }
        }
        // This also fails while details is still empty, e.g. a buy before the detail queries
        // answered: listeners get ITEM_UNAVAILABLE and actionFailed runs.
        if (billingClient == null || productDetails == null) {
            purchaseFailed(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "$id is not listed by the store")
            return
        }
        val paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
        // A subscription needs the offer token of one plan or offer; a one-time product is bought
        // by its details alone.
        if (productDetails.productType == BillingClient.ProductType.SUBS) {
            // An offer id buys that offer, a plan or product id the plan without an offer.
            val subscriptionOffer = productDetails.subscriptionOfferDetails.orEmpty().let { offers ->
                offers.firstOrNull { it.offerId == id }
                    ?: offers.firstOrNull { it.basePlanId == id && it.offerId == null }
                    ?: offers.firstOrNull { it.offerId == null }
            }
            // Null only when id names no offer and the product has no entry with a null offerId; a
            // product id falls through to its first plain plan.
            if (subscriptionOffer == null) {
                purchaseFailed(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "$id has no plan to buy")
                return
            }
            paramsBuilder.setOfferToken(subscriptionOffer.offerToken)
        }
        val result = billingClient.launchBillingFlow(
            activity,
            BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(paramsBuilder.build())).build()
        )
        // Only a failed launch is reported here; the outcome of a launched flow arrives later in
        // onPurchasesUpdated.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            purchaseFailed(result.responseCode, result.debugMessage)
        }
    }

    /** The full price of a one-time product, or of a subscription plan (by product, plan or offer id). */
    fun getOfferPrice(id: String): String {
        // One-time listings carry oneTimePurchaseOfferDetails and subscription listings do not, so
        // a product id of either kind lands on the right branch.
        details[id]?.oneTimePurchaseOfferDetails?.let { return it.formattedPrice }
        // The last pricing phase is taken as the full price, e.g. phases [0.99, 4.99] give 4.99;
        // no match gives an empty string.
        return findSubscriptionOffer(id)?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice ?: ""
    }

    /** The first-phase price of an offer (by offer id, or the first offer of a product or plan). */
    fun getOfferDiscountPrice(id: String): String {
        // An exact offer id wins; otherwise the first real offer (offerId not null) of the named
        // product or plan. Plain plans are skipped, so a plan with no offers gives an empty
        // string.
        val offer = allSubscriptionOffers().firstOrNull { (_, offer) -> offer.offerId == id }
            ?: allSubscriptionOffers().firstOrNull { (productId, offer) ->
                offer.offerId != null && (productId == id || offer.basePlanId == id)
            }
        // First phase, e.g. 0.99 for phases [0.99, 4.99].
        return offer?.second?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: ""
    }

    fun getOffer(offerId: String): Offer {
        val found = allSubscriptionOffers().firstOrNull { (_, offer) -> offer.offerId == offerId }
            ?: return Offer("", "", offerId, "", "")
        val phases = found.second.pricingPhases.pricingPhaseList
        // The first-phase price comes before the last-phase price, as in getOfferDiscountPrice and
        // getOfferPrice.
        return Offer(
            found.first, found.second.basePlanId, offerId,
            phases.firstOrNull()?.formattedPrice ?: "", phases.lastOrNull()?.formattedPrice ?: ""
        )
    }

    /**
     * Matches only the plain plan entry (offerId null), so the price is the plan's own and not an
     * offer's.
     */
    fun getBasePlan(basePlanId: String): BasePlan {
        val found = allSubscriptionOffers().firstOrNull { (_, offer) ->
            offer.basePlanId == basePlanId && offer.offerId == null
        } ?: return BasePlan("", basePlanId, "")
        return BasePlan(
            found.first, basePlanId,
            found.second.pricingPhases.pricingPhaseList.lastOrNull()?.formattedPrice ?: ""
        )
    }

    fun getProduct(id: String): OneTimeProduct {
        // Unknown ids and subscriptions, which lack a one-time offer, get an empty price.
        return OneTimeProduct(id, details[id]?.oneTimePurchaseOfferDetails?.formattedPrice ?: "")
    }

    /**
     * Pairs each offer with its product id; the map order of details decides which pair
     * firstOrNull meets first when several match.
     */
    private fun allSubscriptionOffers(): List<Pair<String, ProductDetails.SubscriptionOfferDetails>> {
        return details.values.flatMap { product ->
            product.subscriptionOfferDetails.orEmpty().map { product.productId to it }
        }
    }

    private fun findSubscriptionOffer(id: String): ProductDetails.SubscriptionOfferDetails? {
        val offers = allSubscriptionOffers()
        // Tries the product id, then the plan id, both on plain plans, then the offer id; the
        // first hit in that order wins.
        return offers.firstOrNull { (productId, offer) -> productId == id && offer.offerId == null }?.second
            ?: offers.firstOrNull { (_, offer) -> offer.basePlanId == id && offer.offerId == null }?.second
            ?: offers.firstOrNull { (_, offer) -> offer.offerId == id }?.second
    }

    /** Asks the store again what it lists for the known ids and what the user owns. */
    private fun refresh() {
        // Without a client nothing is queried, and pendingQueries stays unchanged.
        val billingClient = client ?: return
        // Detail queries are not counted in pendingQueries, so init listeners may run before any
        // price is known.
        queryDetails(billingClient, subscriptionIds, BillingClient.ProductType.SUBS)
        queryDetails(billingClient, oneTimeIds + consumableIds, BillingClient.ProductType.INAPP)
        for (type in listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP)) {
            // Counted per query before it is sent; each answer counts down, failed or not.
            pendingQueries++
            billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { result, purchases ->
                // Answers to a client replaced by a later init are dropped.
                if (billingClient != client) return@queryPurchasesAsync
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Pending purchases are left out, so they count as paid only once a later
                    // query reports them PURCHASED.
                    val ids = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                        .flatMap { it.products }.toSet()
                    // Replaces rather than adds: a product the store no longer reports as
                    // purchased drops out of the paid state.
                    owned[type] = ids
                    reportOwned()
                    // onOwnedProduct fires for each owned id on every refresh, so the same id can
                    // be reported many times.
                    ids.forEach { id -> purchaseListeners.toList().forEach { it.onOwnedProduct(id) } }
                }
                pendingQueries--
                if (pendingQueries == 0) finishInit()
            }
        }
    }

    private fun queryDetails(billingClient: BillingClient, ids: Collection<String>, type: String) {
        // An empty set sends no request and leaves details as it is.
        if (ids.isEmpty()) return
        val products = ids.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build()
        }
        billingClient.queryProductDetailsAsync(
            QueryProductDetailsParams.newBuilder().setProductList(products).build()
        ) { result, productDetailsList ->
            if (billingClient == client && result.responseCode == BillingClient.BillingResponseCode.OK) {
                // Adds or overwrites by product id; listings missing from an answer keep their
                // earlier entry.
                productDetailsList.forEach { details[it.productId] = it }
            }
        }
    }

    /** An owned subscription or one-time product makes the user paid; a consumable does not. */
    private fun reportOwned() {
        // Only registered consumable ids are removed, so an owned id never registered still counts
        // as paid. Example: owned {premium} and {coins100}, with coins100 consumable, reports
        // [premium] and ads are blocked.
        AdsAvailabilityChecker.setOwnedProducts(owned.values.flatten().filter { it !in consumableIds })
    }

    private fun finishInit() {
        // A later refresh can bring pendingQueries to 0 again; this guard keeps listeners from
        // running twice.
        if (initFinished) return
        initFinished = true
        // Copied and cleared before the calls, so each listener runs once even if one of them
        // registers another.
        val listeners = initListeners.toList()
        initListeners.clear()
        listeners.forEach { it() }
    }

    /**
     * The store's answer to a launched flow. An id not registered as a subscription is filed under
     * INAPP.
     */
    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                purchases.orEmpty().filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                    .flatMap { it.products }.forEach { productId ->
                        val type = if (productId in subscriptionIds) BillingClient.ProductType.SUBS
                        else BillingClient.ProductType.INAPP
                        // Merges into the set, unlike refresh, which replaces it; reportOwned runs
                        // per id, so the ads gate closes as soon as the purchase lands.
                        owned[type] = owned[type].orEmpty() + productId
                        reportOwned()
                        purchaseListeners.toList().forEach { it.onPurchaseSuccess(productId) }
                        // Runs once per purchased id, so a multi-product update calls it several
                        // times; an OK update with only pending items calls nothing.
                        actionSuccess?.invoke()
                    }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                purchaseListeners.toList().forEach { it.onUserCancelBilling() }
                actionFailed?.invoke()
            }
            // A refresh rereads the purchases; the id then comes through onOwnedProduct, not
            // onPurchaseSuccess, and no action runs.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> refresh()
            else -> purchaseFailed(billingResult.responseCode, billingResult.debugMessage)
        }
    }

    /**
     * Shared by buyNow and onPurchasesUpdated: listeners get the store's code and message, then
     * actionFailed runs.
     */
    private fun purchaseFailed(responseCode: Int, debugMessage: String?) {
        purchaseListeners.toList().forEach { it.onPurchaseFailure(responseCode, debugMessage) }
        actionFailed?.invoke()
    }

    private fun onMain(block: () -> Unit) {
        // On the main thread the block runs inline, so its effect is visible on return; from other
        // threads it runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }
}
