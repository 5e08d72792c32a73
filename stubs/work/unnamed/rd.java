// Stands in for WorkManager's ExistingWorkPolicy: what happens to earlier work of the same name.
package unnamed;

public enum rd {
    /** Earlier work of the name is cancelled and the new work takes its place. */
    REPLACE
}
