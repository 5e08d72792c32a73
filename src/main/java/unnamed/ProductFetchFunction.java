/*
 * Casts its input to Setting, calls cU with the PurchaseRequest fixed at construction, and wraps
 * that result with lxw.n.
 */
package unnamed;

public final class ProductFetchFunction implements lyx {
    
    private final PurchaseRequest source;
    
    public ProductFetchFunction(PurchaseRequest source) {
        this.source = source;
    }
    
    @Override
    public final Object bJ(Object setting) {
        return lxw.n(((Setting) setting).cU(source));
    }
}
