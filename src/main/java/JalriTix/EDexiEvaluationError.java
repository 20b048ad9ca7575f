package JalriTix;

/**
 * An error found while evaluating alternatives, such as a dynamic link that does not fit.
 */
public class EDexiEvaluationError extends EDexiError {

    public EDexiEvaluationError(String aMessage) {
        super(aMessage);
    }
}
