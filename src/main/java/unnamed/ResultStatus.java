/*
 * Maps the two outcomes to the wire strings "success" and "error".
 */
package unnamed;

public enum ResultStatus {
    @SerializedConstant(name = "success")
    SUCCESS,
    @SerializedConstant(name = "error")
    ERROR
}
