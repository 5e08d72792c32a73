package unnamed;

final class FirstNotDownloadedFunction implements ArrayFunction {
    static final ArrayFunction INSTANCE = new FirstNotDownloadedFunction();

    private FirstNotDownloadedFunction() {
    }

    @Override
    public final Object apply(Object[] objects) {
        // Picks the first cache state, in array order, whose state is NOT_DOWNLOADED.
        return ListStream.ofArray(objects)
                .map(ToTrackFunction.INSTANCE)
                .findFirst(NotDownloadedPredicate.INSTANCE, 0);
    }
}
