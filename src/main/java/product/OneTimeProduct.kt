package product

/**
 * A one-time product as the store lists it. [price] is the store's display string, "" while the
 * store has not listed the product.
 */
class OneTimeProduct(val productId: String, val price: String)
