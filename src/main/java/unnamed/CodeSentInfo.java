/*
 * Records when a code was sent and its timeout, taking the send time from the wall clock at
 * construction. Equality and the hash both use the two fields, so two objects built with the same
 * timeout in different milliseconds are unequal. The fixed serialVersionUID keeps stored instances
 * readable.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class CodeSentInfo implements Serializable {
    public static final long serialVersionUID = 0L;
    public final int codeSentTimeout;
    public final long codeSentWhen;

    public CodeSentInfo(int i) {
        codeSentTimeout = i;
        codeSentWhen = System.currentTimeMillis();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CodeSentInfo codesentinfo = (CodeSentInfo) obj;
        if (codeSentTimeout != codesentinfo.codeSentTimeout || codeSentWhen != codesentinfo.codeSentWhen) {
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{
                Integer.valueOf(codeSentTimeout), Long.valueOf(codeSentWhen)
        });
    }
}
