/**
 * Position animation tab: the initial-velocity and initial-acceleration buttons stay disabled, the
 * initial-position button is enabled only while the tab is active, and pressing it zeroes the
 * first position pointer's y and recomputes the polynomial.
 */
public class PositionTab extends AbstractAnimationTab {

    public PositionTab() {
        super(C.POSITION);
        chartButtons.btnInitialV().setDisable(true);
        chartButtons.btnInitialA().setDisable(true);
    }

    @Override
    protected void applyTabActions(boolean value) {
        diagrams.getPositionDiagram().showPointersBody(value);
        chartButtons.btnInitialX().setDisable(!value);
    }

    @Override
    protected void applyBtnXAction() {
        chartButtons.btnInitialX().setOnAction(event -> {
            diagrams.getPositionDiagram().getPointers().get(0).setY(0.0);
            diagrams.getPositionDiagram().updatePolynomial();
        });
    }

    @Override
    protected void applyBtnVAction() {
    }

    @Override
    protected void applyBtnAAction() {
    }
}
