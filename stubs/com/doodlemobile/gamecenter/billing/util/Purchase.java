package com.doodlemobile.gamecenter.billing.util;

/** Stand-in for a purchase of the Doodle Mobile billing store (not served here). */
public class Purchase {
	private final String sku;

	public Purchase(String sku) {
		this.sku = sku;
	}

	public String getSku() {
		return sku;
	}
}
