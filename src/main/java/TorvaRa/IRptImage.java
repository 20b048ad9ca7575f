package TorvaRa;

/**
 * An image that a report element can show.
 */
public interface IRptImage {
}
