/*
 * Formats numbers with DecimalFormat in the default locale; the two-decimal patterns pad and round
 * half-even, so 3 gives 3.00 and 0.125 gives 0.12.
 */
package app.util;

// DecimalUtils.java - 数字格式化工具类
public class DecimalUtils {
    /**
     * 格式化double为两位小数
     */
    public static String formatDouble(double value) {
        return new java.text.DecimalFormat("0.00").format(value);
    }

    /**
     * 格式化float为两位小数
     */
    public static String formatFloat(float value) {
        return new java.text.DecimalFormat("0.00").format(value);
    }

    /**
     * 格式化整数
     */
    public static String formatInt(int value) {
        return new java.text.DecimalFormat("0").format(value);
    }
}
