/*
 * Post list that also carries a ref string. It inherits ItemList's validate, which checks items
 * but not reference.
 */
package unnamed;

import java.util.List;

public final class ReferencedPosts extends ItemList<Feed> {

    @SerializedField(name = "ref")
    public String reference;

    public ReferencedPosts() {
        super();
    }

    public ReferencedPosts(final String reference, final List<Feed> posts) {
        super(posts);

        this.reference = reference;
    }

}
