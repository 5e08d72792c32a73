/*
 * Persistent entity for one stored analytics event: a generated integer key, an event type, a
 * passkey string, debug text and two optional byte blobs for event and device data. The static
 * block builds one property per column, each with an accessor for the plain field and one for its
 * PropertyHolder field, then registers them all in descriptor. Each instance's modelState is built
 * from that descriptor, and the getters, equals, hashCode and toString all go through modelState
 * rather than the fields.
 */
package unnamed;

public class EventModel implements AnalyticEvent {
	/**
	 * Built in the static block below; query code refers to these property objects, e.g.
	 * EventModel.userEventId.in(ids).
	 */
	public static final IntProperty<EventModel, Integer> userEventId;

	public static final ObjectProperty<EventModel, AnalyticEventType> eventType;

	public static final StringProperty<EventModel, String> passkey;

	public static final StringProperty<EventModel, String> debugText;

	/**
	 * eventData and deviceData are the only properties built with nullable set to true.
	 */
	public static final ObjectProperty<EventModel, byte[]> eventData;

	public static final ObjectProperty<EventModel, byte[]> deviceData;

	/**
	 * Metadata for the whole entity; it must exist before any instance is created, since
	 * modelState is built from it.
	 */
	public static final EntityDescriptor<EventModel> descriptor;

	static {
		// userEventId: generated read-only key
		PropertyBuilder userEventIdBuilder = new PropertyBuilder<>("userEventId", int.class);
		// Offers getInt and setInt besides get and set, so the key can be read and written without
		// boxing.
		userEventIdBuilder.accessor = new IntAccessor() {
			@Override
			public final Object get(Object object) {
				return ((EventModel) object).userEventIdValue;
			}

			@Override
			public final int getInt(Object object) {
				return ((EventModel) object).userEventIdValue;
			}

			// Unboxes the value; passing null here throws NullPointerException.
			@Override
			public final void set(Object object, Object value) {
				((EventModel) object).userEventIdValue = (Integer) value;
			}

			@Override
			public final void setInt(Object object, int value) {
				((EventModel) object).userEventIdValue = value;
			}
		};
		// Matches the getUserEventId method below.
		userEventIdBuilder.getterName = "getUserEventId";
		// Gives access to userEventIdRef, the PropertyHolder kept beside the plain value.
		userEventIdBuilder.holderAccessor = new Accessor() {
			@Override
			public final Object get(Object object) {
				return ((EventModel) object).userEventIdRef;
			}

			@Override
			public final void set(Object object, Object value) {
				((EventModel) object).userEventIdRef = (PropertyHolder) value;
			}
		};
		// Marked as the entity's key, generated and read-only; it is the only property with isKey
		// set.
		userEventIdBuilder.isKey = true;
		userEventIdBuilder.generated = true;
		userEventIdBuilder.readOnly = true;
		userEventIdBuilder.lazy = false;
		userEventIdBuilder.nullable = false;
		userEventIdBuilder.unique = false;
		// buildInt gives an IntProperty, matching the field type; the other properties use
		// buildObject or buildString.
		userEventId = userEventIdBuilder.buildInt();

		// The remaining properties repeat the same pattern: a value accessor, the getter name, a
		// holder accessor and the flags.
		PropertyBuilder eventTypeBuilder = new PropertyBuilder<>("eventType", AnalyticEventType.class);
		eventTypeBuilder.accessor = new Accessor() {
			@Override
			public final Object get(Object object) {
				return ((EventModel) object).eventTypeValue;
			}

			@Override
			public final void set(Object object, Object value) {
				((EventModel) object).eventTypeValue = (AnalyticEventType) value;
			}
		};
		eventTypeBuilder.getterName = "getEventType";
		eventTypeBuilder.holderAccessor = new Accessor() {
			@Override
			public final Object get(Object object) {
				return ((EventModel) object).eventTypeRef;
			}

			@Override
			public final void set(Object object, Object value) {
				((EventModel) object).eventTypeRef = (PropertyHolder) value;
			}
		};
		eventTypeBuilder.generated = false;
		eventTypeBuilder.readOnly = false;
		eventTypeBuilder.lazy = false;
		eventTypeBuilder.nullable = false;
		eventTypeBuilder.unique = false;
		eventType = eventTypeBuilder.buildObject();

		PropertyBuilder passkeyBuilder = new PropertyBuilder<>("passkey", String.class);
		passkeyBuilder.accessor = new Accessor() {
			@Override
			public final Object get(Object object) {
				return ((EventModel) object).passkeyValue;
			}

			@Override
			public final void set(Object object, Object value) {
				((EventModel) object).passkeyValue = (String) value;
			}
		};
		passkeyBuilder.getterName = "getPasskey";
		passkeyBuilder.holderAccessor = new Accessor() {
			@Override
			public final Object get(Object object) {
				return ((EventModel) object).passkeyRef;
			}

			@Override
			public final void set(Object object, Object value) {
				((EventModel) object).passkeyRef = (PropertyHolder) value;
			}
		};
		passkeyBuilder.generated = false;
		passkeyBuilder.readOnly = false;
		passkeyBuilder.lazy = false;
		passkeyBuilder.nullable = false;
		passkeyBuilder.unique = false;
		passkey = passkeyBuilder.buildString();

		PropertyBuilder debugTextBuilder = new PropertyBuilder<>("debugText", String.class);
		debugTextBuilder.accessor = new Accessor() {
			@Override
			public final Object get(Object object) {
				return ((EventModel) object).debugTextValue;
			}

			@Override
			public final void set(Object object, Object value) {
				((EventModel) object).debugTextValue = (String) value;
			}
		};
		debugTextBuilder.getterName = "getDebugText";
		debugTextBuilder.holderAccessor = new Accessor() {
			@Override
			public final Object get(Object object) {
				return ((EventModel) object).debugTextRef;
			}

			@Override
			public final void set(Object object, Object value) {
				((EventModel) object).debugTextRef = (PropertyHolder) value;
			}
		};
		debugTextBuilder.generated = false;
		debugTextBuilder.readOnly = false;
		debugTextBuilder.lazy = false;
		debugTextBuilder.nullable = false;
		debugTextBuilder.unique = false;
		debugText = debugTextBuilder.buildString();

		PropertyBuilder eventDataBuilder = new PropertyBuilder<>("eventData", byte[].class);
		eventDataBuilder.accessor = new Accessor() {
			@Override
			public final Object get(Object object) {
				return ((EventModel) object).eventDataValue;
			}

			@Override
			public final void set(Object object, Object value) {
				((EventModel) object).eventDataValue = (byte[]) value;
			}
		};
		eventDataBuilder.getterName = "getEventData";
		eventDataBuilder.holderAccessor = new Accessor() {
			@Override
			public final Object get(Object object) {
				return ((EventModel) object).eventDataRef;
			}

			@Override
			public final void set(Object object, Object value) {
				((EventModel) object).eventDataRef = (PropertyHolder) value;
			}
		};
		eventDataBuilder.generated = false;
		eventDataBuilder.readOnly = false;
		eventDataBuilder.lazy = false;
		eventDataBuilder.nullable = true;
		eventDataBuilder.unique = false;
		eventData = eventDataBuilder.buildObject();

		PropertyBuilder deviceDataBuilder = new PropertyBuilder<>("deviceData", byte[].class);
		deviceDataBuilder.accessor = new Accessor() {
			@Override
			public final Object get(Object object) {
				return ((EventModel) object).deviceDataValue;
			}

			@Override
			public final void set(Object object, Object value) {
				((EventModel) object).deviceDataValue = (byte[]) value;
			}
		};
		deviceDataBuilder.getterName = "getDeviceData";
		deviceDataBuilder.holderAccessor = new Accessor() {
			@Override
			public final Object get(Object object) {
				return ((EventModel) object).deviceDataRef;
			}

			@Override
			public final void set(Object object, Object value) {
				((EventModel) object).deviceDataRef = (PropertyHolder) value;
			}
		};
		deviceDataBuilder.generated = false;
		deviceDataBuilder.readOnly = false;
		deviceDataBuilder.lazy = false;
		deviceDataBuilder.nullable = true;
		deviceDataBuilder.unique = false;
		deviceData = deviceDataBuilder.buildObject();

		// Entity named "EventModel" with AnalyticEvent as its base type, cacheable and not
		// immutable.
		EntityBuilder entityBuilder = new EntityBuilder<>(EventModel.class, "EventModel");
		entityBuilder.baseType = AnalyticEvent.class;
		entityBuilder.cacheable = true;
		entityBuilder.immutable = false;
		entityBuilder.readOnly = false;
		entityBuilder.stateless = false;
		entityBuilder.view = false;
		// Factory that creates empty instances through the no-argument constructor.
		entityBuilder.factory = new Supplier() {
			@Override
			public final Object get() {
				return new EventModel();
			}
		};
		// Maps an instance to its modelState.
		entityBuilder.stateProvider = new Function() {
			@Override
			public final Object apply(Object object) {
				return ((EventModel) object).modelState;
			}
		};
		// Registers all six properties; the order here differs from the declaration order above.
		descriptor = entityBuilder
				.addProperty((BaseProperty) debugText)
				.addProperty((BaseProperty) eventType)
				.addProperty((BaseProperty) userEventId)
				.addProperty((BaseProperty) passkey)
				.addProperty((BaseProperty) deviceData)
				.addProperty((BaseProperty) eventData)
				.build();
	}

