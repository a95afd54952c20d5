package unnamed

/** The plans state with the promo code as typed; a typed code clears the last promo error. */
fun PlansUiState.withPromoCode(code: String): PlansUiState = copy(promoCode = code, promoError = null)
