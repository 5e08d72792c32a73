// Stands in for the Kotlin runtime's PropertyReference1Impl (kotlin.jvm.internal.PropertyReference1Impl) under its shrunk name.
package unnamed;

import kotlin.reflect.KDeclarationContainer;

public class lep extends kotlin.jvm.internal.PropertyReference1Impl {

    public lep(final KDeclarationContainer owner, final String name, final String signature) {
        super(owner, name, signature);
    }
}
