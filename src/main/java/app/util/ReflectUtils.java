package app.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream closing and reflective calls.
 */
public class ReflectUtils {

    public static final Invoker invoker = new Invoker();

    /** Closes each non-null stream, ignoring failures. */
    public static void closeStreams(Closeable... streams) {
        for (Closeable c : streams) {
            if (c == null) continue;
            try {
                c.close();
            } catch (IOException e) {
                // nothing left to do with a stream that won't close
            }
        }
    }

    public static class Invoker {
        /** Calls target's public method; null when it can't be called. */
        public Object invoke(Object target, String method, Class<?>[] types, Object[] args) {
            return ReflectionHelper.invoke(method, target, Object.class, types, args);
        }
    }
}
