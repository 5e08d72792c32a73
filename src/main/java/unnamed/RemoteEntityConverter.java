/*
 * Stores an ImageObject as a JSON string column and reads it back. Writing yields null for a
 * missing object or one without images. Reading yields null for a null column, a parse failure or
 * a failed validation.
 */
package unnamed;

/**
 * Converts an <code>ImageObject</code> to and from a JSON <code>String</code> in a database.
 */
public final class RemoteEntityConverter implements StringConverter {
    @Override
    public Class<ImageObject> getEntityClass() {
        return ImageObject.class;
    }

    @Override
    public Object toDbValue(Object value) {
        ImageObject image = (ImageObject) value;
        // An ImageObject whose hasImages() is false is stored as null, the same as a null object.
        if(image == null || !image.hasImages())
            return null;

        new JsonUtils.Parser<>();
        return JsonUtils.Parser.toJson(image);
    }

    @Override
    public Object fromDbValue(Class entityType, Object dbValue) {
        // The database value is cast to String, so any non-String value throws ClassCastException
        // before parsing.
        return parseEntity((String) dbValue);
    }

    @Override
    public Class<String> getDbClass() {
        return String.class;
    }

    @Override
    public Integer getMaxLength() {
        return null;
    }

    private static ImageObject parseEntity(String jsonValue) {
        if(jsonValue == null)
            return null;

        //Turn the JSON <code>String</code> into the object contained within it.
        JsonUtils.Parser<ImageObject> parser = new JsonUtils.Parser<>();

        // Any exception from parsing or from validate() is swallowed, so a bad or invalid value
        // reads back as null.
        try {
            ImageObject profile = parser.fromJson(ImageObject.class, jsonValue);
            if(profile != null)
                profile.validate();
            return profile;
        } catch(Exception e) { /* Return null instead. */ }

        return null;
    }
}
