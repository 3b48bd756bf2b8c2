/*
 * Drives the animation bar of the running program's position tab and checks, after each press,
 * exactly which of the ten buttons are enabled, along with the motion's time and the state of the
 * main menu and tabs. Both tests share one tab, so state carries from one to the other. Each test
 * therefore ends with Reset, leaving only Play and Snapshot enabled, which is the state the first
 * test checks before it presses anything.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.stream.IntStream;

import javafx.scene.control.Tab;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import cyrerio.AnimationButtons;
import fxtest.Fx;

/** The animation bar as the program joins it, on its position tab. */
class AnimationButtonsTest {

    /**
     * Fetched once for the whole class, so each test sees what the previous one left.
     */
    private static PositionTab tab;

    @BeforeAll
    static void startProgram() throws Exception {
        // App.start keeps a started flag, so the main window is built only once even when several
        // test classes call it.
        App.start();
        tab = Fx.call(() -> MotionDiagrams.positionTab);
    }

    /** Checks that exactly the given buttons are enabled. */
    private static void assertEnabled(int... enabled) {
        // Checks both ways: listed indexes must be enabled and all others disabled. For example,
        // (BTN_PLAY, BTN_SNAPSHOT) expects indexes 0 and 9 on and 1 to 8 off. Index i matches the
        // BTN_ constants because the buttons are added in that order.
        for (int i = 0; i < AnimationButtons.NUMBER_OF_BUTTONS; i++) {
            final int index = i;
            boolean expected = IntStream.of(enabled).anyMatch(e -> e == index);
            assertEquals(expected, !tab.buttons.getButtons().get(i).isDisable(), "button " + i + " enabled");
        }
    }

    @Test
    void playRunsToTheTimeLimitAndResetMakesPlayUsableAgain() throws Exception {
        Fx.run(() -> {
            assertEnabled(AnimationButtons.BTN_PLAY, AnimationButtons.BTN_SNAPSHOT);
            // Besides the bar's own state change, the tab also starts the motion, and while it
            // runs the main menu and the velocity tab are disabled.
            tab.buttons.btnPlay().fire();
            assertTrue(tab.isRunning());
            assertEnabled(AnimationButtons.BTN_STOP, AnimationButtons.BTN_PAUSE, AnimationButtons.BTN_SNAPSHOT);
            assertTrue(MotionDiagrams.mainMenu.isDisable());
            assertTrue(MotionDiagrams.velocityTab.isDisable());
            // Jumping to 3.9, just under the 4.0 limit checked below, lets the run end on its own
            // within a moment.
            tab.motion.setTimeValue(3.9);
        });
        Fx.waitFor("the time limit", () -> !tab.isRunning());
        Fx.run(() -> {
            // The time stops exactly on the limit, so no tolerance is used.
            assertEquals(4.0, tab.motion.getTimeValue(), 0);
            assertTrue(tab.timeLabel.isVisible());
            assertTrue(tab.timeLabel.getText().contains("INTERNET DEMO VERSION"));
            // Reaching the limit leaves the same bar as Stop: only Reset and Snapshot.
            assertEnabled(AnimationButtons.BTN_RESET, AnimationButtons.BTN_SNAPSHOT);

            // Reset brings back time 0, the ready bar, and an enabled menu and tabs.
            tab.buttons.btnReset().fire();
            assertEnabled(AnimationButtons.BTN_PLAY, AnimationButtons.BTN_SNAPSHOT);
            assertEquals(0.0, tab.motion.getTimeValue(), 0);
            assertFalse(MotionDiagrams.mainMenu.isDisable());
            for (Tab t : MotionDiagrams.mainTabPane.getTabs())
                assertFalse(t.isDisable());
        });
    }

    @Test
    void pausedMotionStepsAndGoesToItsEnds() throws Exception {
        Fx.run(() -> {
            tab.buttons.btnPlay().fire();
            tab.buttons.btnPause().fire();
            assertEquals(Status.PAUSED, tab.getStatus());
            assertEnabled(AnimationButtons.BTN_STOP, AnimationButtons.BTN_CONTINUE, AnimationButtons.BTN_GOTO_START,
                    AnimationButtons.BTN_GOTO_FINISH, AnimationButtons.BTN_STEP_BACKWARD, AnimationButtons.BTN_STEP_FORWARD,
                    AnimationButtons.BTN_SNAPSHOT);

            // Go to start disables itself and Step backward.
            tab.buttons.btnGotoStart().fire();
            assertEquals(0.0, tab.motion.getTimeValue(), 0);
            assertTrue(tab.buttons.btnStepBackward().isDisable());
            tab.buttons.btnStepForward().fire();
            // One step forward adds the step of 0.025; the small tolerance covers floating-point
            // rounding.
            assertEquals(0.025, tab.motion.getTimeValue(), 1e-12);
            assertFalse(tab.buttons.btnStepBackward().isDisable());
            assertFalse(tab.buttons.btnGotoStart().isDisable());

            tab.buttons.btnGotoFinish().fire();
            assertEquals(4.0, tab.motion.getTimeValue(), 0);
            assertTrue(tab.buttons.btnStepForward().isDisable());
            assertTrue(tab.buttons.btnGotoFinish().isDisable());
            tab.buttons.btnStepBackward().fire();
            // From the finish, one step back gives 4.0 - 0.025 = 3.975.
            assertEquals(3.975, tab.motion.getTimeValue(), 1e-12);
            assertFalse(tab.buttons.btnStepForward().isDisable());

            // Continue runs the motion again and Stop halts it, leaving only Reset and Snapshot
            // before Reset returns the bar to ready.
            tab.buttons.btnContinue().fire();
            assertTrue(tab.isRunning());
            tab.buttons.btnStop().fire();
            assertFalse(tab.isRunning());
            assertEnabled(AnimationButtons.BTN_RESET, AnimationButtons.BTN_SNAPSHOT);
            tab.buttons.btnReset().fire();
            assertEnabled(AnimationButtons.BTN_PLAY, AnimationButtons.BTN_SNAPSHOT);
        });
    }
}
