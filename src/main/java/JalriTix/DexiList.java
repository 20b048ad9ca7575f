package JalriTix;

import java.util.ArrayList;

public class DexiList<T> extends ArrayList<T> {

    /**
     * Adds aItem only when the list does not hold it yet.
     */
    public void Include(T aItem) {
        if (!contains(aItem))
            add(aItem);
    }
}
