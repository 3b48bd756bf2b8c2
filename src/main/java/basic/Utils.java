package basic;

import java.io.InputStream;

import javafx.beans.binding.Bindings;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.paint.Color;
import javafx.scene.transform.Scale;
import javafx.scene.transform.Translate;

import com.jfoenix.svg.SVGGlyph;

/**
 * Utility class to represent all methods that provides easiness in the app use.
 * 
 * The constructor is private because that class only contains static methods
 * in order to get utilities to create objects easily for instance.
 */
public final class Utils
{
	public static final ImageView createImageView(final InputStream inputStream)
	{
		final Image image = new Image(inputStream);
		return new ImageView(image);
	}
	
	/*
	 * SVGGlyph utils
	 */
	
	public static final SVGGlyph createSVGGlyph(
			final String svgContent,
			final double svgSize,
			final double sideX,
			final double sideY,
			final Color color)
	{
		final SVGGlyph result = new SVGGlyph(svgContent, color);
		result.getTransforms().add(new Scale(sideX, sideY));
		result.setSize(svgSize, svgSize);
		return result;
	}
	
	/**
	 * For a SVG Glyph coming from IcoMoon library.
	 * The glyph is shifted up by its own height.
	 * 
	 * @param svgContent
	 * @param svgSize
	 * @param sideX
	 * @param sideY
	 * @param color
	 * @return the created glyph
	 */
	public static final SVGGlyph createIcoMoonSVGGlyph(
			final String svgContent,
			final double svgSize,
			final double sideX,
			final double sideY,
			final Color color)
	{
		final SVGGlyph result = new SVGGlyph(svgContent, color);
		result.getTransforms().add(new Scale(sideX, sideY));
		final Translate t = new Translate();
		t.yProperty().bind(Bindings.createDoubleBinding(() -> -result.getHeight(), result.heightProperty()));
		result.getTransforms().add(t);
		result.setSize(svgSize, svgSize);
		return result;
	}
	
	// Non instantiable
	private Utils()
	{
		// Empty
	}
	
}
