package unnamed;

/**
 * Base of the parameters a ResultUseCase is built with; subclasses compare by value.
 */
public abstract class UseCaseParams {
}
