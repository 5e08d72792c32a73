/*
 * Stores Track objects in a database column as JSON strings. toDbValue serializes through the
 * shared FACTORY writer; fromDbValue first tries the Track(JsonReader) constructor and, if that
 * throws, reparses the same string with the generic deserializer. Null passes through as null in
 * both directions, and a failure on the fallback path becomes a ShouldNotHappenException.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import ru.touchin.roboswag.core.utils.ShouldNotHappenException;

/**
 * Converter between tracks and their JSON string form.
 */
public final class TrackJsonConverter implements StringConverter {

	@Override
	public final Class<Track> getEntityClass() {
		return Track.class;
	}

	@Override
	public final Class<String> getDbClass() {
		return String.class;
	}

	@Override
	public final Integer getMaxLength() {
		// Returns null, so no length limit is given for the column.
		return null;
	}

	@Override
	public final Object fromDbValue(final Class modelClass, final Object dataString) {
		// Casts to String, so a non-String value throws ClassCastException before any parsing.
		return fromJson(modelClass, (String) dataString);
	}

	@Override
	public final Object toDbValue(final Object model) {
		return toJson((Track) model);
	}

	private static String toJson(final Track track) {
		if (track == null) {
			return null;
		}

		final StringWriter stringWriter = new StringWriter();
		SafeJsonWriter jsonWriter = null;
		try {
			jsonWriter = FACTORY.createWriter(stringWriter);
			jsonWriter.write(track);
			jsonWriter.flush();
			return stringWriter.toString();
		} catch (final IOException exception) {
			// An IOException while writing to the in-memory StringWriter is rethrown unchecked.
			throw new ShouldNotHappenException(exception);
		} finally {
			if (jsonWriter != null) {
				try {
					jsonWriter.close();
				} catch (final IOException e) {
					// A close failure is only logged, so the string already returned still reaches
					// the caller.
					Logger.error(e);
				}
			}
		}
	}

	private static Track fromJson(Class<? extends Track> modelClass, final String dataString) {
		if (dataString == null) {
			return null;
		}
		JsonReader jsonReader = null;
		try {
			jsonReader = new JsonReader(new StringReader(dataString));
			return new Track(jsonReader);
		} catch (final Exception e) {
			// Logged, not thrown, so control falls through to the fallback parse below.
			Logger.error(e);
		} finally {
			bee.a(jsonReader);
		}
		// The direct parse failed, so fall back to the generic deserializer.
		try {
			final JsonDeserializer deserializer = new JsonDeserializer(FACTORY);
			final StringReader stringReader = new StringReader(dataString);
			final JsonTree jsonTree = deserializer.factory.parse(stringReader);
			deserializer.bind(jsonTree);
			return (Track) jsonTree.read(modelClass, true);
		} catch (Exception exception) {
			// Only failures of the fallback reach the caller, wrapped as unchecked.
			throw new ShouldNotHappenException(exception);
		}
	}

	private static final JsonFactory FACTORY = new DefaultJsonFactory();
}
