/*
 * Turns a stream of registration errors into retry decisions by pairing each error with an attempt
 * number and handing each pair to RetryDelayFunction.
 */
package unnamed;

public final class RetryAttemptsFunction implements lyx {
    
    public static final lyx INSTANCE = new RetryAttemptsFunction();
    
    private RetryAttemptsFunction() { }
    
    @Override
    public final Object bJ(Object throwableObservable) {
        // Pair every error with its attempt number (1 and 2)
        return ((lyb) throwableObservable).a(lyb.range(1, 2), (lyy<Throwable, Integer, SafePair>) SafePair::new)
                .A(RetryDelayFunction.INSTANCE);
    }
}
