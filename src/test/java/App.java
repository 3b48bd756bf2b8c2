import java.util.ArrayList;
import java.util.List;

import javafx.stage.Stage;

import fxtest.Fx;

/**
 * Starts the program's main window once for the tests that use it, as MotionDiagrams.main does,
 * and keeps every exception that the FX thread reports meanwhile.
 */
final class App {

    static final List<Throwable> errors = new ArrayList<>();
    private static boolean started;

    /**
     * Synchronized together with the started flag, so test classes sharing the program start its
     * window only once.
     */
    static synchronized void start() throws Exception {
        if (!started) {
            Fx.run(() -> {
                // Installed on the FX thread itself, so exceptions that thread reports from now on
                // are collected in errors.
                Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> errors.add(e));
                new MotionDiagrams().start(new Stage());
            });
            started = true;
        }
    }
}
