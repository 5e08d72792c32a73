// Stand-in name of the roboswag library's preference storable factories (PreferenceUtils), under which some files call them.
package unnamed;

public final class PreferenceSettings extends PreferenceUtils {

    private PreferenceSettings() {
    }
}
