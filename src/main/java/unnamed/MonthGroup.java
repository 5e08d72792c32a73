/*
 * Groups model items under month and year strings. validate checks month, items and year with cZ
 * and then validates every item with EXCEPTION_IF_ANY_INVALID, so one bad item fails the group.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import ru.touchin.templates.ApiModel;

@SuppressWarnings({"PublicField", "MissingSerialVersion"})
public class MonthGroup<T extends BaseModel> extends BaseModel implements Serializable {

    @JsonKey(name = "month")
    public String month;
    @JsonKey(name = "year")
    public String year;
    @JsonKey(name = "items")
    public List<T> items;

    public MonthGroup() {
    }

    @Override
    public final void validate() throws ApiModel.ValidationException {
        super.validate();
        cZ(month);
        cZ(items);
        cZ(year);
        a(items, ApiModel.a.EXCEPTION_IF_ANY_INVALID);
    }

    // Uses instanceof, so an instance of a subclass can compare equal to a plain MonthGroup. Items
    // are compared with ObjectUtils.equals rather than listsEqual, and hashCode covers the same
    // three fields.
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof MonthGroup)) return false;
        MonthGroup that = (MonthGroup) o;
        return ObjectUtils.equals(items, that.items) &&
                ObjectUtils.equals(month, that.month) &&
                ObjectUtils.equals(year, that.year);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{items, month, year});
    }
}
