/*
 * Builds the application's menu bar and wires each item to an action. The tasks menu snapshots the
 * main scene into a held image, asks for a target file through a save dialog and writes it as PNG.
 * A static counter and a last-used directory carry over between saves. Its settings item passes
 * the current dialog data to a control dialog and pushes the returned delay and time step into the
 * three motion tabs. The theory menu opens a new web window for each item and records it in
 * webStages by item position, and the about item shows a dialog.
 */
import basic.Utils;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import javafx.application.Platform;
import javafx.embed.swing.SwingFXUtils;
import javafx.scene.Scene;
import javafx.scene.control.Alert;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;
import javafx.scene.control.MenuItem;
import javafx.scene.image.Image;
import javafx.scene.image.WritableImage;
import javafx.scene.paint.Color;
import javafx.stage.FileChooser;
import javafx.stage.Window;

import javax.imageio.ImageIO;

/**
 * Menu bar with three menus: tasks (snapshot, settings, quit), theory and activities pages (with
 * the math theory page last), and about.
 */
public class AppMenu extends MenuBar {

    /**
     * These four fields stay null until their menu item is first activated, and each activation
     * replaces the field with a newly built window. Because webStages below is initialised while
     * these fields are still null, its four slots also start out null. They are filled only by the
     * item actions, which write both the field and the matching slot.
     */
    protected WebStage activitiesStage;
    protected WebStage theoryStage;
    protected WebStage applicationTheoryStage;
    protected WebStage mathTheoryStage;

    //Note: the order here is significant since it reflects the
    //order of Menu Items of Menu 'theory'
    public final WebStage[] webStages = {activitiesStage, theoryStage,
        applicationTheoryStage, mathTheoryStage};

    /**
     * Starting settings built from the C constants for key-frame duration and time step. They are
     * handed to the control dialog at construction and the field is never reassigned.
     */
    private final DialogData initial = new DialogData(C.ANIMATION_KEYFRAME_DURATION, C.TIME_STEP);
    /**
     * The last accepted settings, passed to the dialog each time so it opens with them. It starts
     * as a copy of initial and is replaced by data.copy() of each accepted result.
     */
    private DialogData current = initial.copy();
    private final ControlDialog control = new ControlDialog(initial);

    /**
     * Set by takeSnapShot and read by saveFile, so a save writes the most recent snapshot taken.
     */
    private WritableImage writableImage;
    /**
     * Shared by all instances and appended to default file names. It rises by one only after
     * ImageIO.write returns without an IOException, so a cancelled or failed save reuses the same
     * number.
     */
    private static int counter = 1;
    /**
     * Shared directory of the last chosen file, null until the first save dialog returns a file.
     * It is set before the write happens, so it changes even when the write then fails.
     */
    private static String path = null;

    /**
     * Menus are added in the order tasks, theory and activities, about, which is their
     * left-to-right order in the bar.
     */
    public AppMenu() {
        super();
        getMenus().addAll(settingsMenu(), windowsMenu(), aboutMenu());
        setStyle(C.STYLE_BTN_FONT_SIZE);//sets the font size for the menu, recursively for every menu item
    }

