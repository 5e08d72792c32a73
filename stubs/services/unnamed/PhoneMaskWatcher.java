// Stands in for the input-mask library's watcher of a phone mask.
package unnamed;

public final class PhoneMaskWatcher extends MaskWatcher {
    public PhoneMaskWatcher(MaskRegistry mask) {
        super(mask);
    }
}
