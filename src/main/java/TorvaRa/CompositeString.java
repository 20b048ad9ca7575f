package TorvaRa;

import java.util.ArrayList;

/**
 * A text made of parts, each keeping the category (JalriTix.__Global Bad 0, Neutral 1, Good 2) of
 * what it shows, so that a report can format good and bad values apart. Its plain text is the
 * parts joined in order.
 */
public class CompositeString {
    ArrayList<String> fTexts;
    ArrayList<Integer> fCategories;

    public CompositeString() {
        fTexts = new ArrayList<String>();
        fCategories = new ArrayList<Integer>();
    }

    /**
     * Appends a part; a null text counts as empty.
     */
    public void Add(String aText, int aCategory) {
        fTexts.add(aText == null ? "" : aText);
        fCategories.add(aCategory);
    }

    public int getCount() {
        return fTexts.size();
    }

    public String getText(int aIdx) {
        return fTexts.get(aIdx);
    }

    public int getCategory(int aIdx) {
        return fCategories.get(aIdx);
    }

    public String getAsString() {
        String Result = null;
        StringBuilder sb = new StringBuilder();
        for (String lText : fTexts) {
            sb.append(lText);
        }
        Result = sb.toString();
        return Result;
    }
}
