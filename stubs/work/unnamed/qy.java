// Stands in for WorkManager's BackoffPolicy: how the wait grows between retries.
package unnamed;

public enum qy {
    /** The wait doubles with each retry. */
    EXPONENTIAL
}
