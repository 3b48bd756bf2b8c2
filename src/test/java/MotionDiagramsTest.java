/*
 * Checks the shared main window started by App.start: its title, icon, stylesheet, tab order and
 * pictures. It also checks the task and theory menus with the theory tab's accordion, the settings
 * dialog's effect on all three animation tabs, the snapshot size, and the about box. The settings
 * test ends on Reset, restoring delay 50 and step 0.025, the step the animation tests count on.
 * The snapshot test stays outside Fx.run, since it starts an external process and waits on it.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.scene.control.Accordion;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.DialogPane;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuItem;
import javafx.scene.control.Slider;
import javafx.scene.control.Tab;
import javafx.scene.image.WritableImage;
import javafx.scene.layout.BorderPane;
import javafx.stage.Window;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import fxtest.Fx;

class MotionDiagramsTest {

    @BeforeAll
    static void startProgram() throws Exception {
        App.start();
    }

    /**
     * Finds an item by its exact caption in the menu at that index, failing the test if there is
     * none. Menu 0 holds the tasks, menu 1 the theory pages.
     */
    private static MenuItem item(int menu, String text) {
        Menu m = MotionDiagrams.mainMenu.getMenus().get(menu);
        return m.getItems().stream().filter(i -> i.getText().equals(text)).findFirst().orElseThrow();
    }

    @Test
    void mainWindowOpensWithItsTabsStylesheetAndPictures() throws Exception {
        Fx.run(() -> {
            assertTrue(MotionDiagrams.stage.isShowing());
            assertTrue(MotionDiagrams.stage.getTitle().contains("Διαγράμματα κίνησης"));
            assertFalse(MotionDiagrams.stage.getIcons().get(0).isError());
            assertTrue(MotionDiagrams.scene.getStylesheets().get(0).endsWith("motiondiagrams.css"));
            List<Tab> tabs = MotionDiagrams.mainTabPane.getTabs();
            assertEquals(6, tabs.size());
            assertSame(MotionDiagrams.positionTab, tabs.get(0));
            assertTrue(tabs.get(3) instanceof TheoryTab);
            assertTrue(tabs.get(4) instanceof InternetTab, "the WEB tab comes before the About tab");
            assertTrue(tabs.get(5) instanceof AboutTab);
            assertFalse(MotionDiagrams.positionTab.canvas.getCar().getImage().isError());
            // No exception was reported to the handler App installed while the window started.
            assertEquals(List.of(), App.errors);
        });
    }

    @Test
    void theoryMenuAndTheoryTabHoldTheMathPage() throws Exception {
        Fx.run(() -> {
            List<String> tasks = MotionDiagrams.mainMenu.getMenus().get(0).getItems().stream().map(MenuItem::getText).toList();
            assertEquals(List.of("Στιγμιότυπο", "Ρυθμίσεις", "Έξοδος"), tasks);
            assertEquals(4, MotionDiagrams.mainMenu.getMenus().get(1).getItems().size());
            // The theory tab is a BorderPane with the Accordion in its centre; the casts fail if
            // that layout changes.
            Accordion accordion = (Accordion) ((BorderPane) MotionDiagrams.mainTabPane.getTabs().get(3).getContent()).getCenter();
            assertEquals(4, accordion.getPanes().size());
            assertEquals("Για... περιέργους (στοιχεία μαθηματικών)", accordion.getPanes().get(3).getText());

            MenuItem math = item(1, "Για... περιέργους (στοιχεία μαθηματικών)");
            math.fire();
            // The fourth math item opens the fourth web stage, matching the fourth accordion pane.
            WebStage stage = (WebStage) MotionDiagrams.mainMenu.webStages[3];
            assertTrue(stage.isShowing());
            assertTrue(math.isDisable(), "one math window at a time");
            stage.close();
        });
    }

    /** Sets the dialog's sliders and presses the button with the given caption, once it shows. */
    private static void answerSettingsDialog(double step, double delay, String button) {
        // The answer is queued to run later, after settings.fire() has opened the dialog.
        Platform.runLater(() -> {
            DialogPane pane = Window.getWindows().stream().map(w -> w.getScene().getRoot())
                    .filter(r -> r instanceof DialogPane).map(r -> (DialogPane) r).findFirst().orElseThrow();
            for (var node : pane.lookupAll(".slider")) {
                Slider slider = (Slider) node;
                // The sliders are told apart by their maximum: the one below 1 is the step in
                // seconds, and the others take the delay in milliseconds.
                slider.setValue(slider.getMax() < 1 ? step : delay);
            }
            // Captions are matched exactly, including their leading space.
            ButtonType type = pane.getButtonTypes().stream().filter(t -> t.getText().equals(button)).findFirst().orElseThrow();
            ((Button) pane.lookupButton(type)).fire();
        });
    }

    private static void assertSettings(int delay, double step) {
        // Each of the three animation tabs must show the same delay and step.
        for (AbstractAnimationTab tab : List.of(MotionDiagrams.positionTab, MotionDiagrams.velocityTab, MotionDiagrams.accelerationTab)) {
            assertEquals(delay, tab.getKeyFrameDuration());
            assertEquals(step, tab.motion.getTimeStepValue(), 1e-9);
        }
    }

    @Test
    void settingsDialogChangesTheAnimationOfAllThreeTabs() throws Exception {
        Fx.run(() -> {
            MenuItem settings = item(0, "Ρυθμίσεις");
            answerSettingsDialog(0.05, 60, " Εντάξει");
            settings.fire();
            assertSettings(60, 0.05);
            answerSettingsDialog(0.08, 70, " Άκυρο");
            settings.fire();
            // Cancel leaves the OK'd 60 and 0.05 in place, despite the sliders' new values.
            assertSettings(60, 0.05);
            answerSettingsDialog(0.08, 70, " Επαναφορά");
            settings.fire();
            // Reset gives 50 and 0.025 whatever the sliders show.
            assertSettings(50, 0.025);
        });
    }

    @Test
    void snapshotTakesAPictureOfTheWholeScene() throws Exception {
        // The save dialog is closed unanswered, so no file is written.
        Process closer = new ProcessBuilder("xdotool", "search", "--sync", "--name", "Αποθήκευση στιγμιότυπου",
                "windowfocus", "key", "Escape").start();
        // The xdotool process is started first, because it waits for the save window and sends
        // Escape while takeSnapShot waits on that dialog.
        Fx.run(() -> MotionDiagrams.mainMenu.takeSnapShot(MotionDiagrams.scene));
        assertTrue(closer.waitFor(10, TimeUnit.SECONDS));
        // The image is held in a private field, read here by reflection; its size must match the
        // scene's truncated size.
        Field field = AppMenu.class.getDeclaredField("writableImage");
        field.setAccessible(true);
        WritableImage image = (WritableImage) field.get(MotionDiagrams.mainMenu);
        assertEquals((int) MotionDiagrams.scene.getWidth(), (int) image.getWidth());
        assertEquals((int) MotionDiagrams.scene.getHeight(), (int) image.getHeight());
    }

    @Test
    void aboutBoxOpensAndClosesWithOk() throws Exception {
        Fx.run(() -> {
            AboutDialogBox about = new AboutDialogBox();
            about.show();
            assertTrue(about.isShowing());
            assertFalse(about.getIcons().get(0).isError());
            // The about box's OK button closes it.
            about.okButton.fire();
            assertFalse(about.isShowing());
        });
    }
}
