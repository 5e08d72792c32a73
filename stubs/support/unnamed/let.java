// Stands in for the Kotlin runtime's Reflection (kotlin.jvm.internal.Reflection) under its shrunk name.
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class let {

    private let() {
    }

    /** property1 */
    public static lfg a(final lep property) {
        return (lfg) Reflection.property1(property);
    }

    /** getOrCreateKotlinClass */
    public static KDeclarationContainer ah(final Class<?> type) {
        return (KDeclarationContainer) Reflection.getOrCreateKotlinClass(type);
    }
}
