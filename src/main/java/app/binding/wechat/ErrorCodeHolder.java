/*
 * Holds a single int error code given at construction and returns it from getCode.
 */
package app.binding.wechat;

public class ErrorCodeHolder {
    private int code;

    public ErrorCodeHolder(int errorCode) {
        this.code = errorCode;
    }

    public int getCode() {
        return code;
    }
}
