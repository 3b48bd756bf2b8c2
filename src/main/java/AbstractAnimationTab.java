import cyrerio.AnimationButtons;

import java.util.Date;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.beans.property.IntegerProperty;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleIntegerProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.control.Button;
import javafx.scene.control.Tab;
import javafx.util.Duration;

/**
 * Η κλάση που υλοποιεί τις ενέργειες του χρήστη για τον έλεγχο του animation.
 * 
 */
public abstract class AbstractAnimationTab extends GenericChartTab {
    
    /**
     * Η διάρκεια (σε ms) κάθε key frame του animation.
     */
    private final IntegerProperty keyFrameDuration = new SimpleIntegerProperty(C.ANIMATION_KEYFRAME_DURATION);

    /**
     * Ιδιότητα με αντικείμενο τύπου <code>Status</code> που εξασφαλίζει την πρόσβαση στο πεδίο της κατάστασης κίνησης.
     */
    private final ObjectProperty<Status> status = new SimpleObjectProperty<>(Status.STOPPED);
    
    /**
     * Ιδιότητα με αντικείμενο τύπου <code>Timeline</code>(κίνησης).
     * Περιέχει το frame της κίνησης.
     */
    private final ObjectProperty<Timeline> animation = new SimpleObjectProperty<>();

    /**
     * Ώρα εκκίνησης του animation.
     */
    private Date startTime;
    
    /**
     * Ώρα κατάληξης του animation.
     */
    private Date endTime;

    /**
     * The motion runs from 0 to 4 s in 0.025 s steps, i.e. 160 steps; at the default 50 ms per
     * frame a full run lasts about 8 s.
     */
    public AbstractAnimationTab(int kind) {
        super(kind);
        motion.setTimeStepValue(C.TIME_STEP);
        motion.setMinTimeValue(0.0);
        motion.setMaxTimeValue(4.0);
        motion.setTimeValue(0.0);
        // The timeline is built before the button actions are set, because the handlers call
        // getAnimation.
        createAnimation(keyFrameDuration.get());
        applyRunnerBindings();
        applyButtonActions();
        // Listeners are added last, so the initial duration of 50 does not trigger a second
        // timeline.
        applyListeners();
    }
    
    /**
     * Ενεργοποιεί ή απενεργοποιεί τα στοιχεία ελέγχου του tab.
     * @param enable ισχύς της εντολής.
     */
    protected abstract void applyTabActions(boolean enable);
    
    /**
     * Κάθε απόγονος ορίζει την ενέργεια του αντίστοιχου κουμπιού.
     */
    protected abstract void applyBtnXAction();
    
    /**
     * Κάθε απόγονος ορίζει την ενέργεια του αντίστοιχου κουμπιού.
     */
    protected abstract void applyBtnVAction();
    
    /**
     * Κάθε απόγονος ορίζει την ενέργεια του αντίστοιχου κουμπιού.
     */
    protected abstract void applyBtnAAction();

  
    private void applyListeners() {
        // Changing the frame duration replaces the whole timeline and resets the status to
        // STOPPED; a running timeline is not stopped first.
        keyFrameDurationProperty().addListener((observable, oldValue, newValue) -> createAnimation(newValue.intValue()));
    }

    /**
     * Τιμή που δηλώνει την κατάσταση κίνησης στο παρόν tab.
     * @return <code>true</code> αν το animation είναι σε εξέλιξη,
     * <code>false</code> διαφορετικά.
     */
    public boolean isRunning() {
        return (getStatus() == Status.RUNNING);
    }

    /**
     * Επιστρέφει το frame της κίνησης.
     * @return το animation.
     */
    public Timeline getAnimation() {
        return animation.get();
    }

    public void setAnimation(Timeline value) {
        animation.set(value);
    }

    /**
     * Επιστρέφει την ιδιότητα με αντικείμενο τύπου <code>Timeline</code>(animation).
     * @return το αντικείμενο <code>animation</code>.
     */
    public ObjectProperty animationProperty() {
        return animation;
    }

    public Status getStatus() {
        return status.get();
    }

    public void setStatus(Status value) {
        status.set(value);
    }
    
    /**
     * Επιστρέφει την ιδιότητα με αντικείμενο τύπου <code>Status</code>(status).
     * @return το αντικείμενο <code>status</code>.
     */
    public ObjectProperty statusProperty() {
        return status;
    }

    /**
     * Συντονίζει τα κουμπιά του κάθε tab ώστε να εκτελούν τις αντίστοιχες εντολές.
     */
    private void applyButtonActions(){
        applyBtnPlayAction();
        applyBtnStopAction();
        applyBtnPauseAction();
        applyBtnContinueAction();
        applyBtnGotoFinishAction();
        applyBtnGotoStartAction();
        applyBtnStepBackwardAction();
        applyBtnStepForwardAction();
        applyBtnResetAction();
        applyBtnSnapshotAction();
        applyBtnXAction();
        applyBtnVAction();
        applyBtnAAction();
    }
    
