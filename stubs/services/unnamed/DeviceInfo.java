// Stands in for the attribution SDK's device ids: the stand-in reads none, so both stay null.
package unnamed;

public final class DeviceInfo {

    private static final DeviceInfo INSTANCE = new DeviceInfo();

    public String imei;

    public String androidId;

    private DeviceInfo() {
    }

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }
}
