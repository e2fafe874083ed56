package app.util;

/**
 * Calls a method by name, for APIs the SDK hides.
 */
public class ReflectionHelper {

    /**
     * Calls target's public method with the given parameter types (none when null); null when it
     * is missing, fails or returns no resultType.
     */
    public static <T> T invoke(String method, Object target, Class<T> resultType, Class<?>[] paramTypes, Object[] args) {
        try {
            Object result = target.getClass().getMethod(method, paramTypes == null ? new Class<?>[0] : paramTypes)
                    .invoke(target, args == null ? new Object[0] : args);
            return resultType.isInstance(result) ? resultType.cast(result) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
