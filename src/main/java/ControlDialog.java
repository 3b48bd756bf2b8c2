/*
 * Builds a modal settings dialog with a step slider and a delay slider, each bound to a label
 * showing its value, and four buttons with SVG icons. The constructor stores the initial settings
 * and builds everything once; acquireData() then loads given values into the sliders, blocks until
 * the dialog closes and turns the pressed button into a DialogData or null. OK reads the sliders,
 * Reset returns a copy of the stored initial data, and every other button gives no data.
 */
import basic.Utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Optional;

import javafx.beans.binding.StringBinding;
import javafx.beans.property.ObjectProperty;
import javafx.beans.property.SimpleObjectProperty;
import javafx.geometry.Insets;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonBar;
import javafx.scene.control.ButtonType;
import javafx.scene.control.Dialog;
import javafx.scene.control.Label;
import javafx.scene.control.Slider;
import javafx.scene.image.Image;
import javafx.scene.layout.GridPane;
import javafx.scene.paint.Color;
import javafx.stage.Stage;

public class ControlDialog {
	//-----------------------------
	private Dialog<DialogData> dialog;
	protected Button applyButton, resetButton, okButton, cancelButton;
	/**
	 * Filled in the order apply, reset, OK, cancel; finishButtons() pairs each index with the same
	 * index in svgs and colors, so all three arrays must keep this order and a length of 4.
	 */
	protected final Button[] buttons = new Button[4];
	//------------------------------------
	private final Slider stepSlider = new Slider();
	private final Slider delaySlider = new Slider();
	//-----------------------------------
	private final ButtonType buttonTypeApply = new ButtonType(" Εφαρμογή");
	private final ButtonType buttonTypeOK = new ButtonType(" Εντάξει", ButtonBar.ButtonData.OK_DONE);
	private final ButtonType buttonTypeReset = new ButtonType(" Επαναφορά");
	private final ButtonType buttonTypeCancel = new ButtonType(" Άκυρο", ButtonBar.ButtonData.CANCEL_CLOSE);
	//--------------------------------
	private static final double slidersWidth = 300;
	private static final String[] svgs = {
        "M4 3l-2-2h-1v1l2 2zM5 0h1v2h-1zM9 5h2v1h-2zM10 2v-1h-1l-2 2 1 1zM0 5h2v1h-2zM5 9h1v2h-1zM1 9v1h1l2-2-1-1zM15.781 13.781l-9.939-9.939c-0.292-0.292-0.769-0.292-1.061 0l-0.939 0.939c-0.292 0.292-0.292 0.769 0 1.061l9.939 9.939c0.292 0.292 0.769 0.292 1.061 0l0.939-0.939c0.292-0.292 0.292-0.769 0-1.061zM7.5 8.5l-3-3 1-1 3 3-1 1z",
		"M16 6h-6l2.243-2.243c-1.133-1.133-2.64-1.757-4.243-1.757s-3.109 0.624-4.243 1.757c-1.133 1.133-1.757 2.64-1.757 4.243s0.624 3.109 1.757 4.243c1.133 1.133 2.64 1.757 4.243 1.757s3.109-0.624 4.243-1.757c0.095-0.095 0.185-0.192 0.273-0.292l1.505 1.317c-1.466 1.674-3.62 2.732-6.020 2.732-4.418 0-8-3.582-8-8s3.582-8 8-8c2.209 0 4.209 0.896 5.656 2.344l2.343-2.344v6z",
		"M13.5 2l-7.5 7.5-3.5-3.5-2.5 2.5 6 6 10-10z",
		"M15.854 12.854c-0-0-0-0-0-0l-4.854-4.854 4.854-4.854c0-0 0-0 0-0 0.052-0.052 0.090-0.113 0.114-0.178 0.066-0.178 0.028-0.386-0.114-0.529l-2.293-2.293c-0.143-0.143-0.351-0.181-0.529-0.114-0.065 0.024-0.126 0.062-0.178 0.114 0 0-0 0-0 0l-4.854 4.854-4.854-4.854c-0-0-0-0-0-0-0.052-0.052-0.113-0.090-0.178-0.114-0.178-0.066-0.386-0.029-0.529 0.114l-2.293 2.293c-0.143 0.143-0.181 0.351-0.114 0.529 0.024 0.065 0.062 0.126 0.114 0.178 0 0 0 0 0 0l4.854 4.854-4.854 4.854c-0 0-0 0-0 0-0.052 0.052-0.090 0.113-0.114 0.178-0.066 0.178-0.029 0.386 0.114 0.529l2.293 2.293c0.143 0.143 0.351 0.181 0.529 0.114 0.065-0.024 0.126-0.062 0.178-0.114 0-0 0-0 0-0l4.854-4.854 4.854 4.854c0 0 0 0 0 0 0.052 0.052 0.113 0.090 0.178 0.114 0.178 0.066 0.386 0.029 0.529-0.114l2.293-2.293c0.143-0.143 0.181-0.351 0.114-0.529-0.024-0.065-0.062-0.126-0.114-0.178z"
	};//end svgs
	private static final Color[] colors =  {
		Color.BLUE, Color.BLUE, Color.GREEN, Color.RED	
	};
	
