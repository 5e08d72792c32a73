// Stands in for WorkManager's NetworkType: the network a piece of work needs.
package unnamed;

public enum rg {
    /** A connected network that is not roaming. */
    NOT_ROAMING
}
