/**
 * Velocity animation tab: the initial-acceleration button stays disabled. While the tab is active
 * it shows velocity pointers and both diagrams' initial points and enables the X and V buttons. X
 * zeroes the position initial point and coefficient 0 before updating the polynomial; V zeroes the
 * first velocity pointer and recomputes.
 */
public class VelocityTab extends AbstractAnimationTab {

    public VelocityTab() {
        super(C.VELOCITY);
        chartButtons.btnInitialA().setDisable(true);
    }

    @Override
    protected void applyTabActions(boolean value) {
        diagrams.getVelocityDiagram().showPointersBody(value);
        diagrams.getPositionDiagram().getInitialPoint().getPoint().setVisible(value);
        diagrams.getVelocityDiagram().getInitialPoint().getPoint().setVisible(value);
        chartButtons.btnInitialX().setDisable(!value);
        chartButtons.btnInitialV().setDisable(!value);
    }

    @Override
    protected void applyBtnXAction() {
        chartButtons.btnInitialX().setOnAction(event -> {
            diagrams.getPositionDiagram().getInitialPoint().setY(0.0);
            // Coefficient 0 is zeroed together with the initial point's y, so the point and the
            // polynomial passed to updatePolynomial agree.
            final double a[] = diagrams.getPositionDiagram().getPolynomial().getCoefficients();
            a[0] = 0.0;
            diagrams.getPositionDiagram().updatePolynomial(a);
        });
    }

    @Override
    protected void applyBtnVAction() {
        chartButtons.btnInitialV().setOnAction(event -> {
            diagrams.getVelocityDiagram().getPointers().get(0).setY(0.0);
            diagrams.getVelocityDiagram().updatePolynomial();
        });
    }

    @Override
    protected void applyBtnAAction() {
    }
}
