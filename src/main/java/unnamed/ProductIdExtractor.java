/*
 * Stateless singleton Function that returns a Product's id; any other input throws
 * ClassCastException at the cast.
 */
package unnamed;

import com.annimon.stream.function.Function;

final class ProductIdExtractor implements Function {

    static final Function PRODUCT_ID_EXTRACTOR = new ProductIdExtractor();

    private ProductIdExtractor() {
    }

    @Override
    public final Object apply(Object input) {
        return ((Product) input).id;
    }
}
