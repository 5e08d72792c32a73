/*
 * Wraps a single post. validate requires the post to be present and then runs the post's own
 * validate.
 */
package unnamed;

import ru.touchin.templates.ApiModel;

public final class FeedResponse extends BaseModel {

    @SuppressWarnings("WeakerAccess")
    @SerializedField(name = "post")
    public Feed feed;

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();
        validateNotNull(feed);
        feed.validate();
    }

}
