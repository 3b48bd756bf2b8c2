package cyrerio;

import java.util.ArrayList;

import javafx.beans.property.ListProperty;
import javafx.beans.property.SimpleListProperty;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.scene.control.Button;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;

import com.jfoenix.svg.SVGGlyph;

/**
 * Holds the ten buttons that control an animation; the BTN_ constants are their indexes in the
 * list. Each button's own action sets which buttons are enabled after it; the user of the buttons
 * adds what the button does to the motion.
 */
public class AnimationButtons
{
	/**
	 * Must equal the length of captions, BUTTONS_SVGS and SVG_GLYPH_COLORS, because createButtons
	 * indexes all three up to it.
	 */
	public static final int NUMBER_OF_BUTTONS = 10;
	
	/**
	 * Indexes into getButtons(). They must run from 0 to NUMBER_OF_BUTTONS - 1 with no gaps,
	 * because createButtons adds the buttons in that order.
	 */
	public static final int BTN_PLAY = 0;
	public static final int BTN_STOP = 1;
	public static final int BTN_PAUSE = 2;
	public static final int BTN_CONTINUE = 3;
	public static final int BTN_GOTO_START = 4;
	public static final int BTN_GOTO_FINISH = 5;
	public static final int BTN_STEP_BACKWARD = 6;
	public static final int BTN_STEP_FORWARD = 7;
	public static final int BTN_RESET = 8;
	public static final int BTN_SNAPSHOT = 9;
	
	/**
	 * Can be passed to enableButtons or disableButtons to act on every button at once.
	 */
	public static final int[] BTN_ALL_BUTTONS = {BTN_PLAY, BTN_STOP, BTN_PAUSE, BTN_CONTINUE,
		BTN_GOTO_START, BTN_GOTO_FINISH, BTN_STEP_BACKWARD, BTN_STEP_FORWARD, BTN_RESET, BTN_SNAPSHOT};
	
	/**
	 * Used for both width and height, so every glyph is square.
	 */
	private static final double GLYPH_SIZE = 16;
	
	/**
	 * captions, BUTTONS_SVGS and SVG_GLYPH_COLORS are indexed together, in the order of the BTN_
	 * constants.
	 */
	private static final String[] captions = {"Έναρξη", "Τερματισμός", "Παύση", "Συνέχεια", "Αρχή",
		"Τέλος", "Βήμα πίσω", "Βήμα εμπρός", "Επαναφορά", "Στιγμιότυπο"};
	
	/**
	 * One path per button, in BTN_ order.
	 */
	private static final String[] BUTTONS_SVGS = {
		"M3 1l11 7-11 7z",
		"M2 2h12v12h-12z",
		"M3 1h3v14h-3zM10 1h3v14h-3z",
		"M1 1h3v14h-3zM6 1l9 7-9 7z",
		"M1 1h2v14h-2zM15 1v14l-11-7z",
		"M13 1h2v14h-2zM1 1l11 7-11 7z",
		"M8 1v14l-7-7zM15 1v14l-7-7z",
		"M1 1l7 7-7 7zM8 1l7 7-7 7z",
		"M8 3a5 5 0 1 0 5 5h2a7 7 0 1 1-7-7v-1l4 3-4 3z",
		"M9.5 19c0 3.59 2.91 6.5 6.5 6.5s6.5-2.91 6.5-6.5-2.91-6.5-6.5-6.5-6.5 2.91-6.5 6.5zM30 8h-7c-0.5-2-1-4-3-4h-8c-2 0-2.5 2-3 4h-7c-1.1 0-2 0.9-2 2v18c0 1.1 0.9 2 2 2h28c1.1 0 2-0.9 2-2v-18c0-1.1-0.9-2-2-2zM16 27.875c-4.902 0-8.875-3.973-8.875-8.875s3.973-8.875 8.875-8.875c4.902 0 8.875 3.973 8.875 8.875s-3.973 8.875-8.875 8.875zM30 14h-4v-2h4v2z"};
	
	private static final Paint[] SVG_GLYPH_COLORS = {Color.GREEN, Color.RED, Color.ORANGE, Color.GREEN,
		Color.BLUE, Color.BLUE, Color.BLUE, Color.BLUE, Color.BLUEVIOLET, Color.ORANGERED};
	
	//Button storage
	private final ListProperty<Button> buttons = new SimpleListProperty<>(
			FXCollections.observableList(new ArrayList<>()));
	
	/**
	 * Order matters. The buttons must exist before their handlers are attached and before
	 * showReady disables them by index.
	 */
	public AnimationButtons()
	{
		createButtons();
		applyButtonStates();
		showReady();
	}
	
	public ObservableList<Button> getButtons()
	{
		return buttons.get();
	}
	
