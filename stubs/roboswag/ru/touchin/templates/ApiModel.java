// Stand-in for the touchin templates library's ApiModel: base of the API models with their validate() checks.
package ru.touchin.templates;

import java.util.Collection;
import java.util.Iterator;

/**
 * A model read from the API. After parsing, a key missing from the response and a key with an
 * explicit null both leave the field null, so the "missed" checks cannot tell them apart: they
 * accept null, and only the "not null" checks throw.
 */
public abstract class ApiModel {

    /**
     * Checks the model after parsing. Subclasses call super first, then check their own fields.
     */
    public void validate() throws ValidationException {
    }

    /** Throws when the value is null. */
    protected static void validateNotNull(final Object value) throws ValidationException {
        if (value == null) {
            throw new ValidationException("Not nullable object is null or missed");
        }
    }

    protected static void cZ(final Object value) throws ValidationException {
        validateNotNull(value);
    }

    protected static void checkRequired(final Object value) throws ValidationException {
        validateNotNull(value);
    }

    /** The key must be present; an explicit null is accepted. */
    protected static void validateNotMissed(final Object value) {
        // a missing key cannot be told from null after parsing, see the class comment
    }

    protected static void validateNotMissing(final Object value) {
        validateNotMissed(value);
    }

    protected static void db(final Object value) {
        validateNotMissed(value);
    }

    /** The key may be missing, but when present it must not be null. */
    protected static void validateMissingOrNotNull(final Object value) {
        // a missing key cannot be told from null after parsing, see the class comment
    }

    protected static void da(final Object value) {
        validateMissingOrNotNull(value);
    }

    /** True when the value is null or its key was missing. */
    protected static boolean isNullOrMissed(final Object value) {
        return value == null;
    }

    protected static boolean cY(final Object value) {
        return isNullOrMissed(value);
    }

    protected static boolean isMissing(final Object value) {
        return isNullOrMissed(value);
    }

    protected static boolean isInvalid(final Object value) {
        return isNullOrMissed(value);
    }

    /** Throws when the list is null or empty. */
    protected static void checkNonEmptyList(final Collection<?> collection) throws ValidationException {
        validateNotNull(collection);
        if (collection.isEmpty()) {
            throw new ValidationException("List is empty");
        }
    }

    /**
     * Validates each item: a null item or a model whose validate throws is invalid. With
     * EXCEPTION_IF_ANY_INVALID the first invalid item fails the whole collection; with
     * EXCEPTION_IF_ALL_INVALID invalid items are removed and only an all-invalid collection fails.
     */
    protected static void a(final Collection<?> collection, final a rule) throws ValidationException {
        if (collection == null) {
            return;
        }
        final int size = collection.size();
        final Iterator<?> iterator = collection.iterator();
        while (iterator.hasNext()) {
            final Object item = iterator.next();
            try {
                if (item == null) {
                    throw new ValidationException("Item is null");
                }
                if (item instanceof ApiModel) {
                    ((ApiModel) item).validate();
                }
            } catch (final ValidationException exception) {
                if (rule == a.EXCEPTION_IF_ANY_INVALID) {
                    throw exception;
                }
                iterator.remove();
            }
        }
        if (rule == a.EXCEPTION_IF_ALL_INVALID && size > 0 && collection.isEmpty()) {
            throw new ValidationException("All items are invalid");
        }
    }

    protected static void validateElements(final Collection<?> collection, final a rule) throws ValidationException {
        a(collection, rule);
    }

    protected static void validateCollection(final Collection<?> collection, final a rule) throws ValidationException {
        a(collection, rule);
    }

    /**
     * How a collection reacts to its invalid items.
     */
    public enum a {
        EXCEPTION_IF_ANY_INVALID,
        EXCEPTION_IF_ALL_INVALID
    }

    /**
     * The readable name of the rules of {@link a}.
     */
    public static final class CollectionValidationRule {
        public static final a EXCEPTION_IF_ANY_INVALID = a.EXCEPTION_IF_ANY_INVALID;
        public static final a EXCEPTION_IF_ALL_INVALID = a.EXCEPTION_IF_ALL_INVALID;

        private CollectionValidationRule() {
        }
    }

    /**
     * Thrown when a parsed model breaks its checks.
     */
    public static class ValidationException extends Exception {

        public ValidationException(final String message) {
            super(message);
        }
    }
}
