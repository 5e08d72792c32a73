package unnamed;

/**
 * Converts an <code>EntityList</code> to and from a JSON <code>String</code> in a database.
 */
public final class RemoteArtistConverter implements StringConverter {
    @Override
    public Class<EntityList> getEntityClass() {
        return EntityList.class;
    }

    @Override
    public Object toDbValue(Object value) {
        EntityList list = (EntityList) value;
        // Null and empty lists both store null. Reading back gives null rather than an empty list.
        if(ObjectUtils.isNullOrEmpty(list))
            return null;

        new JsonUtils.Parser<>();
        return JsonUtils.Parser.toJson(list);
    }

    @Override
    public Object fromDbValue(Class entityType, Object dbValue) {
        return parseArtist((String) dbValue);
    }

    @Override
    public Class<String> getDbClass() {
        return String.class;
    }

    @Override
    public Integer getMaxLength() {
        return null;
    }

    /**
     * Returns null for a null column and for any exception thrown while parsing.
     */
    private static EntityList parseArtist(String jsonValue) {
        if(jsonValue == null)
            return null;

        //Turn the JSON <code>String</code> into the list contained within it.
        JsonUtils.Parser<EntityList> parser = new JsonUtils.Parser<>();

        try {
            return parser.fromJson(EntityList.class, jsonValue);
        } catch(Exception e) { /* Return null instead. */ }

        return null;
    }
}
