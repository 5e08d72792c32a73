// Stands in for the JSON library setup of the app's API models: Gson reading the models' own name annotations.
package unnamed;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Gson takes field names from eoh, JsonKey, SerializedField, JsonField and ApiField, and enum
 * constants' names from eom and SerializedConstant. In a class that names any of its fields so, the
 * unnamed fields are left out (they are the class's own state, not JSON); in a class that names
 * none, every field keeps its Java name.
 */
public final class ApiJson {

    public static final Gson GSON = new GsonBuilder()
            .setFieldNamingStrategy(ApiJson::nameOf)
            .setExclusionStrategies(new UnnamedFieldExclusion())
            .registerTypeAdapterFactory(new EnumFactory())
            .create();

    private ApiJson() {
    }

    /** The name the field's annotation gives, else the Java name. */
    public static String nameOf(final Field field) {
        final String name = annotatedName(field);
        return name != null ? name : field.getName();
    }

    /** The JSON (and query) name of an enum constant. */
    public static String nameOf(final Enum<?> constant) {
        try {
            return nameOf(constant.getDeclaringClass().getField(constant.name()));
        } catch (NoSuchFieldException e) {
            return constant.name();
        }
    }

    static String annotatedName(final Field field) {
        final eoh a1 = field.getAnnotation(eoh.class);
        if (a1 != null) {
            return a1.Vn();
        }
        final eom a2 = field.getAnnotation(eom.class);
        if (a2 != null) {
            return a2.Vn();
        }
        final JsonKey a3 = field.getAnnotation(JsonKey.class);
        if (a3 != null) {
            return a3.name();
        }
        final SerializedField a4 = field.getAnnotation(SerializedField.class);
        if (a4 != null) {
            return a4.name();
        }
        final JsonField a5 = field.getAnnotation(JsonField.class);
        if (a5 != null) {
            return a5.name().isEmpty() ? a5.value() : a5.name();
        }
        final ApiField a6 = field.getAnnotation(ApiField.class);
        if (a6 != null) {
            return a6.name();
        }
        final SerializedConstant a7 = field.getAnnotation(SerializedConstant.class);
        if (a7 != null) {
            return a7.name();
        }
        final SerializedName a8 = field.getAnnotation(SerializedName.class);
        return a8 != null ? a8.value() : null;
    }

    private static final class UnnamedFieldExclusion implements ExclusionStrategy {

        private final Map<Class<?>, Boolean> namesFields = new ConcurrentHashMap<>();

        @Override
        public boolean shouldSkipField(final FieldAttributes attributes) {
            final Class<?> owner = attributes.getDeclaringClass();
            try {
                return annotatedName(owner.getDeclaredField(attributes.getName())) == null
                        && namesFields.computeIfAbsent(owner, UnnamedFieldExclusion::namesAnyField);
            } catch (NoSuchFieldException e) {
                return false;
            }
        }

        @Override
        public boolean shouldSkipClass(final Class<?> type) {
            return false;
        }

        private static boolean namesAnyField(final Class<?> type) {
            for (final Field field : type.getDeclaredFields()) {
                if (annotatedName(field) != null) {
                    return true;
                }
            }
            return false;
        }
    }

    /** Enum constants by their annotated names; an unknown name reads as null. */
    private static final class EnumFactory implements TypeAdapterFactory {

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
            Class<? super T> raw = type.getRawType();
            if (!Enum.class.isAssignableFrom(raw) || raw == Enum.class) {
                return null;
            }
            if (!raw.isEnum()) {
                raw = raw.getSuperclass();
            }
            final Map<String, Object> byName = new HashMap<>();
            for (final Object constant : raw.getEnumConstants()) {
                byName.put(nameOf((Enum) constant), constant);
            }
            return (TypeAdapter<T>) new TypeAdapter<Object>() {
                @Override
                public void write(final JsonWriter out, final Object value) throws IOException {
                    out.value(value == null ? null : nameOf((Enum) value));
                }

                @Override
                public Object read(final JsonReader in) throws IOException {
                    if (in.peek() == JsonToken.NULL) {
                        in.nextNull();
                        return null;
                    }
                    return byName.get(in.nextString());
                }
            };
        }
    }
}
