package product

/**
 * A base plan of a subscription as the store lists it. [price] is the store's display string, ""
 * while the store has not listed the plan.
 */
class BasePlan(val productId: String, val basePlanId: String, val price: String)
