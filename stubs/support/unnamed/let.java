// Stands in for the Kotlin runtime's Reflection (kotlin.jvm.internal.Reflection) under its shrunk name.
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty;

public final class let {

    private let() {
    }

    /** property1 */
    public static KProperty a(final PropertyReference1Impl property) {
        return (KProperty) Reflection.property1(property);
    }

    /** getOrCreateKotlinClass */
    public static KDeclarationContainer ah(final Class<?> type) {
        return (KDeclarationContainer) Reflection.getOrCreateKotlinClass(type);
    }
}
