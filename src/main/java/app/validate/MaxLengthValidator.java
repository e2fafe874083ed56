/*
 * Rejects null input, input that is blank after trimming, and input longer than 256 characters,
 * logging only the oversized case.
 */
package app.validate;

import app.util.Logger;

public class MaxLengthValidator implements InputValidator {

    private static int maxLength = 256;

    private static final String logTag = "d.o.b.e.c";

    public MaxLengthValidator() {

    }

    @Override
    public boolean isValid(String input) {
        if (null == input || "".equals(input.trim())) {
            return false;
        }

        // Length counts untrimmed chars, so surrounding spaces count toward the limit.
        if (null != input && (input.length() > MaxLengthValidator.maxLength)) {
            Logger.debug(logTag, String.format("The length of %s exceeds allowed max length %d", input, MaxLengthValidator.maxLength));
            return false;
        }

        return true;
    }
}