    /**
     * Items are added in the same order as the webStages slots, so item position n writes slot n.
     * Adding or reordering items means changing the array and the index used in each action
     * together.
     */
    private Menu windowsMenu() {
        Menu result = new Menu();
        final String title = "Θεωρία & δραστηριότητες";
        result.setText(title);
        result.setGraphic(Utils.createSVGGlyph("M6.441 7.999c-0.745-0.383-1.47-0.577-2.154-0.577-0.093 0-0.187 0.003-0.28 0.011-0.873 0.072-1.671 0.303-2.184 0.482-0.136 0.050-0.276 0.103-0.419 0.161l-1.403 4.866c0.964-0.357 1.817-0.53 2.598-0.53 1.263 0 2.18 0.472 2.937 0.958 0.359-1.217 1.219-4.158 1.476-5.036-0.187-0.114-0.376-0.228-0.571-0.333zM8.255 9.235l-1.413 4.909c0.419 0.24 1.83 1.001 2.91 1.001 0.872 0 1.848-0.223 2.982-0.684l1.349-4.718c-0.916 0.296-1.795 0.446-2.617 0.446-1.499 0-2.549-0.486-3.211-0.952zM4.575 5.762c1.205 0.012 2.096 0.472 2.835 0.945l1.449-4.958c-0.305-0.175-1.106-0.611-1.685-0.759-0.381-0.089-0.782-0.135-1.206-0.135-0.809 0.015-1.694 0.218-2.701 0.622l-1.382 4.853c1.013-0.382 1.885-0.568 2.689-0.568 0.001 0 0.002 0 0.002 0zM16 3.096c-0.919 0.357-1.816 0.539-2.672 0.539-1.433 0-2.489-0.497-3.173-0.974l-1.437 4.972c0.965 0.62 2.005 0.936 3.096 0.936 0.89 0 1.812-0.214 2.742-0.636l-0.003-0.035 0.058-0.014 1.39-4.788z", 16.0, 1, 1, Color.BLUEVIOLET));
        result.getItems().addAll(activitiesMenuItem(), theoryMenuItem(),
                applicationTheoryMenuItem(), mathTheoryMenuItem()
        );
        return result;
    }

    private MenuItem activitiesMenuItem() {
        final String title = "Δραστηριότητες";
        MenuItem result = new MenuItem(title);
        result.setGraphic(Utils.createSVGGlyph("M14 2v13h-10.5c-0.829 0-1.5-0.672-1.5-1.5s0.671-1.5 1.5-1.5h9.5v-12h-10c-1.1 0-2 0.9-2 2v12c0 1.1 0.9 2 2 2h12v-14h-1zM3.501 13v0c-0 0-0.001 0-0.001 0-0.276 0-0.5 0.224-0.5 0.5s0.224 0.5 0.5 0.5c0 0 0.001-0 0.001-0v0h9.498v-1h-9.498z",
                16.0, 1, 1, Color.BLUEVIOLET));
        // Each activation constructs a new WebStage instead of reusing the field, then stores it
        // in slot 0 so webStages points at the latest window.
        result.setOnAction((event) -> {
            String url = "http://docs.example/jfxanimations/motiondiagrams/html/activities.html";
            activitiesStage = new WebStage(result, url, false);
            activitiesStage.setTitle("Διαγράμματα κίνησης (" + title + ")");
            //set icon
            activitiesStage.getIcons().add(new Image(this.getClass().getResource(C.APP_ICON).toExternalForm()));
            webStages[0] = activitiesStage;
        });
        return result;
    }

    private MenuItem theoryMenuItem() {
        final String title = "Βασικά στοιχεία θεωρίας";
        MenuItem result = new MenuItem(title);
        result.setGraphic(Utils.createSVGGlyph("M13.5 0h-12c-0.825 0-1.5 0.675-1.5 1.5v13c0 0.825 0.675 1.5 1.5 1.5h12c0.825 0 1.5-0.675 1.5-1.5v-13c0-0.825-0.675-1.5-1.5-1.5zM13 14h-11v-12h11v12zM4 7h7v1h-7zM4 9h7v1h-7zM4 11h7v1h-7zM4 5h7v1h-7z",
                16.0, 1, 1, Color.BLUEVIOLET));
        // Same pattern as the activities item; the new window goes into slot 1.
        result.setOnAction((event) -> {
            String url = "http://docs.example/jfxanimations/motiondiagrams/html/theory.html";
            theoryStage = new WebStage(result, url, false);
            theoryStage.setTitle("Διαγράμματα κίνησης (" + title + ")");
            //set icon
            theoryStage.getIcons().add(new Image(this.getClass().getResource(C.APP_ICON).toExternalForm()));
            webStages[1] = theoryStage;
        });
        return result;
    }

