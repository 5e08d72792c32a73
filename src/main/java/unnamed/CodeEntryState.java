/*
 * Holds the code screen's arguments and live values. Provider, phone, service id and price are
 * fixed, while codeSentTime and fatalError change as codes are resent or rejected.
 */
package unnamed;

import android.support.annotation.NonNull;

public final class CodeEntryState extends ScreenArgs {
    final ProviderType type;

    final ObservableValue<CodeSentInfo> codeSentTime;

    @NonNull
    final ValueHolder<String> fatalError = new ValueHolder<>(null);

    final String serviceId;
    final String phone;
    final String price;

    public CodeEntryState(ProviderType providerType, String aPhone, String aServiceId, int codeSentTimeout, String aPrice) {
        type = providerType;
        phone = aPhone;
        serviceId = aServiceId;

        this.codeSentTime = new ObservableValue<>(new CodeSentInfo(codeSentTimeout));
        this.price = aPrice;
    }
}
