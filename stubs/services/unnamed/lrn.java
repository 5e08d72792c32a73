// Stands in for the OK sign-in SDK's kinds of login.
package unnamed;

public enum lrn {
    ANY
}
