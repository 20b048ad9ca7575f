/*
 * Keeps alternatives in the order they are added; its three methods call ArrayList's size, get and
 * add.
 */
package JalriTix;

import java.util.ArrayList;

/**
 * A list of alternatives.
 */
public class DexiAlternatives extends ArrayList<IDexiAlternative> {

    public int getAltCount() {
        return size();
    }

    public IDexiAlternative getAlternative(int aIdx) {
        return get(aIdx);
    }

    public void AddAlternative(IDexiAlternative aAlt) {
        add(aAlt);
    }
}
