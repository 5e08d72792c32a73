// Stand-in name of the roboswag library's object utilities (ObjectUtils), under which some files call them.
package unnamed;

public final class StringHelper extends ObjectUtils {

    private StringHelper() {
    }
}
