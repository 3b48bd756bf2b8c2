/*
 * Drives a browser pane on the JavaFX thread through the Fx helpers. It writes two local pages
 * into a temporary directory and opens the first as the home page. It then navigates by typing a
 * URL and pressing go, going back, picking a history entry and pressing home. Every UI read and
 * button press runs inside Fx.run or Fx.call. Each navigation is followed by waitForPage, because
 * loading finishes asynchronously and the next step needs the new page in place.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import javafx.concurrent.Worker;
import javafx.scene.web.WebEngine;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import fxtest.Fx;
import webbrowser.SimpleWebBrowser;
import webbrowser.WebBrowserBorderPane;

class WebBrowserTest {

    /**
     * Writes a small page whose title and body are both the file name, so waitForPage can
     * recognise it by title, and returns the file's URI as the address to load.
     */
    private static String page(Path dir, String name) throws Exception {
        Path file = dir.resolve(name);
        Files.writeString(file, "<html><head><title>" + name + "</title></head><body>" + name + "</body></html>");
        return file.toUri().toString();
    }

    /**
     * A load counts as done only when the worker has succeeded and the title matches, because a
     * SUCCEEDED state alone may still belong to the previous page.
     */
    private static void waitForPage(WebEngine engine, String name) throws Exception {
        Fx.waitFor(name, () -> engine.getLoadWorker().getState() == Worker.State.SUCCEEDED
                && name.equals(engine.getTitle()));
    }

    @Test
    void browserLoadsNavigatesAndKeepsItsHistory(@TempDir Path dir) throws Exception {
        String first = page(dir, "first.html"), second = page(dir, "second.html");
        SimpleWebBrowser browser = Fx.call(() -> new WebBrowserBorderPane(first, true).getWebBrowser());
        WebEngine engine = Fx.call(browser::getWebEngine);
        waitForPage(engine, "first.html");
        Fx.run(() -> {
            assertTrue(browser.getURLField().getText().endsWith("first.html"));
            browser.getURLField().setText(second);
            browser.getGoButton().fire();
        });
        waitForPage(engine, "second.html");
        Fx.run(() -> {
            assertTrue(browser.getURLField().getText().endsWith("second.html"));
            browser.getBackButton().fire();
        });
        waitForPage(engine, "first.html");
        Fx.run(() -> {
            // After visiting first, then second, then going back, the history still holds both
            // entries, and index 1 is the page that was left.
            assertEquals(2, browser.getHistoryList().getItems().size());
            assertTrue(browser.getHistoryList().getItems().get(1).endsWith("second.html"));
            browser.getBackButton().fire();
            // Pressing back again at index 0 must leave the engine on the first entry.
            assertEquals(0, engine.getHistory().getCurrentIndex(), "no move past the first page");
            // Selecting the second history entry navigates to it, which the next wait confirms.
            browser.getHistoryList().getSelectionModel().select(1);
        });
        waitForPage(engine, "second.html");
        Fx.run(() -> browser.getHomeButton().fire());
        waitForPage(engine, "first.html");
    }
}