	//Convenience methods for buttons access
	public Button btnPlay()
	{
		return getButtons().get(BTN_PLAY);
	}
	
	public Button btnStop()
	{
		return getButtons().get(BTN_STOP);
	}
	
	public Button btnPause()
	{
		return getButtons().get(BTN_PAUSE);
	}
	
	public Button btnContinue()
	{
		return getButtons().get(BTN_CONTINUE);
	}
	
	public Button btnGotoStart()
	{
		return getButtons().get(BTN_GOTO_START);
	}
	
	public Button btnGotoFinish()
	{
		return getButtons().get(BTN_GOTO_FINISH);
	}
	
	public Button btnStepBackward()
	{
		return getButtons().get(BTN_STEP_BACKWARD);
	}
	
	public Button btnStepForward()
	{
		return getButtons().get(BTN_STEP_FORWARD);
	}
	
	public Button btnReset()
	{
		return getButtons().get(BTN_RESET);
	}
	
	public Button btnSnapshot()
	{
		return getButtons().get(BTN_SNAPSHOT);
	}
	
	//===========================================================================
	//Methods for buttons (de)activation
	public void enableButtons(int... btns)
	{
		setButtonsDisable(false, btns);
	}
	
	public void disableButtons(int... btns)
	{
		setButtonsDisable(true, btns);
	}
	
	/**
	 * An index outside 0..NUMBER_OF_BUTTONS - 1 makes the list throw. An empty argument list
	 * changes nothing.
	 */
	private void setButtonsDisable(boolean disable, int... buttonList)
	{
		for (int btn : buttonList)
		{
			getButtons().get(btn).setDisable(disable);
		}
	}
	
	/**
	 * Only the given buttons stay enabled.
	 */
	private void enableOnly(int... btns)
	{
		// Disabling everything first means any button not named ends up disabled, whatever its
		// state was before.
		disableButtons(BTN_ALL_BUTTONS);
		enableButtons(btns);
	}
	
	/**
	 * Before a run, and after Reset: only Play and Snapshot.
	 */
	private void showReady()
	{
		enableOnly(BTN_PLAY, BTN_SNAPSHOT);
	}
	
	//===========================================================================
	//Helper functions
	private void createButtons()
	{
		for (int i = 0; i < NUMBER_OF_BUTTONS; i++)
		{
			Button btn = new Button(captions[i]);
			// Buttons are added in index order, so position i in the list matches the BTN_
			// constants.
			getButtons().add(btn);
			SVGGlyph glyph = new SVGGlyph(BUTTONS_SVGS[i], SVG_GLYPH_COLORS[i]);
			glyph.setSize(GLYPH_SIZE, GLYPH_SIZE);
			btn.setGraphic(glyph);
		}
	}
	
	/**
	 * Each button's own action: the enabled state of the bar after it. Reset stays disabled while
	 * the motion runs or is paused.
	 */
	private void applyButtonStates()
	{
		// Play and Continue lead to the same running state.
		btnPlay().setOnAction(event -> enableOnly(BTN_STOP, BTN_PAUSE, BTN_SNAPSHOT));
		btnContinue().setOnAction(event -> enableOnly(BTN_STOP, BTN_PAUSE, BTN_SNAPSHOT));
		btnPause().setOnAction(event -> enableOnly(BTN_STOP, BTN_CONTINUE, BTN_GOTO_START,
				BTN_GOTO_FINISH, BTN_STEP_BACKWARD, BTN_STEP_FORWARD, BTN_SNAPSHOT));
		btnStop().setOnAction(event -> enableOnly(BTN_RESET, BTN_SNAPSHOT));
		btnReset().setOnAction(event -> showReady());
		// At the start, moving back is not possible, so the backward buttons go off and the
		// forward ones come on.
		btnGotoStart().setOnAction(event ->
		{
			disableButtons(BTN_GOTO_START, BTN_STEP_BACKWARD);
			enableButtons(BTN_GOTO_FINISH, BTN_STEP_FORWARD);
		});
		// The mirror of Goto Start: at the finish, the forward buttons go off.
		btnGotoFinish().setOnAction(event ->
		{
			disableButtons(BTN_GOTO_FINISH, BTN_STEP_FORWARD);
			enableButtons(BTN_GOTO_START, BTN_STEP_BACKWARD);
		});
		// A step moves away from an end, so the buttons towards the other end come back on. The
		// buttons towards the near end keep their state.
		btnStepBackward().setOnAction(event -> enableButtons(BTN_GOTO_FINISH, BTN_STEP_FORWARD));
		btnStepForward().setOnAction(event -> enableButtons(BTN_GOTO_START, BTN_STEP_BACKWARD));
		// Snapshot never changes which buttons are enabled.
		btnSnapshot().setOnAction(event ->
		{
		});
	}
	
}
