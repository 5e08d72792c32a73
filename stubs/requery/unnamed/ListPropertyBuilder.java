// Stands in for requery's io.requery.meta.ListAttributeBuilder under a readable name.
package unnamed;

import io.requery.meta.AttributeBuilder;
import io.requery.meta.ListAttributeBuilder;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ListPropertyBuilder<E> extends PropertyBuilder {
    private final Class<? extends java.util.List> listType;
    private final Class<E> elementType;

    public ListPropertyBuilder(String name, Class<? extends java.util.List> listType, Class<E> elementType) {
        super(name, listType);
        this.listType = listType;
        this.elementType = elementType;
    }

    @Override
    AttributeBuilder newBuilder() {
        return new ListAttributeBuilder(name, listType, elementType);
    }
}
