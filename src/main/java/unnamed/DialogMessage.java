/*
 * Server dialog text with an optional title, a list of buttons and a single button. validate
 * requires only the message.
 */
package unnamed;

import java.util.List;

import ru.touchin.templates.ApiModel;

public final class DialogMessage extends BaseModel {

    @SuppressWarnings("WeakerAccess")
    @SerializedField(name = "message")
    public String message;

    @SerializedField(name = "buttons")
    private List<String> buttons;

    @SerializedField(name = "button")
    private String button;

    @SuppressWarnings("WeakerAccess")
    @SerializedField(name = "title")
    public String title;

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();
        validateNotNull(message);
    }

    @Override
    public final String toString() {
        // Null fields print as the text null, e.g. Message{message='Hi', buttons=null,
        // button='null', title='null'}.
        return "Message{" +
                "message='" + message + "', " +
                "buttons=" + buttons + ", " +
                "button='" + button + "', " +
                "title='" + title + "'}";
    }
}
