// Stand-in name of the roboswag library's object utilities (ObjectUtils), under which some files call them.
package unnamed;

public final class Objects2 extends ObjectUtils {

    private Objects2() {
    }
}
