package TorvaRa;

/**
 * The owner of a tree element (RptGroup.Tree). Text rendering does not use it.
 */
public interface RptTreeParent {
}
