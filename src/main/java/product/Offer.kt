package product

/**
 * An offer on a subscription base plan. [price] is the display string of its first (discounted)
 * phase and [fullPrice] that of the plan after the offer; both are "" while the store has not
 * listed the offer.
 */
class Offer(
    val productId: String,
    val basePlanId: String,
    val offerId: String,
    val price: String,
    val fullPrice: String
)
