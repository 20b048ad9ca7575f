package TorvaRa;

/**
 * Base of all report elements. The direction tells how an element runs: a group places its
 * elements side by side (Horizontal) or stacks them (Vertical); a fill stretches that way.
 */
public abstract class RptElement {
    static final int Horizontal = 0;
    static final int Vertical = 1;
    private int fDirection = Horizontal;

    public int getDirection() {
        return fDirection;
    }

    public void setDirection(int aDirection) {
        fDirection = aDirection;
    }
}
