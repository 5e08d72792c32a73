/*
 * Holds a product's id, buy button text, price and period. validate treats all four fields the
 * same way: each goes to da and is set to null when cY returns true. equals and hashCode use all
 * four fields.
 */
package unnamed;

import java.util.Arrays;

import ru.touchin.templates.ApiModel;

public final class Product extends BaseModel {
    @eoh(Vn = "id")
    public String id;
    /**
     * Private with no getter; it is used only in validate, equals and hashCode.
     */
    @eoh(Vn = "buy_button")
    private String buyButton;
    /**
     * Package-private so that Subscription2.getFirstProductPriceText can read it directly.
     */
    @eoh(Vn = "price")
    String price;
    @eoh(Vn = "period")
    public String period;

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();
        da(id);
        if (cY(id)) {
            id = null;
        }
        da(buyButton);
        if (cY(buyButton)) {
            buyButton = null;
        }
        da(price);
        if (cY(price)) {
            price = null;
        }
        da(period);
        if (cY(period)) {
            period = null;
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final Product product = (Product) o;
        return ObjectUtils.equals(id, product.id)
                && ObjectUtils.equals(buyButton, product.buyButton)
                && ObjectUtils.equals(price, product.price)
                && ObjectUtils.equals(period, product.period);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{id, buyButton, price, period});
    }

}
