/*
 * Static logging front end over android.util.Log that prefixes each tag, drops calls below a
 * settable minimum level, replaces null messages with empty strings, and splits long debug
 * messages into chunks and lines before writing them.
 */
package app.util;

import android.util.Log;

public class Logger {
	//The minimum log level to display.
	public static final int LEVEL_ALL  = 0;
	/**
	 * These values match Log.VERBOSE through Log.ASSERT, so Log constants can be passed to
	 * setLogLevel.
	 */
	public static final int LEVEL_VERBOSE  = LEVEL_ALL + 2;
	public static final int LEVEL_DEBUG  = LEVEL_ALL + 3;
	public static final int LEVEL_INFO   = LEVEL_ALL + 4;
	public static final int LEVEL_WARN  = LEVEL_ALL + 5;
	public static final int LEVEL_ERROR  = LEVEL_ALL + 6;
	public static final int LEVEL_ASSERT = LEVEL_ALL + 7;
	/**
	 * Above every level, so setting it silences all methods.
	 */
	public static final int LEVEL_OFF    = 65535;
	public static final boolean LOG_ENABLED = true;
	private static final String TAG_PREFIX = "Acme: ";
	/**
	 * Starts at DEBUG, so verbose calls return 0 without logging until the level is lowered.
	 */
	private static int logLevel = LEVEL_DEBUG;
	private static final int MAX_CHUNK_LENGTH = 4000;

    public static int debug(final String tag, final String message) {
        // Only the plain debug path goes through logLong, and it always returns 0 rather than the
        // byte count Log returns.
        return	(logLevel <= LEVEL_DEBUG) ? logLong(tag, message != null ?message : "") : 0;
    }

    public static int debugWithThrowable(final String tag, final String message, final Throwable t) {
        return (logLevel <= LEVEL_DEBUG) ? Log.d(TAG_PREFIX + tag, message != null ? message : "", t) : 0;
    }

    public static int debugFormat(final String tag, final String message, final Object... args) {
        // The message is used as a format string, so a literal percent sign in it must be written
        // as %%.
        return	(logLevel <= LEVEL_DEBUG) ? logLong(tag, String.format(message, args)): 0;
    }

    public static int error(final String tag, final String message) {
        return (logLevel <= LEVEL_ERROR) ? Log.e(TAG_PREFIX + tag,  message != null ? message: "") : 0;
    }

    public static int errorWithThrowable(final String tag, final String message, final Throwable t) {
        return (logLevel <= LEVEL_ERROR) ? Log.e(TAG_PREFIX + tag,  message != null ? message: "",t) : 0;
    }

    public static int errorFormat(final String tag, final String message, final Object... args) {
        return (logLevel <= LEVEL_ERROR) ? Log.e(TAG_PREFIX + tag, String.format(message, args)): 0;
    }

    public static int errorWithException(final String tag, final Exception e, final String message) {
        return (logLevel <= LEVEL_ERROR) ? Log.e(TAG_PREFIX + tag, (message != null ? message : ""), e): 0;
    }

    public static int info(final String tag, final String message) {
        return (logLevel <= LEVEL_INFO) ? Log.i(TAG_PREFIX + tag, message != null ? message: "") : 0;
    }

    public static int infoFormat(final String tag, final String message, final Object... args) {
        return (logLevel <= LEVEL_INFO) ? Log.i(TAG_PREFIX + tag, String.format(message, args)): 0;
    }

    /**
     * 输出超长字符串的阅读无压力解决方案
     */
    private static void logLines(String tag, String result){
        // Splits on the line separator as a regex, and split drops trailing empty strings, so
        // blank lines at the end are not logged.
        for (String line : result.split(System.getProperty("line.separator"))) {
            Log.d(TAG_PREFIX + tag, line);
        }
    }

    private static int logLong(String tag, String msg) {
		// Cut into chunks of at most MAX_CHUNK_LENGTH bytes, then log each chunk line by line.
		StringBuilder sb = new StringBuilder();
		sb.append(msg);
		String sbStr = sb.toString();
		byte[] bytes = sbStr.getBytes();//chars into byte[]
		int length = bytes.length;
		// Short messages skip chunking and go straight to line splitting.
		if (length <= MAX_CHUNK_LENGTH) {
			logLines(tag, sb.toString());
			return 0;
		}
		// A 9000-byte message gives chunks at offsets 0, 4000 and 8000 with counts 4000, 4000 and
		// 1000; each chunk is rebuilt as a String in the default charset.
		for (int offset = 0; offset < length; offset += MAX_CHUNK_LENGTH) {
			int count = Math.min(length - offset, MAX_CHUNK_LENGTH);
			logLines(tag, new String(bytes, offset, count));
		}
		return 0;
	}

	/**
	 * Set the minimum log level to display.
	 *
	 * By default, this is {@link Log#DEBUG}. Setting to {@link Log#ERROR} will have the effect of
	 * suppressing any logger calls (with the exception of {@link Logger#error} that are less than
	 * this level.
	 *
	 * @param level the lowest level to display.
	 */
	public static void setLogLevel(final int level) {
		// No range check: any int is stored, and each call logs only when logLevel is at or below
		// its own level.
		Logger.logLevel = level;
	}

	public static int verbose(final String tag, final String message) {
		return (logLevel <= LEVEL_VERBOSE) ? Log.v(TAG_PREFIX + tag, message != null ? message: "") : 0;
	}

	public static int warn(String tag, String message) {
		return (logLevel <= LEVEL_WARN) ? Log.w(TAG_PREFIX + tag, message != null ? message: "") : 0;
	}

	public static int warnWithThrowable(final String tag, final String message, final Throwable t) {
		return (logLevel <= LEVEL_WARN) ? Log.w(TAG_PREFIX + tag, message != null ? message: "",t) : 0;
	}

	public static int warnFormat(final String tag, final String message, final Object... args) {
		return (logLevel <= LEVEL_WARN) ? Log.w(TAG_PREFIX + tag, String.format(message, args)): 0;
	}
}
