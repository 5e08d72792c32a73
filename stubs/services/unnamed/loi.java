// Stands in for the billing library's inventory (shrunk names): a request of products and skus, its products and the callback.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class loi {
    public interface a {
        void a(c products);
    }

    public static class b {
        public final List<Sku> fFP;
        public final List<loq> fEX;

        b(List<Sku> skus, List<loq> purchases) {
            this.fFP = skus;
            this.fEX = purchases;
        }
    }

    public static class c {
        final Map<String, Session.Section> sections = new LinkedHashMap<>();

        public b kx(String product) {
            Session.Section section = sections.get(product);
            return section != null ? section : new Session.Section(product, new ArrayList<>(), new ArrayList<>());
        }
    }

    public static class d {
        final Map<String, List<String>> skus = new LinkedHashMap<>();

        public d ky(String product) {
            if (!skus.containsKey(product)) {
                skus.put(product, new ArrayList<>());
            }
            return this;
        }

        public d d(String product, List<String> skuIds) {
            ky(product);
            skus.get(product).addAll(skuIds);
            return this;
        }
    }
}
