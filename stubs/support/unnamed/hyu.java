// Stands in for the ARGB colour evaluator (android.animation.ArgbEvaluator) under its shrunk name.
package unnamed;

public class hyu extends ArgbColorEvaluator {
}
