package app.validate;

/**
 * Implementations decide how a single string, including null, is judged.
 */
public interface InputValidator {
    /**
     * Interface for validators.
     *
     * @return true if the input is valid, false otherwise.
     */
    boolean isValid(String str);
}
