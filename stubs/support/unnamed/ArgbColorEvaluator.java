// Stands in for the ARGB colour evaluator (android.animation.ArgbEvaluator) under the readable name ArgbColorEvaluator.
package unnamed;

public class ArgbColorEvaluator extends android.animation.ArgbEvaluator {
}
