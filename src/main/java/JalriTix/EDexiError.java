package JalriTix;

/**
 * An error in a model, a value or its text; checked, though much of the code throws it without
 * declaring it.
 */
public class EDexiError extends Exception {

    public EDexiError(String aMessage) {
        super(aMessage);
    }
}
