/*
 * Lays the buttons from an AnimationButtons out in a centred vertical stack, 10 apart, each 150
 * wide, with 20 of padding on the left and right.
 */
package cyrerio;

import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.layout.VBox;

public class ButtonColumn extends VBox
{
	public static final double SPACING = 10;
	public static final double MIN_HEIGHT = 35;
	public ButtonColumn(AnimationButtons buttons)
	{
		super();
		// A JavaFX node has only one parent, so adding these buttons here removes them from any
		// earlier container.
		getChildren().addAll(buttons.getButtons());
		setAlignment(Pos.CENTER);
		setSpacing(SPACING);
		setMinHeight(MIN_HEIGHT);
		buttons.getButtons().stream().forEach((btn)->
		{
			btn.setPrefWidth(150);
		});
		setPadding(new Insets(0,20,0,20));
	}
	
}