    private MenuItem applicationTheoryMenuItem() {
        final String title = "Θεωρητική περιγραφή της εφαρμογής";
        MenuItem result = new MenuItem(title);
        result.setGraphic(Utils.createSVGGlyph("M13.5 0h-12c-0.825 0-1.5 0.675-1.5 1.5v13c0 0.825 0.675 1.5 1.5 1.5h12c0.825 0 1.5-0.675 1.5-1.5v-13c0-0.825-0.675-1.5-1.5-1.5zM13 14h-11v-12h11v12zM4 7h7v1h-7zM4 9h7v1h-7zM4 11h7v1h-7zM4 5h7v1h-7z",
                16.0, 1, 1, Color.BLUEVIOLET));
        // Same pattern again, writing slot 2.
        result.setOnAction((event) -> {
            String url = "http://docs.example/jfxanimations/motiondiagrams/html/apptheory.html";
            applicationTheoryStage = new WebStage(result, url, false);
            applicationTheoryStage.setTitle("Διαγράμματα κίνησης (" + title + ")");
            //set icon
            applicationTheoryStage.getIcons().add(new Image(this.getClass().getResource(C.APP_ICON).toExternalForm()));
            webStages[2] = applicationTheoryStage;
        });
        return result;
    }

    /**
     * The last item of the theory menu; its window is kept in webStages[3].
     */
    private MenuItem mathTheoryMenuItem() {
        final String title = "Για... περιέργους (στοιχεία μαθηματικών)";
        MenuItem result = new MenuItem(title);
        result.setGraphic(Utils.createSVGGlyph("M24.11 10c0.566-0.402 1.11-0.851 1.608-1.348 1.044-1.044 1.742-2.328 1.966-3.616 0.246-1.412-0.115-2.723-0.988-3.597-0.697-0.697-1.641-1.065-2.73-1.065-1.551 0-3.185 0.744-4.483 2.043-2.077 2.077-3.288 4.945-3.94 6.991-0.482-2.056-1.444-4.833-3.313-6.702-1.003-1.003-2.285-1.518-3.495-1.518-0.989 0-1.931 0.344-2.633 1.046-1.562 1.562-1.351 4.306 0.471 6.128 0.65 0.65 1.409 1.189 2.21 1.638h-6.782v8h2v14h24v-14h2v-8h-5.89zM21.073 4.007c0.866-0.866 1.948-1.384 2.892-1.384 0.334 0 0.803 0.070 1.139 0.406 0.813 0.813 0.357 2.697-0.977 4.031-1.373 1.373-3.221 2.318-4.826 2.939h-1.584c0.58-1.798 1.627-4.264 3.356-5.993zM7.31 5.028c-0.022-0.285-0.002-0.82 0.381-1.203 0.32-0.32 0.743-0.387 1.042-0.387v0c0.664 0 1.358 0.313 1.904 0.859 1.059 1.058 1.93 2.743 2.521 4.871 0.016 0.057 0.031 0.115 0.047 0.171-0.057-0.015-0.114-0.031-0.171-0.047-2.128-0.591-3.813-1.462-4.871-2.521-0.495-0.495-0.805-1.13-0.853-1.743zM14 30h-8v-13h8v13zM14 16h-10v-4h10v4zM26 30h-8v-13h8v13zM28 16h-10v-4h10v4z",
                16.0, 1, 1, Color.BLUEVIOLET));
        // Writes slot 3, the last one, matching this item's position at the end of the theory
        // menu.
        result.setOnAction((event) -> {
            String url = "http://docs.example/jfxanimations/motiondiagrams/html/math.html";
            mathTheoryStage = new WebStage(result, url, false);
            mathTheoryStage.setTitle("Διαγράμματα κίνησης (" + title + ")");
            //set icon
            mathTheoryStage.getIcons().add(new Image(this.getClass().getResource(C.APP_ICON).toExternalForm()));
            webStages[3] = mathTheoryStage;
        });
        return result;
    }