	/**
	 * Held so the Reset button can give back a copy of these values.
	 */
	private final ObjectProperty<DialogData> initialData = new SimpleObjectProperty<>();
	
	//---------------------Methods' section ------------------------------
	public ControlDialog(DialogData initialData) {
		this.initialData.set(initialData);
		createDialog();
	}//end constructor
	
	/**
	 * The sliders are set before showAndWait() so the dialog opens showing the caller's current
	 * values; an empty Optional, caused by a null result from the converter, becomes null.
	 */
	public DialogData acquireData(DialogData data) {
		stepSlider.setValue(data.getStep());
		delaySlider.setValue(data.getDelay());
		Optional<DialogData> result = dialog.showAndWait();
		if (result.isPresent()) 
			return result.get();
		else
			return null;
	}//end acquireData
	
	private void createDialog() {
		dialog = new Dialog<>();
		dialog.setTitle("Διαγράμματα κίνησης - Ρυθμίσεις");      
		dialog.setHeaderText("Ρυθμίσεις");
		dialog.setGraphic(Utils.createSVGGlyph("M5.683 11.282l0.645-0.903-0.707-0.707-0.903 0.645c-0.168-0.094-0.347-0.168-0.535-0.222l-0.183-1.095h-1l-0.183 "+
		 "1.095c-0.188 0.053-0.368 0.128-0.535 0.222l-0.903-0.645-0.707 0.707 0.645 0.903c-0.094 0.168-0.168 0.347-0.222 0.535l-1.095 0.183v1l1.095 0.183c0.053 "+
		 "0.188 0.128 0.368 0.222 0.535l-0.645 0.903 0.707 0.707 0.903-0.645c0.168 0.094 0.347 0.168 0.535 0.222l0.183 1.095h1l0.183-1.095c0.188-0.053 0.368-"+
		 "0.128 0.535-0.222l0.903 0.645 0.707-0.707-0.645-0.903c0.094-0.168 0.168-0.347 0.222-0.535l1.095-0.182v-1l-1.095-0.183c-0.053-0.188-0.128-0.368-0."+
		 "222-0.535zM3.5 13.5c-0.552 0-1-0.448-1-1s0.448-1 1-1 1 0.448 1 1-0.448 1-1 1zM16 6v-1l-1.053-0.191c-0.019-0.126-0.044-0.25-0.074-0.372l0.899-0.58-0."+
		 "383-0.924-1.046 0.226c-0.066-0.108-0.136-0.213-0.211-0.315l0.609-0.88-0.707-0.707-0.88 0.609c-0.102-0.074-0.207-0.145-0.315-0.211l0.226-1.046-0.924"+
		 "-0.383-0.58 0.899c-0.122-0.030-0.246-0.054-0.372-0.074l-0.191-1.053h-1l-0.191 1.053c-0.126 0.019-0.25 0.044-0.372 0.074l-0.58-0.899-0.924 0.383 0.226"+
		 " 1.046c-0.108 0.066-0.213 0.136-0.315 0.211l-0.88-0.609-0.707 0.707 0.609 0.88c-0.074 0.102-0.145 0.207-0.211 0.315l-1.046-0.226-0.383 0.924 0.899 0"+
		 ".58c-0.030 0.122-0.054 0.246-0.074 0.372l-1.053 0.191v1l1.053 0.191c0.019 0.126 0.044 0.25 0.074 0.372l-0.899 0.58 0.383 0.924 1.046-0.226c0.066 0.1"+
		 "08 0.136 0.213 0.211 0.315l-0.609 0.88 0.707 0.707 0.88-0.609c0.102 0.074 0.207 0.145 0.315 0.211l-0.226 1.046 0.924 0.383 0.58-0.899c0.122 0.030 0"+
		 ".246 0.054 0.372 0.074l0.191 1.053h1l0.191-1.053c0.126-0.019 0.25-0.044 0.372-0.074l0.58 0.899 0.924-0.383-0.226-1.046c0.108-0.066 0.213-0.136 0."+
		 "315-0.211l0.88 0.609 0.707-0.707-0.609-0.88c0.074-0.102 0.145-0.207 0.211-0.315l1.046 0.226 0.383-0.924-0.899-0.58c0.030-0.122 0.054-0.246 0.074-0"+
		 ".372l1.053-0.191zM10.5 7.675c-1.201 0-2.175-0.974-2.175-2.175s0.974-2.175 2.175-2.175 2.175 0.974 2.175 2.175c0 1.201-0.974 2.175-2.175 2.175z",
		45, 1, 1, Color.BLUEVIOLET));
		// The dialog pane's window is cast to Stage so the icon loaded as a class resource can be
		// added to it.
		Stage stage = (Stage) dialog.getDialogPane().getScene().getWindow();
		stage.getIcons().add(new Image(this.getClass().getResource(C.APP_ICON).toExternalForm())); 
		// The buttons must exist before the panel and converter are set up, because
		// finishButtons() styles the Button nodes that lookupButton returns.
		createButtons();
		createPanel();
		createResultConverter();
	}//end createDialog
	
