/*
 * Kinds of storage location; UNKNOWN paths get a label built from their file path.
 */
package unnamed;

public enum TrackSavePathType {

    INTERNAL,

    EXTERNAL,

    UNKNOWN
}