    /**
     * Κλήση της εντολής αποθήκευσης {@code snapshot} (κουμπί φωτογραφίας στη γραμμή εντολών) στο παράθυρο.
     * @see #applyButtonActions() 
     */
    protected void applyBtnSnapshotAction() {
        // Each button action wraps the handler already set on the button and runs it first, so the
        // button bar's own behavior comes before the tab's.
        Button btn = buttons.btnSnapshot();
        EventHandler<ActionEvent> previousHandler = btn.getOnAction();
        btn.setOnAction(event -> {
            // Assumes the button already has a handler; if none is set, previousHandler is null
            // and this call throws.
            previousHandler.handle(event);
            MotionDiagrams.mainMenu.takeSnapShot(MotionDiagrams.scene);
        });
    }

    /**
     * Απενεργοποιεί το μενού και τα υπόλοιπα tabs και εκκινεί το animation.
     * @see #applyButtonActions()
     */
    protected void applyBtnPlayAction() {
        Button btn = buttons.btnPlay();
        EventHandler<ActionEvent> previousHandler = btn.getOnAction();
        btn.setOnAction(event -> {
            previousHandler.handle(event);
            MotionDiagrams.mainMenu.setDisable(true);
            // Every other tab is disabled during playback so the user cannot switch away while the
            // shared menu is locked.
            for(Tab tab : MotionDiagrams.mainTabPane.getTabs()){
                if(tab != this) tab.setDisable(true);
            }
            timeLabel.setVisible(false);
            setStatus(Status.RUNNING);
            // Time and counter are reset before play, so every Play restarts the motion from t =
            // 0.
            motion.setTimeValue(0.0);
            motion.resetCounter();
            informationLine.getMotionsLabels().setInitial(false);
            diagrams.showRunners(true);
            startTime = new Date();
            applyTabActions(false);
            // Play is called last, so the first key frame steps from the state reset above.
            getAnimation().play();
        });
    }

    /**
     * Σταμάτα την ανίχνευση κίνησης.
     * @see #applyButtonActions()  
     */
    private void applyBtnStopAction() {
        Button btn = buttons.btnStop();
        EventHandler<ActionEvent> previousHandler = btn.getOnAction();
        btn.setOnAction(event -> {
            previousHandler.handle(event);
            setStatus(Status.STOPPED);
            // Stop only halts the timeline; the menu and other tabs stay disabled until Reset
            // re-enables them.
            getAnimation().stop();
        });
    }

    /**
     * Παύει προσωρινά την κίνηση.
     * @see #applyButtonActions () 
     */
    private void applyBtnPauseAction() {
        Button btn = buttons.btnPause();
        EventHandler<ActionEvent> previousHandler = btn.getOnAction();
        btn.setOnAction(event -> {
            previousHandler.handle(event);
            setStatus(Status.PAUSED);
            getAnimation().pause();
        });
    }

    /**
     * Συνεχίζει την κίνηση.
     * @see #applyButtonActions () 
     */
    private void applyBtnContinueAction() {
        Button btn = buttons.btnContinue();
        EventHandler<ActionEvent> previousHandler = btn.getOnAction();
        btn.setOnAction(event -> {
            previousHandler.handle(event);
            setStatus(Status.RUNNING);
            getAnimation().play();
        });
    }

    /**
     * Κλήση της εντολής εμπρόσθιας κίνησης στο παράθυρο.
     * @see #applyButtonActions () 
     */
    private void applyBtnStepForwardAction() {
        Button btn = buttons.btnStepForward();
        EventHandler<ActionEvent> previousHandler = btn.getOnAction();
        btn.setOnAction(event -> {
            previousHandler.handle(event);
            motion.step(true);
            buttons.btnGotoFinish().setDisable(motion.isAtFinish());
            // Both forward controls are disabled once the motion reaches the end, so no further
            // step goes past the last time.
            btn.setDisable(motion.isAtFinish());
        });
    }

    /**
     * Κλήση της εντολής προς τα πίσω κίνησης στο παράθυρο.
     * @see #applyButtonActions () 
     */
    private void applyBtnStepBackwardAction() {
        Button btn = buttons.btnStepBackward();
        EventHandler<ActionEvent> previousHandler = btn.getOnAction();
        btn.setOnAction(event -> {
            previousHandler.handle(event);
            motion.step(false);
            buttons.btnGotoStart().setDisable(motion.isAtStart());
            // The mirror case at the start: the backward controls are disabled when time reaches
            // the minimum.
            btn.setDisable(motion.isAtStart());
        });
    }

    /**
     * Κλήση της εντολής προς τις αρχικές συντεταγμένες στο παράθυρο.
     * @see #applyButtonActions () 
     */
    private void applyBtnGotoStartAction() {
        Button btn = buttons.btnGotoStart();
        EventHandler<ActionEvent> previousHandler = btn.getOnAction();
        btn.setOnAction(event -> {
            previousHandler.handle(event);
            motion.gotoStart();
        });
    }

