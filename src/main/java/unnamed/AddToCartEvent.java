package unnamed;

import java.math.BigDecimal;

/**
 * Builder for the addToCart in-app event.
 */
public final class AddToCartEvent extends EventBuilder<AddToCartEvent> {

    @Override
    final String getEventName() {
        // Fixed event name returned for every instance of this builder.
        return "addToCart";
    }

    static final BigDecimal MILLION = BigDecimal.valueOf(1000000L);
}
