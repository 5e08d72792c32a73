/*
 * Gender values, each carrying the wire flag plus two further constants. fromFlag turns a possibly
 * null flag into one of the three values.
 */
package unnamed;

public enum Gender {

    FEMALE(1, (byte) 0, 2), MALE(2, (byte) 1, 1), UNKNOWN(0, (byte) -1, 0);

    public final int flag;

    public byte flurryConstant;

    public int myTrackerConstant;

    /**
     * Null maps to UNKNOWN without logging. An unmatched value such as 5 logs an assertion and
     * also returns UNKNOWN, while 0 matches UNKNOWN directly.
     */
    public static Gender fromFlag(final Integer flag) {
        if (flag == null) {
            return UNKNOWN;
        }
        for (Gender gender : values()) {
            // flag is unboxed here; it is already known to be non-null.
            if (gender.flag == flag) {
                return gender;
            }
        }

        Logger.assertion("Unexpected flag " + flag);
        return UNKNOWN;
    }

    Gender(final int flag, final byte flurryConstant, final int myTrackerConstant) {
        this.flag = flag;
        this.flurryConstant = flurryConstant;
        this.myTrackerConstant = myTrackerConstant;
    }

}
