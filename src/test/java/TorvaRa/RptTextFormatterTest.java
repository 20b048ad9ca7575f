/*
 * Checks that the text formatter lays report lines and tables out into text pages and writes the
 * pages to a file, putting a form feed before each later page.
 */
package TorvaRa;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class RptTextFormatterTest {

    /** A line, a table with a liner under its header and a tree column, on one page. */
    @Test
    void rendersLineAndAlignedTable() {
        RptReport lReport = new RptReport();
        RptSection lSection = lReport.NewSection("S", 0);
        lSection.NewLine(1).Wr("Title");
        RptTable lTable = lSection.NewTable("T", 0);
        RptRow lRow = lTable.NewRow();
        // The liner around the header cells fills the gap between them with underscores instead of
        // spaces.
        lRow.Liner(1);
        lRow.NewCell().Wr("Name");
        lRow.NewCell().Wr("Value");
        lRow.EndLiner();
        lRow = lTable.NewRow();
        lRow.NewCell().Wr("Root");
        lRow.NewCell().Wr("high");
        lRow = lTable.NewRow();
        RptCell lCell = lRow.NewCell();
        // The tree mark prints as "+-" before the text, and "+-Leaf" at six characters sets the
        // first column's width, which is why "Name" and "Root" are padded to seven.
        lCell.Tree("+", null);
        lCell.Wr("Leaf");
        lRow.NewCell().Wr("low");

        RptTextFormatter lFormatter = new RptTextFormatter(lReport, new FmtLengths(0, 0), new FmtLengths(80, 60));
        lFormatter.Render();
        assertEquals(1, lFormatter.getTextPageCount());
        RptTextPage lPage = lFormatter.getTextPage(0);
        lPage.TrimPage();
        assertEquals(List.of("Title", "Name___Value", "Root   high", "+-Leaf low"), lPage);
    }

    /** A report longer than a page breaks into pages, separated by a form feed in the file. */
    @Test
    void breaksPagesWithFormFeed(@TempDir Path aDir) throws Exception {
        RptReport lReport = new RptReport();
        RptSection lSection = lReport.NewSection("S", 0);
        for (int i = 1; i <= 5; i++) {
            lSection.NewLine(1).Wr("line " + i);
        }
        // Five lines give two pages, three on the first and two on the second, as the file content
        // shows.
        RptTextFormatter lFormatter = new RptTextFormatter(lReport, new FmtLengths(0, 0), new FmtLengths(80, 3));
        lFormatter.Render();
        assertEquals(2, lFormatter.getTextPageCount());
        Path lFile = aDir.resolve("report.txt");
        // Both pages are written, and the form feed starts the first line of the second page.
        lFormatter.WriteToFile(lFile.toString(), 0, -1);
        assertEquals(List.of("line 1", "line 2", "line 3", "\fline 4", "line 5"), Files.readAllLines(lFile));
        // a last page with no lines (a liner alone) adds no form feed
        lReport.NewSection("T", 1).NewTable("T", 0).NewRow().Liner(1);
        // A fresh formatter renders the enlarged report; the page count rises to three while the
        // file content stays the same.
        lFormatter = new RptTextFormatter(lReport, new FmtLengths(0, 0), new FmtLengths(80, 3));
        lFormatter.Render();
        assertEquals(3, lFormatter.getTextPageCount());
        lFormatter.WriteToFile(lFile.toString(), 0, -1);
        assertEquals(List.of("line 1", "line 2", "line 3", "\fline 4", "line 5"), Files.readAllLines(lFile));
    }
}