    private Menu settingsMenu() {
        Menu result = new Menu();
        result.setText("Εργασίες");
        result.setGraphic(Utils.createSVGGlyph("M5.683 11.282l0.645-0.903-0.707-0.707-0.903 0.645c-0.168-0.094-0.347-0.168-0.535-0.222l-0.183-1.095h-1l-0.183 1.095c-0.188 0.053-0.368 0.128-0.535 0.222l-0.903-0.645-0.707 0.707 0.645 0.903c-0.094 0.168-0.168 0.347-0.222 0.535l-1.095 0.183v1l1.095 0.183c0.053 0.188 0.128 0.368 0.222 0.535l-0.645 0.903 0.707 0.707 0.903-0.645c0.168 0.094 0.347 0.168 0.535 0.222l0.183 1.095h1l0.183-1.095c0.188-0.053 0.368-0.128 0.535-0.222l0.903 0.645 0.707-0.707-0.645-0.903c0.094-0.168 0.168-0.347 0.222-0.535l1.095-0.182v-1l-1.095-0.183c-0.053-0.188-0.128-0.368-0.222-0.535zM3.5 13.5c-0.552 0-1-0.448-1-1s0.448-1 1-1 1 0.448 1 1-0.448 1-1 1zM16 6v-1l-1.053-0.191c-0.019-0.126-0.044-0.25-0.074-0.372l0.899-0.58-0.383-0.924-1.046 0.226c-0.066-0.108-0.136-0.213-0.211-0.315l0.609-0.88-0.707-0.707-0.88 0.609c-0.102-0.074-0.207-0.145-0.315-0.211l0.226-1.046-0.924-0.383-0.58 0.899c-0.122-0.030-0.246-0.054-0.372-0.074l-0.191-1.053h-1l-0.191 1.053c-0.126 0.019-0.25 0.044-0.372 0.074l-0.58-0.899-0.924 0.383 0.226 1.046c-0.108 0.066-0.213 0.136-0.315 0.211l-0.88-0.609-0.707 0.707 0.609 0.88c-0.074 0.102-0.145 0.207-0.211 0.315l-1.046-0.226-0.383 0.924 0.899 0.58c-0.030 0.122-0.054 0.246-0.074 0.372l-1.053 0.191v1l1.053 0.191c0.019 0.126 0.044 0.25 0.074 0.372l-0.899 0.58 0.383 0.924 1.046-0.226c0.066 0.108 0.136 0.213 0.211 0.315l-0.609 0.88 0.707 0.707 0.88-0.609c0.102 0.074 0.207 0.145 0.315 0.211l-0.226 1.046 0.924 0.383 0.58-0.899c0.122 0.030 0.246 0.054 0.372 0.074l0.191 1.053h1l0.191-1.053c0.126-0.019 0.25-0.044 0.372-0.074l0.58 0.899 0.924-0.383-0.226-1.046c0.108-0.066 0.213-0.136 0.315-0.211l0.88 0.609 0.707-0.707-0.609-0.88c0.074-0.102 0.145-0.207 0.211-0.315l1.046 0.226 0.383-0.924-0.899-0.58c0.030-0.122 0.054-0.246 0.074-0.372l1.053-0.191zM10.5 7.675c-1.201 0-2.175-0.974-2.175-2.175s0.974-2.175 2.175-2.175 2.175 0.974 2.175 2.175c0 1.201-0.974 2.175-2.175 2.175z",
                16.0, 1, 1, Color.BLUEVIOLET));
        result.getItems().addAll(snapshotMenuItem(), settingsMenuItem(), quitMenuItem());
        return result;
    }

    private MenuItem snapshotMenuItem() {
        MenuItem result = new MenuItem("Στιγμιότυπο");
        result.setGraphic(Utils.createSVGGlyph("M9.5 19c0 3.59 2.91 6.5 6.5 6.5s6.5-2.91 6.5-6.5-2.91-6.5-6.5-6.5-6.5 2.91-6.5 6.5zM30 8h-7c-0.5-2-1-4-3-4h-8c-2 0-2.5 2-3 4h-7c-1.1 0-2 0.9-2 2v18c0 1.1 0.9 2 2 2h28c1.1 0 2-0.9 2-2v-18c0-1.1-0.9-2-2-2zM16 27.875c-4.902 0-8.875-3.973-8.875-8.875s3.973-8.875 8.875-8.875c4.902 0 8.875 3.973 8.875 8.875s-3.973 8.875-8.875 8.875zM30 14h-4v-2h4v2z",
                14.0, 1, 1, Color.ORANGERED));    //photo-camera
        // Snapshots the scene exposed statically by MotionDiagrams, then lets the user save it.
        result.setOnAction((event) -> {
            takeSnapShot(MotionDiagrams.scene);
        });
        return result;
    }

