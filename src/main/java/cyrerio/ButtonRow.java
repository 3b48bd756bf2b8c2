/*
 * Horizontal counterpart of ButtonColumn: the same buttons centred in a row, spacing 10, minimum
 * height 35, each 150 wide, with no padding.
 */
package cyrerio;

import javafx.geometry.Pos;
import javafx.scene.layout.HBox;

public class ButtonRow extends HBox
{
	public static final double SPACING = 10;
	public static final double MIN_HEIGHT = 35;
	public ButtonRow(AnimationButtons buttons)
	{
		super();
		getChildren().addAll(buttons.getButtons());
		setAlignment(Pos.CENTER);
		setSpacing(SPACING);
		setMinHeight(MIN_HEIGHT);
		buttons.getButtons().stream().forEach((btn)->
		{
			btn.setPrefWidth(150);
		});
	}
	
}
