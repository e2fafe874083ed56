/*
 * Unchecked exception with the fixed message "request data invalid", optionally wrapping a cause.
 */
package app.binding.exception;

public class InvalidRequestException extends RuntimeException {

    public InvalidRequestException() {
        super("request data invalid");
    }

    public InvalidRequestException(Throwable cause) {
        super("request data invalid", cause);
    }
}
