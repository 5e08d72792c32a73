// Stands in for requery's io.requery.meta.ListAttributeBuilder under its shrunk name (the same builder as ListPropertyBuilder).
package unnamed;

public class ktu<T, L extends java.util.List<E>, E> extends ListPropertyBuilder<E> {
    public ktu(String name, Class<? extends java.util.List> listType, Class<E> elementType) {
        super(name, listType, elementType);
    }
}
