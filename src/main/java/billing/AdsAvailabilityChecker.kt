package billing

/**
 * PurchaseUtils names the library's one availability gate under this package.
 */
typealias AdsAvailabilityChecker = availability.AdsAvailabilityChecker
