package unnamed;

/**
 * Size node holding the widget's baseline distance, the offset of its baseline below its start.
 */
public class Dependency extends ConstantNode {
    public Dependency(Connection run) {
        super(run);
        setValue(run.widget.baselineDistance);
    }
}