	/**
	 * Built per instance from descriptor; static initialisation runs first, so descriptor is never
	 * null here.
	 */
	public final transient EntityState<EventModel> modelState = new EntityState<>(this, descriptor);

	/**
	 * Each property has a plain value field and a PropertyHolder field, reached through the
	 * accessors built in the static block.
	 */
	private PropertyHolder userEventIdRef;
	private AnalyticEventType eventTypeValue;
	private PropertyHolder eventTypeRef;
	private String passkeyValue;
	private PropertyHolder passkeyRef;
	private String debugTextValue;
	private PropertyHolder debugTextRef;
	private byte[] eventDataValue;
	private PropertyHolder eventDataRef;
	private byte[] deviceDataValue;
	private PropertyHolder deviceDataRef;
	/**
	 * Primitive int, so a new instance holds 0 until a value is set.
	 */
	private int userEventIdValue;

	@Override
	public final int getUserEventId() {
		// Reads through modelState rather than the field; every getter here passes true as the
		// second argument.
		return modelState.getValue(userEventId, true);
	}

	@Override
	public final AnalyticEventType getEventType() {
		return modelState.getValue(eventType, true);
	}


	@Override
	public final String getPasskey() {
		return modelState.getValue(passkey, true);
	}

	@Override
	public final byte[] getEventData() {
		// May return null, since eventData is nullable.
		return modelState.getValue(eventData, true);
	}

	@Override
	public final byte[] getDeviceData() {
		return modelState.getValue(deviceData, true);
	}

	@Override
	public boolean equals(Object obj) {
		// Equality and hashing both come from modelState, so two instances are equal exactly when
		// their states are; any non-EventModel, including null, is unequal.
		return obj instanceof EventModel && ((EventModel) obj).modelState.equals(modelState);
	}

	@Override
	public int hashCode() {
		return modelState.hashCode();
	}

	@Override
	public String toString() {
		// Text comes from modelState, not from the fields.
		return modelState.toString();
	}
}
