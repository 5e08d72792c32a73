package unnamed;

final class PreferNonNullBinaryOperator implements lyy<AudioTrackModel, AudioTrackModel, AudioTrackModel> {
    static final lyy<AudioTrackModel, AudioTrackModel, AudioTrackModel> INSTANCE = new PreferNonNullBinaryOperator();

    private PreferNonNullBinaryOperator() {}

    @Override
    public final AudioTrackModel C(AudioTrackModel f, AudioTrackModel s) {
        // The first argument is kept unless it is null. When both are null, the result is null.
        return f != null ? f : s;
    }
}