	private void createResultConverter() {
		dialog.setResultConverter(buttonPressed -> {
				// The delay is cast to int, which truncates, while the step stays a double.
				if (buttonPressed == buttonTypeOK) {
					return new DialogData(
						(int)delaySlider.getValue(),
						stepSlider.getValue()
					);
				}
				else if (buttonPressed == buttonTypeReset)          //Επαναφορά αρχικού
					return getInitialData().copy();
				else                   //κατάργηση δοσμένων στοιχείων
					return null;
			}
		);
	}//end createResultConverter
	
	private void createButtons() {
		// Clears any existing button types so only these four appear, in this order.
		dialog.getDialogPane().getButtonTypes().clear();
		dialog.getDialogPane().getButtonTypes().addAll(buttonTypeApply, buttonTypeReset, buttonTypeOK, buttonTypeCancel);
		// lookupButton finds a node only after its ButtonType has been added above.
		applyButton =  (Button) dialog.getDialogPane().lookupButton(buttonTypeApply);
		resetButton = (Button) dialog.getDialogPane().lookupButton(buttonTypeReset);
		okButton = (Button) dialog.getDialogPane().lookupButton(buttonTypeOK);
		cancelButton = (Button) dialog.getDialogPane().lookupButton(buttonTypeCancel);
		buttons[0] = applyButton;
		buttons[1] = resetButton;
		buttons[2] = okButton;
		buttons[3] = cancelButton;
		// Apply starts disabled, and nothing in this class enables it.
		applyButton.setDisable(true);
		finishButtons();
	}//end createButtons
	
	private void finishSlider(Slider slider) {
		slider.setShowTickMarks(true);      	   		
		slider.setShowTickLabels(true);
		slider.setPrefWidth(slidersWidth);
		slider.setMinWidth(slidersWidth);
		slider.setStyle(C.STYLE_BTN_FONT_SIZE);
	}//end finishSlider
	
