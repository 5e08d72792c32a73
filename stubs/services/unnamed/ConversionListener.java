// Stands in for the attribution SDK's conversion callback; the stand-in never fires it by itself.
package unnamed;

import java.util.Map;

public interface ConversionListener {
    void onConversionData(Map<String, String> data);

    void onAttributionData(Map<String, String> data);
}
