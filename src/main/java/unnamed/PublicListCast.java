package unnamed;

import java.util.List;

public final class PublicListCast implements Function2 {
    /**
     * Shared instance. At runtime only List is checked, not element type.
     */
    public static final Function2 INSTANCE = new PublicListCast();

    private PublicListCast() { }

    @Override
    public Object apply(final Object o1) {
        return ((List<Feed>) o1);
    }
}
