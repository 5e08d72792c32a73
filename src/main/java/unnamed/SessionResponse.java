/*
 * Parsed reply to a session request. Validation requires the session object, and within it both
 * the key and the name.
 */
package unnamed;

import ru.touchin.templates.ApiModel;

public final class SessionResponse extends BaseModel {

    @ApiField(name = "session")
    SessionResponse.Session session;

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();
        validateNotNull(this.session);
        this.session.validate();
    }

    public static final class Session extends BaseModel {

        @ApiField(name = "key")
        String key;
        @ApiField(name = "name")
        String name;

        @Override
        public final void validate() throws ApiModel.ValidationException {
            super.validate();
            validateNotNull(this.name);
            validateNotNull(this.key);
        }

    }

}
