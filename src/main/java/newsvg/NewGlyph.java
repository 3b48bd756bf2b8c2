package newsvg;

import javafx.scene.layout.Background;
import javafx.scene.layout.BackgroundFill;
import javafx.scene.layout.Region;
import javafx.scene.paint.Paint;
import javafx.scene.shape.SVGPath;

/**
 * An icon drawn from an SVG path: a region whose shape is the path, scaled to the region's size
 * and filled with the given paint.
 */
public class NewGlyph extends Region
{
	public NewGlyph(String svgPathContent, Paint fill)
	{
		super();
		SVGPath path = new SVGPath();
		path.setContent(svgPathContent);
		setShape(path);
		setScaleShape(true);
		setBackground(new Background(new BackgroundFill(fill, null, null)));
	}
	
	/**
	 * Fixes the region at the given size; the shape is scaled to fill it.
	 */
	public void setSize(double width, double height)
	{
		setMinSize(width, height);
		setPrefSize(width, height);
		setMaxSize(width, height);
	}
	
}