    /**
     * Κλήση της εντολής προς τις τελικές συντεταγμένες στο παράθυρο.
     * @see #applyButtonActions () 
     */
    private void applyBtnGotoFinishAction() {
        Button btn = buttons.btnGotoFinish();
        EventHandler<ActionEvent> previousHandler = btn.getOnAction();
        btn.setOnAction(event -> {
            previousHandler.handle(event);
            motion.gotoFinish();
        });
    }

    /**
     * Επαναφέρει τον χρόνο της κίνησης και ενεργοποιεί ξανά το μενού και τα tabs.
     * @see #applyButtonActions () 
     */
    protected void applyBtnResetAction() {
        Button btn = buttons.btnReset();
        EventHandler<ActionEvent> previousHandler = btn.getOnAction();
        btn.setOnAction(event -> {
            previousHandler.handle(event);
            motion.resetTime();
            timeLabel.setVisible(false);		
            informationLine.getMotionsLabels().setInitial(true);
            diagrams.showRunners(false);
            applyTabActions(true);
            MotionDiagrams.mainMenu.setDisable(false);
            // Re-enables all tabs, undoing what Play disabled.
            for(Tab tab : MotionDiagrams.mainTabPane.getTabs()){
                tab.setDisable(false);
            }
        });
    }

    /**
     * Δένει τη θέση x κάθε runner με τον χρόνο της κίνησης και
     * τις τιμές της κίνησης με τη θέση y των runners των τριών διαγραμμάτων.
     */
    private void applyRunnerBindings() {
        // Every runner's x follows the motion time, so all diagrams show the same instant.
        diagrams.getDiagrams().stream().forEach((p) -> {
            p.getRunner().xProperty().bind(motion.timeProperty());
        });
        for (int i = 0; i < 3; i++) {
            // Motion values 1 to 3 are bound to the runner y of diagrams 0 to 2; this assumes at
            // least three diagrams and that each one is a ChartPaneWithPointers.
            motion.get(i + 1).bind(((ChartPaneWithPointers) diagrams.getDiagrams().get(i)).getRunner().yProperty());
        }
    }

    /**
     * Η διάρκεια (σε ms) κάθε key frame του animation.
     * @return η διάρκεια.
     */
    public int getKeyFrameDuration() {
        return keyFrameDuration.get();
    }

    public void setKeyFrameDuration(int keyFrameDuration) {
        this.keyFrameDuration.set(keyFrameDuration);
    }
    
    /**
     * Επιστρέφει την ιδιότητα με αντικείμενο τύπου <code>Integer</code>(keyFrameDuration).
     * @return το αντικείμενο {@code keyFrameDuration}.
     */
    public IntegerProperty keyFrameDurationProperty() {
        return keyFrameDuration;
    }

    
    /**
     * Δημιουργεί ένα animation που επαναλαμβάνει επ' αόριστον ένα key frame·
     * κάθε key frame εκτελεί ένα βήμα της κίνησης.
     * @param frameDurationInMillis η διάρκεια του key frame σε ms.
     */
    private void createAnimation(int frameDurationInMillis) {
        // A single key frame repeated forever gives one motion step every frameDurationInMillis
        // ms; the loop ends only through normalStop or the Stop button.
        setAnimation(new Timeline(
                //Εφαρμόζει την κλήση ενός step ανά frame της animation
                new KeyFrame(Duration.millis(frameDurationInMillis), (ActionEvent event) -> {
                    makeStep(true);
                }))
        );
        // With INDEFINITE cycles the end of the motion is detected by makeStep, not by the
        // timeline running out.
        getAnimation().setCycleCount(Timeline.INDEFINITE);
        setStatus(Status.STOPPED);
    }

    /**
     * Τερματίζει κανονικά την ανίχνευση κίνησης και απενεργοποιεί όλα τα κουμπιά
     * της γραμμής εντολών εκτός από τα κουμπιά 8 και 9.
     */
    private void normalStop() {
    	endTime = new Date();
        getAnimation().stop();
        setStatus(Status.STOPPED);
        timeLabel.setVisible(true);        
        // All buttons are disabled first, then only reset and snapshot are turned back on; the
        // order matters, because reversed the second call would undo the first.
        buttons.disableButtons(AnimationButtons.BTN_ALL_BUTTONS);
        buttons.enableButtons(AnimationButtons.BTN_RESET, AnimationButtons.BTN_SNAPSHOT);        
    }
    
    /**
     * Εφαρμόζει ένα step της κίνησης και τερματίζει το animation
     * όταν η κίνηση φτάσει στο τέλος της.
     * @param motionIsForward η φορά του step.
     */
    private void makeStep(boolean motionIsForward) {
        // step returns false once no further step is possible, which ends the animation.
        boolean notAtEndOfMotion = motion.step(motionIsForward);
        if (!notAtEndOfMotion) {
            normalStop();
        }
    }

}
