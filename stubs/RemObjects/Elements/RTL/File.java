// Small replacement of the RemObjects Elements runtime library (which no package registry serves),
// holding only the members this project calls.
package RemObjects.Elements.RTL;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

// Text files are read and written as UTF-8; the encoding parameters are only ever passed null.
public class File {

    // Writes each line followed by a line break, replacing any earlier content. A null line is
    // written as an empty one.
    public static void WriteLines(java.lang.String aFileName, ArrayList<java.lang.String> aLines, Object aEncoding) {
        try (BufferedWriter lWriter = Files.newBufferedWriter(Paths.get(aFileName), StandardCharsets.UTF_8)) {
            for (java.lang.String lLine : aLines) {
                if (lLine != null) {
                    lWriter.write(lLine);
                }
                lWriter.write(Environment.getLineBreak());
            }
        } catch (IOException E) {
            throw new UncheckedIOException(E);
        }
    }

    // Lines may end with CR LF, LF or CR. A byte order mark at the start is dropped.
    public static ArrayList<java.lang.String> ReadLines(java.lang.String aFileName, Object aEncoding) {
        ArrayList<java.lang.String> Result;
        try {
            Result = new ArrayList<java.lang.String>(Files.readAllLines(Paths.get(aFileName), StandardCharsets.UTF_8));
        } catch (IOException E) {
            throw new UncheckedIOException(E);
        }
        if (Result.size() > 0 && Result.get(0).startsWith("\uFEFF")) {
            Result.set(0, Result.get(0).substring(1));
        }
        return Result;
    }
}
