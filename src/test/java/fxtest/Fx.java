package fxtest;

import static org.junit.jupiter.api.Assertions.fail;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;

/**
 * Starts the JavaFX toolkit once for all tests and runs test code on its thread.
 */
public final class Fx {

    /**
     * Read and written only under the lock of start.
     */
    private static boolean started;

    public interface Action {
        void run() throws Exception;
    }

    private static synchronized void start() {
        if (!started) {
            // Platform.startup throws if the toolkit is already running, hence the flag.
            Platform.startup(() -> { });
            // Without this the toolkit could shut down once no window is open, and later tests
            // could not use it.
            Platform.setImplicitExit(false);
            started = true;
        }
    }

    /** Runs the task on the FX thread and returns its result, rethrowing what it throws. */
    public static <T> T call(Callable<T> task) throws Exception {
        start();
        FutureTask<T> future = new FutureTask<>(task);
        Platform.runLater(future);
        try {
            // The cap makes a stuck FX thread fail the test instead of hanging it.
            return future.get(60, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            // Exceptions come back as themselves, so assertThrows sees the original type. Errors
            // such as failed assertions stay wrapped, which still fails the test.
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    public static void run(Action action) throws Exception {
        call(() -> {
            action.run();
            return null;
        });
    }

    /** Waits, letting the FX thread work, until the condition holds on it. */
    public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        // The 20 s deadline is apart from the 60 s cap of each call.
        long end = System.currentTimeMillis() + 20_000;
        while (!call(condition)) {
            if (System.currentTimeMillis() > end)
                fail("timed out waiting for " + what);
            // Sleeping off the FX thread lets it keep loading between checks.
            Thread.sleep(20);
        }
    }
}
