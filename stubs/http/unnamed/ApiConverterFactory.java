// Stands in for the app's Retrofit converter: Gson over ApiJson's names, with ApiModel checks after parsing.
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import ru.touchin.templates.ApiModel;

/**
 * Bodies are read with ApiJson's Gson and each parsed ApiModel is validated; a failed check is an
 * IOException. Enum query and form values are sent under their annotated names.
 */
public final class ApiConverterFactory extends Converter.Factory {

    private final GsonConverterFactory gsonFactory = GsonConverterFactory.create(ApiJson.GSON);

    /** Reads a response body of the given type; annotations may be null. */
    @SuppressWarnings("unchecked")
    public final Converter<ResponseBody, Object> converterFor(final Type type, final Annotation[] annotations) {
        final Converter<ResponseBody, ?> gson = gsonFactory.responseBodyConverter(type,
                annotations != null ? annotations : new Annotation[0], null);
        return body -> {
            final Object value = gson.convert(body);
            if (value instanceof ApiModel) {
                try {
                    ((ApiModel) value).validate();
                } catch (ApiModel.ValidationException e) {
                    throw new IOException(e);
                }
            }
            return value;
        };
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, final Annotation[] annotations, final Retrofit retrofit) {
        return converterFor(type, annotations);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(final Type type, final Annotation[] parameterAnnotations,
                                                          final Annotation[] methodAnnotations, final Retrofit retrofit) {
        return gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<?, String> stringConverter(final Type type, final Annotation[] annotations, final Retrofit retrofit) {
        if (type instanceof Class && ((Class<?>) type).isEnum()) {
            return value -> ApiJson.nameOf((Enum<?>) value);
        }
        return null;
    }
}
