/*
 * Gson model of a purchase; the annotations fix the JSON names, so renaming the fields leaves the
 * stored form unchanged.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PurchaseRequest {

	@SerializedName(value = "product")
	private Product product;

	@SerializedName(value = "tariff")
	public Subscription2 tariff;

	@SerializedName(value = "token")
	public String token;

	@SerializedName(value = "sku")
	public String sku;

	/**
	 * Gson needs this no-argument constructor.
	 */
	public PurchaseRequest() {

	}

	public PurchaseRequest(SkuInfo skuInfo, Subscription2 tariff, Product product) {
		// sku and token are copied out of the SkuInfo.
		this.sku = skuInfo.sku;
		this.token = skuInfo.token;
		this.tariff = tariff;
		this.product = product;
	}
}
