// Stands in for requery's io.requery.Converter under the name the app's column converters implement.
package unnamed;

import io.requery.Converter;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface StringConverter extends Converter<Object, Object> {
    Class<?> getEntityClass();

    Class<?> getDbClass();

    Integer getMaxLength();

    Object toDbValue(Object value);

    Object fromDbValue(Class entityType, Object dbValue);

    @Override
    default Class<Object> getMappedType() {
        return (Class<Object>) getEntityClass();
    }

    @Override
    default Class<Object> getPersistedType() {
        return (Class<Object>) getDbClass();
    }

    @Override
    default Integer getPersistedSize() {
        return getMaxLength();
    }

    @Override
    default Object convertToPersisted(Object value) {
        return toDbValue(value);
    }

    @Override
    default Object convertToMapped(Class<?> type, Object value) {
        return fromDbValue(type, value);
    }
}
