/*
 * Holds the numeric error code and message from a Last.fm JSON error body.
 */
package unnamed;

public class LastFmError extends BaseModel {
    @ApiField(name = "error")
    int error;
    @ApiField(name = "message")
    private String message;
}