    /**
     * Placed in the tasks menu between snapshot and quit.
     */
    private MenuItem settingsMenuItem() {
        MenuItem result = new MenuItem("Ρυθμίσεις");
        result.setGraphic(Utils.createSVGGlyph("M5.683 11.282l0.645-0.903-0.707-0.707-0.903 0.645c-0.168-0.094-0.347-0.168-0.535-0.222l-0.183-1.095h-1l-0.183 1.095c-0.188 0.053-0.368 0.128-0.535 0.222l-0.903-0.645-0.707 0.707 0.645 0.903c-0.094 0.168-0.168 0.347-0.222 0.535l-1.095 0.183v1l1.095 0.183c0.053 0.188 0.128 0.368 0.222 0.535l-0.645 0.903 0.707 0.707 0.903-0.645c0.168 0.094 0.347 0.168 0.535 0.222l0.183 1.095h1l0.183-1.095c0.188-0.053 0.368-0.128 0.535-0.222l0.903 0.645 0.707-0.707-0.645-0.903c0.094-0.168 0.168-0.347 0.222-0.535l1.095-0.182v-1l-1.095-0.183c-0.053-0.188-0.128-0.368-0.222-0.535zM3.5 13.5c-0.552 0-1-0.448-1-1s0.448-1 1-1 1 0.448 1 1-0.448 1-1 1zM16 6v-1l-1.053-0.191c-0.019-0.126-0.044-0.25-0.074-0.372l0.899-0.58-0.383-0.924-1.046 0.226c-0.066-0.108-0.136-0.213-0.211-0.315l0.609-0.88-0.707-0.707-0.88 0.609c-0.102-0.074-0.207-0.145-0.315-0.211l0.226-1.046-0.924-0.383-0.58 0.899c-0.122-0.030-0.246-0.054-0.372-0.074l-0.191-1.053h-1l-0.191 1.053c-0.126 0.019-0.25 0.044-0.372 0.074l-0.58-0.899-0.924 0.383 0.226 1.046c-0.108 0.066-0.213 0.136-0.315 0.211l-0.88-0.609-0.707 0.707 0.609 0.88c-0.074 0.102-0.145 0.207-0.211 0.315l-1.046-0.226-0.383 0.924 0.899 0.58c-0.030 0.122-0.054 0.246-0.074 0.372l-1.053 0.191v1l1.053 0.191c0.019 0.126 0.044 0.25 0.074 0.372l-0.899 0.58 0.383 0.924 1.046-0.226c0.066 0.108 0.136 0.213 0.211 0.315l-0.609 0.88 0.707 0.707 0.88-0.609c0.102 0.074 0.207 0.145 0.315 0.211l-0.226 1.046 0.924 0.383 0.58-0.899c0.122 0.030 0.246 0.054 0.372 0.074l0.191 1.053h1l0.191-1.053c0.126-0.019 0.25-0.044 0.372-0.074l0.58 0.899 0.924-0.383-0.226-1.046c0.108-0.066 0.213-0.136 0.315-0.211l0.88 0.609 0.707-0.707-0.609-0.88c0.074-0.102 0.145-0.207 0.211-0.315l1.046 0.226 0.383-0.924-0.899-0.58c0.030-0.122 0.054-0.246 0.074-0.372l1.053-0.191zM10.5 7.675c-1.201 0-2.175-0.974-2.175-2.175s0.974-2.175 2.175-2.175 2.175 0.974 2.175 2.175c0 1.201-0.974 2.175-2.175 2.175z",
                16.0, 1, 1, Color.BLUEVIOLET));
        result.setOnAction((event) -> {
            // acquireData is given the current settings; a null result leaves every tab and
            // current untouched.
            DialogData data = control.acquireData(current);
            if (data != null) {
                // The same delay goes to the key-frame duration of all three tabs, and below the
                // same step goes to each tab's motion, so the tabs share one timing.
                MotionDiagrams.positionTab.setKeyFrameDuration(data.getDelay());
                MotionDiagrams.velocityTab.setKeyFrameDuration(data.getDelay());
                MotionDiagrams.accelerationTab.setKeyFrameDuration(data.getDelay());

                MotionDiagrams.positionTab.motion.setTimeStepValue(data.getStep());
                MotionDiagrams.velocityTab.motion.setTimeStepValue(data.getStep());
                MotionDiagrams.accelerationTab.motion.setTimeStepValue(data.getStep());
                // Recorded only after all six setters have run, so the next dialog opens with the
                // values now in effect.
                current = data.copy();
            }
        });
        return result;
    }

