/*
 * Stateless counting step: given a storage transaction and a list of user event ids, returns how
 * many stored AnalyticEvent rows have one of those ids.
 */
package unnamed;

import java.util.List;

public final class EventCountQuery implements BiFunction {
	public static final BiFunction instance = new EventCountQuery();

	private EventCountQuery() {
	}

	@Override
	public final Object apply(Object o, Object o1) {
		StorageTransaction transaction = (StorageTransaction) o;
		List userEventIds = (List) o1;
		return (Integer) ((ScalarResult) transaction.count(AnalyticEvent.class)
				.where(EventModel.userEventId.in(userEventIds))
				.get()).value();
	}
}
