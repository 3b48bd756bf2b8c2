/*
 * Checks the stepping classes on small ranges with worked values: a motion stepper, a time stepper
 * that counts up or down, and an advanced motion value set with a counter and bindable remaining
 * and passed times.
 */
package basic;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class BasicTest {

    /** The console program's job: NewMain steps a constant-acceleration motion and prints it. */
    @Test
    void motionStepperDrivesAConstantAccelerationMotionAsNewMainDoes() {
        // Runs from 0 to 10 in steps of 0.2, starting at position 2 with velocity 5 and
        // acceleration 1, so the position is always 2 + 5t + t²/2.
        MotionStepper ms = new MotionStepper(0, 0.2, 10);
        ms.setMotion(new SchoolMotionData(0, 2, 5, 1));
        int steps = 0;
        while (ms.step()) {
            steps++;
            double t = ms.getTime();
            assertEquals(2 + 5 * t + 0.5 * t * t, ms.getMotion().getPosition(), 1e-9);
        }
        // Fifty steps of 0.2 reach 10, and the assertion also accepts 51, so floating-point drift
        // in the step count does not fail the test.
        assertTrue(steps >= 50 && steps <= 51, "steps " + steps);
        assertEquals(10, ms.getMotion().getTime(), 1e-12);
        // At t = 10 the position is 2 + 50 + 50 = 102 and the velocity is 5 + 10 = 15.
        assertEquals(102, ms.getMotion().getPosition(), 1e-9);
        assertEquals(15, ms.getMotion().getVelocity(), 1e-9);
        assertEquals(1, ms.getMotion().getAcceleration(), 0);
    }

    @Test
    void timeStepperRunsUpAndDownWithinItsBounds() {
        TimeStepper up = new TimeStepper(0, 0.4, 1);
        assertTrue(up.step());
        assertTrue(up.step());
        assertTrue(up.step());
        // The steps go 0.4, 0.8, and then 1.0 instead of 1.2, so the third step lands exactly on
        // the end.
        assertEquals(1.0, up.getTime(), 0);
        assertTrue(up.isAtEnd());
        assertFalse(up.step());
        up.setForward(false);
        assertTrue(up.step());
        // Stepping backward from 1.0 gives 0.6. From there, 0.6 of time lies back to the start and
        // 0.4 forward to the end, which decides the four checks that follow.
        assertEquals(0.6, up.getTime(), 1e-12);
        assertTrue(up.hasTimeBackward(0.5));
        assertFalse(up.hasTimeBackward(1));
        assertTrue(up.hasTimeForward(0.3));
        assertFalse(up.hasTimeForward(0.5));

        TimeStepper down = new TimeStepper(10, 1, 2);
        // An end below the start makes time decrease even though the step is positive.
        assertFalse(down.isTimeIncreasing());
        assertTrue(down.step());
        assertTrue(down.step());
        assertEquals(8.0, down.getTime(), 0);
        // From 8, there are 6 units left to the end at 2 and 2 units back to the start at 10.
        assertTrue(down.hasTimeForward(5));
        assertFalse(down.hasTimeForward(7));
        assertFalse(down.hasTimeBackward(3));
        int n = 0;
        while (down.step() && n < 100) n++;
        // Six more steps take time from 8 through 7, 6, 5, 4 and 3 to 2; the limit of 100 only
        // guards against a loop that never ends.
        assertEquals(6, n);
        assertTrue(down.isAtEnd());
        down.setForward(false);
        assertTrue(down.step());
        assertEquals(3.0, down.getTime(), 0);

        TimeStepper negativeStep = new TimeStepper(10, -1, 2);
        assertTrue(negativeStep.step());
        // The step's sign is ignored: a step of -1 still moves from 10 toward 2, reaching 9.
        assertEquals(9.0, negativeStep.getTime(), 0);
        negativeStep.bindTimeRemains(true);
        // With remaining time bound, it is 9 - 2 = 7.
        assertEquals(7.0, negativeStep.getTimeRemains(), 0);
    }

    @Test
    void advancedMotionValuesStepThroughTheTimeRange() {
        // Start 2, step 0.5 and end 4 give 2 of remaining time and (4 - 2) / 0.5 = 4 steps.
        AdvancedMotionValues mv = new AdvancedMotionValues(2, 0.5, 4);
        assertEquals(2.0, mv.getTimeRemains(), 0);
        assertEquals(4, mv.getTotalSteps());
        assertEquals(4, mv.copy().getTotalSteps());
        mv.bindTimeRemains(true);
        mv.bindTimePassed(true);
        // A backward step at the start is refused.
        assertFalse(mv.step(false));
        assertTrue(mv.step(true));
        assertEquals(2.5, mv.getTimeValue(), 0);
        assertEquals(1, mv.getCounter());
        assertEquals(1.5, mv.getTimeRemains(), 0);
        assertEquals(0.5, mv.getTimePassed(), 0);
        mv.gotoFinish();
        assertTrue(mv.isAtFinish());
        assertFalse(mv.step(true));
        mv.setTimeValue(3.8);
        // From 3.8, a forward step stops at the finish value 4 instead of going to 4.3.
        assertTrue(mv.step(true));
        assertTrue(mv.isAtFinish());
        assertTrue(mv.step(false));
        // Stepping back from 4 gives 3.5.
        assertEquals(3.5, mv.getTimeValue(), 0);
        mv.gotoStart();
        assertTrue(mv.isAtStart());
        mv.setTimeValue(3);
        mv.resetTime();
        assertEquals(2.0, mv.getTimeValue(), 0);
        mv.setTimeStepValue(0.25);
        // Halving the step to 0.25 doubles the count over the same range to 8.
        assertEquals(8, mv.getTotalSteps());
    }
}
