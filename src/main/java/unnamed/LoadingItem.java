package unnamed;

/**
 * В списке данных есть элемент, говорящий, что загрузка продолжается
 */
public final class LoadingItem implements StableIdentity {

    /**
     * Every loading item reports stable id 0.
     */
    @Override
    public long getStableId() {
        return 0L;
    }
}
