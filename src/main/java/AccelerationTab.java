/*
 * Sets up the acceleration tab. The constructor passes C.ACCELERATION to the parent tab, then
 * configures the canvas axis with one tick and one grid line per unit. The overridden hooks switch
 * pointer visibility and the three chart buttons together. They also attach reset handlers that
 * zero the starting value of the position, velocity or acceleration diagram and then rebuild its
 * polynomial.
 */
import jalvavo.Align;
import jalvavo.Position;
import jalvavo.axis.Axis;
import jalvavo.axis.GridLines;
import jalvavo.axis.NumberTicks;

import java.util.ArrayList;

import javafx.beans.property.ListProperty;
import javafx.beans.property.SimpleListProperty;
import javafx.collections.FXCollections;
import javafx.event.ActionEvent;

public class AccelerationTab extends AbstractAnimationTab {

    public AccelerationTab() {
        super(C.ACCELERATION);
        setupCanvasAxis();
    }

    private void setupCanvasAxis() {
        Axis x = this.canvas.getAxis();
        x.setLowerValue(this.kind);
        // Column 2 of the limits, widened by one unit on each side: -15 - 1 = -16 and 15 + 1 = 16.
        double min = C.POSITION_DIAGRAM_LIMITS[0][2] - 1;
        double max = C.POSITION_DIAGRAM_LIMITS[1][2] + 1;
        x.setLowerValue(min);
        x.setUpperValue(max);
        //Major Ticks and Grids
        ListProperty<Double> data = new SimpleListProperty<>(FXCollections.observableList(
                new ArrayList<>()));
        // Steps by 1 from min while below max, so 16 itself gets no tick: the values run from -16
        // to 15, 32 entries, shared by the ticks and the grid lines.
        for (double t = min, step = 1; t < max; t += step) {
            data.add(t);
        }
        NumberTicks ticks = new NumberTicks();
        ticks.setData(data);
        ticks.setFont(C.APP_CHART_FONT);
        x.setMajorTicks(ticks);
        GridLines grids = new GridLines(); 
        grids.setData(data);
        grids.startProperty().bind(x.screenPositionProperty());
        // Each grid line runs from the axis screen position to 150 units less.
        grids.endProperty().bind(grids.startProperty().add(-150));
        grids.applyStyleCSS("canvasgridline");
        x.setMajorGrid(grids);
        ticks.setLineAlignment(Align.CENTER);
        ticks.setTextAlignment(Align.SOUTH);
        ticks.setTextPosition(Position.BELOW);
        //Title
        x.getTitle().setText(C.Y_TITLES[C.POSITION]);
        x.setTitlePosition(Position.BELOW_RIGHT);
        x.getTitle().setAlignment(Align.SOUTH_WEST);
        x.getTitle().setFont(C.APP_BOLD_FONT);
    }

    @Override
    protected void applyTabActions(boolean value) {
        this.diagrams.getAccelerationDiagram().showPointersBody(value);
        // One flag drives all three chart buttons, which are disabled when it is false. For the
        // first two diagrams only, it also sets the visibility of their initial point.
        for (int i = 0; i < 3; i++) {
            this.chartButtons.getButtons().get(i).setDisable(!value);
            if (i < 2) {
                ((ChartPaneWithPointers) this.diagrams.getDiagrams().get(i)).getInitialPoint().getPoint().setVisible(value);
            }
        }
    }
    @Override
    protected void applyBtnXAction() {
        // setOnAction replaces any earlier handler on the button, so calling this again does not
        // stack handlers.
        this.chartButtons.btnInitialX().setOnAction((ActionEvent event) -> {
            this.diagrams.getPositionDiagram().getInitialPoint().setY(0);
            double[] coefficients = this.diagrams.getPositionDiagram().getPolynomial().getCoefficients();
            // The marker's y = 0 is paired with a zeroed first coefficient, and the edited array
            // is then handed back to updatePolynomial.
            coefficients[0] = 0;
            this.diagrams.getPositionDiagram().updatePolynomial(coefficients);
        });
    }
    @Override
    protected void applyBtnVAction() {
        this.chartButtons.btnInitialV().setOnAction((ActionEvent event) -> {
            this.diagrams.getVelocityDiagram().getInitialPoint().setY(0);
            double[] coefficients = this.diagrams.getVelocityDiagram().getPolynomial().getCoefficients();
            coefficients[0] = 0;
            this.diagrams.getVelocityDiagram().updatePolynomial(coefficients);
        });
    }
    @Override
    protected void applyBtnAAction() {
        this.chartButtons.btnInitialA().setOnAction((ActionEvent event) -> {
            // The acceleration diagram is reset through its first pointer instead of a coefficient
            // array; updatePolynomial is called with no arguments once the pointer has moved.
            this.diagrams.getAccelerationDiagram().getPointers().get(0).setY(0);
            this.diagrams.getAccelerationDiagram().updatePolynomial();
        });
    }
}