	private Slider createStepSlider() {
		// Range 0.01 to 0.1 with a major tick every 0.01; 3 minor ticks split each major gap into
		// 4 parts of 0.0025.
		stepSlider.setMin(1e-2);
		stepSlider.setMax(1e-1);
		stepSlider.setValue(1e-2);
		stepSlider.setBlockIncrement(1e-2);
		stepSlider.setMajorTickUnit(1e-2);
		stepSlider.setMinorTickCount(3);
		finishSlider(stepSlider);
		return stepSlider;
	}//end createStepSlider
	
	private Slider createDelaySlider() {
		delaySlider.setMin(25);
		delaySlider.setMax(75);
		delaySlider.setValue(50);
		// With the default major tick unit of 25 and 4 minor ticks, ticks fall every 5 ms, so
		// snapping limits the delay to 25, 30, ... 75.
		delaySlider.setSnapToTicks(true);
		delaySlider.setMinorTickCount(4);
		finishSlider(delaySlider);
		return delaySlider;
	}//end createDelaySlider
	
	public void createPanel() {
		GridPane grid = new GridPane();
		grid.setHgap(20);    //κενά ανάμεσα στις στήλες
		grid.setVgap(30);    //κενά ανάμεσα στις σειρές
		grid.setPadding(new Insets(20,150,10,10)); //το 1ο όρισμα είναι το κενό πάνω από το πρώτο στοιχείο
		               //το 2ο όρισμα είναι το κενό στα δεξιά του τελευταίου στοιχείου
		Label l1 = new Label("Βήμα animation:");
		l1.setStyle(C.STYLE_BTN_FONT_SIZE);
		grid.add(l1, 0, 0);       //η 1η παράμετρος είναι το στοιχείο
		grid.add(createStepSlider(), 1, 0);
		Label stepLabel = new Label();
		stepLabel.setStyle(C.STYLE_BTN_FONT_SIZE);
		grid.add(stepLabel, 2, 0);
		doBind(stepSlider, stepLabel);
		
		Label l2 = new Label("Animation delay:");
		l2.setStyle(C.STYLE_BTN_FONT_SIZE);
		grid.add(l2, 0, 1);      //η 2η παράμετρος είναι η επιλεγμένη στήλη
		grid.add(createDelaySlider(), 1, 1);
		Label delayLabel = new Label();
		delayLabel.setStyle(C.STYLE_BTN_FONT_SIZE);
		grid.add(delayLabel, 2, 1);
		doBind(delaySlider, delayLabel);
		dialog.getDialogPane().setContent(grid); 		
	}//end createPanel
	
	/**
	 * The binding recomputes the label text whenever the slider value changes; for example, a step
	 * of 0.05 shows " = 0.050 sec" and a delay of 50 shows " = 50 ms".
	 */
	private void doBind(Slider slider, Label label) {
		NumberFormat formatNumber0 = new DecimalFormat("#0");
		NumberFormat formatNumber3 = new DecimalFormat("#0.000");
		
		StringBinding binding = new StringBinding() {
			{
				super.bind(slider.valueProperty());
			}
			@Override
			protected String computeValue() {
				String result;
				// Compares by identity, so only the step slider gets the three-decimal seconds
				// format; any other slider is shown in whole milliseconds.
				if (slider == stepSlider) 
					result = formatNumber3.format(slider.getValue()) + " sec";
				else
					result = formatNumber0.format(slider.getValue()) + " ms";
				return " = " + result;
			}
		};
		label.textProperty().bind(binding);
	}//end doBind
	
	public DialogData getInitialData() {
		return initialData.get();
	}
	public void setInitialData(DialogData value) {
		initialData.set(value);
	}
	public ObjectProperty initialDataProperty() {
		return initialData;
	}
	
	private void finishButtons() {
		double buttonsWidth = 150;
		//------------------------------
		for (int i = 0;  i < 4;  i++) {
			Button button = buttons[i];
			button.setMinWidth(buttonsWidth);
			button.setPrefWidth(buttonsWidth);
			button.setStyle(C.STYLE_BTN_RADIUS + C.STYLE_BTN_FONT_SIZE);
			button.setGraphic(Utils.createSVGGlyph(svgs[i], 14, 1, 1, colors[i]));
		}
	}//end finishButtons
	
}//end class