    private Menu aboutMenu() {
        Menu result = new Menu();
        result.setText("Περί ἡμῶν...");
        result.setGraphic(Utils.createIcoMoonSVGGlyph("M768 189.388v52.78c70.498 39.728 128 138.772 128 237.832 0 159.058 0 288-192 288s-192-128.942-192-288c0-99.060 57.502-198.104 128-237.832v-52.78c-217.102-17.748-384-124.42-384-253.388h896c0 128.968-166.898 235.64-384 253.388zM327.196 164.672c55.31 36.15 124.080 63.636 199.788 80.414-15.054 17.784-28.708 37.622-40.492 59.020-30.414 55.234-46.492 116.058-46.492 175.894 0 86.042 0 167.31 30.6 233.762 29.706 64.504 83.128 104.496 159.222 119.488-16.914 76.48-61.94 126.75-181.822 126.75-192 0-192-128.942-192-288 0-99.060 57.502-198.104 128-237.832v-52.78c-217.102-17.748-384-124.42-384-253.388h279.006c14.518 12.91 30.596 25.172 48.19 36.672z",
                14, 1, -1, Color.BLACK));
        result.getItems().addAll(aboutMenuItem());
        return result;
    }

    private MenuItem quitMenuItem() {
        MenuItem result = new MenuItem("Έξοδος");
        result.setGraphic(Utils.createSVGGlyph("M8 0c-4.418 0-8 3.582-8 8s3.582 8 8 8 8-3.582 8-8-3.582-8-8-8zM8 14.5c-3.59 0-6.5-2.91-6.5-6.5s2.91-6.5 6.5-6.5 6.5 2.91 6.5 6.5-2.91 6.5-6.5 6.5zM10.5 4l-2.5 2.5-2.5-2.5-1.5 1.5 2.5 2.5-2.5 2.5 1.5 1.5 2.5-2.5 2.5 2.5 1.5-1.5-2.5-2.5 2.5-2.5zM24 20v-4h-10v-4h10v-4l6 6zM22 18v8h-10v6l-12-6v-26h22v10h-2v-8h-16l8 4v18h8v-6z",
                16.0, 1, 1, Color.RED));
        result.setOnAction((event) -> {
            // Ends the JavaFX application through Platform.exit rather than closing a single
            // window.
            Platform.exit();
        });
        return result;
    }

