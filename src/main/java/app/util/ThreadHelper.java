package app.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.security.InvalidParameterException;

public class ThreadHelper {

	/**
	 * These IDs index both handlers and threadNames, so they must stay 0, 1 and 2.
	 */
	public static final int THREAD_UI = 0;
	public static final int THREAD_BACKGROUND = THREAD_UI + 1;
	public static final int THREAD_TASK = THREAD_BACKGROUND + 1;

	private final static Handler[] handlers = new Handler[] { null, null, null };
	private final static String[] threadNames = new String[] { "thread_ui",
			"thread_background", "thread_task" };
	/**
	 * Used as the largest accepted tid, so getHandler accepts 0 through 2.
	 */
	private final static int THREAD_COUNT = 2;


	private static ThreadHelper instance = null;

	public static abstract class Task<T> {
		public abstract T compute();
	}

	public static abstract class ResultCallback<T> {
		public abstract void onResult(T result);
	}

	private ThreadHelper() {

	}

	/**
	 * compute runs on threadID's thread, and the callback is always posted to THREAD_UI.
	 * initMainHandler must run first for that to be the main thread. Otherwise THREAD_UI gets its own
	 * "thread_ui" HandlerThread.
	 */
	public static <T> void runAsync(int threadID, final Task<T> task,
			final ResultCallback<T> callback) {
		Runnable runner = new Runnable() {
			@Override
			public void run() {
				final T result = task.compute();
				ThreadHelper.post(THREAD_UI, new Runnable() {
					public void run() {
						callback.onResult(result);
					}
				});
			}
		};
		post(threadID, runner);
	}

	public static <T> void runInBackground(Task<T> task,
			ResultCallback<T> callback) {
		runAsync(ThreadHelper.THREAD_BACKGROUND, task, callback);
	}

	public static Handler getHandler(int tid) {
		if (tid < 0 || tid > ThreadHelper.THREAD_COUNT)
			throw new InvalidParameterException();

		// Double-checked so that each thread is created only once. Threads other than THREAD_UI run
		// at minimum priority.
		if (handlers[tid] == null) {
			synchronized (handlers) {
				if (handlers[tid] == null) {
					HandlerThread ht = new HandlerThread(threadNames[tid]);
					if (tid != THREAD_UI) {
						ht.setPriority(Thread.MIN_PRIORITY);
					}

					ht.start();
					// getLooper blocks until the started thread has prepared its looper.
					handlers[tid] = new Handler(ht.getLooper());
				}
			}
		}

		return handlers[tid];
	}

	public static void initMainHandler() {
		// Overwrites the THREAD_UI slot unconditionally with the main looper.
		handlers[THREAD_UI] = new Handler(Looper.getMainLooper());
	}

	public static void post(int tid, Runnable runnable) {
		postDelayed(tid, runnable, 0);
	}

	public static void postDelayed(int tid, Runnable runnable, long delay) {
		Handler handler = getHandler(tid);

		handler.postDelayed(runnable, delay);
	}

	public static void removeCallbacks(int tid, Runnable runnable) {
		Handler handler = getHandler(tid);

		handler.removeCallbacks(runnable);
	}

	public static void runOnUiThread(Runnable runnable) {
		if (isMainThread()) {
			runnable.run();
		} else {
			// Needs the THREAD_UI slot set by initMainHandler or an earlier getHandler(THREAD_UI).
			handlers[THREAD_UI].post(runnable);
		}
	}

	public static boolean isCurrentThread(int tid) {
		Handler handler = getHandler(tid);
		// Calling this creates the thread if it does not exist yet.
		return handler.getLooper() == Looper.myLooper();
	}

	public static boolean isMainThread() {
		return Looper.getMainLooper() == Looper.myLooper();
	}

	public ThreadHelper getInstance() {
		if (instance == null)
			instance = new ThreadHelper();
		return instance;
	}
}