    private MenuItem aboutMenuItem() {
        MenuItem result = new MenuItem("Περί ἡμῶν...");
        result.setOnAction((event) -> {
            // A new dialog is created on each activation.
            AboutDialogBox about = new AboutDialogBox();
            about.show();
        });
        // The replace call rewrites one number inside the path text so it reads the same as the
        // glyph path used in aboutMenu.
        result.setGraphic(Utils.createIcoMoonSVGGlyph("M768 189.388v52.78c70.498 39.728 128 138.772 128 237.832 0 159.058 0 288-192 288s-192-128.942-192-288c0-99.060 57.502-198.104 128-237.832v-52.78c-217.102-17.748-384-124.42-384-253.388h896c0 128.968-166.898 235.64-384 253.388zM327.196 164.672c55.31 36.150 124.080 63.636 199.788 80.414-15.054 17.784-28.708 37.622-40.492 59.020-30.414 55.234-46.492 116.058-46.492 175.894 0 86.042 0 167.31 30.6 233.762 29.706 64.504 83.128 104.496 159.222 119.488-16.914 76.48-61.94 126.75-181.822 126.75-192 0-192-128.942-192-288 0-99.060 57.502-198.104 128-237.832v-52.78c-217.102-17.748-384-124.42-384-253.388h279.006c14.518 12.91 30.596 25.172 48.19 36.672z".replace("36.150", "36.15"),
                14, 1, -1, Color.BLACK));

        return result;
    }

    /**
     * Builds the default file name from the current epoch milliseconds in hex plus the static
     * counter. For example, a time of 255 ms gives hex ff, and on the first save the name ends in
     * _ff_1.png. The counter suffix keeps names apart when two snapshots fall on the same
     * millisecond.
     */
    protected String createName() {
        String hex = Long.toHexString(new Date().getTime());
        return "Διαγράμματα κίνησης_" + hex
                + "_" + counter + ".png";
    }

    /**
     * Width and height are cast to int, which drops any fraction, so an 800.7 by 600.2 scene gives
     * an 800 by 600 image. The snapshot must fill writableImage before the dialog opens, because
     * saveFile reads that field after the user picks a file.
     */
    protected void takeSnapShot(Scene scene) {
        writableImage
                = new WritableImage((int) scene.getWidth(), (int) scene.getHeight());
        scene.snapshot(writableImage);
        showSaveFileChooser(createName(), MotionDiagrams.stage);
    }

    /**
     * Only the PNG filter is offered, matching the png format saveFile writes. A cancelled dialog
     * returns null and changes neither path nor counter.
     */
    private void showSaveFileChooser(String defaultFileName, Window stage) {
        FileChooser fileChooser = new FileChooser();
        fileChooser.setTitle("Αποθήκευση στιγμιότυπου...");
        fileChooser.setInitialFileName(defaultFileName);

        //Set extension filter for the supported image formats
        fileChooser.getExtensionFilters().addAll(new FileChooser.ExtensionFilter(
                "Αρχεία εικόνας", "*.png"
        ));
        //start in the user's home the first time, afterwards in the last used directory
        if (path == null) {
            final String userDirectoryString = System.getProperty("user.home");
            final File userDirectory = new File(userDirectoryString);
            // If the home directory cannot be read, no initial directory is set and the chooser
            // opens at its default location.
            if (userDirectory.canRead()) {
                fileChooser.setInitialDirectory(userDirectory); //do it on the first time
            }
        } else {
            fileChooser.setInitialDirectory(new File(path));
        }
        //Open save file dialog
        File file = fileChooser.showSaveDialog(stage);
        if (file != null) {
            // Stored before the write so the next dialog starts in this directory.
            path = file.getParent();
            saveFile(file);
        }
    }

    private void saveFile(File file) {
        try {
            // SwingFXUtils converts the JavaFX image into a BufferedImage because ImageIO writes
            // AWT images; passing null lets it allocate a new one.
            ImageIO.write(SwingFXUtils.fromFXImage(writableImage, null),
                    "png", file);
            counter++; //increment the counter for the next file
        } catch (IOException ex) {
            // A failed write is logged at SEVERE level and shown to the user.
            Logger.getLogger(this.getClass().
                    getName()).log(Level.SEVERE, null, ex);
            // showAndWait blocks until the user dismisses the alert, so the handler does not
            // return before the error has been shown.
            new Alert(Alert.AlertType.ERROR, "Το στιγμιότυπο δεν αποθηκεύτηκε: "
                    + ex.getLocalizedMessage()).showAndWait();
        }
    }

}
